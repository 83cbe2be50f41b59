/*
 * Binds one insurance card row from two inputs, a Boolean defaultCard and a CardBean. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind. executeBindings later takes and
 * clears the dirty bits under the lock, then works out strings and visibilities only for the
 * groups whose bits are set, and writes those to the views. defaultCard alone controls the badge
 * visibility. The bean fills the code, name, short name, description and amount texts, and
 * controls whether the set-default link is shown.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

public class ItemInsuranceCardInfoBindingImpl extends ItemInsuranceCardInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trailLight, 8);
        sViewsWithIds.put(R.id.imageLayout, 9);
        sViewsWithIds.put(R.id.amoutTittle, 10);
        sViewsWithIds.put(R.id.amountlayout, 11);
    }

    public ItemInsuranceCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array, one slot for each view the
        // base class constructor needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because neither variable is observed for changes. Each cast must
        // match the slot its view got from its tag or from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // leftover tag.
        this.defaultBadgeText.setTag(null);
        this.cardCodeText.setTag(null);
        this.cardLayout.setTag(null);
        this.amountText.setTag(null);
        this.insuShortNameText.setTag(null);
        this.personNameText.setTag(null);
        this.setDefaultCardText.setTag(null);
        this.cardDescText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them. 0x4 alone matches both the 0x5 and 0x6
                // masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until an executeBindings runs with no setter call after it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDefaultCard((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setCardBean((com.nordaria.pukangbao.model.CardListBean.CardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultCard(@Nullable java.lang.Boolean DefaultCard) {
        this.defaultCard = DefaultCard;
        synchronized(this) {
            // 0x1 alone matches only the 0x5 mask, so the next executeBindings rewrites the badge
            // and leaves the bean texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCardBean(@Nullable com.nordaria.pukangbao.model.CardListBean.CardBean CardBean) {
        this.cardBean = CardBean;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the badge is
            // skipped. 0x2 & 0x6 is 2, so every bean-driven view is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered as an observable, so no field change can ever start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during binding then
        // sets a fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean defaultCard = this.defaultCard;
        double cardBeanUseAbtmAmt = 0.0;
        com.nordaria.pukangbao.model.CardListBean.CardBean cardBean = this.cardBean;
        int defaultBadgeTextVisibility = 0;
        java.lang.String cardBeanInsuShortName = null;
        java.lang.String amountTextValue = null;
        java.lang.String cardDescTextValue = null;
        int setDefaultCardTextVisibility = 0;
        java.lang.String cardBeanPersonName = null;
        java.lang.String cardBeanCardCode = null;

        // Runs when defaultCard changed or on a full rebind. safeUnbox turns null into false, so a
        // missing value hides the badge.
        if ((dirtyFlags & 0x5L) != 0) {
                // read defaultCard.booleanValue()
                boolean defaultCardUnbox = androidx.databinding.ViewDataBinding.safeUnbox(defaultCard);
            if((dirtyFlags & 0x5L) != 0) {
                if(defaultCardUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read defaultCard.booleanValue() ? View.VISIBLE : View.GONE
                defaultBadgeTextVisibility = ((defaultCardUnbox) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String cardBeanCardDesc = null;
            boolean cardBeanCanSetDefaultCard = false;

            // With a null bean the strings stay null, the amount stays 0.0 and canSetDefaultCard
            // stays false, so the set-default link is hidden.
            if (cardBean != null) {
                // read cardBean.getCardDesc()
                cardBeanCardDesc = cardBean.getCardDesc();
                // read cardBean.insuShortName
                cardBeanInsuShortName = cardBean.insuShortName;
                // read cardBean.personName
                cardBeanPersonName = cardBean.personName;
                // read cardBean.cardCode
                cardBeanCardCode = cardBean.cardCode;
                // read cardBean.useAbtmAmt()
                cardBeanUseAbtmAmt = cardBean.useAbtmAmt();
                // read cardBean.canSetDefaultCard()
                cardBeanCanSetDefaultCard = cardBean.canSetDefaultCard();
            }
                if((dirtyFlags & 0x6L) != 0) {
                        if(cardBeanCanSetDefaultCard) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }

                // Puts string resources, read through the views, in front of the bean values. For
                // example, an amount of 12.5 becomes the free-amount label followed by "12.5", the
                // way Java formats a double.
                cardDescTextValue = cardDescText.getResources().getString(R.string.card_info_state) + cardBeanCardDesc;
                amountTextValue = amountText.getResources().getString(R.string.card_info_free_amt) + cardBeanUseAbtmAmt;
                // read (cardBean.canSetDefaultCard()) ? (View.VISIBLE) : (View.GONE)
                setDefaultCardTextVisibility = ((cardBeanCanSetDefaultCard) ? (View.VISIBLE) : (View.GONE));
        }
        // View writes use the same masks as the reads, so a group that did not change is never
        // overwritten with its default values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.defaultBadgeText.setVisibility(defaultBadgeTextVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the write when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCodeText, cardBeanCardCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuShortNameText, cardBeanInsuShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameText, cardBeanPersonName);
            this.setDefaultCardText.setVisibility(setDefaultCardTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescText, cardDescTextValue);
        }
    }
    // dirty flag: 0x1 defaultCard, 0x2 cardBean, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
