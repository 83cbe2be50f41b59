/*
 * Declares the data-binding base for a layout of nine views: a Button, two FrameLayout and
 * ImageView pairs, three TextViews and a LinearLayout. Callers use them directly as public final
 * fields, and no bindable variables are declared. The constructor stores each view once and
 * forwards the rest to ViewDataBinding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAoePatientIdcardBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Arguments come in a different order from the field declarations. For example, actionButton
     * is the fifth view argument and rootLayout the last.
     */
    protected ViewAoePatientIdcardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout firstFrame, ImageView firstImage, TextView firstTextView, TextView secondTextView, Button actionButton, FrameLayout secondFrame, ImageView secondImage, TextView thirdTextView, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstFrame = firstFrame;
        this.firstImage = firstImage;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.actionButton = actionButton;
        this.secondFrame = secondFrame;
        this.secondImage = secondImage;
        this.thirdTextView = thirdTextView;
        this.rootLayout = rootLayout;
    }
}
