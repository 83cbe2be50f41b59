/*
 * Inflates placeholder views for empty lists and denied access. Most use the shared layout_empty
 * layout, filling its text and, when given, its icon. getEmptyViewFromType maps each EMPTY_
 * constant to an icon and message and falls back to "暂无数据" for any other value. Views are inflated
 * without a parent, so the root's layout params apply only once the caller attaches the view.
 */
package com.nordaria.pukangbao.base.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordaria.pukangbao.base.R;

public class EmptyView {

    /**
     * Type codes read by getEmptyViewFromType; each picks its own icon and notice.
     */
    public static final int EMPTY_HEALTH_ORDER = 1;
    public static final int EMPTY_MESSAGE = 2;
    public static final int EMPTY_PATIENT = 3;
    public static final int EMPTY_PAYEE = 4;
    public static final int EMPTY_WDCX = 5;

    public static View emptyDefaultView(Activity activity) {
        return getEmptyView(activity, "暂无数据");
    }

    public static View emptyNetworkView(Activity activity) {
        return getEmptyView(activity, R.mipmap.empty_network, "暂未没有网络");
    }

    public static View getEmptyView(Activity activity, int resId, String emptyNotice) {
        // A null root with attachToRoot false returns the detached layout root for the caller to
        // add.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null, false);
        ImageView image = view.findViewById(R.id.empty_iv);
        TextView describe = view.findViewById(R.id.empty_describe_tv);
        image.setImageResource(resId);
        describe.setText(emptyNotice);
        return view;
    }

    /**
     * Leaves the ImageView as the layout defines it and sets only the notice text.
     */
    public static View getEmptyView(Activity activity, String emptyNotice) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null, false);
        TextView describe = view.findViewById(R.id.empty_describe_tv);
        describe.setText(emptyNotice);
        return view;
    }

    public static View getEmptyViewFromType(Activity activity, int type) {
        switch (type) {
            case EMPTY_HEALTH_ORDER:
                return getEmptyView(activity, R.mipmap.empty_health_order, "暂时没有订单");
            case EMPTY_MESSAGE:
                return getEmptyView(activity, R.mipmap.empty_message, "暂时没有信息");
            case EMPTY_PATIENT:
                return getEmptyView(activity, R.mipmap.empty_patient, "暂无就诊人信息");
            case EMPTY_PAYEE:
                return getEmptyView(activity, R.mipmap.empty_payee, "暂无领款信息");
            case EMPTY_WDCX:
                return getEmptyView(activity, R.mipmap.empty_network_query, "附近暂无网点信息");
            default:
                // Unknown type values, including 0, get the text-only default view.
                return getEmptyView(activity, "暂无数据");
        }
    }

    public static View noPermissionView(Activity activity) {
        return LayoutInflater.from(activity).inflate(R.layout.layout_no_permission, null, false);
    }
}
