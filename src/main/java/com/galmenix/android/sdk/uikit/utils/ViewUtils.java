/*
 * Thin generic wrappers around findViewById and LayoutInflater that return the view type the
 * caller expects without an explicit cast. inflateView inflates a layout using the parent for
 * layout params but does not attach the result to it.
 */
package com.galmenix.android.sdk.uikit.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public final class ViewUtils {

    public static <T extends View> T findView(@NonNull View v, @IdRes int id) {
        //noinspection unchecked
        return v.findViewById(id);
    }

    public static <T extends View> T inflateView(@NonNull View parent, @LayoutRes int id) {
        return inflateWithParent(parent, id, false);
    }

    private static <T extends View> T inflateWithParent(@NonNull View parent, @LayoutRes int id,
            boolean attachToRoot) {
        // The parent is cast to ViewGroup for inflation, so it must be one; its context supplies
        // the inflater and theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        //noinspection unchecked
        return (T) inflater.inflate(id, (ViewGroup) parent, attachToRoot);
    }
}
