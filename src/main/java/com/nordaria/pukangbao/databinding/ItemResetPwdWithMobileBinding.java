/*
 * Exposes the five inputs of the mobile password-reset form as public final fields for screen code
 * to read and wire. No data variable is declared, so values are read from the views themselves.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Password reset by mobile: number, SMS code with its send button, the new password twice.
 */
public abstract class ItemResetPwdWithMobileBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSendMsg;

    @NonNull
    public final EditText etCapture;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final EditText etNewPwdSecond;

    /**
     * Views arrive by position, and four are EditText, so swapping two of them would compile yet
     * bind the wrong view.
     */
    protected ItemResetPwdWithMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSendMsg, EditText etCapture, EditText etMobile, EditText etNewPwd, EditText etNewPwdSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendMsg = btSendMsg;
        this.etCapture = etCapture;
        this.etMobile = etMobile;
        this.etNewPwd = etNewPwd;
        this.etNewPwdSecond = etNewPwdSecond;
    }
}
