/*
 * Routes the result of a file chooser, photo or video capture that the web page started back into
 * the page's pending upload callback, then clears that callback so it fires at most once. A
 * subclass must call setXmWebView before results or lifecycle events arrive; until it does, each
 * override leaves the web view alone.
 */
package com.sdk.xmwebviewsdk.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.xmwebviewsdk.utils.CommonUtils;
import com.sdk.xmwebviewsdk.view.XMWebView;

import java.io.File;

/**
 * 承载 XMWebView 的页面：子类设置布局并通过 setXmWebView 交入 XMWebView，
 * 这里把选文件、拍照、录像的结果交回网页，并随页面暂停、恢复、销毁 XMWebView。
 */
public class XMWebViewActivity extends AppCompatActivity {
    private XMWebView mXmWebView;

    public void setXmWebView(XMWebView xmWebView) {
        mXmWebView = xmWebView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mXmWebView == null) {
            return;
        }
        // This is the callback the web view stored when the page asked for files; with none
        // pending, the result is ignored.
        ValueCallback<Uri[]> callback = mXmWebView.getmUploadMessageForAndroid5();
        if (callback == null) {
            return;
        }
        Uri[] result = null;
        if (requestCode == XMWebView.HTML_PHOTO_PICTURE_ANDROID_5) {
            if (resultCode == RESULT_OK) {
                // The camera wrote to the fixed path given when the capture intent was built, so
                // the result Intent carries no data and the path is rebuilt here.
                result = new Uri[]{Uri.fromFile(new File(CommonUtils.getPhotoPicturePath(this)))};
            }
        } else if (requestCode == XMWebView.FILECHOOSER_RESULTCODE_FOR_ANDROID_5
                || requestCode == XMWebView.HTML_CAMERA_ANDROID_5) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        } else {
            // Other request codes return before the callback is touched, so a pending upload stays
            // open for its own result.
            return;
        }
        // A cancelled or empty result still sends null, which releases the page's chooser; the
        // stored callback is then dropped so it cannot be called twice.
        callback.onReceiveValue(result);
        mXmWebView.setmUploadMessageForAndroid5(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mXmWebView != null) {
            mXmWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mXmWebView != null) {
            mXmWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mXmWebView != null) {
            // The web view is torn down before super.onDestroy, and the reference is dropped so
            // any late result finds null and returns early.
            mXmWebView.onDestory();
            mXmWebView = null;
        }
        super.onDestroy();
    }
}
