package com.nordaria.pukangbao.common.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.listener.ItemClickListener;

/**
 * A row backed by a data binding. A click on the row reports its adapter position to the
 * listener, when there is one.
 */
public class PKRecyclerViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public PKRecyclerViewHolder(B binding, ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        if (listener != null) {
            itemView.setOnClickListener(v -> listener.onClick(v, getAdapterPosition()));
        }
    }

    public B getBinding() {
        return binding;
    }
}
