/*
 * Answers a WebView file-chooser request by holding its callback, asking for camera and storage
 * permissions, and then opening the image picker. Picked Uris or null go back through that
 * callback. onShowFileChooser stores the callback in valueCallbacks and starts request(). Every
 * answering path reads valueCallbacks, answers it once and then sets it to null, so a later result
 * finds nothing to answer. The activity is held only weakly, so it can be collected while
 * permission or picking is in progress.
 */
package com.nordaria.pukangbao.web.base;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.imagepicker.OnImagePickListener2;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pkweb.resultback.ResultBackManager;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.utils.ListUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FileWebChromeClient {

    /**
     * Pending WebView callback, or null when no chooser is open. It is answered at most once per
     * request.
     */
    private ValueCallback<Uri[]> valueCallbacks;

    public FileWebChromeClient(Activity activity, ResultBackManager resultBackManager) {
        mActivityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Weak so a pending permission or picker flow does not keep the activity from being garbage
     * collected.
     */
    private WeakReference<Activity> mActivityWeakReference = null;

    // 申请权限后打开图片选择器
    private void request() {
        // If the activity is gone, this returns without answering valueCallbacks.
        if (mActivityWeakReference == null || mActivityWeakReference.get() == null) return;
        final Activity context = mActivityWeakReference.get();
        PKPermission.with(context).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PKPermissionCallback((context)) {
            @Override
            public void onDenied(@NonNull
                                         List<String> permissions, @NonNull
                                         List<String> deniedForever) {
                super.onDenied(permissions, deniedForever);
                // Answering null tells the WebView the chooser was cancelled, so the page's file
                // input can be used again.
                if (valueCallbacks != null) {
                    valueCallbacks.onReceiveValue(null);
                }
                valueCallbacks = null;
            }

            @Override
            public void onGranted(List<String> permissions) {
                PKImagePicker.Builder builder = PKImagePicker.builder(context);
                builder.setSelectMode(10);
                // One listener receives both outcomes: picked Uris in onImagePick, or an error in
                // onPickFailed.
                builder.setUriFailListener(new OnImagePickListener2<Uri>() {
                    @Override
                    public void onImagePick(@Nullable ArrayList<Uri> result) {
                        // The callback may already have been answered and cleared, so there is
                        // nothing to deliver.
                        if (null == valueCallbacks) return;
                        // An empty pick is reported as a cancel (null) rather than as an empty
                        // array.
                        if (ListUtil.isEmpty(result)) {
                            valueCallbacks.onReceiveValue(null);
                        } else {
                            // Copies the list into an array, e.g. two picked Uris become a Uri[2]
                            // in pick order.
                            valueCallbacks.onReceiveValue(result.toArray(new Uri[0]));
                        }
                        valueCallbacks = null;
                    }

                    @Override
                    public void onPickFailed(int errCode, String message) {
                        if (valueCallbacks != null) {
                            valueCallbacks.onReceiveValue(null);
                        }
                        valueCallbacks = null;
                    }
                });
                builder.request();
            }
        }).request();
    }

    /**
     * Overwrites any earlier pending callback, which is then never answered from here.
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.valueCallbacks = filePathCallback;
        request();
        // return true 表示由我们自己逻辑处理文件选择，否则系统默认处理
        return true;
    }
}
