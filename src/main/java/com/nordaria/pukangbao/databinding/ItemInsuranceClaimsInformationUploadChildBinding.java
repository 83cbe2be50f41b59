/*
 * Holds the views of one picture cell in a claim-document upload list together with its single
 * bindable variable, the cell's view model. The setter is abstract, so a subclass decides how the
 * view model reaches the picture, delete button, progress bar and status icons.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel;

/**
 * One picture of a claim-document group: the picture (or the add button), its delete button, the upload
 * progress and the done / failed marks.
 */
public abstract class ItemInsuranceClaimsInformationUploadChildBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView failIcon;
    @NonNull
    public final ImageView doneIcon;

    @Bindable
    protected InsuranceClaimsInformationUploadChildItemViewModel viewModel;

    /**
     * The subclass must pass the views in this order; three parameters are ImageViews, so a
     * swapped argument compiles but binds the wrong icon.
     */
    protected ItemInsuranceClaimsInformationUploadChildBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressBar, ImageView deleteButton, ImageView imageView,
            ImageView failIcon, ImageView doneIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.deleteButton = deleteButton;
        this.imageView = imageView;
        this.failIcon = failIcon;
        this.doneIcon = doneIcon;
    }

    /**
     * The only variable of this layout, so everything bound in the cell comes through this view
     * model.
     */
    public abstract void setViewModel(@Nullable InsuranceClaimsInformationUploadChildItemViewModel viewModel);
}
