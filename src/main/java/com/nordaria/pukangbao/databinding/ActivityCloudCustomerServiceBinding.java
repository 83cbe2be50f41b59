/*
 * Wraps an XMWebView that is itself the root of the cloud customer-service layout, and returns it
 * from getRoot.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sdk.xmwebviewsdk.view.XMWebView;

public final class ActivityCloudCustomerServiceBinding implements ViewBinding {
    @NonNull
    private XMWebView rootView;

    public ActivityCloudCustomerServiceBinding(@NonNull XMWebView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public XMWebView getRoot() {
        return this.rootView;
    }
}
