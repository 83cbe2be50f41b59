/*
 * Binds a list of insurance slips into one of two row layouts. The layout is chosen once for each
 * adapter by the change flag given to the constructor, so all rows in one adapter share a layout.
 * Each bind puts the slip into the row's data binding and then adjusts the views the binding does
 * not cover. The amount texts and their visibility follow showMoney, the date row follows a
 * feature switch read once at construction, and the status colour and icon follow checkStatus.
 */
package com.nordaria.pukangbao.insure.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.manager.FuncManager;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.databinding.ItemMyInsuranceBinding;
import com.nordaria.pukangbao.databinding.ItemMyInsuranceChangeBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.InsuranceInfo;
import com.nordaria.utils.StringUtil;

import java.util.List;

public class MyInsuranceAdapter extends PKRecyclerViewAdapter {

    private List<InsuranceInfo.SlipListBean> insuranceList;
    private boolean slipFieldShowChange;
    /**
     * When false, every amount view in both layouts is hidden.
     */
    private final boolean showMoney;
    private final boolean showDate;

    public MyInsuranceAdapter(Context context, List<InsuranceInfo.SlipListBean> insuranceList, boolean isShowChange, boolean showMoney) {
        super(context);
        this.slipFieldShowChange = isShowChange;
        this.insuranceList = insuranceList;
        this.showMoney = showMoney;
        // Read once here under code "BDQZ", with true as the default, so a later change of that
        // setting only shows in a new adapter.
        this.showDate = FuncManager.get().myInfoFunIsOpenAndShow("BDQZ", true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout choice ignores the view type, so one adapter never mixes the two kinds of
        // row.
        if (slipFieldShowChange) {
            ItemMyInsuranceChangeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_insurance_change, viewGroup, false);
            return new MyInsuranceChangeViewHolder(binding, listener);
        }
        ItemMyInsuranceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_insurance, viewGroup, false);
        return new MyInsuranceViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return insuranceList == null ? 0 : insuranceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InsuranceInfo.SlipListBean slipListBean = insuranceList.get(i);
        ViewDataBinding binding = ((PKRecyclerViewHolder) viewHolder).getBinding();
        // data binding variable id of the item bean
        binding.setVariable(1, slipListBean);
        // The concrete binding class tells which layout onCreateViewHolder picked for this
        // adapter.
        if (binding instanceof ItemMyInsuranceChangeBinding) {
            ItemMyInsuranceChangeBinding changeBinding = (ItemMyInsuranceChangeBinding) binding;
            changeBinding.amountText.setText(context.getString(R.string.my_insurance_info_change_amt, slipListBean.getCurrAmt()));
            changeBinding.amountText.setVisibility(showMoney ? View.VISIBLE : View.GONE);
        } else if (binding instanceof ItemMyInsuranceBinding) {
            ItemMyInsuranceBinding infoBinding = (ItemMyInsuranceBinding) binding;
            if (showMoney) {
                infoBinding.currentAmountText.setText(context.getString(R.string.price_format, slipListBean.getCurrAmt()));
                infoBinding.useAmountText.setText(context.getString(R.string.price_format, slipListBean.useAmt));
                infoBinding.currentAmountLabel.setVisibility(View.VISIBLE);
                infoBinding.currentAmountText.setVisibility(View.VISIBLE);
                infoBinding.statusLabel.setVisibility(View.VISIBLE);
                infoBinding.useAmountText.setVisibility(View.VISIBLE);
            } else {
                // The status label is hidden together with the amounts, although its text is still
                // set below.
                infoBinding.currentAmountLabel.setVisibility(View.GONE);
                infoBinding.currentAmountText.setVisibility(View.GONE);
                infoBinding.statusLabel.setVisibility(View.GONE);
                infoBinding.useAmountText.setVisibility(View.GONE);
            }
            // The label text depends on whether the user data manager counts this slip code among
            // its month slip codes.
            infoBinding.statusLabel.setText(UserDataManager.get().containMonthSlipCode(slipListBean.getSlipCode()) ? "月限额" : "可用额度");
            infoBinding.dateText.setVisibility(showDate ? View.VISIBLE : View.GONE);
            // An active slip gets the primary dark colour and an unselected icon. Any other status
            // gets grey text and a selected icon, so the icon's selected state marks an inactive
            // slip.
            infoBinding.statusText.setTextColor(checkStatus(slipListBean.status) ? context.getResources().getColor(com.nordaria.hhm.R.color.colorPrimaryDark) : context.getResources().getColor(R.color.color_c6c6c6));
            infoBinding.statusIcon.setSelected(!checkStatus(slipListBean.status));
        }
    }

    /**
     * A status that StringUtil.isNull reports as missing counts as active. Otherwise only the two
     * exact status strings are active, and any other text, including the same words with different
     * spacing, is inactive.
     */
    private boolean checkStatus(String status) {
        if (StringUtil.isNull(status)) {
            return true;
        }
        return status.equals("保障中") || status.equals("未开始");
    }

    class MyInsuranceViewHolder extends PKRecyclerViewHolder<ItemMyInsuranceBinding> {

        MyInsuranceViewHolder(ItemMyInsuranceBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }

    class MyInsuranceChangeViewHolder extends PKRecyclerViewHolder<ItemMyInsuranceChangeBinding> {
        MyInsuranceChangeViewHolder(ItemMyInsuranceChangeBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }

}
