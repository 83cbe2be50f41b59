/*
 * Binds DentistCouponBean items into coupon rows: name, validity text, state label and price, with
 * the state label made clickable through the adapter's child-click mechanism.
 */
package com.nordaria.pukangbao.home.function.dentist;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.base.R;

import java.util.List;

public class DentistCouponAdapter extends BaseQuickAdapter<DentistCouponBean,BaseViewHolder> {

	public DentistCouponAdapter(@Nullable List<DentistCouponBean> data) {
		super(R.layout.list_item_dentist_coupon,data);
	}

	@Override
	protected void convert(BaseViewHolder helper, DentistCouponBean item) {
		// The price is formatted even when it is 0; its visibility is set from isFree(), and both
		// the item layout and the state label are selected while coupons remain to be claimed.
		helper.setText(R.id.couponName,item.name)
		.setText(R.id.couponTime,item.getCouponInfoText())
		.setText(R.id.stateText,item.getStateText())
		// 0 元也要显示
		.setText(R.id.couponPrice,mContext.getString(com.nordaria.pukangbao.base.R.string.price_format1,item.price))
				.setGone(R.id.couponPrice,!item.isFree())
		.addOnClickListener(R.id.stateText)
        .getView(R.id.itemLayout).setSelected(!item.isReceiveDone());
	  helper.getView(R.id.stateText).setSelected(!item.isReceiveDone());
	}
}
