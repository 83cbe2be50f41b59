/*
 * Declares the booking-result dialog's three bindable values (title, message and view model) with
 * getters over the protected fields. The setters are abstract so the implementation can mark each
 * one dirty and rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel;

/**
 * The result of a health-check booking: a title, a message and the button that closes the
 * screen.
 */
public abstract class DialogAppointmentBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters; each getter returns null until its setter has run.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;
    @Bindable
    protected AppointmentNowFragmentViewModel mViewModel;

    protected DialogAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setMessage(@Nullable String message);

    public abstract void setViewModel(@Nullable AppointmentNowFragmentViewModel viewModel);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public AppointmentNowFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
