/*
 * Gives typed access to the store detail layout's rows, icons, bottom bar and included toolbar,
 * and to the bound StoreDetailViewModel, which a concrete binding stores through setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.inquiry.StoreDetailViewModel;

/**
 * Views of activity_store_detail that the code reaches: the title bar, the address and phone rows
 * (tappable), the row icon shown until the shop arrives and the bar shown while loading.
 */
public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rowIcon;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView telText;
    /**
     * The included toolbar's own binding, not a view; its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView iconRow;
    @NonNull
    public final View bottomBar;

    /**
     * Null until setViewModel runs, so getViewModel may return null.
     */
    @Bindable
    protected StoreDetailViewModel mViewModel;

    /**
     * Arguments are assigned by position, so a caller must pass the views in the declared order.
     */
    protected ActivityStoreDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView rowIcon, TextView addressText, TextView telText, ToolbarBinding toolbarBinding, TextView iconRow, View bottomBar) {
        super(bindingComponent, root, localFieldCount);
        this.rowIcon = rowIcon;
        this.addressText = addressText;
        this.telText = telText;
        this.toolbarBinding = toolbarBinding;
        // Links the toolbar binding to this one, so its rebind requests run within this binding's
        // pass.
        setContainedBinding(this.toolbarBinding);
        this.iconRow = iconRow;
        this.bottomBar = bottomBar;
    }

    public abstract void setViewModel(@Nullable StoreDetailViewModel viewModel);

    @Nullable
    public StoreDetailViewModel getViewModel() {
        return mViewModel;
    }
}
