/*
 * Gives typed access to the vaccine payment layout's views and included title bar, and to the
 * bound VaccinePayViewModel. A concrete binding passes the views in and implements setViewModel,
 * and its pass keeps phoneInput in step with the model.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.vaccine.VaccinePayViewModel;

/**
 * Views of activity_vaccine_pay: the order (amount, code, time), the phone (bound to the view
 * model's userMobile) and SMS code inputs with the send button and the voice-code tip, the
 * agreement box and the pay button; rootView holds the snackbars.
 */
public abstract class ActivityVaccinePayBinding extends ViewDataBinding {
    /**
     * The included toolbar's binding; it is linked below so its rebinds run within this binding's
     * pass.
     */
    @NonNull
    public final ToolbarBinding titleBar;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView orderCodeText;
    @NonNull
    public final TextView orderTimeText;
    /**
     * The binding pass writes here only when userMobile holds a non-null value that differs from
     * the current text; that pass does not copy typed edits back.
     */
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final Button getCodeButton;
    @NonNull
    public final EditText smsCodeInput;
    @NonNull
    public final TextView messageTip;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final Button submitButton;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected VaccinePayViewModel mViewModel;

    /**
     * Views are assigned by position. Several share the TextView, EditText and Button types, so a
     * swapped argument would still compile.
     */
    protected ActivityVaccinePayBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding titleBar, FrameLayout rootView, TextView amountText, TextView orderCodeText, TextView orderTimeText, EditText phoneInput, Button getCodeButton, EditText smsCodeInput, TextView messageTip, CheckBox agreementCheckBox, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.rootView = rootView;
        this.amountText = amountText;
        this.orderCodeText = orderCodeText;
        this.orderTimeText = orderTimeText;
        this.phoneInput = phoneInput;
        this.getCodeButton = getCodeButton;
        this.smsCodeInput = smsCodeInput;
        this.messageTip = messageTip;
        this.agreementCheckBox = agreementCheckBox;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable VaccinePayViewModel viewModel);

    @Nullable
    public VaccinePayViewModel getViewModel() {
        return mViewModel;
    }
}
