/*
 * Shows appointments as an expandable list. Each appointment is a group row bound to
 * ItemAppointmentBinding, and expanding it reveals exactly one child row whose view model is built
 * from the same appointment. The appointments list is shared by the constructor, setAppointments
 * and every count and bind call, which index it by group position.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemAppointmentBinding;
import com.nordaria.pukangbao.databinding.ItemAppointmentExtendBinding;
import com.nordaria.pukangbao.model.AppointmentListInfo;

import java.util.List;

public class AppointmentAdapter extends AbstractExpandableItemAdapter{

    private Context context;
    private List<AppointmentListInfo.ResultLsBean> appointments;

    public AppointmentAdapter(Context context, List<AppointmentListInfo.ResultLsBean> appointments){
        // Stable ids are declared, and they are simply positions: group ids equal groupPosition,
        // and child ids equal childPosition, which is always 0 because each group has one child.
        setHasStableIds(true);
        this.appointments = appointments;
        this.context = context;
    }

    /**
     * Only swaps the reference and notifies nothing, so the caller must refresh the list
     * afterwards; the list must not be null because getGroupCount reads its size.
     */
    public void setAppointments(List<AppointmentListInfo.ResultLsBean> appointments) {
        this.appointments = appointments;
    }

    @Override
    public int getGroupCount() {
        return appointments.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, @IntRange(from = -8388608, to = 8388607) int viewType) {
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_appointment,parent,false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, @IntRange(from = -8388608, to = 8388607) int viewType) {
        return new ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.item_appointment_extend,parent,false));
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, @IntRange(from = -8388608, to = 8388607) int viewType) {
        GroupViewHolder groupViewHolder = ((GroupViewHolder)holder);
        groupViewHolder.getBinding().setResultBean(appointments.get(groupPosition));
        // The indicator changes only when the update bit is set, so ordinary rebinds leave it
        // alone. For example, flags 0x80000004 show it expanded without animation, and 0x8000000C
        // show it expanded with animation.
        final int expandState = groupViewHolder.getExpandStateFlags();
        // 0x80000000: state updated, 4: expanded, 8: expanded state changed
        if ((expandState & 0x80000000) != 0) {
            boolean isExpand = (expandState & 4) != 0;
            boolean animate = (expandState & 8) != 0;
            groupViewHolder.getBinding().indicator.setExpandedState(isExpand, animate);
        }
        // Applies the new bean now rather than on the next frame, so a recycled row never shows
        // the previous appointment.
        groupViewHolder.getBinding().executePendingBindings();
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, @IntRange(from = -8388608, to = 8388607) int viewType) {
        ChildViewHolder viewHolder = ((ChildViewHolder)holder);
        // A new child view model is created on every bind; context must be a BaseActivity or the
        // cast throws.
        viewHolder.getBinding().setViewModel(new ItemAppointmentChildViewModel((BaseActivity)context,appointments.get(groupPosition)));
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Any tap on any group may toggle it.
        return true;
    }


    private class GroupViewHolder extends AbstractExpandableItemViewHolder{
        private ItemAppointmentBinding binding;

        GroupViewHolder(View view){
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemAppointmentBinding getBinding() {
            return binding;
        }
    }

    private class ChildViewHolder extends AbstractExpandableItemViewHolder{
        private ItemAppointmentExtendBinding binding;

        ChildViewHolder(View view){
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemAppointmentExtendBinding getBinding() {
            return binding;
        }
    }
}
