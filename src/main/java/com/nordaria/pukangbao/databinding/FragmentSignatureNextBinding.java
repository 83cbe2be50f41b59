/*
 * Holds the toolbar binding, icon and text of the signed-clause screen. No variables are declared,
 * so the subclass has nothing to bind except the toolbar.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The signed clause picture and the button that submits the activation.
 */
public abstract class FragmentSignatureNextBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding activeNextToolbar;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final TextView nextText;

    protected FragmentSignatureNextBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding activeNextToolbar, ImageView nextIcon, TextView nextText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeNextToolbar = activeNextToolbar;
        // Registers the toolbar as contained, so its rebinds go through this binding.
        setContainedBinding(this.activeNextToolbar);
        this.nextIcon = nextIcon;
        this.nextText = nextText;
    }
}
