/*
 * Chooses a RouteBuilder by route type: url, h5app and native each map to their own builder, and a
 * null, empty or unknown type gives null.
 */
package com.nordaria.pukangbao.route.core;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.router.RouteMeta;
import com.nordaria.utils.StringUtil;

public class RouteBuilderFactory {


    @Nullable
    public static RouteBuilder create(String type, RouteMeta route) {

        if (StringUtil.isNull(type)) {
            return null;
        }

        // Matching is exact and case-sensitive, so "URL" falls through to null.
        if ("url".equals(type)) { /* 处理 加壳H5类型 */
            return new HttpRouteBuilder(route);
        }

        if ("h5app".equals(type)) {
            return new H5AppRouteBuilder(route);
        }

        if ("native".equals(type)) {/* 处理 原生类型 */
            return new NativeRouteBuilder(route);
        }

        return null;
    }
}
