/*
 * Declares the data-binding base for a form layout. It holds thirteen view references, one
 * CheckBox and four each of EditText, LinearLayout and TextView, as public final fields that
 * callers use directly. It declares no bindable variables, so any data moves through these fields
 * rather than through bound expressions. The constructor assigns every field once from its
 * parameters and hands the first three arguments to ViewDataBinding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAoePatientDynamicInfoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText fourthEditText;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView thirdTextView;

    /**
     * The parameter order differs from the field order. For example, checkBox is the fourth view
     * argument and fourthEditText the eleventh, so a subclass must match its arguments to this
     * list, not to the declarations above.
     */
    protected ViewAoePatientDynamicInfoBinding(Object bindingComponent, View root, int localFieldCount, EditText firstEditText, LinearLayout firstLayout, TextView firstTextView, CheckBox checkBox, LinearLayout secondLayout, TextView secondTextView, LinearLayout thirdLayout, TextView thirdTextView, EditText secondEditText, EditText thirdEditText, EditText fourthEditText, LinearLayout fourthLayout, TextView fourthTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstEditText = firstEditText;
        this.firstLayout = firstLayout;
        this.firstTextView = firstTextView;
        this.checkBox = checkBox;
        this.secondLayout = secondLayout;
        this.secondTextView = secondTextView;
        this.thirdLayout = thirdLayout;
        this.thirdTextView = thirdTextView;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fourthLayout = fourthLayout;
        this.fourthTextView = fourthTextView;
    }
}
