/*
 * Reads the clipboard and, if it holds text, sends that text to SystemRequest.getByJumpWorld. When
 * the response carries coupon data, it opens CouponDialogActivity with that data, using the
 * application context.
 */
package com.nordaria.pukangbao.home;

import com.nordaria.pukangbao.base.util.ClipboardUtil;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.model.CouponBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

/**
 * 优惠券
 */
public class CouponUtil {
    public static void checkClipboardCoupon() {
        String clipboardContent = ClipboardUtil.getClipboardContent();
        PKLogUtil.d("CouponUtil", "口令: " + clipboardContent);
        // Nothing is requested when StringUtil.isNull reports the clipboard content as empty.
        if (StringUtil.isNull(clipboardContent)) return;
        SystemRequest.getByJumpWorld(clipboardContent, new PKSubscriber<CouponBean>(CoreUtil.getApp()) {
            @Override
            public void onNext(CouponBean couponBean) {
                super.onNext(couponBean);
                // A null bean or null data opens no dialog.
                if (couponBean != null && couponBean.data != null)
                    CouponDialogActivity.startCouponDialog(CoreUtil.getApp(), couponBean.data);
            }
        }.hideToast());
    }
}
