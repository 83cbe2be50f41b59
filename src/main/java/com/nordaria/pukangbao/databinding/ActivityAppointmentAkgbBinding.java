/*
 * Declares the views of the AKGB appointment page layout: the included title bar's binding, a
 * progress bar and a web view. It also holds the view model slot, which the generated subclass
 * fills through setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.akgb.AppointmentAKGBViewModel;

/**
 * Views of activity_appointment_akgb: the title bar, the load progress and the booking page.
 */
public abstract class ActivityAppointmentAkgbBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final WebView wvDrugStore;

    @Bindable
    protected AppointmentAKGBViewModel mViewModel;

    protected ActivityAppointmentAkgbBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, ProgressBar pbProgress, WebView wvDrugStore) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests go through it.
        setContainedBinding(this.toolbar);
        this.pbProgress = pbProgress;
        this.wvDrugStore = wvDrugStore;
    }

    public abstract void setViewModel(@Nullable AppointmentAKGBViewModel viewModel);

    @Nullable
    public AppointmentAKGBViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }
}
