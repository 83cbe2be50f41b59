/*
 * Common base type for every child holder, so the group adapter can declare a single child holder
 * class.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public abstract class MyChildViewHolder extends AbstractExpandableItemViewHolder {

    public MyChildViewHolder(View itemView) {
        super(itemView);
    }
}
