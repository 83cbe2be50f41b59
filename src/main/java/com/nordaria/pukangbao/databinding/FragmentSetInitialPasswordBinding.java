/*
 * Holds typed references to the registration password form's views, plus the SetPasswordFragment
 * that supplies their click handlers. A subclass passes in the views already cast from its slot
 * array and implements setFragment. The included toolbar is held as its own nested binding rather
 * than as a plain view.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.register.SetPasswordFragment;

/**
 * Registration step 3: mobile and SMS code (with the voice-code link), the new password twice.
 */
public abstract class FragmentSetInitialPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSendMsg;

    @NonNull
    public final TextView commit;

    @NonNull
    public final EditText etCapture;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etSetPasswordConfirm;

    @NonNull
    public final EditText etSetPasswordNew;

    @NonNull
    public final ToolbarBinding setPasswordToolbar;

    @NonNull
    public final TextView tvVoiceVerification;

    @Bindable
    protected SetPasswordFragment mFragment;

    protected FragmentSetInitialPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSendMsg, TextView commit, EditText etCapture, EditText etMobile, EditText etSetPasswordConfirm, EditText etSetPasswordNew, ToolbarBinding setPasswordToolbar, TextView tvVoiceVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendMsg = btSendMsg;
        this.commit = commit;
        this.etCapture = etCapture;
        this.etMobile = etMobile;
        this.etSetPasswordConfirm = etSetPasswordConfirm;
        this.etSetPasswordNew = etSetPasswordNew;
        this.setPasswordToolbar = setPasswordToolbar;
        // Marks the toolbar binding as contained by this one, so its rebind requests are routed
        // through this binding's pass.
        setContainedBinding(this.setPasswordToolbar);
        this.tvVoiceVerification = tvVoiceVerification;
    }

    /**
     * Implementations store the fragment, set a dirty bit and schedule a rebind that re-attaches
     * the click listeners; a null fragment leaves the buttons with no listener.
     */
    public abstract void setFragment(@Nullable SetPasswordFragment fragment);

    @Nullable
    public SetPasswordFragment getFragment() {
        return mFragment;
    }
}
