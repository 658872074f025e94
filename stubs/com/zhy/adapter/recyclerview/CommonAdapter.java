/* Stand-in for the adapter library com.zhy.adapter.recyclerview, which no registry serves: written from the app's calls, as a BaseAdapter for a ListView. */
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** One row layout for every item; convert binds an item to its row's holder. */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Unlike the library, where CommonAdapter is a RecyclerView.Adapter, this stub is a ListView
     * BaseAdapter whose getView inflates or reuses a row and binds it in one call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(mContext, LayoutInflater.from(mContext).inflate(mLayoutId, parent, false))
                : (ViewHolder) convertView.getTag();
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
