/*
 * Abstract data-binding base for a layout that holds an included toolbar, an image and a text
 * view. The concrete subclass supplies the views and implements the view-model setter. The
 * constructor registers the toolbar binding as contained in this one before storing the other two
 * views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.tpa.CommNonOpenViewModel;

public abstract class FragmentCommNonOpenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    protected FragmentCommNonOpenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding toolbar, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Implemented by FragmentCommNonOpenLayoutBindingImpl, which accepts the value but binds it to
     * no view.
     */
    public abstract void setViewModel(@Nullable CommNonOpenViewModel viewModel);
}
