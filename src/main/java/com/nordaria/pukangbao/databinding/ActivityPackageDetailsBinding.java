/*
 * Holds the package-detail screen's views and its bindable view model. The subclass implements
 * setViewModel and fills mViewModel, which getViewModel returns and which is null before a model
 * is set. Only the title bar is an included layout, so only it is registered as a contained
 * binding. The web page, the price text and the order button are plain views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.gene.PackageDetailsViewModel;

/**
 * Views of activity_package_details: the title bar, the package page and the bar with the price
 * and the order button.
 */
public abstract class ActivityPackageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding titleBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView orderButton;

    @Bindable
    protected PackageDetailsViewModel mViewModel;

    protected ActivityPackageDetailsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding titleBar, WebView webView, TextView priceText, TextView orderButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Registration links the title bar to this binding, so its rebinds and binding passes run
        // under this one.
        setContainedBinding(this.titleBar);
        this.webView = webView;
        this.priceText = priceText;
        this.orderButton = orderButton;
    }

    public abstract void setViewModel(@Nullable PackageDetailsViewModel viewModel);

    @Nullable
    public PackageDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
