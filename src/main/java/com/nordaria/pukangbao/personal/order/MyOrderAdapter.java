/*
 * Binds one order per row of cell_order: merchant name, a status label, the goods names and the
 * total payment formatted as money.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.model.MyOrderList;
import com.nordaria.utils.PriceUtil;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderList.MyOrderBean, BaseViewHolder>{


    private Context context;

    public MyOrderAdapter(Context context) {
        super(R.layout.cell_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.MyOrderBean item) {
        helper.setText(R.id.tv_merchantName, item.orderMerchantName);
        helper.setText(R.id.tv_order_status, getStatusDesc(item.orderStatus));
        helper.setText(R.id.tv_products, item.getGoodsNames());
        // totalPayment() is formatted by PriceUtil.contactMoney before display.
        helper.setText(R.id.tv_money, PriceUtil.contactMoney(item.totalPayment()));
    }


    /**
     * Maps status 3 to the completed label and ORDER_STATUS_REFUND (6) to the refund label; every
     * other status shows an empty string.
     */
    public String getStatusDesc(int orderStatus) {
        if (orderStatus == 3) {
            return "已完成";
        } else if (orderStatus == MyOrderFragment.ORDER_STATUS_REFUND) {
            return "退款";
        } else {
            return "";
        }
    }


}
