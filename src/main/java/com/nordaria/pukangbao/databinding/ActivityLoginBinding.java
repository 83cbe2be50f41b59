/*
 * Declares the login screen's views and its LoginViewModel variable for data binding. The
 * generated subclass passes eleven views into the constructor, which stores each in a final field.
 * Six more fields are then set to views already received, so one view can be reached under two
 * names.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.nordaria.pukangbao.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding  {

    @Bindable
    protected LoginViewModel mViewModel;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TabItem tabItem;
    @NonNull
    public final TabItem tabItem2;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView inputErrorTip;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final TextView secretErrorTip;
    @NonNull
    public final TextView textView10;
    // The names LoginActivity and LoginViewModel use for the same views.
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final TextView subtitleText;

    /**
     * The views are taken by position, and the names given to them here decide which view each
     * alias field below refers to.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView back
        , TextView textView8
        , TextView textView9
        , TabItem tabItem
        , TabItem tabItem2
        , EditText editText
        , TextView inputErrorTip
        , TabLayout tabLayout
        , EditText passwordEditText
        , TextView secretErrorTip
        , TextView textView10
        ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tabItem = tabItem;
        this.tabItem2 = tabItem2;
        this.editText = editText;
        this.inputErrorTip = inputErrorTip;
        this.tabLayout = tabLayout;
        this.passwordEditText = passwordEditText;
        this.secretErrorTip = secretErrorTip;
        this.textView10 = textView10;
        // Each alias is the same object as one positional field, not another view: passwordInput
        // is editText, accountInput is passwordEditText, logoImage is back, accountLabel is
        // secretErrorTip, passwordLabel is inputErrorTip and subtitleText is textView8. A change
        // made through either name therefore shows on one view.
        this.passwordInput = editText;
        this.accountInput = passwordEditText;
        this.logoImage = back;
        this.accountLabel = secretErrorTip;
        this.passwordLabel = inputErrorTip;
        this.subtitleText = textView8;
    }
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);
}
