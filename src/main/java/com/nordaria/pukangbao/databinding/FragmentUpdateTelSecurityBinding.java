/*
 * Holds the phone-change security screen's code input, number display, and send and voice-tip text
 * views. It also holds the UpdateTelSecurityFragment that the subclass wires in as click handler.
 * No included toolbar is held here, so the binding has no nested binding to forward to.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.setting.UpdateTelSecurityFragment;

/**
 * Security check before a phone change: the current number, the code with its send button, the
 * voice-code tip, next and the service link.
 */
public abstract class FragmentUpdateTelSecurityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public final TextView tvVoiceTip;

    /**
     * Read through getFragment and changed through setFragment, so BR.fragment is notified.
     */
    @Bindable
    protected UpdateTelSecurityFragment mFragment;

    protected FragmentUpdateTelSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, TextView tvMobile, TextView tvSendMessage, TextView tvVoiceTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.tvMobile = tvMobile;
        this.tvSendMessage = tvSendMessage;
        this.tvVoiceTip = tvVoiceTip;
    }

    /**
     * Implementations store the fragment and schedule a pass that sets it as the click listener of
     * the clickable views.
     */
    public abstract void setFragment(@Nullable UpdateTelSecurityFragment fragment);

    @Nullable
    public UpdateTelSecurityFragment getFragment() {
        return mFragment;
    }
}
