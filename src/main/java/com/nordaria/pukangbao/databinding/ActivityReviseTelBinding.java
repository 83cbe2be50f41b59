/*
 * View binding for a layout whose only exposed view is its root FrameLayout; getRoot returns the
 * frame given to the constructor, with no data binding or rebind logic.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityReviseTelBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    public ActivityReviseTelBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
}
