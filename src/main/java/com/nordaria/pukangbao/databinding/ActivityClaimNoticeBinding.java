/*
 * Exposes the claim-notice screen's toolbar binding and web view, and declares setViewModel for a
 * ClaimNoticeViewModel. The toolbar is a nested binding, while the web view is a plain view.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pkweb.core.BaseWebView;
import com.nordaria.pukangbao.insure.record.ClaimNoticeViewModel;

public abstract class ActivityClaimNoticeBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final BaseWebView webView;

    protected ActivityClaimNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding, BaseWebView baseWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        toolbar = toolbarBinding;
        // Registering the toolbar lets it take part in this binding's lifecycle and rebind passes.
        setContainedBinding(this.toolbar);
        webView = baseWebView;
    }

    public abstract void setViewModel(@Nullable ClaimNoticeViewModel claimNoticeViewModel);
}
