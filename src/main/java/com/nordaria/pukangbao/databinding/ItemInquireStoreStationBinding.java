package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_inquire_store_station, one entry of the second list of a two-level filter (a
 * station): its text.
 */
public abstract class ItemInquireStoreStationBinding extends ViewDataBinding {
    @NonNull
    public final TextView stationText;

    @Bindable
    protected String mContent;

    protected ItemInquireStoreStationBinding(Object bindingComponent, View root, int localFieldCount, TextView stationText) {
        super(bindingComponent, root, localFieldCount);
        this.stationText = stationText;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }
}
