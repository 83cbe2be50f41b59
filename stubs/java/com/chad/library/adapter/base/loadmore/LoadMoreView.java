package com.chad.library.adapter.base.loadmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the unserved BaseRecyclerViewAdapterHelper 2.x library (com.chad.library): the
 * footer an adapter shows while it loads more. A subclass names its layout and the three views in
 * it; convert shows the one that fits the status.
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void convert(RecyclerView.ViewHolder holder) {
        View itemView = holder.itemView;
        visible(itemView, getLoadingViewId(), loadMoreStatus == STATUS_LOADING);
        visible(itemView, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        visible(itemView, getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    private static void visible(View itemView, int id, boolean visible) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
