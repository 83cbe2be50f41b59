/*
 * Frame layout that shows an expanded or collapsed icon by handing setup and state changes to an
 * IndicatorImpl chosen in every constructor. initImpl picks the animated implementation on API 16
 * and above and ExpandableIndicatorDelegate otherwise. It then calls onInit so the implementation
 * can inflate its content into this view. setExpandedState later forwards to that same object, so
 * impl is set before any public call.
 */
package com.nordaria.view;

import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

/**
 * An indicator that shows an expanded or collapsed state.
 */
public class ExpandableItemIndicator extends FrameLayout {

    /**
     * An implementation. {@link ExpandableItemIndicator} will delegate methods to this.
     */
    abstract static class IndicatorImpl {

        public abstract void onInit(Context context, AttributeSet attrs, int defStyle, ExpandableItemIndicator indicator);

        public abstract void setExpandedState(boolean isExpanded, boolean animate);
    }

    private IndicatorImpl impl;

    public ExpandableItemIndicator(Context context) {
        super(context);
        initImpl(context, null, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImpl(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initImpl(context, attrs, defStyle);
    }

    protected void initImpl(Context context, AttributeSet attrs, int defStyle) {
        if (isAnimationSupported(context, attrs, defStyle)) {
            impl = new ExpandableItemIndicatorImplAnim();
        } else {
            impl = new ExpandableIndicatorDelegate();
        }

        impl.onInit(context, attrs, defStyle, this);
    }

    /**
     * Runs from the constructor, so an override executes before any subclass fields are
     * initialized.
     */
    protected boolean isAnimationSupported(Context context, AttributeSet attrs, int defStyle) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    // restore only this view's own state, not its children's
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Because the children are skipped, their entries are never written to or read from the
        // container under their ids. Several indicators holding children with the same ids
        // therefore do not overwrite each other's saved state.
        super.dispatchThawSelfOnly(container);
    }

    // save only this view's own state, not its children's
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    public void setExpandedState(boolean isExpanded, boolean animate) {
        impl.setExpandedState(isExpanded, animate);
    }
}
