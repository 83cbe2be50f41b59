/*
 * Declares the order confirmation screen's views and a bindable ConfirmAnOrderViewModel. The
 * constructor stores each view argument in its matching field and registers the toolbar include as
 * a contained binding. Subclasses implement setViewModel, and getViewModel returns whatever model
 * was stored.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.gene.ConfirmAnOrderViewModel;

/**
 * Views of activity_confirm_an_order: the delivery address and the family member chosen for a
 * gene test, the package, its price, the hotline hint and the pay bar.
 */
public abstract class ActivityConfirmAnOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHotline;
    /**
     * This is the included layout's binding, not a view; the toolbar's own views are reached
     * through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llCao;
    @NonNull
    public final LinearLayout llFamily;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlFamily;
    @NonNull
    public final TextView tvAddressArea;
    @NonNull
    public final TextView tvAddressDetail;
    @NonNull
    public final TextView tvConsigneeName;
    @NonNull
    public final TextView tvConsigneePhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvGeneTitle;
    @NonNull
    public final TextView tvConfirmPay;
    @NonNull
    public final TextView tvFamilyName;
    @NonNull
    public final TextView tvFamilyNation;
    @NonNull
    public final TextView tvFamilyPhone;
    @NonNull
    public final TextView tvFamilySex;
    @NonNull
    public final TextView tvFamilyHeight;
    @NonNull
    public final TextView tvFamilyWeight;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Unlike the other fields it has no m prefix. Only a subclass writes it, and it stays null
     * until one does.
     */
    @Bindable
    protected ConfirmAnOrderViewModel viewModel;

    /**
     * The argument list is positional: each parameter must line up with the field of the same
     * name. Many of them are TextViews, so the compiler cannot catch a swap.
     */
    protected ActivityConfirmAnOrderBinding(Object bindingComponent, View root, int localFieldCount, TextView tvHotline, ToolbarBinding toolbar, LinearLayout llAddress, LinearLayout llCao, LinearLayout llFamily, RelativeLayout rlAddress, RelativeLayout rlFamily, TextView tvAddressArea, TextView tvAddressDetail, TextView tvConsigneeName, TextView tvConsigneePhone, TextView tvPrice, TextView tvGeneTitle, TextView tvConfirmPay, TextView tvFamilyName, TextView tvFamilyNation, TextView tvFamilyPhone, TextView tvFamilySex, TextView tvFamilyHeight, TextView tvFamilyWeight, TextView tvTotalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.tvHotline = tvHotline;
        this.toolbar = toolbar;
        // Makes this binding the toolbar's container, so a rebind that the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.llAddress = llAddress;
        this.llCao = llCao;
        this.llFamily = llFamily;
        this.rlAddress = rlAddress;
        this.rlFamily = rlFamily;
        this.tvAddressArea = tvAddressArea;
        this.tvAddressDetail = tvAddressDetail;
        this.tvConsigneeName = tvConsigneeName;
        this.tvConsigneePhone = tvConsigneePhone;
        this.tvPrice = tvPrice;
        this.tvGeneTitle = tvGeneTitle;
        this.tvConfirmPay = tvConfirmPay;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyNation = tvFamilyNation;
        this.tvFamilyPhone = tvFamilyPhone;
        this.tvFamilySex = tvFamilySex;
        this.tvFamilyHeight = tvFamilyHeight;
        this.tvFamilyWeight = tvFamilyWeight;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Abstract here; the concrete binding decides how a new model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable ConfirmAnOrderViewModel viewModel);

    @Nullable
    public ConfirmAnOrderViewModel getViewModel() {
        return viewModel;
    }
}
