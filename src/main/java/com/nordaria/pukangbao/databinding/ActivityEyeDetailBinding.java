/*
 * Declares the eye detail screen's binding. It has public fields for the title, info and detail
 * texts, the avatar and share images and an included toolbar binding, plus a bindable
 * EyeDetailViewModel whose setter a subclass must supply. The constructor only stores the given
 * views and links the toolbar as a child binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.dentist.EyeDetailViewModel;

public abstract class ActivityEyeDetailBinding extends ViewDataBinding {
    /**
     * Holds whatever the subclass's setViewModel receives; it may be null.
     */
    @Bindable
    protected EyeDetailViewModel viewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView detailView;

    protected ActivityEyeDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, ToolbarBinding toolbar, ImageView avatarImage, ImageView shareImage
        , TextView infoView, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.toolbar = toolbar;
        // Makes the toolbar binding a child of this one, so its rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.toolbar);
        this.avatarImage = avatarImage;
        this.shareImage = shareImage;
        this.infoView = infoView;
        this.detailView = detailView;
    }

    public abstract void setViewModel(@Nullable EyeDetailViewModel viewModel);
}
