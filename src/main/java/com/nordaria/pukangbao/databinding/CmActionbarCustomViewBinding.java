/*
 * Holds the four views of a custom title bar: the return button, the right-hand button with its
 * text, and the title. The constructor stores the views passed in by the generated subclass, and
 * there is no bindable variable.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The claim pages' title bar: a back button, the title, and a right-hand action (add / delete) with its text.
 */
public abstract class CmActionbarCustomViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleBarReturnBtn;
    @NonNull
    public final LinearLayout titleBarRightBtn;
    @NonNull
    public final TextView titleBarRightText;
    @NonNull
    public final TextView titleBarTitle;

    protected CmActionbarCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleBarReturnBtn, LinearLayout titleBarRightBtn, TextView titleBarRightText, TextView titleBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarReturnBtn = titleBarReturnBtn;
        this.titleBarRightBtn = titleBarRightBtn;
        this.titleBarRightText = titleBarRightText;
        this.titleBarTitle = titleBarTitle;
    }
}
