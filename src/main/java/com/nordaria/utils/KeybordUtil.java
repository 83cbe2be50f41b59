/*
 * Hides the soft keyboard for an activity's window, and shows it for a given view, both through
 * the system InputMethodManager. Null arguments return silently, and exceptions are logged through
 * PKLogUtil instead of being thrown.
 */
package com.nordaria.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘工具类
 */
public class KeybordUtil {

    private static final String TAG = "KeybordUtil";

    /**
     * 关闭键盘
     *
     * @param atyCur 当前activity
     */
    public static void closeKeybord(Activity atyCur) {

        if (atyCur == null)
            return;

        try {
            InputMethodManager imm = (InputMethodManager) atyCur.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The decor view belongs to the whole window, so its token hides the keyboard
            // whichever child has focus, even when no view is focused.
            View currentFocus = atyCur.getWindow().getDecorView();
            // 通过DecorView的窗口token关闭键盘
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            // PKLogUtil skips the call when getMessage() is null, so an exception without a
            // message leaves no log entry.
            PKLogUtil.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * 显示键盘(edittext获取焦点触发键盘事件弹出)
     *
     * @param context  当前context
     * @param editText 当前的edittext
     */
    public static void showInput(Context context, View editText) {

        if (context == null || editText == null)
            return;

        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Focus is requested first because the input method serves the focused view;
                // showSoftInput on an unfocused view can be ignored.
                editText.requestFocus();
                imm.showSoftInput(editText, 0);
            }
        } catch (Exception e) {
            PKLogUtil.e(TAG, e.getMessage(), e);
        }
    }
}
