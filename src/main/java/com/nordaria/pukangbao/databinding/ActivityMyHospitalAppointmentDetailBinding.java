/*
 * Declares the hospital-appointment detail screen's binding. It holds the views and included
 * toolbar that outside code may touch, the two bindable variables, and the abstract setters
 * through which a subclass fills and refreshes them.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.order.MyHospitalAppointmentDetailViewModel;

public abstract class ActivityMyHospitalAppointmentDetailBinding extends ViewDataBinding {

    /**
     * These hold the current values of the two layout variables; the subclass's setters write them
     * and its executeBindings reads them.
     */
    @Bindable protected MyHospitalAppointmentDetailViewModel mViewModel;
    @Bindable protected com.nordaria.pukangbao.model.MyHospitalAppointmentInfo.RegistInfosBean mRegistInfo;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final LinearLayout actionTimeLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RelativeLayout cancelContainer;

    /**
     * The toolbar is attached as a contained binding right after it is stored, so its pending work
     * runs within this binding's pass. The plain views need no such step.
     */
    protected ActivityMyHospitalAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, ImageView closeImage, LinearLayout actionsLayout, LinearLayout actionTimeLayout, ToolbarBinding toolbar, RelativeLayout cancelContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.actionsLayout = actionsLayout;
        this.actionTimeLayout = actionTimeLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);;
        this.cancelContainer = cancelContainer;
    }

    /**
     * The view model supplies the visibility fields and the click handling used by the layout.
     */
    public abstract void setViewModel(@Nullable MyHospitalAppointmentDetailViewModel viewModel);

    /**
     * The bean carries the appointment's text fields shown on screen.
     */
    public abstract void setRegistInfo(@Nullable com.nordaria.pukangbao.model.MyHospitalAppointmentInfo.RegistInfosBean registInfo);

}
