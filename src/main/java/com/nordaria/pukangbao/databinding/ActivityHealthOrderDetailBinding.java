/*
 * Abstract data binding for the health order detail screen. It exposes thirteen views as public
 * final fields for the screen's code to fill. It declares no bindable variable, so the subclass
 * only maps views and has nothing to bind.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The detail of a health service order: status and tip, the amounts, service type, user, number,
 * payment, time, the operate button and the service link.
 */
public abstract class ActivityHealthOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView healthOrderDetailAmtTv;

    @NonNull
    public final TextView healthOrderDetailCreateTimeTv;

    @NonNull
    public final TextView healthOrderDetailNumberTv;

    @NonNull
    public final TextView healthOrderDetailOperateTv;

    @NonNull
    public final TextView healthOrderDetailPaymentTv;

    @NonNull
    public final TextView healthOrderDetailPkamtTv;

    @NonNull
    public final TextView healthOrderDetailServiceTv;

    @NonNull
    public final TextView healthOrderDetailServiceTypeTv;

    @NonNull
    public final TextView healthOrderDetailStatusTipTv;

    @NonNull
    public final TextView healthOrderDetailStatusTv;

    /**
     * The only LinearLayout among these fields, the row around the user name text; every other
     * field is a TextView.
     */
    @NonNull
    public final LinearLayout healthOrderDetailUsernameLl;

    @NonNull
    public final TextView healthOrderDetailUsernameTv;

    @NonNull
    public final TextView healthOrderDetailWxamtTv;

    /**
     * Parameters arrive in alphabetical order of the field names rather than in layout order. The
     * subclass's constructor reorders its slot array to match, so adding a view means updating
     * both lists in step.
     */
    protected ActivityHealthOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView healthOrderDetailAmtTv, TextView healthOrderDetailCreateTimeTv,
            TextView healthOrderDetailNumberTv, TextView healthOrderDetailOperateTv,
            TextView healthOrderDetailPaymentTv, TextView healthOrderDetailPkamtTv,
            TextView healthOrderDetailServiceTv, TextView healthOrderDetailServiceTypeTv,
            TextView healthOrderDetailStatusTipTv, TextView healthOrderDetailStatusTv,
            LinearLayout healthOrderDetailUsernameLl, TextView healthOrderDetailUsernameTv,
            TextView healthOrderDetailWxamtTv) {
        // Zero or more local fields are passed through unchanged; the subclass passes zero, so
        // nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.healthOrderDetailAmtTv = healthOrderDetailAmtTv;
        this.healthOrderDetailCreateTimeTv = healthOrderDetailCreateTimeTv;
        this.healthOrderDetailNumberTv = healthOrderDetailNumberTv;
        this.healthOrderDetailOperateTv = healthOrderDetailOperateTv;
        this.healthOrderDetailPaymentTv = healthOrderDetailPaymentTv;
        this.healthOrderDetailPkamtTv = healthOrderDetailPkamtTv;
        this.healthOrderDetailServiceTv = healthOrderDetailServiceTv;
        this.healthOrderDetailServiceTypeTv = healthOrderDetailServiceTypeTv;
        this.healthOrderDetailStatusTipTv = healthOrderDetailStatusTipTv;
        this.healthOrderDetailStatusTv = healthOrderDetailStatusTv;
        this.healthOrderDetailUsernameLl = healthOrderDetailUsernameLl;
        this.healthOrderDetailUsernameTv = healthOrderDetailUsernameTv;
        this.healthOrderDetailWxamtTv = healthOrderDetailWxamtTv;
    }
}
