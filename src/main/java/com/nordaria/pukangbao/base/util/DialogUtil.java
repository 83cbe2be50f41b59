/*
 * Builds and shows confirmation and alert dialogs in three styles: CommonDialog, AlertDialog with
 * the AlertDialogCustom theme, and PKCommonDialog. The CommonDialog and PKCommonDialog helpers
 * wrap the caller's listener so the dialog is dismissed first and the listener, which may be null,
 * runs after. Every helper shows its dialog at once. Only showSingleCustomDialog checks that the
 * activity is still alive, and the AlertDialog and PKCommonDialog helpers return the dialog so
 * callers can dismiss it later.
 */
package com.nordaria.pukangbao.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.widget.CommonDialog;
import com.nordaria.pukangbao.base.widget.PKCommonDialog;
import com.nordaria.utils.StringUtil;

public class DialogUtil {
    /**
     * Two-button CommonDialog; either button dismisses and then forwards to the matching listener
     * method when listener is non-null.
     */
    public static void showDoubleCustomDialog(Context context, String title, String content, final CommonDialog.onClickBottomListener listener) {
        final CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle(title)
                .setMessage(content)
                .setOnClickBottomListener(new CommonDialog.onClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Dismissing before forwarding means the listener runs with the dialog
                        // already closing.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onPositiveClick();
                        }
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onNegtiveClick();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * 普通通用双按钮弹窗
     *
     * @param context           对话框上下文
     * @param title             对话框标题
     * @param message           对话框内容
     * @param positiveButtonStr 确定button内容
     * @param positiveListener  确定监听事件
     * @param negativeButtonStr 取消button内容
     * @param negativeListener  取消监听事件
     */
    public static AlertDialog showDoubleDialog(Context context, String title, String message, String positiveButtonStr,
                                               DialogInterface.OnClickListener positiveListener, String negativeButtonStr,
                                               DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        // An empty or null title is skipped so no blank title area is set; the message uses
        // StringUtil.isNotNull for the same purpose.
        if (title != null && title.length() > 0) { // 设置了标题
            builder.setTitle(title);
        }
        if (StringUtil.isNotNull(message)) { // 设置了内容
            builder.setMessage(message);
        }
        // Not cancelable, so back presses and outside touches leave it open and the user has to
        // pick a button.
        builder.setCancelable(false);
        builder.setPositiveButton(positiveButtonStr, positiveListener);
        builder.setNegativeButton(negativeButtonStr, negativeListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Returned so the caller can keep a handle and dismiss it later.
        return dialog;
    }

    public static PKCommonDialog showDoublePKDialog(Context context, String title, CharSequence message, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener) {
        // Defaults to an empty sub-message and the labels "确定" and "取消".
        return showDoublePKDialog(context, title, message, "", "确定", "取消", okListener, cancelListener);
    }

    public static PKCommonDialog showDoublePKDialog(Context context, String title, CharSequence message, CharSequence subContent, String okStr, String cancelStr, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener) {
        // Both wrappers dismiss the DialogInterface passed to the callback before forwarding, and
        // skip forwarding when the caller's listener is null.
        PKCommonDialog receiveDialog = new PKCommonDialog(context).setTitle(title).setMessage(message).setSubMessage(subContent).setOkBtnStr(okStr).setCancelBtnStr(cancelStr).setOkClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onClick(dialog, which);
                }
            }
        }).setCancelClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, which);
                }
            }
        });
        receiveDialog.show();
        return receiveDialog;
    }

    public static void showSingleCustomDialog(Activity activity, String title, String content, String confirmText, final View.OnClickListener listener) {
        final CommonDialog dialog = new CommonDialog(activity);
        // single-button mode; the positive label is set only when confirmText is non-empty,
        // otherwise it stays as CommonDialog sets it.
        dialog.setTitle(title).setSignle(true).setMessage(content);
        if (StringUtil.isNotNull(confirmText)) {
            dialog.setPositive(confirmText);
        }
        dialog.setOnClickBottomListener(new CommonDialog.onClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                if (listener != null) {
                    // The View argument is always null here, so listeners must not use it.
                    listener.onClick(null);
                }
            }

            @Override
            public void onNegtiveClick() {
                // The negative path only dismisses and never calls listener.
                dialog.dismiss();
            }
        });
        // Shown only for a non-null activity that is not finishing; otherwise the built dialog is
        // simply dropped.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public static PKCommonDialog showSinglePKDialog(Context context, String title, CharSequence message, CharSequence subContent, String okStr, final DialogInterface.OnClickListener okListener) {
        // Single-button PKCommonDialog; the OK wrapper dismisses first and then calls okListener
        // when non-null.
        PKCommonDialog receiveDialog = new PKCommonDialog(context).single().setTitle(title).setSubMessage(subContent).setMessage(message).setOkBtnStr(okStr).setOkClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onClick(dialog, which);
                }
            }
        });
        receiveDialog.show();
        return receiveDialog;
    }

    /**
     * 单按钮错误button
     */
    public static AlertDialog showSingleErrorDialog(Context context, String title, String message, String positiveButtonStr,
                                                    DialogInterface.OnClickListener listener) {
        // Same setup as showDoubleDialog but with only a positive button; it is also
        // non-cancelable, so that button is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        if (title != null && title.length() > 0) { // 设置了标题
            builder.setTitle(title);
        }
        if (StringUtil.isNotNull(message)) { // 设置了内容
            builder.setMessage(message);
        }
        builder.setPositiveButton(positiveButtonStr, listener);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
