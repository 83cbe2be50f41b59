/*
 * Data binding for an expanded appointment child row. It exposes the title, subtitle and time
 * TextViews and an icon ImageView as public final fields so outside code can use them directly. It
 * also holds a bindable ItemAppointmentChildViewModel, whose setter is left to a concrete
 * subclass.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.appointment.ItemAppointmentChildViewModel;

public abstract class ItemAppointmentExtendBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected ItemAppointmentChildViewModel viewModel;

    /**
     * The subclass passes the four located views together with its observable slot count; the
     * constructor only stores them.
     */
    protected ItemAppointmentExtendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, TextView subtitleText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    public abstract void setViewModel(@Nullable ItemAppointmentChildViewModel viewModel);
}
