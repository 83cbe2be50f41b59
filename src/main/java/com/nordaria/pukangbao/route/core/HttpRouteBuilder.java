/*
 * Route builder for url routes: after validating the route, it returns an Intent for PkWebActivity
 * that loads the route's value as the page address under the route title.
 */
package com.nordaria.pukangbao.route.core;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.router.RouteMeta;
import com.nordaria.pukangbao.router.validator.RouteValidator;
import com.nordaria.pukangbao.web.base.PkWebActivity;

class HttpRouteBuilder implements RouteBuilder {


    private RouteMeta routeRequest;


    public HttpRouteBuilder(RouteMeta route) {
        this.routeRequest = route;
    }


    @Override
    @Nullable
    public Intent buildIntent(Context context) {

        // An invalid route yields null, so callers must check for null before starting the Intent.
        if (!RouteValidator.validate("HttpRouteBuilder", routeRequest)) {
            return null;
        }

        return PkWebActivity.getIntent(context, routeRequest.title, routeRequest.getValue());
    }
}
