/*
 * Holds typed references to the views of the appointment application screen and the view model
 * slot that a concrete subclass fills through setViewModel. Each view arrives already resolved
 * from the inflated layout and is stored in a final field. The toolbar is an included layout, so
 * it comes as its own binding and is registered as contained in this one, and rebinds it requests
 * are scheduled through this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowViewModel;
import com.nordaria.view.ListViewForScrollView;

/**
 * Applying for a hospital appointment: visit type, department, date, patient, description and
 * price, with the loading and no-data states.
 */
public abstract class FragmentAppointmentHospitalNowBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView noDataImage;
    @NonNull
    public final AppCompatRadioButton firstRadioButton;
    @NonNull
    public final AppCompatRadioButton secondRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout hospitalLayout;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final ListViewForScrollView hospitalList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView telImage;

    @Bindable
    protected AppointmentHospitalNowViewModel mViewModel;

    /**
     * Arguments are assigned by position, so a caller must pass the views in this order;
     * _localFieldCount is how many observables the concrete subclass tracks.
     */
    protected FragmentAppointmentHospitalNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding toolbar, Button confirmButton, EditText searchEdit, ImageView noDataImage,
            AppCompatRadioButton firstRadioButton, AppCompatRadioButton secondRadioButton, RadioGroup radioGroup,
            RelativeLayout hospitalLayout, RelativeLayout loadingLayout, ListViewForScrollView hospitalList,
            TextView titleView, TextView tipText, ImageView telImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Called after the field is assigned, because it receives the field.
        setContainedBinding(this.toolbar);
        this.confirmButton = confirmButton;
        this.searchEdit = searchEdit;
        this.noDataImage = noDataImage;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.hospitalLayout = hospitalLayout;
        this.loadingLayout = loadingLayout;
        this.hospitalList = hospitalList;
        this.titleView = titleView;
        this.tipText = tipText;
        this.telImage = telImage;
    }

    public abstract void setViewModel(@Nullable AppointmentHospitalNowViewModel viewModel);

    /**
     * Returns the model last stored, or null before any is set.
     */
    @Nullable
    public AppointmentHospitalNowViewModel getViewModel() {
        return mViewModel;
    }
}
