/*
 * Declares the view handles and the bound fragment for the ID information upload layout: an action
 * button, an agreement check box, an included toolbar, two images and the two frame layouts around
 * them. The constructor stores the views passed in by its subclass and registers the toolbar as a
 * contained binding. The subclass implements setFragment, and getFragment reads the stored value
 * back.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.activate.UploadIdInformationFragment;

public abstract class FragmentUploadIdInformationBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView frontImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final FrameLayout frontLayout;
    @NonNull
    public final FrameLayout backLayout;
    @Bindable
    protected UploadIdInformationFragment fragment;
    // UploadIdInformationFragment's names for the same views.
    @NonNull
    public final Button btUploadIdcardNext;
    @NonNull
    public final ToolbarBinding fragmentUploadInfoToolbar;

    protected FragmentUploadIdInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, CheckBox agreementCheckBox, ToolbarBinding toolbar, ImageView frontImage, ImageView backImage, FrameLayout frontLayout, FrameLayout backLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.agreementCheckBox = agreementCheckBox;
        this.toolbar = toolbar;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.frontLayout = frontLayout;
        this.backLayout = backLayout;
        // These aliases hold the same objects as actionButton and toolbar, so either name reaches
        // the same view.
        this.btUploadIdcardNext = actionButton;
        this.fragmentUploadInfoToolbar = toolbar;
    }

    @Nullable
    public UploadIdInformationFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(@Nullable UploadIdInformationFragment fragment);

}
