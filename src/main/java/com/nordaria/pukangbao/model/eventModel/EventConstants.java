/*
 * Gathers the string keys for app events in one class, so that code on both sides of an event can
 * refer to one constant rather than retyping the string.
 */
package com.nordaria.pukangbao.model.eventModel;

public class EventConstants {

    /**
     * 切换卡
     */
    public static final String EVENT_CHANGE_CARD = "event_change_card";

    /**
     *  我的-常访-点击足部
     */
    public static final String EVENT_FUN_WDCF_FOOT = "event_fun_wdcf_foot";

    /**
     * 订单删除
     */
    public static final String EVENT_MNTJ_ORDER_DELETE = "event_mntj_order_delete";

    /**
     * H5 按下返回键
     */
    public static final String EVENT_H5_GOBACK = "event_h5_goback";
}
