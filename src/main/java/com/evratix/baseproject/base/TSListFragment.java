/*
 * Drives a paged list screen. onCreateView builds a ListView with an image shown while it is
 * empty, attaches the subclass adapter and asks the presenter for cached data and, optionally,
 * network data. The presenter answers through onCacheResponseSuccess, onNetResponseSuccess and
 * onResponseError, which fill mListDatas and notify the adapter, and onScroll starts the next
 * page. setPresenter must run before onCreateView, which calls mPresenter straight away.
 */
package com.evratix.baseproject.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that asks its presenter for the cached data and, when isNeedRefreshDataWhenComeIn(), the server's first page
 * on opening, and for the page after the last item's id whenever its end shows and the last page was not empty.
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T extends BaseListBean> extends Fragment
        implements ITSListView<T, P>, AbsListView.OnScrollListener {
    protected P mPresenter;
    protected List<T> mListDatas = new ArrayList<>();
    protected ListView mListView;
    protected BaseAdapter mAdapter;
    /**
     * True from sending a network request until its answer or error arrives, which keeps a second
     * load-more from starting while one is in flight.
     */
    private boolean mIsLoading;
    /**
     * Starts false, so scrolling asks for no page until a non-empty answer arrives. While it is
     * true, mListDatas holds at least that answer's items, which onScroll relies on when it reads
     * the last element.
     */
    private boolean mHasMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mListView = new ListView(inflater.getContext());
        ImageView emptyView = new ImageView(inflater.getContext());
        emptyView.setImageResource(setEmptView());
        root.addView(mListView);
        root.addView(emptyView);
        // setEmptyView makes the ListView hide itself and show the image whenever the adapter
        // reports no rows.
        mListView.setEmptyView(emptyView);
        mAdapter = getAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(this);
        // A null maxId with false asks for the first page, and its answer replaces the list.
        mPresenter.requestCacheData(null, false);
        if (isNeedRefreshDataWhenComeIn()) {
            // Set before the call, so a scroll during this request cannot start a load-more.
            mIsLoading = true;
            mPresenter.requestNetData(null, false);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        mPresenter.onDestroy();
        super.onDestroy();
    }

    protected abstract BaseAdapter getAdapter();

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires once the last row is visible: for example, first 15, visible 6 and total 20 gives
        // 21 >= 20. totalItemCount > 0 rules out the empty list.
        if (!mIsLoading && mHasMore && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            mIsLoading = true;
            // Asks for the page after the last item's id, and its answer is appended.
            mPresenter.requestNetData(mListDatas.get(mListDatas.size() - 1).id, true);
        }
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        // A null cache answer leaves the list untouched. Any other answer is handled like a
        // network page, so it also clears mIsLoading and sets mHasMore.
        if (data != null) {
            onNetResponseSuccess(data, isLoadMore);
        }
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        mIsLoading = false;
        // An empty page stops paging until a later non-empty one arrives. data must not be null
        // here.
        mHasMore = !data.isEmpty();
        if (!isLoadMore) {
            // A first-page answer replaces the list, while a load-more answer is added after the
            // current rows.
            mListDatas.clear();
        }
        mListDatas.addAll(data);
        refreshData();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        // Only unblocks paging: the list and mHasMore stay as they were, so the same page is asked
        // for again on the next scroll past the end.
        mIsLoading = false;
    }

    @Override
    public void refreshData() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int index) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        // Needs onCreateView to have run, because mListView is created there.
        Toast.makeText(mListView.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSnackErrorMessage(String message) {
        Toast.makeText(mListView.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected boolean useEventBus() {
        return false;
    }

    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    /**
     * The image shown while the list is empty.
     */
    protected int setEmptView() {
        return 0;
    }

    protected float getItemDecorationSpacing() {
        return 0;
    }

    protected boolean setUseSatusbar() {
        return false;
    }

    protected boolean setUseStatusView() {
        return false;
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    protected boolean showToolBarDivider() {
        return false;
    }

    protected boolean showToolbar() {
        return false;
    }
}
