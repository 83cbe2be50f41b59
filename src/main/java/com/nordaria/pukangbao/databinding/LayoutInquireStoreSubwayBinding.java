package com.nordaria.pukangbao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nordaria.pukangbao.home.inquiry.PopupStoreSubwayViewModel;

/**
 * Views of layout_inquire_store_subway, the subway page of the location popup: the lines and the
 * stations of the chosen line, over an area that closes the popup.
 */
public abstract class LayoutInquireStoreSubwayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lineList;
    @NonNull
    public final RecyclerView stationList;
    @NonNull
    public final View dismissView;

    @Bindable
    protected PopupStoreSubwayViewModel mViewModel;

    protected LayoutInquireStoreSubwayBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView lineList, RecyclerView stationList, View dismissView) {
        super(bindingComponent, root, localFieldCount);
        this.lineList = lineList;
        this.stationList = stationList;
        this.dismissView = dismissView;
    }

    public abstract void setViewModel(@Nullable PopupStoreSubwayViewModel viewModel);

    @Nullable
    public PopupStoreSubwayViewModel getViewModel() {
        return mViewModel;
    }
}
