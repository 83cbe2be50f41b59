package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.inquiry.InquiryStoreViewModel;

/**
 * Base binding for the inquiry store layout. It holds two included bindings, toolbar and
 * layoutNoPermission, next to the plain views.
 */
public abstract class ActivityInquiryStoreBinding extends ViewDataBinding  {

    @Bindable
    protected InquiryStoreViewModel mViewModel;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView9;

    /**
     * The parameter order differs from the field declaration order. The subclass must follow this
     * list: for example, layoutNoPermission is fourth and frameLayout2 is seventh.
     */
    protected ActivityInquiryStoreBinding(Object bindingComponent, View root, int localFieldCount
        , EditText editText
        , ToolbarBinding toolbar
        , FrameLayout frameLayout
        , LayoutNoPermissionBinding layoutNoPermission
        , LinearLayout linearLayout
        , LinearLayout linearLayout2
        , FrameLayout frameLayout2
        , FrameLayout frameLayout3
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView textView13
        , TextView textView14
        , TextView textView2
        , TextView textView9
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.toolbar = toolbar;
        // Both included bindings are registered as children, so their rebind requests pass through
        // this binding.
        setContainedBinding(this.toolbar);
        this.frameLayout = frameLayout;
        this.layoutNoPermission = layoutNoPermission;
        setContainedBinding(this.layoutNoPermission);
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView2 = textView2;
        this.textView9 = textView9;
    }
    public abstract void setViewModel(@Nullable InquiryStoreViewModel ViewModel);
}
