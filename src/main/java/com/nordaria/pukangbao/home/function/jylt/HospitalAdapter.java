/*
 * Lists hospitals for booking or registration, optionally followed by one footer row. showFooter
 * adds an extra position at the end, and getItemViewType tags that last position as the footer.
 * onCreateViewHolder inflates a footer layout for it, and onBindViewHolder binds data only into
 * hospital rows.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemHospitalBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.HospitalListInfo;

import java.util.List;

/**
 * 预约医院，挂号医院的适配器
 */
public class HospitalAdapter extends PKRecyclerViewAdapter {

    /**
     * View type codes; any value other than normalViewType that reaches onCreateViewHolder yields
     * a footer.
     */
    private int normalViewType = 0;
    private int footerViewType = 1;

    private List<HospitalListInfo.RegistedHosptListBean> hospitals;
    private boolean showFooter;

    public HospitalAdapter(BaseActivity activity, List<HospitalListInfo.RegistedHosptListBean> hospitals,boolean showFooter) {
        super(activity);
        this.hospitals = hospitals;
        this.showFooter = showFooter;
    }

    /**
     * Does not refresh the list; callers notify the adapter after toggling it.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void setHospitals(List<HospitalListInfo.RegistedHosptListBean> hospitals) {
        this.hospitals = hospitals;
    }



    @Override
    public int getItemCount() {
        if (showFooter) {
            // Example: 10 hospitals with the footer give 11 positions, 0 to 9 for hospitals and 10
            // for the footer.
            return hospitals.size() + 1;
        }
        return hospitals.size();

    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position, so every other position is a valid index into
        // hospitals.
        if (showFooter && position == getItemCount()-1) {
            return footerViewType;
        }
        return normalViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

      // The exact class check skips the footer holder, whose position would be out of range for
      // hospitals.get.
      if (holder.getClass() == HospitalViewHolder.class) {
          HospitalViewHolder hospitalViewHolder = (HospitalViewHolder) holder;
          HospitalListInfo.RegistedHosptListBean hospital = hospitals.get(position);
          ((ItemHospitalBinding) hospitalViewHolder.getBinding()).setHospital(hospital);
          ((ItemHospitalBinding) hospitalViewHolder.getBinding()).executePendingBindings();
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == normalViewType) {
            return new HospitalViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_hospital, parent, false),listener);

        }


        // The footer holder is given no click listener.
        return new PKRecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_footer, parent, false), null);
    }



    private class HospitalViewHolder extends PKRecyclerViewHolder<ItemHospitalBinding> {

        HospitalViewHolder(ItemHospitalBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
