/*
 * Holds the gene order pay screen's nine views and the included toolbar binding, plus the view
 * model slot. The generated subclass passes the views through the constructor in parameter order
 * and wires only sendCodeButton and payButton to the view model; the inputs, the texts and the
 * protocol box get no binding expression.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.gene.GeneOrderPayViewModel;

/**
 * Views of activity_gene_order_pay: the order number, amount and date, the phone and SMS code
 * inputs with the send button and the voice-code tip, the protocol box and the pay button.
 */
public abstract class ActivityGeneOrderPayBinding extends ViewDataBinding {
    /**
     * A binding rather than a view; setContainedBinding in the constructor ties its rebinds and
     * lifecycle to this binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    /**
     * The binding sets no text or listener on these inputs, so their content is handled through
     * the fields themselves.
     */
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final TextView voiceTip;
    @NonNull
    public final CheckBox protocolCheck;
    @NonNull
    public final Button payButton;

    @Bindable
    protected GeneOrderPayViewModel mViewModel;

    /**
     * Every view is assigned before the constructor returns, so the subclass can clear their tags
     * right after calling super.
     */
    protected ActivityGeneOrderPayBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, TextView orderIdText, TextView priceText, TextView dateText, EditText phoneEdit, EditText codeEdit, TextView sendCodeButton, TextView voiceTip, CheckBox protocolCheck, Button payButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.orderIdText = orderIdText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.sendCodeButton = sendCodeButton;
        this.voiceTip = voiceTip;
        this.protocolCheck = protocolCheck;
        this.payButton = payButton;
    }

    public abstract void setViewModel(@Nullable GeneOrderPayViewModel viewModel);

    /**
     * Returns what setViewModel last stored; null before the first call or after
     * setViewModel(null).
     */
    @Nullable
    public GeneOrderPayViewModel getViewModel() {
        return mViewModel;
    }
}
