/*
 * Declares the views of the registration authorisation screen and a bindable slot for the fragment
 * that receives their clicks; the concrete subclass does the wiring, and this class only stores
 * the views it is given. The toolbar include is linked as a contained binding so its rebind
 * requests pass through this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.register.RegisterClauseFragment;

/**
 * Registration step 5: the authorisation page, its tick box and the user's signature, and the register button.
 */
public abstract class FragmentRegisterClauseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final CheckBox cbCheckClause;

    @NonNull
    public final ImageView ivSignature;

    @NonNull
    public final ToolbarBinding registerClauseToolbar;

    @NonNull
    public final WebView wvContent;

    /**
     * Null until the abstract setFragment stores a value; getFragment returns whatever was last
     * stored.
     */
    @Bindable
    protected RegisterClauseFragment mFragment;

    protected FragmentRegisterClauseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRegister, CheckBox cbCheckClause, ImageView ivSignature, ToolbarBinding registerClauseToolbar, WebView wvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.cbCheckClause = cbCheckClause;
        this.ivSignature = ivSignature;
        this.registerClauseToolbar = registerClauseToolbar;
        setContainedBinding(this.registerClauseToolbar);
        this.wvContent = wvContent;
    }

    public abstract void setFragment(@Nullable RegisterClauseFragment fragment);

    @Nullable
    public RegisterClauseFragment getFragment() {
        return mFragment;
    }
}
