/*
 * Holds the card activation screen's views as final fields. The constructor assigns each field
 * from the argument of the same name. There is no variable, getter or inflate helper, so callers
 * use the fields directly.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rm.freedrawview.FreeDrawView;

/**
 * The card activation screen: the agreement page's container, the holder's ID line, the clause checkbox in the
 * frame that is captured under the agreement, and the signature pad with its reset and confirm buttons.
 */
public abstract class ActivityCardActivateBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cardActiveCheckClauseCb;
    /**
     * This is a different FrameLayout from signatureContainer. The two arrive as separate
     * constructor arguments, so swapping their order would attach each field to the other frame.
     */
    @NonNull
    public final FrameLayout signatureView;
    @NonNull
    public final LinearLayout cardActiveContentLl;
    @NonNull
    public final TextView cardActiveIdcardTv;
    @NonNull
    public final TextView cardActiveOkTv;
    @NonNull
    public final TextView cardActiveResetTv;
    @NonNull
    public final FreeDrawView signatureDrawView;
    @NonNull
    public final FrameLayout signatureContainer;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments are positional,
     * and each must match the field it is assigned to.
     */
    protected ActivityCardActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cardActiveCheckClauseCb, FrameLayout signatureView, LinearLayout cardActiveContentLl,
            TextView cardActiveIdcardTv, TextView cardActiveOkTv, TextView cardActiveResetTv,
            FreeDrawView signatureDrawView, FrameLayout signatureContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardActiveCheckClauseCb = cardActiveCheckClauseCb;
        this.signatureView = signatureView;
        this.cardActiveContentLl = cardActiveContentLl;
        this.cardActiveIdcardTv = cardActiveIdcardTv;
        this.cardActiveOkTv = cardActiveOkTv;
        this.cardActiveResetTv = cardActiveResetTv;
        this.signatureDrawView = signatureDrawView;
        this.signatureContainer = signatureContainer;
    }
}
