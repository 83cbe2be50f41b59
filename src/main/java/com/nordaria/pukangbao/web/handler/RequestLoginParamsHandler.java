/*
 * Fetches the H5 login parameters from the server and hands them to the page by evaluating
 * getLoginInfo in the WebView. GetSignMD5 starts the request, and a successful body is passed
 * through as text. Each failure path goes through parseErrorMessage, which sends an
 * errorCode/errorMessage JSON string to that same page function, so both outcomes reach the page
 * through one entry point.
 */
package com.nordaria.pukangbao.web.handler;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.nordaria.pkweb.handler.NativeHandler;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.utils.PKLogUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetSignMD5 H5请求客户登录签名
 */

public class RequestLoginParamsHandler implements NativeHandler {
    private final Activity context;
    private final WebView webView;

    public RequestLoginParamsHandler(Activity context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * JSONObject.quote turns the payload into a JavaScript string literal, so getLoginInfo
     * receives the raw text as a string.
     */
    private String getExecUrl(String data) {
        return "javascript:getLoginInfo(" + JSONObject.quote(data) + ")";
    }

    @JavascriptInterface
    public void GetSignMD5() {
        PKLogUtil.d("pkb", "-----GetSignMD5 start------");
        if (context == null || webView == null) {
            PKLogUtil.e("pkb", "h5->android: GetSignMD5 context is null or webview is null");
            parseErrorMessage(9999, "数据出错，请退出重试！");
            return;
        }

        SystemRequest.getH5LoginParams(new PKSubscriber<ResponseBody>(context) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Server-side failures keep their own code and message, while any other throwable
                // is reported as 9999 with its message.
                if (t instanceof ApiException) {
                    ApiException apiException = (ApiException) t;
                    parseErrorMessage(apiException.getErrorCode(), apiException.getErrorMessage());
                } else {
                    parseErrorMessage(9999, t.getMessage());
                }
            }

            @Override
            public void onNext(ResponseBody data) {
                super.onNext(data);
                if (data != null) {
                    try {
                        // ResponseBody.string() reads and consumes the body, so it can be read
                        // only once; a read failure becomes a 9999 error.
                        String msg = data.string();
                        PKLogUtil.d("pkb", "getH5LoginParams："+msg);
                        webView.evaluateJavascript(getExecUrl(msg), value -> {
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        parseErrorMessage(9999, "解析数据出错，请退出重试！");
                    }
                } else {
                    parseErrorMessage(9999, "数据为空，请退出重试！");
                }
            }
        });
    }

    /**
     * 解析并返回错误信息给H5
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息描述
     */
    private void parseErrorMessage(int errorCode, String errorMessage) {
        // Android's JSONObject.put drops a key whose value is null, so a throwable without a
        // message yields only {"errorCode":9999}.
        JSONObject object = new JSONObject();
        try {
            object.put("errorCode", errorCode);
            object.put("errorMessage", errorMessage);
            PKLogUtil.e("pkb", "h5->android: GetSignMD5 错误提示=" + object.toString());
            webView.evaluateJavascript(getExecUrl(object.toString()), value -> {
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
