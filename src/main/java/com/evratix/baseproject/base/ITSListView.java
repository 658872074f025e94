/*
 * The view side of a paged list: the presenter delivers cache pages, network pages or an error,
 * each tagged with whether it continues the current list.
 */
package com.evratix.baseproject.base;

import com.evratix.common.mvp.IBaseView;

import java.util.List;

public interface ITSListView<T, P> extends IBaseView<P> {
    List<T> getListDatas();

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    void refreshData();

    void refreshData(int index);
}
