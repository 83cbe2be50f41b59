/*
 * Builder collects two click listeners, and create() returns a non-cancelable AlertDialog in the
 * SDK dialog style whose refuse and apply buttons dismiss it and then call the matching listener
 * with the pressed button's view.
 */
package com.galmenix.android.sdk.uikit.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.StyleRes;

/**
 * Asks the user to allow handing over to a partner page. Either button closes the dialog before
 * its listener runs.
 */
public class HHAuthDialog {

    public static class Builder {
        private final Context context;
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public AlertDialog create() {
            // setCancelable(false) leaves the two buttons as the only way to close the dialog.
            AlertDialog dialog = new AlertDialog.Builder(context, StyleRes.hh_sdk_dialog)
                    .setTitle(StringIds.hh_auth_dialog_title)
                    .setMessage(StringIds.hh_auth_dialog_content)
                    .setCancelable(false)
                    .create();
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(StringIds.hh_auth_refuse_btn), (d, w) -> {
                d.dismiss();
                // The listener field is read at click time, so a listener set on the builder after
                // create() still runs; w is the button constant, so getButton returns the pressed
                // button.
                if (cancelListener != null) cancelListener.onClick(dialog.getButton(w));
            });
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(StringIds.hh_auth_apply_btn), (d, w) -> {
                d.dismiss();
                if (confirmListener != null) confirmListener.onClick(dialog.getButton(w));
            });
            return dialog;
        }
    }
}
