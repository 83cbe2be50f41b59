/*
 * Fills each row of vaccine_order_item from a vaccine order through BaseQuickAdapter's convert
 * callback. Each row shows the order code, a status label, the vaccine name, the price with a
 * smaller yuan sign, the order time and a one-item total line. Both pay buttons are hidden, and
 * clicks on the pay, other-pay and delete buttons are registered as child clicks for the adapter's
 * listener.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.model.VaccineOrderList;

public class VaccineOrderAdapter extends BaseQuickAdapter<VaccineOrderList.GetVaccineOrderList,BaseViewHolder> {

    /**
     * Labels indexed by getVaordStatus: 0 all orders, 1 pending payment, 2 paid, 3 completed, 4
     * cancelled. A status outside 0 to 4 makes setStatus throw ArrayIndexOutOfBoundsException.
     */
    private static String[] STATE = {"全部订单","待支付","已支付","已完成","已取消"};

    public VaccineOrderAdapter(){
        super(R.layout.vaccine_order_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, VaccineOrderList.GetVaccineOrderList item) {
        String num = "订单编号\uff1a";
        int state = 0;
        String vacName = "";
        double amt = 0d;
        String time = "";
        String goodsPrais = "";
        ImageView imageView = helper.getView(R.id.vaccine_order_img);
        num += item.getVaordCode();
        state = item.getVaordStatus();
        vacName = item.getVaordVacName();
        amt = item.getVaordAmt();
        time = item.getVaordTime();

        // amt goes through Double's string form, so an amount of 98 appears as "98.0".
        goodsPrais = "1件商品，合计"+amt+"元";

        Glide.with(mContext).setDefaultRequestOptions(RequestOptions.placeholderOf(R.drawable.tab_vaccine_unselected)).load("").into(imageView);

        helper.setText(R.id.vaccine_order_num_text,num);
        helper.setText(R.id.vaccine_order_state_text,setStatus(state));
        helper.setText(R.id.vaccine_order_vac_brand_text,vacName);
        helper.setText(R.id.vaccine_order_price_text,rmb(String.valueOf(amt)));
        helper.setText(R.id.vaccine_order_time_text,time);
        helper.setText(R.id.vaccine_order_goods_praise_text,goodsPrais);

        // setGone with false hides the view, so every row hides both pay buttons whatever the
        // order status.
        helper.setGone(R.id.other_pay_bt,false);
        helper.setGone(R.id.pay_now_bt,false);
        // These register the buttons for the adapter's item-child click callback; the delete
        // button keeps whatever visibility the layout gives it.
        helper.addOnClickListener(R.id.pay_now_bt);
        helper.addOnClickListener(R.id.other_pay_bt);
        helper.addOnClickListener(R.id.delete_order_bt);
    }

    //加入人民币符号，并把符号字号设置成小一点
    private SpannableString rmb(String amt){
        String moneyAmt = "¥ ";
        moneyAmt += amt;
        SpannableString spannableString = new SpannableString(moneyAmt);
        // The span covers index 0 only, the yuan sign, sized 10 dip because the second argument is
        // true; the space and the amount keep the TextView's own size.
        spannableString.setSpan(new AbsoluteSizeSpan(10, true),0 , 1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private String setStatus(int state){
        return STATE[state];
    }
}
