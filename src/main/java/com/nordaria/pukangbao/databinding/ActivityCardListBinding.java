package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes only the RecyclerView; the layout declares no variables.
 */
public abstract class ActivityCardListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityCardListBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        recyclerView = recyclerView2;
    }
}
