/*
 * Data binding for an appointment row. It exposes the expandable indicator and the logo ImageView
 * as public final fields and holds a bindable ResultLsBean. ItemAppointmentBindingImpl implements
 * the abstract setter, locates the views and fills them.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.AppointmentListInfo;
import com.nordaria.view.ExpandableItemIndicator;

public abstract class ItemAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableItemIndicator indicator;
    @NonNull
    public final ImageView logoImage;
    @Bindable
    protected AppointmentListInfo.ResultLsBean resultBean;

    /**
     * Stores the two views the subclass has already located; the indicator is found by its id and
     * the logo by its layout tag.
     */
    protected ItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableItemIndicator indicator, ImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.logoImage = logoImage;
    }

    public abstract void setResultBean(@Nullable AppointmentListInfo.ResultLsBean resultBean);
}
