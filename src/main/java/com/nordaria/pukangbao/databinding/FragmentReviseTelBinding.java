/*
 * Holds the phone-change screen's two input fields and two clickable texts, together with a
 * bindable slot for the fragment that receives the clicks. The concrete subclass does the wiring,
 * and this class has no included layout and links no contained binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.setting.ReviseTelFragment;

/**
 * New phone number: the number, the code with its send button, the voice-code tip and submit.
 */
public abstract class FragmentReviseTelBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public final TextView tvVoiceTip;

    /**
     * Null until the abstract setFragment stores a value; getFragment returns it as is.
     */
    @Bindable
    protected ReviseTelFragment mFragment;

    protected FragmentReviseTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, EditText etMobile, TextView tvSendMessage, TextView tvVoiceTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.tvSendMessage = tvSendMessage;
        this.tvVoiceTip = tvVoiceTip;
    }

    public abstract void setFragment(@Nullable ReviseTelFragment fragment);

    @Nullable
    public ReviseTelFragment getFragment() {
        return mFragment;
    }
}
