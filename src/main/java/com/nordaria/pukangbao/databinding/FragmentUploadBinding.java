/*
 * Declares the view handles and the bound view model for the upload screen layout: an upload
 * button, an included toolbar binding, a zoomable photo view, a list and a name label. The
 * constructor stores the views its subclass looked up and registers the toolbar as a contained
 * binding. The subclass implements setViewModel to store the model and schedule a rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.insure.fastrecord.UploadFragmentViewModel;

import uk.co.senab.photoview.PhotoView;

public abstract class FragmentUploadBinding extends ViewDataBinding {

    @NonNull
    public final Button uploadButton;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected UploadFragmentViewModel viewModel;

    protected FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button uploadButton, ToolbarBinding toolbar, PhotoView photoView, RecyclerView recyclerView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadButton = uploadButton;
        this.toolbar = toolbar;
        // Registering the toolbar as contained routes the toolbar binding's rebind requests
        // through this binding.
        setContainedBinding(this.toolbar);
        this.photoView = photoView;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable UploadFragmentViewModel viewModel);

}
