/*
 * Holds the views of a clause-reading layout: a toolbar include, a web view, a check box inside a
 * frame, and a text view. Each is exposed under two field names that point to the same object. The
 * constructor stores each argument and then copies it into its alias field.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCheckUserClauseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.nordaria.pukangbao.databinding.ToolbarBinding toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    // The clause fragments' names for the same views.
    @NonNull
    public final com.nordaria.pukangbao.databinding.ToolbarBinding fragmentClauseToolbar;
    @NonNull
    public final android.webkit.WebView fragmentClauseWebview;
    @NonNull
    public final android.widget.FrameLayout cbCheckClauseFl;
    @NonNull
    public final android.widget.CheckBox cbCheckClause;

    protected FragmentCheckUserClauseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , android.widget.CheckBox checkBox
        , android.widget.FrameLayout frameLayout
        , com.nordaria.pukangbao.databinding.ToolbarBinding toolbar
        , android.webkit.WebView webView
    ) {
        // The alias fields are final, so they are assigned here from the same arguments. The
        // toolbar is attached once through setContainedBinding because both names refer to one
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.webView = webView;
        this.fragmentClauseToolbar = toolbar;
        this.fragmentClauseWebview = webView;
        this.cbCheckClauseFl = frameLayout;
        this.cbCheckClause = checkBox;
    }
}
