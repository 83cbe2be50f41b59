package com.nordaria.pukangbao.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.listener.ItemClickListener;

/**
 * Base adapter holding the context and the row click listener; subclasses pass the listener to
 * each PKRecyclerViewHolder they create.
 */
public abstract class PKRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected ItemClickListener listener;

    public PKRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /** Holders read the listener when they are created, so set it before the rows are laid out. */
    public void setOnItemClick(ItemClickListener listener) {
        this.listener = listener;
    }
}
