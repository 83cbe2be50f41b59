/*
 * Declares the AKGB page layout's web view and its view model slot; the generated subclass passes
 * the view in from its binding slots and implements setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.akgb.AKGBViewModel;

/**
 * Views of activity_akgb: the web page of the AKGB health-check booking.
 */
public abstract class ActivityAkgbBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @Bindable
    protected AKGBViewModel mViewModel;

    protected ActivityAkgbBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    /**
     * The subclass implementation also flags a rebind and notifies property listeners.
     */
    public abstract void setViewModel(@Nullable AKGBViewModel viewModel);

    @Nullable
    public AKGBViewModel getViewModel() {
        return mViewModel;
    }
}
