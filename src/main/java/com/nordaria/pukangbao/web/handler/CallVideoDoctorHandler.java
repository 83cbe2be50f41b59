/*
 * Bridges two page calls into the HHManager video-doctor service: each parses a JSON string
 * carrying userToken and orderId, records the orderId with setExtensionBeforeLogin, logs in with
 * the token and, on success, either starts a call or opens the message screen. skipChatHome skips
 * the login step when HHManager already reports a logged-in session. Input problems end in a log
 * line, and the page gets no reply.
 */
package com.nordaria.pukangbao.web.handler;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.nordaria.hhm.HHManager;
import com.nordaria.hhm.listener.SimpleHHCallListener;
import com.nordaria.hhm.listener.SimpleHHLoginListener;
import com.nordaria.pkweb.handler.NativeHandler;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import org.json.JSONObject;

/**
 * 呼叫视频医生
 */
public class CallVideoDoctorHandler implements NativeHandler {

    private static final String TAG = "CallVideoDoctorHandler";
    /**
     * Used both to start HHManager screens and, in the error path of callVideoDoctor, to post a
     * toast onto the UI thread.
     */
    private final Activity context;

    public CallVideoDoctorHandler(Activity context) {
        this.context = context;
    }

    @JavascriptInterface
    public void callVideoDoctor(String json) {
        if (context == null || StringUtil.isNull(json)) {
            PKLogUtil.e(TAG, "context is null or 视频医生json is empty: " + json);
            return;
        }

        PKLogUtil.d(TAG, "json: " + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString yields an empty string for a missing key, so an absent userToken is
            // stopped by the isNull check below while an absent orderId is still passed on as an
            // empty value.
            final String userToken = jsonObject.optString("userToken");
            String orderId = jsonObject.optString("orderId");
            PKLogUtil.d(TAG, "orderId=" + orderId);
            if (StringUtil.isNull(userToken)) {
                PKLogUtil.e(TAG, "userToken is empty!");
                return;
            }
            HHManager.setExtensionBeforeLogin(orderId);
            HHManager.login(context, userToken, new SimpleHHLoginListener() {
                @Override
                public void onSuccess() {
                    // The same token is reused for the call; other login outcomes only get
                    // SimpleHHLoginListener's own handling, so no call is placed.
                    HHManager.call(context, userToken, new SimpleHHCallListener());
                }
            });

        } catch (Exception e) {
            // JavaScript bridge methods run off the main thread, so the toast is posted to the UI
            // thread; this catch is reached, for example, when the string is not valid JSON.
            context.runOnUiThread(() -> ToastUtil.show("参数有误！"));
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void skipChatHome(String json) {
        PKLogUtil.d(TAG, "h5 call Android [skipChatHome] method, json=" + json);

        if (context == null) {
            PKLogUtil.e(TAG, "context is null!");
            return;
        }

        // An existing session goes straight to the message screen without reading or requiring
        // json at all.
        if (HHManager.isLogined(context)) {
            HHManager.message(context);
            return;
        }


        if (StringUtil.isNull(json)) {
            PKLogUtil.e(TAG, "json is null!");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            final String userToken = jsonObject.optString("userToken");
            String orderId = jsonObject.optString("orderId");
            PKLogUtil.d(TAG, "orderId=" + orderId);
            if (StringUtil.isNull(userToken)) {
                PKLogUtil.e(TAG, "userToken is empty!");
                return;
            }
            HHManager.setExtensionBeforeLogin(orderId);
            HHManager.login(context, userToken, new SimpleHHLoginListener() {
                @Override
                public void onSuccess() {
                    HHManager.message(context);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
