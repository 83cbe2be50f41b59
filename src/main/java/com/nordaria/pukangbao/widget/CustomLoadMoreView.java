/*
 * Tells the list library which layout to use for the load-more footer and which views in it show
 * each state.
 */
package com.nordaria.pukangbao.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.nordaria.hhm.R;

/**
 * List footer (widget_load_more) showing loading, failed or no-more-data.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // Each id below must belong to a view in this layout.
        return R.layout.widget_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
