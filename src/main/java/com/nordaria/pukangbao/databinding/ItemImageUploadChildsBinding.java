package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.fastrecord.ItemImageUploadChildsViewModel;

/**
 * One image cell of the re-upload screen: the image (or the add placeholder), its delete button, the upload
 * progress and the success / failure marks. Taps on the image and the delete button go to the view model.
 */
public abstract class ItemImageUploadChildsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView uploadSuccessView;
    @NonNull
    public final ImageView uploadFailedView;

    @Bindable
    protected ItemImageUploadChildsViewModel mViewModel;

    protected ItemImageUploadChildsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, ImageView deleteButton, ProgressBar progressBar, ImageView uploadSuccessView,
            ImageView uploadFailedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.deleteButton = deleteButton;
        this.progressBar = progressBar;
        this.uploadSuccessView = uploadSuccessView;
        this.uploadFailedView = uploadFailedView;
    }

    public abstract void setViewModel(@Nullable ItemImageUploadChildsViewModel viewModel);
}
