/*
 * Collects UI helpers: hiding the soft keyboard from an activity or a view, applying one fixed set
 * of WebView settings, a process-wide double-click guard, and resizing a preview view held in a
 * RelativeLayout. The preview size depends on a photo flag or on the device kind that SdkSettings
 * reports. The click guard keeps its last accepted time in a static field shared by every caller.
 * Layout changes cast the view's params to RelativeLayout.LayoutParams and catch any exception, so
 * a view in another kind of parent is left unchanged.
 */
package com.galmenix.android.sdk.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.uikit.widget.gesturesview.utils.DimenUtils;

public class UiUtils {
    /**
     * Time in milliseconds of the last click that isFastClick let through; shared by every caller.
     */
    private static long lastClickTime;

    public static void hideSoftInput(Context context) {
        // Only an Activity has a current focus to query; any other context returns at once.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        if (((Activity) context).getCurrentFocus() == null) {
            return;
        }
        try {
            View v = ((Activity) context).getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is cleared from the field as well, not just the keyboard hidden.
            v.clearFocus();
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideSoftInputFromView(View v) {
        // A view without a window token is not attached to a window, so there is no keyboard to
        // hide from it.
        if (v == null || v.getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void configWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        // Both the app cache and HTTP caching are off, so every page load goes to the network.
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport fits wide pages to the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets secure pages load some insecure content that the WebView
            // treats as low risk, such as images.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //禁用file协议
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // On Jelly Bean and older, these JavaScript interfaces are added by the system WebView and
        // stay reachable from page scripts unless they are removed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A click within 300 ms of the last accepted one counts as fast and does not move
        // lastClickTime, so clicks at 0, 200 and 400 ms accept only 0 and 400.
        if (time - lastClickTime < 300) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    /**
     * 调整大小
     */
    public static void adjustLayoutParams(Context context, View preview,boolean requiredEnableTakePhoto) {
        // The default is a 120 by 159 dp window, 36 dp from the top and 15 dp from the end.
        int width1 = (int) DimenUtils.dpToPx(context, 120);
        int height1 = (int) DimenUtils.dpToPx(context, 159);
        int top1 = (int) DimenUtils.dpToPx(context, 36);
        int end1 = (int) DimenUtils.dpToPx(context, 15);
        // When photo taking is required, -1 (MATCH_PARENT) makes the preview fill its parent with
        // no margins.
        if (requiredEnableTakePhoto){
            end1=0;
            width1=-1;
            height1=-1;
            top1=0;
        }
        try {
            RelativeLayout.LayoutParams lps =
                    (RelativeLayout.LayoutParams) preview.getLayoutParams();
            lps.width = width1;
            lps.height = height1;
            lps.setMarginEnd(end1);
            // setMargins writes left, top, right and bottom, so the right margin ends up matching
            // the end margin set just above.
            lps.setMargins(0, top1, end1, 0);
            preview.setLayoutParams(lps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void adjustLayoutForDevice(Context context, Configuration configuration,
            View preview) {
        // When the host supplies its own preview size, device-based sizing is skipped entirely.
        if (SdkSettings.enableCustomPreviewSize){
            return;
        }
        // The 72 by 120 dp default is computed here but only applied below on TV or sound devices.
        int width = (int) DimenUtils.dpToPx(context, 72);
        int height = (int) DimenUtils.dpToPx(context, 120);
        if (SdkSettings.isTvDevice()) {
            //todo 540 的按钮宽高
            height = (int) (DisplayUtils.getScreenHeight(context) * 160f / 540f);
            width = (int) (height * 0.8125f);
        } else if (SdkSettings.isSoundDevice()) {
            // width and height are swapped while scaling
            int newWidth = (int) (height * 1.5);
            height = (int) (width * 1.5);
            width = newWidth;
        }
        try {
            if (SdkSettings.isTvDevice() || SdkSettings.isSoundDevice()) {
                RelativeLayout.LayoutParams lps =
                        (RelativeLayout.LayoutParams) preview.getLayoutParams();
                lps.width = width;
                lps.height = height;
                if (SdkSettings.isTvDevice()) {
                    // Both device kinds get the same margins, 10 dp from the top and 20 dp from
                    // the right.
                    lps.setMargins(0, (int) DimenUtils.dpToPx(context, 10),
                            (int) DimenUtils.dpToPx(context, 20), 0);
                }
                if (SdkSettings.isSoundDevice()) {
                    lps.setMargins(0, (int) DimenUtils.dpToPx(context, 10),
                            (int) DimenUtils.dpToPx(context, 20), 0);
                }
                preview.setLayoutParams(lps);
            }
        } catch (Exception ignored) {
        }
    }
}
