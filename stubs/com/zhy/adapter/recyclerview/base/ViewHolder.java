/* Stand-in for the adapter library com.zhy.adapter.recyclerview, which no registry serves: written from the app's calls, as a BaseAdapter for a ListView. */
package com.zhy.adapter.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Holds a row's view, tagged with this holder, and finds its child views once each. */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;
    private final View mConvertView;

    /**
     * A plain object, unlike the library's holder, which extends RecyclerView.ViewHolder.
     */
    public ViewHolder(Context context, View itemView) {
        mContext = context;
        mConvertView = itemView;
        itemView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageViwe(int viewId) {
        return getView(viewId);
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    /**
     * Takes a visibility constant, where the library takes a boolean for VISIBLE or GONE.
     */
    public ViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int textColorRes) {
        getTextView(viewId).setTextColor(mContext.getResources().getColor(textColorRes, null));
        return this;
    }
}
