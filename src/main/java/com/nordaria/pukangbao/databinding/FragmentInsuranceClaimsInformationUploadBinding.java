/*
 * Holds typed references to the claims-upload screen's views: the submit button, the included
 * toolbar binding, the progress bar, the list and the user-info text. It also keeps the view model
 * that a concrete subclass pushes into those views. The constructor passes the local field count
 * up to ViewDataBinding and then stores each view once.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel;

public abstract class FragmentInsuranceClaimsInformationUploadBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView userInfoText;

    /**
     * Set only through setViewModel in the subclass, which also registers it for change callbacks
     * and schedules a rebind.
     */
    @Bindable
    protected InsuranceClaimsInformationUploadViewModel viewModel;

    protected FragmentInsuranceClaimsInformationUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, ToolbarBinding toolbar, ProgressBar progressBar, RecyclerView recyclerView,
        TextView userInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding links it to this binding, so the toolbar
        // rebinds along with its parent.
        setContainedBinding(this.toolbar);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.userInfoText = userInfoText;
    }

    public abstract void setViewModel(@Nullable InsuranceClaimsInformationUploadViewModel viewModel);
}
