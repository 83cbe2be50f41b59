/*
 * Holds the verification dialog's four text views and its bound DialogAKGBViewModel. Unlike the
 * other abstract bindings here, it implements setVariable itself, sending id 16 to the abstract
 * setViewModel. A subclass therefore supplies setViewModel and the rebinding methods but no
 * variable lookup.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.akgb.DialogAKGBViewModel;

/**
 * Views of dialog_verification_akgb: three tappable lines of the verification dialog and the
 * line between them.
 */
public abstract class DialogVerificationAkgbBinding extends ViewDataBinding {
    @NonNull
    public final TextView lineView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView firstTextView;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected DialogAKGBViewModel mViewModel;

    /**
     * The views are stored in parameter order, so a subclass must pass them as line, second,
     * third, first.
     */
    protected DialogVerificationAkgbBinding(Object bindingComponent, View root, int localFieldCount, TextView lineView, TextView secondTextView, TextView thirdTextView, TextView firstTextView) {
        super(bindingComponent, root, localFieldCount);
        this.lineView = lineView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.firstTextView = firstTextView;
    }

    /** The layout's one variable, the view model (id 16). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false without touching the model, telling the caller the variable
        // does not belong to this layout.
        if (16 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here; null passes the cast and reaches
        // setViewModel as is.
        setViewModel((DialogAKGBViewModel) variable);
        return true;
    }

    public abstract void setViewModel(@Nullable DialogAKGBViewModel viewModel);

    @Nullable
    public DialogAKGBViewModel getViewModel() {
        return mViewModel;
    }
}
