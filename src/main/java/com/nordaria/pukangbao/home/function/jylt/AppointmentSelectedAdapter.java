/*
 * Shows the family members already confirmed as patients for a visit, one data-bound row each. The
 * list comes in through the constructor or setFamilyList, and its size drives getItemCount.
 * onBindViewHolder pushes each entry into its row, and the click listener inherited from the base
 * adapter is handed to every holder it creates.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemAppointmentNowFamilySelectedBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.FamilyInfo;

import java.util.List;

/**
 * 预约就诊中，用户选择就诊人后，用来显示确认的就诊人信息
 */
public class AppointmentSelectedAdapter extends PKRecyclerViewAdapter {



    /**
     * Held by reference and must be non-null, since getItemCount calls size() on it directly.
     */
    private List<FamilyInfo.PkecUserFamilyBean> familyList;

    public AppointmentSelectedAdapter(Context context, List<FamilyInfo.PkecUserFamilyBean> familyList) {
        super(context);
        this.familyList = familyList;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter afterwards for the rows to
     * redraw.
     */
    public void setFamilyList(List<FamilyInfo.PkecUserFamilyBean> familyList) {
        this.familyList = familyList;
    }

    @Override
    public int getItemCount() {
        return familyList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // executePendingBindings applies the new family at once instead of on the next frame, so a
        // recycled row shows the right person as soon as it is bound.
        AppointmentSelectedViewHolder selectedViewHolder = (AppointmentSelectedViewHolder) holder;
        ((ItemAppointmentNowFamilySelectedBinding) selectedViewHolder.getBinding()).setFamily(familyList.get(position));
        ((ItemAppointmentNowFamilySelectedBinding) selectedViewHolder.getBinding()).executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new AppointmentSelectedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_appointment_now_family_selected, parent, false),listener);
    }

    private class AppointmentSelectedViewHolder extends PKRecyclerViewHolder<ItemAppointmentNowFamilySelectedBinding> {

        AppointmentSelectedViewHolder(ItemAppointmentNowFamilySelectedBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
