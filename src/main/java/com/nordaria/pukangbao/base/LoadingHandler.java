/*
 * Loading handler backed by a ProgressDialog: create builds the dialog once, showLoading sets its
 * message and shows it, and dismissLoading hides it if it is visible.
 */
package com.nordaria.pukangbao.base;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingHandler implements ILoadingHandler {

    private ProgressDialog progressDialog;

    @Override
    public void create(Activity activity) {
        // Only the first call builds a dialog; later calls, even with another activity, keep the
        // dialog tied to the first activity.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            // The back key can cancel the dialog, but a touch outside it cannot.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String tag) {
        // showLoading before create does nothing.
        if (progressDialog == null) {
            return ;
        }
        progressDialog.setMessage(tag);
        progressDialog.show();
    }

}
