/*
 * Holds typed references to the claim registration page's views and the view model slot that a
 * concrete subclass fills through setViewModel. The constructor receives every view already
 * resolved from the inflated layout and keeps it in a final field. Two parts of the layout are
 * included layouts, the toolbar and the address block. Each arrives as its own binding and is
 * registered as contained in this one, so rebinds they request are scheduled through it.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.insure.tpa.InformationRegisterViewModel;

/**
 * The claim registration page: applicant type, the applicant, the patient and payee sections with their select
 * rows, the deduction-account row, the insured address block and the next button.
 */
public abstract class FragmentInformationRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout applyTypeLayout;
    @NonNull
    public final LinearLayout patientSelectLayout;
    @NonNull
    public final LinearLayout payeeSelectLayout;
    @NonNull
    public final LinearLayout layoutPatientInfo;
    @NonNull
    public final LinearLayout llDeduAccount;
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * The address block's own binding; its fields give the address views.
     */
    @NonNull
    public final FragmentInformationRegisterAddressBinding addressBinding;
    @NonNull
    public final TextView applyTitleText;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final LinearLayout layoutClaimInfo;
    @NonNull
    public final TextView claimTitleText;
    @NonNull
    public final TextView tvPayeeName;
    @NonNull
    public final TextView tvDeduAccount;
    @NonNull
    public final TextView tvPatientName;
    @NonNull
    public final TextView patientTitleText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvApplyType;

    @Bindable
    protected InformationRegisterViewModel mViewModel;

    /**
     * Arguments are matched to fields by position, so callers pass the views in exactly this
     * order; _localFieldCount is the number of observables the concrete subclass will track.
     */
    protected FragmentInformationRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, LinearLayout applyTypeLayout, LinearLayout patientSelectLayout,
            LinearLayout payeeSelectLayout, LinearLayout layoutPatientInfo, LinearLayout llDeduAccount,
            ToolbarBinding toolbar, FragmentInformationRegisterAddressBinding addressBinding, TextView applyTitleText,
            TextView tvUserName, LinearLayout layoutClaimInfo, TextView claimTitleText, TextView tvPayeeName,
            TextView tvDeduAccount, TextView tvPatientName, TextView patientTitleText, SwipeRefreshLayout refreshLayout,
            TextView tvApplyType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.applyTypeLayout = applyTypeLayout;
        this.patientSelectLayout = patientSelectLayout;
        this.payeeSelectLayout = payeeSelectLayout;
        this.layoutPatientInfo = layoutPatientInfo;
        this.llDeduAccount = llDeduAccount;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.addressBinding = addressBinding;
        // Like the toolbar call above, this must follow its field assignment, because it is handed
        // the field.
        setContainedBinding(this.addressBinding);
        this.applyTitleText = applyTitleText;
        this.tvUserName = tvUserName;
        this.layoutClaimInfo = layoutClaimInfo;
        this.claimTitleText = claimTitleText;
        this.tvPayeeName = tvPayeeName;
        this.tvDeduAccount = tvDeduAccount;
        this.tvPatientName = tvPatientName;
        this.patientTitleText = patientTitleText;
        this.refreshLayout = refreshLayout;
        this.tvApplyType = tvApplyType;
    }

    /**
     * Implemented by the concrete binding; null is accepted, per the annotation.
     */
    public abstract void setViewModel(@Nullable InformationRegisterViewModel viewModel);
}
