/*
 * Fills eight text views of the staff protection screen from one StaffProtection object. Seven
 * show an amount followed by a fixed unit suffix, and one shows a validity range built from the
 * start and end dates. Nothing is observed, so the texts change only when setStaffProtection or
 * invalidateAll sets a dirty bit and executeBindings runs. Four of the text views are public
 * through the base class; the other four are private to this class.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.insure.bean.StaffProtection;

public class InsuranceSafeActivityBindingImpl extends InsuranceSafeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id table, mapBindings fills all nine slots from the layout
        // itself: the scroll view goes in slot 0 and the eight text views in slots 1 to 8.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ScrollView rootScroll;
    @NonNull
    private final TextView medicalExpensesText;
    @NonNull
    private final TextView sicknessDeathText;
    @NonNull
    private final TextView criticalIllnessText;
    @NonNull
    private final TextView outpatientEmergencyText;
    private long dirtyFlags = -1;
    public InsuranceSafeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InsuranceSafeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, and onFieldChange always returns
        // false. Slot 1 is the validity text, slot 2 accident insurance, slot 3 accident medical
        // and slot 4 hospital subsidy.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        // Slots 5 to 8 hold the private text views that only this class writes.
        this.medicalExpensesText = (TextView) bindings[5];
        this.medicalExpensesText.setTag(null);
        this.sicknessDeathText = (TextView) bindings[6];
        this.sicknessDeathText.setTag(null);
        this.criticalIllnessText = (TextView) bindings[7];
        this.criticalIllnessText.setTag(null);
        this.outpatientEmergencyText = (TextView) bindings[8];
        this.outpatientEmergencyText.setTag(null);
        this.accidentMedicalText.setTag(null);
        this.accidentInsuranceText.setTag(null);
        this.hospitalSubsidyText.setTag(null);
        this.validityText.setTag(null);
        setRootTag(root);
        // The first pass therefore writes all eight texts, even before a StaffProtection is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-bindings bit; together with 0x1 from setStaffProtection, both fall
            // inside the 0x3 mask used in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 maps to setStaffProtection; other ids are rejected with false.
        if (1 == variableId) {
            setStaffProtection((StaffProtection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStaffProtection(@Nullable StaffProtection staffProtection) {
        // Only the reference is stored; later edits to the object's fields appear only after
        // another setStaffProtection or invalidateAll call.
        this.staffProtection = staffProtection;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StaffProtection staffProtection = this.staffProtection;

        java.lang.String staffProtectionAccidentMedical = null;
        java.lang.String staffProtectionSicknessDeathInsu = null;
        java.lang.String staffProtectionMedicalHospitalExpenses = null;
        java.lang.String staffProtectionOutpatienEmergencyInsu = null;
        java.lang.String staffProtectionMedicalHospitalSubsidy = null;
        java.lang.String staffProtectionCriticalIllnessInsu = null;
        java.lang.String staffProtectionStartDate = null;
        java.lang.String staffProtectionAccidentInsu = null;
        java.lang.String staffProtectionEndDate = null;
        java.lang.String accidentMedicalString = null;
        java.lang.String sicknessDeathString = null;
        java.lang.String medicalExpensesString = null;
        java.lang.String outpatientEmergencyString = null;
        java.lang.String hospitalSubsidyString = null;
        java.lang.String criticalIllnessString = null;
        java.lang.String accidentInsuString = null;
        java.lang.String validityString = null;

        // Either bit recomputes every text, because all eight come from the one object.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null object every field stays null, and string concatenation then renders
                // each one as the text null before its suffix.
                if (staffProtection != null) {
                    // read staffProtection.accidentMedical
                    staffProtectionAccidentMedical = staffProtection.accidentMedical;
                    // read staffProtection.sicknessDeathInsu
                    staffProtectionSicknessDeathInsu = staffProtection.sicknessDeathInsu;
                    // read staffProtection.medicalHospitalExpenses
                    staffProtectionMedicalHospitalExpenses = staffProtection.medicalHospitalExpenses;
                    // read staffProtection.outpatienEmergencyInsu
                    staffProtectionOutpatienEmergencyInsu = staffProtection.outpatienEmergencyInsu;
                    // read staffProtection.medicalHospitalSubsidy
                    staffProtectionMedicalHospitalSubsidy = staffProtection.medicalHospitalSubsidy;
                    // read staffProtection.criticalIllnessInsu
                    staffProtectionCriticalIllnessInsu = staffProtection.criticalIllnessInsu;
                    // read staffProtection.startDate
                    staffProtectionStartDate = staffProtection.startDate;
                    // read staffProtection.accidentInsu
                    staffProtectionAccidentInsu = staffProtection.accidentInsu;
                    // read staffProtection.endDate
                    staffProtectionEndDate = staffProtection.endDate;
                }

                // Each amount is the field's string value with a fixed suffix appended. Example:
                // an accidentMedical of "20" yields "20" followed by the two-character suffix that
                // four other amounts share. The outpatient amount uses a one-character suffix, and
                // the hospital subsidy uses a suffix containing a slash.
                accidentMedicalString = staffProtectionAccidentMedical + "\u4e07\u5143";
                sicknessDeathString = staffProtectionSicknessDeathInsu + "\u4e07\u5143";
                medicalExpensesString = staffProtectionMedicalHospitalExpenses + "\u4e07\u5143";
                outpatientEmergencyString = staffProtectionOutpatienEmergencyInsu + "\u5143";
                hospitalSubsidyString = staffProtectionMedicalHospitalSubsidy + "\u5143/\u5929";
                criticalIllnessString = staffProtectionCriticalIllnessInsu + "\u4e07\u5143";
                accidentInsuString = staffProtectionAccidentInsu + "\u4e07\u5143";
                // The validity line is a fixed prefix, then the start date, a fixed separator and
                // the end date. Example: a start of "S" and an end of "E" give prefix, "S",
                // separator, "E".
                validityString = "\u6709\u6548\u671f\uff1a" + staffProtectionStartDate + "\u81f3" + staffProtectionEndDate;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These texts are written whenever this block runs, so a null object still overwrites
            // any earlier text.
            TextViewBindingAdapter.setText(this.medicalExpensesText, medicalExpensesString);
            TextViewBindingAdapter.setText(this.sicknessDeathText, sicknessDeathString);
            TextViewBindingAdapter.setText(this.criticalIllnessText, criticalIllnessString);
            TextViewBindingAdapter.setText(this.outpatientEmergencyText, outpatientEmergencyString);
            TextViewBindingAdapter.setText(this.accidentMedicalText, accidentMedicalString);
            TextViewBindingAdapter.setText(this.accidentInsuranceText, accidentInsuString);
            TextViewBindingAdapter.setText(this.hospitalSubsidyText, hospitalSubsidyString);
            TextViewBindingAdapter.setText(this.validityText, validityString);
        }
    }
}
