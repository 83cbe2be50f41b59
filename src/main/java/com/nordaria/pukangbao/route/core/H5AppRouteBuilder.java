/*
 * Route builder for h5app routes. It turns the route's extras into a JSON object, sends it to
 * SystemRequest.checkUrlLogin and, when that call delivers a non-empty URL, opens PkWebActivity
 * with the route title. The activity is started from that callback, so buildIntent itself never
 * returns an Intent.
 */
package com.nordaria.pukangbao.route.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.router.RouteMeta;
import com.nordaria.pukangbao.router.validator.RouteValidator;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.net.PKDataSubscriber;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.nordaria.utils.StringUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class H5AppRouteBuilder implements RouteBuilder{

    /* 路由配置信息 */
    private RouteMeta routeRequest;

    public H5AppRouteBuilder(RouteMeta route) {
        this.routeRequest = route;
    }


    @Override
    public Intent buildIntent(Context context) {
        /* 检查数据是否异常 */
        if (!RouteValidator.validate("H5AppRouteBuilder", routeRequest)) {
            return null;
        }

        Map<String, String> params = routeRequest.getExtras();
        // With no extras there is nothing to send, so no page is opened.
        if (params == null || params.isEmpty()) {
            return null;
        }

        // Each extra becomes a string property; a JSONException from put aborts the route.
        JSONObject paramsObj = new JSONObject();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                paramsObj.put(param.getKey(), param.getValue());
            }
        } catch (JSONException e) {
            Log.e("H5AppRouteBuilder", "解析h5 url失败：" + e.getMessage());
            return null;
        }

        SystemRequest.checkUrlLogin(paramsObj, new PKDataSubscriber<String>(context) {
            @Override
            public void onNexted(@Nullable String url) {
                super.onNexted(url);
                // A null or empty URL leaves the user on the current screen.
                if (StringUtil.isNotNull(url)) {
                    PkWebActivity.start(context, routeRequest.title, url);
                }
            }
        });
        // Null tells the caller there is no Intent to start; any launch happens later in the
        // callback above.
        return null;
    }

}
