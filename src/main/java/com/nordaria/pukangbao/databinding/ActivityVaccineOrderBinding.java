/*
 * Gives typed access to the vaccine order layout's views and its included toolbar, and to the
 * bound VaccineOrderViewModel. A concrete binding hands every view to the constructor in one fixed
 * order and implements setViewModel; getViewModel returns what it stored.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderViewModel;

/**
 * Views of activity_vaccine_order: a vaccine order with its status, code, times, vaccine, site and
 * person, the appointment and first-shot times or the status timeline, and the call, pay and cancel
 * buttons.
 */
public abstract class ActivityVaccineOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancelOrder;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final Button btnCallService;
    @NonNull
    public final LinearLayout layoutAppointTime;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout layoutFirstPin;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final RecyclerView rvTimeLine;
    @NonNull
    public final TextView tvAppointTimeLabel;
    @NonNull
    public final TextView tvAppointTime;
    @NonNull
    public final TextView tvFirstPinLabel;
    @NonNull
    public final TextView tvFirstPin;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOrderCode;
    @NonNull
    public final TextView tvPersonMobile;
    @NonNull
    public final TextView tvPersonName;
    @NonNull
    public final TextView tvSite;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvVaccineName;
    /**
     * The included toolbar's binding rather than a view; setContainedBinding in the constructor
     * links it to this binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Null until setViewModel runs, hence the nullable getter.
     */
    @Bindable
    protected VaccineOrderViewModel mViewModel;

    /**
     * Many parameters share the TextView type, so the compiler cannot catch a swapped pair. Every
     * caller must pass the views in this exact order, or the fields will point at the wrong rows.
     */
    protected ActivityVaccineOrderBinding(Object bindingComponent, View root, int localFieldCount, TextView btnCancelOrder, Button btnPay, Button btnCallService, LinearLayout layoutAppointTime, LinearLayout rootLayout, LinearLayout layoutFirstPin, ProgressBar loadingView, RecyclerView rvTimeLine, TextView tvAppointTimeLabel, TextView tvAppointTime, TextView tvFirstPinLabel, TextView tvFirstPin, TextView tvOrderTime, TextView tvOrderCode, TextView tvPersonMobile, TextView tvPersonName, TextView tvSite, TextView tvOrderStatus, TextView tvVaccineName, ToolbarBinding toolbar) {
        // localFieldCount sets how many observable slots the library reserves for this binding.
        super(bindingComponent, root, localFieldCount);
        this.btnCancelOrder = btnCancelOrder;
        this.btnPay = btnPay;
        this.btnCallService = btnCallService;
        this.layoutAppointTime = layoutAppointTime;
        this.rootLayout = rootLayout;
        this.layoutFirstPin = layoutFirstPin;
        this.loadingView = loadingView;
        this.rvTimeLine = rvTimeLine;
        this.tvAppointTimeLabel = tvAppointTimeLabel;
        this.tvAppointTime = tvAppointTime;
        this.tvFirstPinLabel = tvFirstPinLabel;
        this.tvFirstPin = tvFirstPin;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderCode = tvOrderCode;
        this.tvPersonMobile = tvPersonMobile;
        this.tvPersonName = tvPersonName;
        this.tvSite = tvSite;
        this.tvOrderStatus = tvOrderStatus;
        this.tvVaccineName = tvVaccineName;
        this.toolbar = toolbar;
        // Makes this binding the toolbar binding's container, so a rebind requested by the toolbar
        // runs as part of this binding's pass.
        setContainedBinding(this.toolbar);
    }

    /**
     * A concrete subclass implements this. getViewModel reads only mViewModel, so the
     * implementation must write that field for the getter to see the model.
     */
    public abstract void setViewModel(@Nullable VaccineOrderViewModel viewModel);

    @Nullable
    public VaccineOrderViewModel getViewModel() {
        return mViewModel;
    }
}
