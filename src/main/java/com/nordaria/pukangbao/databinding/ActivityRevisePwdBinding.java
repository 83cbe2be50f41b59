/*
 * Holds the typed views for the change-password screen: three password inputs, a content frame,
 * the form layout, and two included bindings for a toolbar and a no-permission layout. A subclass
 * passes these in from its mapped view array. Each include is registered as a contained binding,
 * so it is treated as a child of this one. The view model is kept in a bindable field whose setter
 * is left abstract for the subclass.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.personal.setting.RevisePswViewModel;

public abstract class ActivityRevisePwdBinding extends ViewDataBinding {

    @Bindable
    protected RevisePswViewModel mViewModel;

    @NonNull
    public final EditText oldPasswordEdit;
    @NonNull
    public final EditText newPasswordEdit;
    @NonNull
    public final EditText confirmPasswordEdit;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final LayoutNoPermissionBinding noPermissionBinding;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected ActivityRevisePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText oldPasswordEdit
        , EditText newPasswordEdit
        , EditText confirmPasswordEdit
        , android.widget.FrameLayout contentFrame
        , LayoutNoPermissionBinding noPermissionBinding
        , LinearLayout formLayout
        , ToolbarBinding toolbarBinding
    ) {
        // _localFieldCount sizes the table of observed fields that the subclass registers with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.contentFrame = contentFrame;
        this.noPermissionBinding = noPermissionBinding;
        // Both includes are registered right after being assigned, tying their rebinds and
        // lifecycle to this parent binding.
        setContainedBinding(this.noPermissionBinding);
        this.formLayout = formLayout;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
    }

    public abstract void setViewModel(@Nullable RevisePswViewModel viewModel);
}
