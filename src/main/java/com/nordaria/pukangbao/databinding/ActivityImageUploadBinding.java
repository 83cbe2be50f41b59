/*
 * Declares the image-upload screen's views and its ImageUploadViewModel variable. A generated
 * subclass maps the inflated layout and passes each view into the constructor, which stores it in
 * a final field. The included toolbar is stored as its own binding and linked to this one.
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

import com.nordaria.pukangbao.insure.fastrecord.ImageUploadViewModel;

public abstract class ActivityImageUploadBinding extends ViewDataBinding  {

    @Bindable
    protected ImageUploadViewModel mViewModel;
    @NonNull
    public final Button uploadButton;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ProgressBar webView;
    @NonNull
    public final ProgressBar webView2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView titleText;

    protected ActivityImageUploadBinding(Object bindingComponent, View root, int localFieldCount
        , Button uploadButton
        , ToolbarBinding toolbar
        , ProgressBar webView
        , ProgressBar webView2
        , RecyclerView recyclerView
        , TextView textView27
        , TextView textView28
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.uploadButton = uploadButton;
        this.toolbar = toolbar;
        // Linking the toolbar as a contained binding routes its rebind requests through this
        // parent instead of scheduling them separately.
        setContainedBinding(this.toolbar);
        this.webView = webView;
        this.webView2 = webView2;
        this.recyclerView = recyclerView;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.titleText = titleText;
    }
    /**
     * ActivityImageUploadBindingImpl implements this by registering the view model as local field
     * 1, setting its dirty bit and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ImageUploadViewModel ViewModel);
}
