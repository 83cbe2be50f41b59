/*
 * Holds the views of one insurance card and its two bindable variables, the card bean and a
 * default-card flag. The setters are abstract, so a subclass decides how the values reach the
 * views. Other code reaches each view through the public final fields, which the constructor fills
 * once.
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

import com.nordaria.pukangbao.model.CardListBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One card of the insurance banner: card background and logo, holder, code, description, balance,
 * deductible info and frozen amount. Variables: the card and whether its default badge shows.
 */
public abstract class ItemInsuranceCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView defaultBadgeText;
    @NonNull
    public final TextView cardCodeText;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final LinearLayout abtmInfo;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView frozenText;
    @NonNull
    public final TextView insuShortNameText;
    @NonNull
    public final CircleImageView logoImage;
    @NonNull
    public final TextView personNameText;
    @NonNull
    public final RelativeLayout cardBackground;
    @NonNull
    public final TextView setDefaultCardText;
    @NonNull
    public final TextView cardDescText;

    /**
     * Boxed, so besides true and false it can also be null when no value has been set.
     */
    @Bindable
    protected Boolean defaultCard;
    @Bindable
    protected CardListBean.CardBean cardBean;

    /**
     * The generated subclass passes the views in exactly this parameter order; because many of
     * them share a type, swapping two arguments would still compile but wire the wrong view to a
     * field, for example the amount text into frozenText.
     */
    protected ItemInsuranceCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView defaultBadgeText, TextView cardCodeText, RelativeLayout cardLayout, LinearLayout abtmInfo,
            TextView amountText, TextView frozenText, TextView insuShortNameText, CircleImageView logoImage,
            TextView personNameText, RelativeLayout cardBackground, TextView setDefaultCardText, TextView cardDescText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultBadgeText = defaultBadgeText;
        this.cardCodeText = cardCodeText;
        this.cardLayout = cardLayout;
        this.abtmInfo = abtmInfo;
        this.amountText = amountText;
        this.frozenText = frozenText;
        this.insuShortNameText = insuShortNameText;
        this.logoImage = logoImage;
        this.personNameText = personNameText;
        this.cardBackground = cardBackground;
        this.setDefaultCardText = setDefaultCardText;
        this.cardDescText = cardDescText;
    }

    /**
     * Left to a subclass; the annotation allows null, so an implementation has to cope with an
     * unset flag.
     */
    public abstract void setDefaultCard(@Nullable Boolean defaultCard);

    public abstract void setCardBean(@Nullable CardListBean.CardBean cardBean);
}
