/*
 * The presenter side of a paged list: a null maxId with isLoadMore false asks for the first page,
 * and any other pair asks for the page after maxId.
 */
package com.evratix.baseproject.base;

import com.evratix.common.mvp.IBasePresenter;

import java.util.List;

public interface ITSListPresenter<T> extends IBasePresenter {
    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);

    void setUserVisibleHint(boolean isVisibleToUser);
}
