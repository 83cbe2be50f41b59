package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.inquiry.StoreMapBottomViewModel;

/**
 * Views of layout_map_store_bottom, the card of the outlet picked on the map: its name, address and
 * phone, tapping the card opens the map app, the close text hides the card.
 */
public abstract class LayoutMapStoreBottomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView closeText;

    @Bindable
    protected StoreMapBottomViewModel mViewModel;

    protected LayoutMapStoreBottomBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, TextView nameText, TextView addressText, TextView phoneText, TextView closeText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.closeText = closeText;
    }

    public abstract void setViewModel(@Nullable StoreMapBottomViewModel viewModel);

    @Nullable
    public StoreMapBottomViewModel getViewModel() {
        return mViewModel;
    }
}
