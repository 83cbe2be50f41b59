/*
 * Keeps at most one loading Dialog and the activity it was built for; showLoading reuses it for
 * the same activity and replaces it for another, and every hide alias dismisses it. Tips go to
 * short toasts through the application context, with the many show* names all routing to showTip.
 */
package com.galmenix.android.sdk.uikit.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * One modal loading indicator per helper, plus short tips shown as toasts. The indicator needs an
 * activity that is still running; with any other context only the tips appear.
 */
public class LoadingHelper {
    private Dialog loading;
    private Context owner;

    public void showLoading(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        // A different activity needs a new Dialog, since a dialog's window belongs to the context
        // it was built with; the old one is dismissed first so it does not stay on screen.
        if (loading == null || owner != context) {
            hideLoading(owner);
            owner = context;
            loading = new Dialog(context);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.setContentView(new ProgressBar(context));
            // Not cancelable, so back presses and outside touches leave it up until one of the
            // hide methods runs.
            loading.setCancelable(false);
            Window window = loading.getWindow();
            // A transparent window background leaves only the spinner visible.
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Repeated calls for the same activity do not show the dialog twice.
        if (!loading.isShowing()) loading.show();
    }

    public void show(Context context) {
        showLoading(context);
    }

    public void showProgress(Context context) {
        showLoading(context);
    }

    public void hideLoading(Context context) {
        // The dialog is kept after dismissing, so a later showLoading with the same activity shows
        // it again without rebuilding it.
        if (loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (Exception ignored) {
                // the activity's window is already gone
            }
        }
    }

    public void dismissLoading(Context context) {
        hideLoading(context);
    }

    public void dismiss(Context context) {
        hideLoading(context);
    }

    public void dismissProgress(Context context) {
        hideLoading(context);
    }

    public void showTip(Context context, String msg) {
        if (context == null || msg == null || msg.isEmpty()) return;
        // The application context lets the toast outlive the calling activity; null or empty text
        // shows nothing.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showTip(Context context, int msgRes) {
        // An unknown resource id makes getString throw Resources.NotFoundException.
        if (context != null) showTip(context, context.getString(msgRes));
    }

    public void showTips(Context context, String msg) {
        showTip(context, msg);
    }

    public void showTips(Context context, int msgRes) {
        showTip(context, msgRes);
    }

    public void showToast(Context context, String msg) {
        showTip(context, msg);
    }

    public void showMessage(Context context, String msg) {
        showTip(context, msg);
    }

    public void showError(Context context, String msg) {
        showTip(context, msg);
    }

    public void showErrorTips(Context context, String msg) {
        showError(context, msg);
    }

    public void showSuccess(Context context, String msg) {
        showTip(context, msg);
    }
}
