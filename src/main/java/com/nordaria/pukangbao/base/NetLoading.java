/*
 * Keeps a reference-counted progress dialog. Each showLoading adds one to the counter and each
 * dismissLoading takes one away. The dialog is dismissed and dropped only when the count returns
 * to zero, so overlapping requests share one dialog. create must run first to build the dialog,
 * and it must run again after a full dismiss.
 */
package com.nordaria.pukangbao.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

/**
 * 网络加载类,记录加载次数
 */
public class NetLoading implements ILoadingHandler {

    private static final String TAG = "NetLoading";
    private ProgressDialog dialog;
    private int count = 0;

    private void initDialog(Activity context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A back-key cancel dismisses the dialog outside dismissLoading, so the count is
                // reset to match.
                count = 0;
            }
        });
    }

    @Override
    public void create(Activity context) {
        if (context == null) {
            return;
        }
        if (dialog == null) {
            initDialog(context);
        }
    }

    @Override
    public void dismissLoading() {
        try {
            if (count <= 0 || dialog == null) {
                return;
            }
            count--;
            // Example: two showLoading calls give count 2; the first dismiss leaves 1 and the
            // dialog up, and the second reaches 0 and releases it.
            if (count == 0 && dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            PKLogUtil.e(TAG, e.getMessage());
        }
    }

    @Override
    public void showLoading(String msg) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.setMessage(StringUtil.isNull(msg) ? "加载中" : msg);
            dialog.show();
        } catch (Exception e) {
            PKLogUtil.e(TAG, e.getMessage());
        }
        count++;
    }
}
