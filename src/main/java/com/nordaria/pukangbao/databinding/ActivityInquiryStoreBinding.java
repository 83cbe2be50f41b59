/*
 * Declares the store-inquiry screen's views together with its InquiryStoreViewModel variable and
 * two included layouts, a toolbar and a no-permission layout. A generated subclass maps the
 * inflated layout into an array and passes the elements into the constructor. The constructor
 * stores them in final fields in the order of its parameters. Both included bindings are linked to
 * this binding as contained bindings.
 */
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

public abstract class ActivityInquiryStoreBinding extends ViewDataBinding  {

    @Bindable
    protected InquiryStoreViewModel mViewModel;
    @NonNull
    public final EditText searchInput;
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
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView emptyText;

    /**
     * The parameter order differs from the order in which the fields are declared. Every view is
     * assigned by position, so the subclass has to pass them in this parameter order.
     */
    protected ActivityInquiryStoreBinding(Object bindingComponent, View root, int localFieldCount
        , EditText searchInput
        , ToolbarBinding toolbar
        , FrameLayout frameLayout
        , LayoutNoPermissionBinding layoutNoPermission
        , LinearLayout filterLayout
        , LinearLayout sortLayout
        , FrameLayout frameLayout2
        , FrameLayout frameLayout3
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView titleText
        , TextView subtitleText
        , TextView textView2
        , TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        // Linking each include as a contained binding sends its rebind requests through this
        // parent.
        setContainedBinding(this.toolbar);
        this.frameLayout = frameLayout;
        this.layoutNoPermission = layoutNoPermission;
        setContainedBinding(this.layoutNoPermission);
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textView2 = textView2;
        this.emptyText = emptyText;
    }
    /**
     * ActivityInquiryStoreBindingImpl implements this by registering the view model as local field
     * 1, setting bit 0x2 and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable InquiryStoreViewModel ViewModel);
}
