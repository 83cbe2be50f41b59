/*
 * Binds a list of appointment orders into item_my_appointment rows for one tab's status. Each bind
 * decides from the tab status and the order's own fields whether the row shows the cancel button
 * and the change-date control. It then attaches an ItemAppointmentViewModel that forwards those
 * taps to the fragment with the row's adapter position.
 */
package com.nordaria.pukangbao.personal.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemMyAppointmentBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.MyAppointmentInfo;

import java.util.List;

public class MyAppointmentAdapter extends PKRecyclerViewAdapter {

    private List<MyAppointmentInfo.MecOrdersBean> items;
    /**
     * One of the MyAppointmentViewModel ORDER_STATUS constants, fixed for this adapter; it selects
     * the button rules in onBindViewHolder.
     */
    private int orderStatus;
    private MyAppointmentFragment fragment;

    public MyAppointmentAdapter(Context context, MyAppointmentFragment fragment, List<MyAppointmentInfo.MecOrdersBean> items, int orderStatus) {
        super(context);
        this.items = items;
        this.orderStatus = orderStatus;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates its own binding and receives the listener inherited from the base
        // adapter.
        return new MyAppointmentViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_appointment, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyAppointmentViewHolder appointmentViewHolder = (MyAppointmentViewHolder) holder;

        MyAppointmentInfo.MecOrdersBean item = items.get(position);
        Boolean isShowCancelButton = true;
        Boolean isShowModifyButton = false;

        // Rules by status: overdue hides both controls and waiting shows cancel only. Any other
        // status keeps cancel and shows change-date only when the merchant group is AKGB and
        // orderRef3Code is non-empty. For example, a successful AKGB order with a null
        // orderRef3Code gets cancel but no change-date.
        if (orderStatus == MyAppointmentViewModel.ORDER_STATUS_OUT_TIME) {
            isShowCancelButton = false;
            isShowModifyButton = false;
        } else if (orderStatus == MyAppointmentViewModel.ORDER_STATUS_WAIT) {
            isShowCancelButton = true;
            isShowModifyButton = false;
        } else {
            if ("AKGB".equals(item.getMerchantGroup())) {
                if (item.getOrderRef3Code() != null && !"".equals(item.getOrderRef3Code())) {
                    isShowModifyButton = true;
                }
            }
        }
        appointmentViewHolder.getBinding().setViewModel(new ItemAppointmentViewModel((BaseActivity) context, fragment, appointmentViewHolder.getAdapterPosition()));
        appointmentViewHolder.getBinding().setMecOrders(item);
        // The change-date flag is bound as the row's expanded state.
        appointmentViewHolder.getBinding().setExpanded(isShowModifyButton);
        appointmentViewHolder.getBinding().setCancellable(isShowCancelButton);
        // Applies the bindings immediately instead of waiting for the next frame, so the row holds
        // this order's values when it is laid out.
        appointmentViewHolder.getBinding().executePendingBindings();
    }

    private class MyAppointmentViewHolder extends PKRecyclerViewHolder<ItemMyAppointmentBinding> {

        MyAppointmentViewHolder(ItemMyAppointmentBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
