/*
 * Exposes the four inputs of the name-and-ID password-reset form as public final fields. No data
 * variable is declared, so screen code reads the entered values from the views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Password reset by name and ID number, with the new password twice.
 */
public abstract class ItemResetPwdWithUserBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIdCode;

    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final EditText etNewPwdSecond;

    @NonNull
    public final EditText etUserName;

    /**
     * All four views are EditText and arrive by position, so the caller's order must match this
     * list.
     */
    protected ItemResetPwdWithUserBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIdCode, EditText etNewPwd, EditText etNewPwdSecond, EditText etUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdCode = etIdCode;
        this.etNewPwd = etNewPwd;
        this.etNewPwdSecond = etNewPwdSecond;
        this.etUserName = etUserName;
    }
}
