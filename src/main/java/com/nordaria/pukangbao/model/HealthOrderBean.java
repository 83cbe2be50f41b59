/*
 * Holds one health-service order and turns its raw numeric type and status into the text, icon and
 * action buttons shown for it. Every display method switches first on orderType and then on
 * orderStatus, so the same status number can mean different things per type. The default branch of
 * getOrderStatus reads status 2 as awaiting payment, while the named ORDER_STATUS constants use 0
 * for that. Buttons come from assembleOperateButton through OperateButton.create, with click
 * actions that call GetOrderH5Request methods or show a ServiceHelperDialog on the given Context.
 * All fields are public and mutable, and nothing here validates them.
 */
package com.nordaria.pukangbao.model;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.personal.order.GetOrderH5Request;
import com.nordaria.pukangbao.personal.setting.view.ServiceHelperDialog;
import com.nordaria.utils.DateUtils;
import com.nordaria.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HealthOrderBean implements Serializable {
    /**
     * Order type codes compared against orderType. 0 is not a listed type, so a bean whose
     * orderType was never set takes every method's fallback path.
     */
    public static final int ORDER_TYPE_JYLT = 1;
    public static final int ORDER_TYPE_MNTJ = 2;
    public static final int ORDER_TYPE_SRYS = 3;
    public static final int ORDER_TYPE_SPYS = 4;
    public static final int ORDER_TYPE_JZYX = 5;
    public static final int ORDER_TYPE_WDKQ = 6;
    public static final int ORDER_TYPE_JKLY = 7;
    public static final int ORDER_TYPE_JJJC = 8;

    /**
     * Status codes used by the JZYX, WDKQ, JKLY and JJJC branches; the other types use literal
     * numbers that follow the default branch of getOrderStatus.
     */
    public static final int ORDER_STATUS_PAY = 0;
    public static final int ORDER_STATUS_PAYED = 1;
    public static final int ORDER_STATUS_DOING = 2;
    public static final int ORDER_STATUS_DONE = 3;
    public static final int ORDER_STATUS_CANCEL = 4;

    /**
     * Maps a position to a status by shifting it up one: position 0 gives ORDER_STATUS_PAYED (1),
     * 1 gives DOING (2), 2 gives DONE (3) and 3 gives CANCEL (4). Any other position, negatives
     * included, also gives PAYED, so ORDER_STATUS_PAY (0) is never returned.
     */
    public static int getOrderStatusWithPos(int position) {
        if (position == ORDER_STATUS_PAY) {
            return ORDER_STATUS_PAYED;
        } else if (position == ORDER_STATUS_PAYED) {
            return ORDER_STATUS_DOING;
        } else if (position == ORDER_STATUS_DOING) {
            return ORDER_STATUS_DONE;
        } else if (position == ORDER_STATUS_DONE) {
            return ORDER_STATUS_CANCEL;
        }
        return ORDER_STATUS_PAYED;
    }

    public int payType;
    public int orderType;
    public int orderStatus;
    /**
     * Fixed so that instances serialized under this value still deserialize; changing it makes
     * those stored instances unreadable.
     */
    private static final long serialVersionUID = -4766522747574262232L;
    public String hospitalName;
    public String departmentName;
    public String registeredTime;
    public String serviceNumber;
    public String registeredCode;
    public String registeredCreateTime;
    public String expirationTime;
    public long id;
    public double registeredAmt;
    public double registeredPkPayAmt;
    public double registeredThirdPayAmt;
    public double noPaid;
    public int registeredMedicalServices;
    public int userId;
    public String userName;
    /**
     * Only read for ORDER_TYPE_MNTJ with status 1, where it decides whether a report button
     * appears at all.
     */
    public boolean isCreateReport;


    /**
     * The payType codes differ by order type. For JYLT and MNTJ, 2 is the second method alone and
     * 3 the combined one, while for SRYS, 2 already means the combined one. For example, payType 2
     * yields the second label for MNTJ but the combined label for SRYS. Any other type or code
     * ends in the empty string.
     */
    public String getPayTypeDesc() {
        switch (orderType) {
            case ORDER_TYPE_JYLT:
            case ORDER_TYPE_MNTJ:
                switch (payType) {
                    case 1:
                        return "普康宝";
                    case 2:
                        return "微信";
                    case 3:
                        return "普康宝+微信";
                }
                // Without this break an unmatched payType would fall into the SRYS table and could
                // return a wrong label.
                break;
            case ORDER_TYPE_SRYS:
                switch (payType) {
                    case 1:
                        return "普康宝";
                    case 2:
                        return "普康宝+微信";
                }
                break;
        }
        return "";
    }

    /**
     * Picks the time field that fits the type. JYLT, JKLY and JZYX use registeredTime and MNTJ
     * uses expirationTime. Concatenation turns a null field into the text "null", because only the
     * WDKQ branch checks for an empty value. SRYS, SPYS, JJJC and unknown types give an empty
     * string.
     */
    public String getShowTime() {
        switch (orderType) {
            case ORDER_TYPE_JYLT:
                return "期望就诊时间: " + registeredTime;
            case ORDER_TYPE_MNTJ:
                return "预约时间: " + expirationTime;
            case ORDER_TYPE_JKLY:
                return "出行日：" + registeredTime;
            case ORDER_TYPE_SRYS:
                return "";
            case ORDER_TYPE_JZYX:
                return "检查时间：" + registeredTime;
            case ORDER_TYPE_WDKQ:
                // Only statuses 1 to 3 show a validity date. expirationTime is read with the
                // pattern yyyy-MM-dd HH:mm:ss and written as yyyy-MM-dd, which drops the time of
                // day.
                if (orderStatus == 1 || orderStatus == 2 || orderStatus == 3) {
                    return StringUtil.isNull(expirationTime) ? "" : "有效期至：" + DateUtils.dateStrFormatChange(expirationTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                } else {
                    return "";
                }
        }
        return "";
    }

    /**
     * Only JYLT, MNTJ and JZYX show the person's name, each with its own label; every other type,
     * known or not, gives an empty string.
     */
    public String getUserNameInfo() {
        switch (orderType) {
            case ORDER_TYPE_WDKQ:
                return "";
            case ORDER_TYPE_JYLT:
                return "就诊人: " + userName;
            case ORDER_TYPE_MNTJ:
                return "体诊人: " + userName;
            case ORDER_TYPE_SRYS:
                return "";
            case ORDER_TYPE_SPYS:
                return "";
            case ORDER_TYPE_JZYX:
                return "检查人：" + userName;
        }
        return "";
    }

    @Nullable
    public List<OperateButton> assembleOperateButton(final Context context) {
        OperateButton button = null;
        switch (orderType) {
            case ORDER_TYPE_JYLT:
                // The literal cases here follow the default numbering of getOrderStatus: 1 is a
                // finished order, 5 and 6 are cancelled ones, and 3 and 4 are still in progress.
                switch (orderStatus) {
                    case 1:
                    case 5:
                    case 6:
                        button = OperateButton.create("再次预约", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> GetOrderH5Request.openOutpatientGreenChannel(context, registeredCode));
                        break;
                    case 3:
                    case 4:
                        button = OperateButton.create("联系客服", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> new ServiceHelperDialog(context).show());
                        break;
                }
                break;
            case ORDER_TYPE_MNTJ:
                switch (orderStatus) {
                    case 1:
                        // Without a report no button is made, so the method returns null for this
                        // status.
                        if (isCreateReport) {
                            button = OperateButton.create("查看报告", R.drawable.common_bg_shape_empty_primary_15, com.nordaria.hhm.R.color.colorPrimaryDark, () -> GetOrderH5Request.openPhysicalReport(context, serviceNumber));
                        }
                        break;
                    case 3:
                    case 4:
                        button = OperateButton.create("联系客服", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> new ServiceHelperDialog(context).show());
                        break;
                    case 5:
                        // This button carries a null action, so code that runs button actions has
                        // to check for null before calling run.
                        button = OperateButton.create("删除订单", R.drawable.common_bg_shape_gray_15, R.color.color_999999, null);
                        break;
                }
                break;
            case ORDER_TYPE_SRYS:
                switch (orderStatus) {
                    // In the default numbering, 8 is the state waiting for consultation and 1 the
                    // finished one; the finished one opens the consultation record looked up by
                    // userName.
                    case 8:
                        button = OperateButton.create("联系客服", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> new ServiceHelperDialog(context).show());
                        break;
                    case 1:
                        button = OperateButton.create("咨询记录", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> GetOrderH5Request.openConsultRecord(context, userName));
                        break;
                }
                break;
            case ORDER_TYPE_SPYS:
                switch (orderStatus) {
                    case 1:
                    // Status 10 is the refund-in-progress state in the default numbering.
                    case 10:
                        button = OperateButton.create("联系客服", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> new ServiceHelperDialog(context).show());
                        break;
                }
                break;
            case ORDER_TYPE_JZYX:
                switch (orderStatus) {
                    case ORDER_STATUS_PAYED:
                    case ORDER_STATUS_DOING:
                        button = OperateButton.create("联系客服", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> new ServiceHelperDialog(context).show());
                        break;
                }
                break;
            case ORDER_TYPE_WDKQ:
                switch (orderStatus) {
                    case ORDER_STATUS_PAYED:
                    case ORDER_STATUS_DOING:
                    case ORDER_STATUS_DONE:
                        // The cast requires context to be an Activity. Any other Context throws
                        // ClassCastException when the button runs, not when it is built.
                        button = OperateButton.create("查看券码", R.drawable.common_bg_shape_empty_primary_15, com.nordaria.hhm.R.color.colorPrimaryDark, () -> GetOrderH5Request.openDetailBySourceNo((Activity) context, orderType, registeredCode));
                        break;
                    case ORDER_STATUS_CANCEL:
                        button = OperateButton.create("删除订单", R.drawable.common_bg_shape_gray_15, R.color.color_999999, null);
                        break;
                }
                break;
            case ORDER_TYPE_JKLY:
                switch (orderStatus) {
                    case ORDER_STATUS_PAY:
                        // Like the delete buttons, the cancel button has a null action.
                        button = OperateButton.create("取消订单", R.drawable.common_bg_shape_gray_15, R.color.color_999999, null);
                        break;
                    case ORDER_STATUS_PAYED:
                        // This is the only case with two buttons, so it builds and returns its own
                        // list instead of setting button.
                        List<OperateButton> buttons = new ArrayList<>();
                        buttons.add(OperateButton.create("取消订单", R.drawable.common_bg_shape_gray_15, R.color.color_999999, null));
                        buttons.add(OperateButton.create("联系客服", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> new ServiceHelperDialog(context).show()));
                        return buttons;
                    case ORDER_STATUS_DOING:
                    case ORDER_STATUS_DONE:
                    case ORDER_STATUS_CANCEL:
                        button = OperateButton.create("联系客服", R.drawable.common_bg_shape_gray_15, R.color.color_999999, () -> new ServiceHelperDialog(context).show());
                        break;
                }
                break;
        }
        return button == null ? null : Collections.singletonList(button);
    }

    /**
     * JZYX, WDKQ, JKLY and JJJC use the named constants. The default branch covers JYLT, MNTJ,
     * SRYS, SPYS and any unknown type with a separate numbering, where 1 is finished and 2 awaits
     * payment. For example, status 1 reads as booking in progress for JZYX but as finished for
     * MNTJ. Unlisted statuses give an empty string.
     */
    public String getOrderStatus() {
        switch (orderType) {
            case ORDER_TYPE_JZYX:
                switch (orderStatus) {
                    case ORDER_STATUS_PAY:
                        return "待支付";
                    case ORDER_STATUS_PAYED:
                        return "预约中";
                    case ORDER_STATUS_DOING:
                        return "待就诊";
                    case ORDER_STATUS_DONE:
                        return "已完成";
                    case ORDER_STATUS_CANCEL:
                        return "已取消";
                }
                break;
            case ORDER_TYPE_WDKQ:
                // Statuses 1 to 3 all read as finished. These are the same three statuses for
                // which getShowTime shows a validity date and assembleOperateButton offers the
                // coupon-code button.
                switch (orderStatus) {
                    case ORDER_STATUS_PAY:
                        return "待支付";
                    case ORDER_STATUS_PAYED:
                    case ORDER_STATUS_DOING:
                    case ORDER_STATUS_DONE:
                        return "已完成";
                    case ORDER_STATUS_CANCEL:
                        return "已取消";
                }
                break;
            case ORDER_TYPE_JKLY:
                switch (orderStatus) {
                    case ORDER_STATUS_PAY:
                        return "待支付";
                    case ORDER_STATUS_PAYED:
                        return "待成团";
                    case ORDER_STATUS_DOING:
                        return "待出行";
                    case ORDER_STATUS_DONE:
                        return "已完成";
                    case ORDER_STATUS_CANCEL:
                        return "已取消";
                }
                break;
            case ORDER_TYPE_JJJC:
                switch (orderStatus) {
                    case ORDER_STATUS_PAY:
                        return "待支付";
                    case ORDER_STATUS_PAYED:
                        return "待发货";
                    case ORDER_STATUS_DOING:
                        return "已发货";
                    case ORDER_TYPE_SRYS:
                        return "待检测";
                    case ORDER_TYPE_SPYS:
                        return "已完成";
                    case ORDER_TYPE_JZYX:
                        return "待审核";
                    case ORDER_TYPE_WDKQ:
                        return "已关闭";
                }
                break;
            default:
                switch (orderStatus) {
                    case 1:
                        return "已完成";
                    case 2:
                        return "待支付";
                    case 3:
                        return "预约中";
                    case 4:
                        return "待就诊";
                    case 5:
                    case 6:
                        return "已取消";
                    case 7:
                        return "已退货";
                    case 8:
                        return "待咨询";
                    case 9:
                        return "待体检";
                    case 10:
                        return "退款中";
                }
                break;
        }
        return "";
    }

    /**
     * Returns the icon resource id as first and the label as second. An unknown type yields 0 and
     * an empty string, and 0 is not a valid Android resource id.
     */
    public Pair<Integer, String> getOrderType() {
        String orderString = "";
        int orderResId = 0;
        switch (orderType) {
            case ORDER_TYPE_JYLT:
                orderString = "门诊绿通";
                orderResId = R.mipmap.order_icon_jylt;
                break;
            case ORDER_TYPE_MNTJ:
                orderString = "体检预约";
                orderResId = R.mipmap.order_icon_mntj;
                break;
            case ORDER_TYPE_SRYS:
                orderString = "图文医生";
                orderResId = R.mipmap.order_icon_srys;
                break;
            case ORDER_TYPE_SPYS:
                orderString = "视频医生";
                orderResId = R.mipmap.order_icon_spys;
                break;
            case ORDER_TYPE_JZYX:
                orderString = "精准影像";
                orderResId = R.mipmap.order_icon_jzyx;
                break;
            case ORDER_TYPE_WDKQ:
                orderString = "卡券";
                orderResId = R.mipmap.order_icon_wdkq;
                break;
            case ORDER_TYPE_JKLY:
                orderString = "健康疗养";
                orderResId = R.mipmap.ic_order_jkly;
                break;
            case ORDER_TYPE_JJJC:
                orderString = "居家检测";
                orderResId = R.mipmap.ic_jjjc;
        }
        return Pair.create(orderResId, orderString);
    }

    @Override
    public String toString() {
        return "HealthOrderBean{" +
                "userName='" + userName + '\'' +
                ", orderType=" + orderType +
                ", orderStatus=" + orderStatus +
                ", hospitalName='" + hospitalName + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", registeredTime='" + registeredTime + '\'' +
                ", expirationTime='" + expirationTime + '\'' +
                '}';
    }

    /**
     * Holder for one button's text, background drawable id, text colour id and click action.
     */
    public static class OperateButton {
        public String showText;
        public int bgRes;
        public int textColorRes;
        public Runnable action;
        /**
         * create never sets this, so it stays 0 unless assigned directly.
         */
        public int operateType;

        /**
         * Stores the arguments as given, without checks; a null action is kept as null.
         */
        public static OperateButton create(String showText, int bgRes, int textColorRes, Runnable action) {
            OperateButton button = new OperateButton();
            button.showText = showText;
            button.bgRes = bgRes;
            button.textColorRes = textColorRes;
            button.action = action;
            return button;
        }
    }
}
