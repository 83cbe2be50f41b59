/*
 * ListView adapter that lists the user's family members as patients to choose from, with one radio
 * button per row. The caller supplies the family list and a parallel list of checked flags.
 * getView reuses rows through a tagged holder and redraws each radio from those flags. A radio
 * click marks only that row as checked, posts the chosen member as a "selectFamily" ActionBean on
 * RxBus and refreshes the list, while the edit view posts "editFamily" with its member.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemAppointmentHospitalUserBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

import java.util.List;

/**
 * 选择就诊人的Adapter
 * 使用ListView加载数据
 */
public class SelectUserAdapter extends BaseAdapter {

    private List<FamilyInfo.PkecUserFamilyBean> familyList;
    /**
     * Parallel to familyList by index. The caller's list is changed in place, so the caller sees
     * each new selection. Null means no row shows as checked.
     */
    private List<Boolean> checkedStates;
    private BaseActivity activity;

    public SelectUserAdapter(BaseActivity activity, List<FamilyInfo.PkecUserFamilyBean> familyList) {
        this.familyList = familyList;
        this.activity = activity;
    }

    public void setFamilyList(List<FamilyInfo.PkecUserFamilyBean> familyList) {
        this.familyList = familyList;
    }

    /**
     * Stored by reference and changed in place by the radio click handler.
     */
    public void setCheckedStates(List<Boolean> checkedStates) {
        this.checkedStates = checkedStates;
    }

    @Override
    public int getCount() {
        return familyList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across list changes.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PKRecyclerViewHolder viewHolder;
        if (convertView == null) {
            // A new row gets a holder with no item click listener; clicks are handled by the
            // per-view listeners set below.
            viewHolder = new SelectUserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_appointment_hospital_user, parent, false), null);
            convertView = ((ItemAppointmentHospitalUserBinding) viewHolder.getBinding()).getRoot();
            // The holder is kept in the tag so a recycled convertView skips inflation.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectUserViewHolder) convertView.getTag();
        }
        FamilyInfo.PkecUserFamilyBean pkecUserFamilyBean = familyList.get(position);
        ((ItemAppointmentHospitalUserBinding) viewHolder.getBinding()).setFamily(pkecUserFamilyBean);
        // Listeners below are set on every call because they capture position; otherwise a
        // recycled row would act on the member it showed before.
        RadioButton radioButton = ((ItemAppointmentHospitalUserBinding) viewHolder.getBinding()).radioButton;
        // Null flags leave every radio unchecked. Rows are recycled, so the checked state is set
        // each time instead of being left from the row's previous member.
        radioButton.setChecked(checkedStates != null && checkedStates.get(position));
        ((ItemAppointmentHospitalUserBinding) viewHolder.getBinding()).radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without flags there is nothing to record; the refresh redraws the rows, so the
                // radio the user just tapped goes back to unchecked.
                if (checkedStates == null) {
                    notifyDataSetChanged();
                    return;
                }
                // Example: with three members and position 1 clicked, the flags become false,
                // true, false and only member 1 is posted.
                for (int i = 0; i < checkedStates.size(); i++) {
                    if (position == i) {
                        //将点击item的图标改为选中状态
                        checkedStates.set(i, true);
                        //发送被选中就诊人bean
                        RxBus.getDefault().post(new ActionBean("selectFamily",familyList.get(i)));
                    } else {
                        checkedStates.set(i, false);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        ((ItemAppointmentHospitalUserBinding) viewHolder.getBinding()).editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the member shown in this row at the time getView last bound it.
                RxBus.getDefault().post(new ActionBean("editFamily",familyList.get(position)));
            }
        });
        ((ItemAppointmentHospitalUserBinding) viewHolder.getBinding()).executePendingBindings();
        return convertView;
    }

    public class SelectUserViewHolder extends PKRecyclerViewHolder<ItemAppointmentHospitalUserBinding> {

        SelectUserViewHolder(ItemAppointmentHospitalUserBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
