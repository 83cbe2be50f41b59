/*
 * Route builder for native routes: after validation it asks MailRouter for an Intent to the screen
 * named by the route value, passing parameters parsed from the route's JSON data string.
 */
package com.nordaria.pukangbao.route.core;

import android.content.Context;
import android.content.Intent;

import com.nordaria.pukangbao.router.MailRouter;
import com.nordaria.pukangbao.router.RouteMeta;
import com.nordaria.pukangbao.router.RouteParams;
import com.nordaria.pukangbao.router.validator.RouteValidator;
import com.nordaria.utils.StringUtil;

import java.util.Iterator;

import org.json.JSONObject;

class NativeRouteBuilder implements RouteBuilder{


    private RouteMeta routeRequest;

    public NativeRouteBuilder(RouteMeta route) {
        this.routeRequest = route;
    }


    @Override
    public Intent buildIntent(Context context) {

        if (!RouteValidator.validate("NativeRouteBuilder", routeRequest)) {
            return null;
        }

        return MailRouter.getIntent(context, routeRequest.getValue(), buildParams());
    }

    /**
     * Returns null when the route is invalid, when data is empty or when it fails to parse;
     * otherwise it returns one entry per top-level key. For example, data {"id":5,"tab":"a"} gives
     * id mapped to 5 and tab mapped to "a", and nested objects stay as JSON values.
     */
    public RouteParams buildParams() {

        RouteParams params = null;

        // Validated again so the method gives the same result when called on its own, not only
        // from buildIntent.
        if (!RouteValidator.validate("NativeRouteBuilder", routeRequest)) {
            return null;
        }

        if (StringUtil.isNotNull(routeRequest.data)) {
            try {
                JSONObject json = new JSONObject(routeRequest.data);
                Iterator<String> iterator = json.keys();
                params = new RouteParams();
                while (iterator != null && iterator.hasNext()) {
                    String key = iterator.next();
                    params.put(key, json.get(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return params;
    }
}
