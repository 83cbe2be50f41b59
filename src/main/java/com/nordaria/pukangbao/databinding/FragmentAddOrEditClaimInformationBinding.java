/*
 * Holds a typed reference to each view of the payee form, so callers reach them as fields instead
 * of looking them up by id, plus the view model slot that a concrete subclass fills through
 * setViewModel. The constructor receives every view already resolved from the inflated layout and
 * stores it in a final field; nothing here reads or writes their content. The action bar is an
 * included layout, so it arrives as its own binding object and is registered as contained in this
 * one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.insure.tpa.AddOrEditClaimInformationViewModel;

/**
 * The payee (bank account) form: account holder, ID number, bank, card number, the branch block (province,
 * branch, sub-branch) and the bank card photo. The card frame, the bank row and the province row are clickable.
 */
public abstract class FragmentAddOrEditClaimInformationBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A binding rather than a view: the action bar's views are reached through its own fields.
     */
    @NonNull
    public final CmActionbarCustomViewBinding actionBar;
    @NonNull
    public final TextView tvProvinceHint;
    @NonNull
    public final TextView branchLabelText;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final EditText etBankAccount;
    @NonNull
    public final EditText etBranchName;
    @NonNull
    public final EditText etSubBranchName;
    @NonNull
    public final EditText etEntryName;
    @NonNull
    public final EditText etIdCode;
    @NonNull
    public final LinearLayout llBranchInfo;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView ivBankCard;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvAccountOpenBank;
    @NonNull
    public final TextView accountOpenBankLabel;
    @NonNull
    public final TextView subBranchLabelText;
    @NonNull
    public final TextView entryNameLabel;
    @NonNull
    public final TextView provinceLabelText;

    @Bindable
    protected AddOrEditClaimInformationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable values the concrete subclass tracks. Each view
     * argument is assigned by its position in this signature and is not checked, so callers must
     * pass the views in exactly this order.
     */
    protected FragmentAddOrEditClaimInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, FrameLayout frameLayout, CmActionbarCustomViewBinding actionBar,
            TextView tvProvinceHint, TextView branchLabelText, TextView tvProvince, EditText etBankAccount,
            EditText etBranchName, EditText etSubBranchName, EditText etEntryName, EditText etIdCode,
            LinearLayout llBranchInfo, RelativeLayout relativeLayout, ImageView ivBankCard, LinearLayout linearLayout,
            SwipeRefreshLayout refreshLayout, TextView tvAccountOpenBank, TextView accountOpenBankLabel,
            TextView subBranchLabelText, TextView entryNameLabel, TextView provinceLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.frameLayout = frameLayout;
        this.actionBar = actionBar;
        // Registering the include makes this binding its container, so a rebind the action bar
        // requests is scheduled through this one. The call has to come after the field is set,
        // because it is passed the field.
        setContainedBinding(this.actionBar);
        this.tvProvinceHint = tvProvinceHint;
        this.branchLabelText = branchLabelText;
        this.tvProvince = tvProvince;
        this.etBankAccount = etBankAccount;
        this.etBranchName = etBranchName;
        this.etSubBranchName = etSubBranchName;
        this.etEntryName = etEntryName;
        this.etIdCode = etIdCode;
        this.llBranchInfo = llBranchInfo;
        this.relativeLayout = relativeLayout;
        this.ivBankCard = ivBankCard;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.tvAccountOpenBank = tvAccountOpenBank;
        this.accountOpenBankLabel = accountOpenBankLabel;
        this.subBranchLabelText = subBranchLabelText;
        this.entryNameLabel = entryNameLabel;
        this.provinceLabelText = provinceLabelText;
    }

    /**
     * Implemented by the concrete binding; null is accepted, per the annotation.
     */
    public abstract void setViewModel(@Nullable AddOrEditClaimInformationViewModel viewModel);
}
