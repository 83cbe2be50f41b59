/*
 * Binds each order record to one list row: it picks which action buttons show from the order
 * status, loads the product thumbnail with Glide from a fixed image URL prefix, and fills in the
 * order code, status label, product name, price and time. The price passes through formatDouble
 * for rounding and then rmb for the currency sign. The two buttons and the detail view are
 * registered as child-click targets, so the view model's child-click listener receives taps on
 * them along with the row position.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.OrderBean;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.net.UrlRemote;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AllOrderAdapter extends BaseQuickAdapter<OrderBean.AllOrderInfo, BaseViewHolder> {
    private int geneordId;
    private Context context;
    private static String[] STATE = new String[]{"待支付", "已支付", "已完成", "已取消"};
    private RequestService request;


    public AllOrderAdapter(Context context) {
        super(R.layout.rv_all_order);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.AllOrderInfo item) {
        geneordId = item.getGeneordId();
        Button button_second = helper.getView(R.id.button_second);
        Button button_first = helper.getView(R.id.button_first);
        // Both buttons are made visible first because rows are recycled, so a row that once hid a
        // button would otherwise keep it hidden for the next order bound to it.
        button_second.setVisibility(View.VISIBLE);
        button_first.setVisibility(View.VISIBLE);
        // Status 0 keeps both buttons, status 1 hides only button_second, statuses 2 and 3 hide
        // both, and any other value leaves both shown.
        switch (item.getGeneordStatus()) {
            case 0:
                break;
            case 1:
                button_second.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                button_second.setVisibility(View.GONE);
                button_first.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        //加载图片,这里对获取的图片名称加固定的前戳
        ImageView imageView = helper.getView(R.id.iv_order_merchandise_map);
        if (imageView != null && context != null) {
            Glide.with(context).load(UrlRemote.URL_IMAGE + item.getOrderProLittleImg()).into(imageView);
        }

        // The time field shows the creation time while status is 0 and the update time otherwise.
        // The summary line uses the raw double, so a price of 12.0 reads "12.0" there but "¥12" in
        // the price field.
        helper.setText(R.id.tv_order_number, "订单编号:" + checkStringIsNull(item.getGeneordCode()))
                .setText(R.id.tv_order_state, setStatus(item.getGeneordStatus()))
                .setText(R.id.tv_order_merchandise_name, checkStringIsNull(item.getOrderProName()))
                .setText(R.id.tv_order_price, rmb(formatDouble(item.getGeneordPrice())))
                .setText(R.id.tv_order_time, checkStringIsNull(item.getGeneordStatus() == 0 ? item.getGeneordCreateTime() : item.getGeneordUpdateTime()))
                .setText(R.id.tv_order_merchandise_counts, "共1件商品,合计" + item.getGeneordPrice() + "元");
        helper.addOnClickListener(R.id.button_second);//添加按钮id
        helper.addOnClickListener(R.id.tv_order_merchandise_detail);
        helper.addOnClickListener(R.id.button_first);

    }

    /**
     * A null field is shown as a fixed placeholder text rather than left blank.
     */
    private String checkStringIsNull(String text) {
        return text == null ? "null[数据显示为空]" : text;
    }

    //为价格设置货币符号，货币符号字体改为10sp
    private SpannableString rmb(String price) {
        price = "¥" + price;
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(10, true);
        // The span covers only index 0, the currency sign, at size 10 in dip units because the
        // second constructor argument is true.
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * State must be 0 to 3; any other value falls outside STATE and throws
     * ArrayIndexOutOfBoundsException.
     */
    private String setStatus(int state) {
        return AllOrderAdapter.STATE[state];
    }

    private boolean judgeVisible(int state) {
        return (state == 0 || state == 1);
    }


    /**
     * Rounds away from zero to two decimals through the double's string form, so 12.341 becomes
     * 12.35 and -1.001 becomes -1.01. A whole result drops its fraction, so 12.0 gives "12" while
     * 12.5 gives "12.5".
     */
    private static String formatDouble(double d) {
        // 保留两位小数，向上取整
        d = new BigDecimal(Double.toString(d)).setScale(2,
                RoundingMode.UP).doubleValue();

        // 处理小数点后为0的double类型变String类型去.0，否则以原数输出
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

}
