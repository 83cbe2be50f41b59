/*
 * Holds the signature screen's views, namely the clear and next text buttons, the drawing surface
 * and the included toolbar. It also holds the SignatureFragment that handles their clicks. A
 * subclass supplies the views from its slot array and implements setFragment.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;
import com.rm.freedrawview.FreeDrawView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.activate.SignatureFragment;

/**
 * Activation signature pad with its clear and next buttons.
 */
public abstract class FragmentSignatureBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearText;

    @NonNull
    public final FreeDrawView drawView;

    @NonNull
    public final ToolbarBinding fragmentSignatureToolbar;

    @NonNull
    public final TextView nextText;

    /**
     * Read through getFragment and written through setFragment, so each change is notified under
     * BR.fragment.
     */
    @Bindable
    protected SignatureFragment mFragment;

    protected FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearText, FreeDrawView drawView, ToolbarBinding fragmentSignatureToolbar, TextView nextText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.drawView = drawView;
        this.fragmentSignatureToolbar = fragmentSignatureToolbar;
        // Registers the toolbar as a contained binding, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(this.fragmentSignatureToolbar);
        this.nextText = nextText;
    }

    /**
     * Implementations store the fragment and schedule a pass that re-attaches the shared click
     * listener.
     */
    public abstract void setFragment(@Nullable SignatureFragment fragment);

    @Nullable
    public SignatureFragment getFragment() {
        return mFragment;
    }
}
