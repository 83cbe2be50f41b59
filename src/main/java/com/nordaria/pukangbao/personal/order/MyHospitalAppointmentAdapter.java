/*
 * Feeds the hospital appointment list, binding each appointment to a fresh item view model, with
 * an optional footer row after the items. The showFooter flag, fixed at construction, decides
 * whether the footer exists. getItemCount, getItemViewType and onBindViewHolder all read it, so
 * they agree on which position is the footer. Item rows use a data-bound layout whose holder gets
 * the inherited click listener; the footer is a plain inflated view with nothing to bind.
 */
package com.nordaria.pukangbao.personal.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemMyAppointmentHospitalBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.MyHospitalAppointmentInfo;

import java.util.List;

public class MyHospitalAppointmentAdapter extends PKRecyclerViewAdapter {

    private BaseActivity activity;
    /**
     * Held as passed in; positions 0 to size-1 index it directly.
     */
    private List<MyHospitalAppointmentInfo.RegistInfosBean> registInfos;
    private boolean showFooter;
    private int typeItem = 0;
    private int typeFooter = 1;

    public MyHospitalAppointmentAdapter(BaseActivity activity, List<MyHospitalAppointmentInfo.RegistInfosBean> registInfos, boolean showFooter) {
        super(activity);
        this.activity = activity;
        this.registInfos = registInfos;
        this.showFooter = showFooter;
    }

    @Override
    public int getItemCount() {
        if (showFooter) {
            // One extra slot for the footer; for example, 3 appointments give a count of 4.
            return registInfos.size() + 1;
        }
        return registInfos.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (!showFooter)
            return typeItem;

        // The footer is always the last position; with 3 appointments, position 3 is the footer
        // and positions 0 to 2 are items.
        if (position == getItemCount() - 1) {
            return typeFooter;
        }
        return typeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        RecyclerView.ViewHolder mHolder = null;


        // Any view type other than typeItem gets the footer layout.
        if (viewType == typeItem) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_my_appointment_hospital, parent, false);
            mHolder = new MyAppointmentViewHolder((ItemMyAppointmentHospitalBinding) binding, listener);
        } else {

            View view = LayoutInflater.from(activity).inflate(R.layout.item_hospital_appointment_footer, parent, false);
            mHolder = new FooterViewHolder(view);
        }

        return mHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (!showFooter) {   //隐藏
            MyAppointmentViewHolder myHolder0 = (MyAppointmentViewHolder) holder;
            MyHospitalAppointmentInfo.RegistInfosBean registInfosBean = registInfos.get(position);
            setViewModel(myHolder0, registInfosBean);
        } else {  //只有最后一个item不显示

            // The footer position is skipped here, since registInfos has no entry for it and its
            // view has nothing to bind.
            if (getItemViewType(position) == typeItem) {
                MyAppointmentViewHolder myHolder = (MyAppointmentViewHolder) holder;
                MyHospitalAppointmentInfo.RegistInfosBean registInfosBean = registInfos.get(position);
                setViewModel(myHolder, registInfosBean);
            }

        }
    }

    private void setViewModel(MyAppointmentViewHolder holder, MyHospitalAppointmentInfo.RegistInfosBean registInfosBean) {
        // A new item view model is made on each bind, so a recycled holder never keeps the
        // previous appointment.
        holder.getBinding().setViewModel(new ItemMyAppointmentViewModel(activity, registInfosBean));
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show old values.
        holder.getBinding().executePendingBindings();
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MyAppointmentViewHolder extends PKRecyclerViewHolder<ItemMyAppointmentHospitalBinding> {
        MyAppointmentViewHolder(ItemMyAppointmentHospitalBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
