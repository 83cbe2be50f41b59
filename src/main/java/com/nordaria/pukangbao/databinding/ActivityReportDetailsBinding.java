/*
 * Declares the report-details binding: an included ToolbarBinding and a WebView, both public
 * finals set once in the constructor. The toolbar is registered as a contained binding, so its
 * rebinds go through this parent. Subclasses accept a ReportDetailsViewModel through setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.order.ReportDetailsViewModel;

/**
 * 报告详情
 */
public abstract class ActivityReportDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    protected ActivityReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ReportDetailsViewModel viewModel);
}
