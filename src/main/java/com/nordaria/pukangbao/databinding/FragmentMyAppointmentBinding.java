/*
 * Holds references to the appointment list and the swipe-refresh layout that wraps it, with no
 * bindable variable declared here.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMyAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView appointmentList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The subclass passes the list from slot 2 and the refresh layout from slot 1, so the argument
     * order differs from the slot order.
     */
    protected FragmentMyAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView appointmentList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentList = appointmentList;
        this.refreshLayout = refreshLayout;
    }
}
