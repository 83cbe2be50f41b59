/*
 * Exposes device features to the page: it returns the current coordinates by evaluating
 * getCurrentLocation in the WebView, opens the system map for navigation, closes the page after
 * broadcasting a go-back event, and toggles the native title bar and the status bar colour. Bridge
 * calls arrive off the main thread, so the methods that touch the WebView, the bars or the map
 * first hop onto the activity's UI thread, while goBack posts and finishes directly. Each method
 * does nothing when the activity is null, and GetCurrentCoordinate also needs the WebView.
 */
package com.nordaria.pukangbao.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nordaria.pkweb.handler.NativeHandler;
import com.nordaria.pukangbao.common.manager.LocationInfo;
import com.nordaria.pukangbao.common.manager.LocationManager;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.pukangbao.web.view.WebTitleBar;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ParseUtil;
import com.nordaria.utils.StatusBarUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PKCommonHandler implements NativeHandler {
    public static final String NAME = "pukangbao";
    private final Activity context;
    final WebView webView;

    public PKCommonHandler(Activity context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * Wraps data as a quoted JavaScript string literal, so the page function receives text rather
     * than an object; for example {"errorCode":1} becomes
     * javascript:getCurrentLocation("{\"errorCode\":1}").
     */
    final String getExecUrl(String data) {
        return "javascript:getCurrentLocation(" + JSONObject.quote(data) + ")";
    }

    // 获取当前坐标
    @JavascriptInterface
    public void GetCurrentCoordinate() {
        PKLogUtil.d("PKCommonHandler", "--GetCurrentCoordinate method--");
        if (context == null || webView == null) {
            return;
        }
        // The location request is started on the UI thread, and the reply object is filled inside
        // whichever LocationManager callback is invoked.
        context.runOnUiThread(() -> {
            final JSONObject object = new JSONObject();

            LocationManager.get().startLocation(new LocationManager.ILocation() {
                @Override
                public void location(LocationInfo info) {
                    try {
                        // A null info is reported like a failure, with errorCode 1 and no
                        // coordinates, while success sends errorCode 0 with latitude, longitude
                        // and cityName.
                        if (info == null) {
                            object.put("errorCode", 1);
                        } else {
                            object.put("errorCode", 0);
                            object.put("latitude", info.getLatitude());
                            object.put("longitude", info.getLongitude());
                            object.put("cityName", info.getCity());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PKLogUtil.d("pkb", "h5->android: GetCurrentCoordinate: " + object.toString());
                    webView.evaluateJavascript(getExecUrl(object.toString()), value -> {
                    });
                }

                @Override
                public void locationFail() {
                    try {
                        // Failure carries only errorCode 1, so the page sees no coordinate fields
                        // in this case.
                        object.put("errorCode", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PKLogUtil.d("pkb", "h5->android: GetCurrentCoordinate failed: " + object.toString());
                    webView.evaluateJavascript(getExecUrl(object.toString()), value -> {
                    });
                }
            });
        });
    }

    /**
     * 跳转到手机系统自带的地图进行导航
     */
    @JavascriptInterface
    public void GoToMapNav(String latitude, String longitude, String address) {
        PKLogUtil.d("PKCommonHandler", "GoToMapNav: latitude="+latitude+", longitude="+longitude+", address="+address);
        if (context != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The current LocationManager location supplies the second argument of
                        // each parse; any exception from the AppCompatActivity cast, that location
                        // lookup or the map intent is caught and printed, so the page gets no
                        // error back.
                        IntentUtil.intentToMap((AppCompatActivity) context,
                                ParseUtil.parseStringToDouble(latitude, LocationManager.get().getLocation().getLatitude()),
                                ParseUtil.parseStringToDouble(longitude, LocationManager.get().getLocation().getLongitude()),
                                address, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 发送返回事件并关闭当前页面
     */
    @JavascriptInterface
    public void goBack(){
        if (context != null) {
            // The event is posted before finish() so subscribers on event_h5_goback get true
            // before the activity is told to close.
            LiveEventBus.get("event_h5_goback", Boolean.class).post(true);
            context.finish();
        }
    }

    /**
     *  设置原生导航栏是否隐藏
     */
    @JavascriptInterface
    public void setNavBarHidden(final int hidden) {
        PKLogUtil.d("PKCommonHandler", "setNavBarHidden: "+hidden);
        if (context != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the value 1 hides the bar; 0 or any other number shows it.
                    if (hidden == 1) {
                        WebTitleBar.hideActionBar(context);
                    } else {
                        WebTitleBar.showActionBar(context);
                    }
                }
            });
        }
    }

    /**
     *  设置状态栏背景色
     * @param red       红
     * @param green     绿
     * @param blue      蓝
     * @param alpha     透明度
     */
    @JavascriptInterface
    public void setStatusBarBgColor(final int red, final int green, final int blue, final int alpha) {
        PKLogUtil.d("PKCommonHandler", "setStatusBarBgColor: "+red+", "+green+", "+blue+", "+alpha);
        if (context != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Color.argb packs the four channels into one int, so only fully opaque white
                    // (255, 255, 255 with alpha 255) equals Color.WHITE and takes the overload
                    // with the extra true flag; alpha 254 with the same RGB goes to the plain
                    // call.
                    int color = Color.argb(alpha, red, green, blue);
                    if (color == Color.WHITE) {
                        StatusBarUtils.setSystemBarTint(context, color, true);
                    } else {
                        StatusBarUtils.setSystemBarTint(context, color);
                    }
                }
            });
        }
    }

}
