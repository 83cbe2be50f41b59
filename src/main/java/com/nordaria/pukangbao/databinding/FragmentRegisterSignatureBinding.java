/*
 * Declares the registration signature screen's reset and next buttons, drawing view and toolbar
 * include, plus a bindable slot for the fragment that receives the button clicks. The concrete
 * subclass does the wiring; this class only stores the views it is given and links the toolbar as
 * a contained binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;
import com.rm.freedrawview.FreeDrawView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.register.RegisterSignatureFragment;

/**
 * Registration step 4: the signature pad with its reset and next buttons.
 */
public abstract class FragmentRegisterSignatureBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnReset;

    @NonNull
    public final FreeDrawView drawView;

    @NonNull
    public final ToolbarBinding fragmentRegisterSignatureToolbar;

    @NonNull
    public final TextView next;

    /**
     * Null until the abstract setFragment stores a value; getFragment returns it unchanged.
     */
    @Bindable
    protected RegisterSignatureFragment mFragment;

    protected FragmentRegisterSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnReset, FreeDrawView drawView, ToolbarBinding fragmentRegisterSignatureToolbar, TextView next) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReset = btnReset;
        this.drawView = drawView;
        this.fragmentRegisterSignatureToolbar = fragmentRegisterSignatureToolbar;
        setContainedBinding(this.fragmentRegisterSignatureToolbar);
        this.next = next;
    }

    public abstract void setFragment(@Nullable RegisterSignatureFragment fragment);

    @Nullable
    public RegisterSignatureFragment getFragment() {
        return mFragment;
    }
}
