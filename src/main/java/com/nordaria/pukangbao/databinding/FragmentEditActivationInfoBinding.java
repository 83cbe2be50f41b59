/*
 * Holds typed references to the activation form's views and the fragment slot set through
 * setFragment. The constructor first stores each argument under the name it was passed with, then
 * assigns a second set of fields from the same arguments. Each such pair is one object, not a
 * copy, so a change made through either name shows on the same view. The toolbar include is
 * registered as contained only once, and that covers both of its names.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.activate.EditActivationInfoFragment;

/**
 * Activation form: insured group, name, ID number and its validity dates, mobile with SMS code.
 * FragmentEditActivationInfoBindingImpl fills the fields by its names (editXxx, toolbar, textTerms);
 * EditActivationInfoFragment reads the same views by the names of their ids (etXxx, ...).
 */
public abstract class FragmentEditActivationInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSubmit;
    @NonNull
    public final TextView btSendMsg;
    @NonNull
    public final CheckBox cbIsLongValidDate;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText etCapture;
    @NonNull
    public final EditText editIdentityNumber;
    @NonNull
    public final EditText editIdCardEndDate;
    @NonNull
    public final EditText editIdCardStartDate;
    @NonNull
    public final EditText editInsuredGroup;
    @NonNull
    public final EditText editMobile;
    @NonNull
    public final EditText editIdCardName;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlCaptcha;
    @NonNull
    public final TextView tvA;
    @NonNull
    public final TextView tvB;
    @NonNull
    public final TextView tvC;
    @NonNull
    public final TextView tvD;
    @NonNull
    public final TextView tvE;
    @NonNull
    public final TextView tvF;
    @NonNull
    public final TextView tvG;
    @NonNull
    public final TextView textTerms;
    // The fragment's names for the same views.
    @NonNull
    public final ToolbarBinding editActiveInfoToolbar;
    @NonNull
    public final EditText etCertId;
    @NonNull
    public final EditText etIdCardEffectiveEndDate;
    @NonNull
    public final EditText etIdCardEffectiveStartDate;
    @NonNull
    public final EditText etInsuredGroup;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etUserName;
    /**
     * Refers to the same TextView as textTerms, not to a separate view.
     */
    @NonNull
    public final TextView tvVoiceVerification;

    /**
     * The layout variable is a fragment rather than a view model; it is null until a concrete
     * subclass stores one.
     */
    @Bindable
    protected EditActivationInfoFragment mFragment;

    /**
     * Views are assigned by position. Only the eight arguments reused at the end get a second
     * name; etCapture, rootLayout, rlCaptcha and the bt, cb and tv fields have a single one.
     */
    protected FragmentEditActivationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btSubmit, TextView btSendMsg, CheckBox cbIsLongValidDate, ToolbarBinding toolbar,
            EditText etCapture, EditText editIdentityNumber, EditText editIdCardEndDate,
            EditText editIdCardStartDate, EditText editInsuredGroup, EditText editMobile,
            EditText editIdCardName, LinearLayout rootLayout, RelativeLayout rlCaptcha, TextView tvA,
            TextView tvB, TextView tvC, TextView tvD, TextView tvE, TextView tvF, TextView tvG,
            TextView textTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.btSendMsg = btSendMsg;
        this.cbIsLongValidDate = cbIsLongValidDate;
        this.toolbar = toolbar;
        // Registered once only; editActiveInfoToolbar is the same object, so a second registration
        // is not needed.
        setContainedBinding(this.toolbar);
        this.etCapture = etCapture;
        this.editIdentityNumber = editIdentityNumber;
        this.editIdCardEndDate = editIdCardEndDate;
        this.editIdCardStartDate = editIdCardStartDate;
        this.editInsuredGroup = editInsuredGroup;
        this.editMobile = editMobile;
        this.editIdCardName = editIdCardName;
        this.rootLayout = rootLayout;
        this.rlCaptcha = rlCaptcha;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvD = tvD;
        this.tvE = tvE;
        this.tvF = tvF;
        this.tvG = tvG;
        this.textTerms = textTerms;
        // The aliases read the constructor parameters, not the fields, so they need no particular
        // order relative to the assignments above; replacing a view means changing both of its
        // assignments together.
        this.editActiveInfoToolbar = toolbar;
        this.etCertId = editIdentityNumber;
        this.etIdCardEffectiveEndDate = editIdCardEndDate;
        this.etIdCardEffectiveStartDate = editIdCardStartDate;
        this.etInsuredGroup = editInsuredGroup;
        this.etMobile = editMobile;
        this.etUserName = editIdCardName;
        this.tvVoiceVerification = textTerms;
    }

    public abstract void setFragment(@Nullable EditActivationInfoFragment fragment);

    /**
     * Returns the fragment last stored, or null before one is set.
     */
    @Nullable
    public EditActivationInfoFragment getFragment() {
        return mFragment;
    }
}
