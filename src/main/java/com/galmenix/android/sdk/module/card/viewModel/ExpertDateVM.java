/*
 * View model for an expert appointment card showing the time, name and order id passed to its
 * constructor. waitExpert hands the order id to a static wait method on HHSdk, which it looks up
 * by reflection at call time rather than referencing directly.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.widget.ExpertDateView;

import java.lang.reflect.Method;

public class ExpertDateVM extends ICardViewModel<ExpertDateView> {
    private String time;
    private String name;
    private String orderId;

    public ExpertDateVM(String time, String name, String orderId) {
        this.time = time;
        this.name = name;
        this.orderId = orderId;
    }

    @Override
    int getId() {
        return IdRes2.expert_date_card;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hh_card_list_expert_date_layout;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int typeId() {
        return 1005;
    }

    /**
     * Nothing happens for a null or empty order id. The method is invoked with a null receiver, so
     * HHSdk.wait(Context, String) must be static. A missing class or method, or any exception from
     * the call, is printed and swallowed, so the caller gets no failure signal.
     */
    public void waitExpert(Context mContext) {
        if (!TextUtils.isEmpty(orderId)) {
            try {
                Class cls = Class.forName("com.galmenix.android.sdk.HHSdk");
                if (null != cls) {
                    Method method = cls.getMethod("wait", Context.class, String.class);
                    if (null != method) {
                        method.invoke(null, mContext, orderId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
