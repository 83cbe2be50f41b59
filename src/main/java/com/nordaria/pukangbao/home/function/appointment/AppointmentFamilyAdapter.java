/*
 * Lists family members as check rows for one child package. Each row inflates
 * item_appointment_family through data binding and gets an AppointmentFamilyViewModel that holds
 * the member, the row position and the package's eligibility rules.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemAppointmentFamilyBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.ChildPackageInfo;
import com.nordaria.pukangbao.model.FamilyInfo;

import java.util.List;

public class AppointmentFamilyAdapter extends PKRecyclerViewAdapter{

    private List<FamilyInfo.PkecUserFamilyBean> families;
    private ChildPackageInfo.ProductChildrenBean childPackage;

    public AppointmentFamilyAdapter(Context context,List<FamilyInfo.PkecUserFamilyBean> families,ChildPackageInfo.ProductChildrenBean childPackage) {
        super(context);

        this.families = families;
        this.childPackage = childPackage;
    }

    @Override
    public int getItemCount() {
        // families must be non-null; its size is the row count.
        return families.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context and listener are inherited from PKRecyclerViewAdapter, and the listener is
        // passed on to each holder.
        return new AppointmentFamilyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_appointment_family,parent,false),listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppointmentFamilyViewHolder viewHolder = ((AppointmentFamilyViewHolder)holder);
        // A fresh view model is built on every bind and attaches a new checkbox listener to this
        // binding, replacing the one left by the row's previous item; context must be a
        // BaseActivity for the cast.
        viewHolder.getBinding().setViewModel(new AppointmentFamilyViewModel((BaseActivity)context,families.get(position),position,viewHolder.getBinding(),childPackage));
        viewHolder.getBinding().executePendingBindings();
    }


    private class AppointmentFamilyViewHolder extends PKRecyclerViewHolder<ItemAppointmentFamilyBinding>{

        AppointmentFamilyViewHolder(ItemAppointmentFamilyBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
