/*
 * Holds the root RelativeLayout of a notification layout and returns it from getRoot, implementing
 * ViewBinding with no child view handles.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GetuiNotificationBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    public GetuiNotificationBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
