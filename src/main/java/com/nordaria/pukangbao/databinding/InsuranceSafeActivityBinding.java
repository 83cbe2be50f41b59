/*
 * Declares four publicly exposed text views of the staff protection screen and the StaffProtection
 * object they display. The constructor stores the views passed in by the subclass. The subclass
 * implements setStaffProtection to store the object and schedule a rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.bean.StaffProtection;

public abstract class InsuranceSafeActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView accidentMedicalText;
    @NonNull
    public final TextView accidentInsuranceText;
    @NonNull
    public final TextView hospitalSubsidyText;
    @NonNull
    public final TextView validityText;
    @Bindable
    protected StaffProtection staffProtection;

    protected InsuranceSafeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accidentMedicalText, TextView accidentInsuranceText, TextView hospitalSubsidyText, TextView validityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accidentMedicalText = accidentMedicalText;
        this.accidentInsuranceText = accidentInsuranceText;
        this.hospitalSubsidyText = hospitalSubsidyText;
        this.validityText = validityText;
    }

    public abstract void setStaffProtection(@Nullable StaffProtection staffProtection);

}
