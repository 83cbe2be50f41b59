/*
 * Declares the views and bound variables of one upload thumbnail: add, delete, success and failure
 * icons, a progress bar and two layouts, each final and assigned once from what the concrete
 * binding passes up. The view model and isVisible are @Bindable fields whose setters are abstract,
 * so writing their values into views is left to the implementing class.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.fastrecord.ItemUploadImgViewModel;

public abstract class ItemUploadChildImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView failIcon;
    @NonNull
    public final ImageView successIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final RelativeLayout resultLayout;
    // bound data

    @Bindable
    protected ItemUploadImgViewModel viewModel;

    @Bindable
    protected Boolean isVisible;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which reserves that many observer slots
     * for the subclass's registrations.
     */
    protected ItemUploadChildImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView AddButton, ImageView DeleteButton, ImageView FailIcon, ImageView SuccessIcon, ProgressBar ProgressBar, RelativeLayout ProgressLayout, RelativeLayout ResultLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = AddButton;
        this.deleteButton = DeleteButton;
        this.failIcon = FailIcon;
        this.successIcon = SuccessIcon;
        this.progressBar = ProgressBar;
        this.progressLayout = ProgressLayout;
        this.resultLayout = ResultLayout;
    }

    public abstract void setIsVisible(@Nullable Boolean IsVisible);

    public abstract void setViewModel(@Nullable ItemUploadImgViewModel viewModel);
}
