/*
 * Turns route parameters into an activity launch: the strings are packed into a RouteMeta,
 * RouteBuilderFactory picks a builder by type, and that builder makes the Intent. buildIntent
 * hands the intent back to the caller, while navigate first parses an ampersand-separated
 * key=value string and starts the activity itself.
 */
package com.nordaria.pukangbao.router;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.nordaria.pukangbao.route.core.RouteBuilder;
import com.nordaria.pukangbao.route.core.RouteBuilderFactory;
import com.nordaria.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class UrlRouter {

    private static RouteMeta createMeta(Map<String, String> pairs, String type, String _value, String _title, String _data) {
        RouteMeta meta = new RouteMeta();
        meta.title = _title;
        meta.setValue(_value);
        meta.data = _data;
        meta.addExtras(pairs);
        return meta;
    }

    /**
     * 构建intent
     */
    public static Intent buildIntent(Context context, String type, String _title, String _value, String _data) {
        if (context == null) {
            return null;
        }
        RouteMeta meta = createMeta(null, type, _value, _title, _data);
        // A null builder from the factory gives a null intent.
        RouteBuilder builder = RouteBuilderFactory.create(type, meta);
        return builder != null ? builder.buildIntent(context) : null;
    }

    /**
     * 通过url传递的参数池
     */
    private static Map<String, String> parseUrlParams(String params) {
        if (StringUtil.isNull(params)) {
            return null;
        }
        String[] paramsSplit = params.split("&");
        // split drops trailing empty strings, so input made only of ampersands such as "&&" gives
        // an empty array.
        if (paramsSplit.length == 0) {
            return null;
        }
        Map<String, String> pairs = new HashMap<>();
        for (String param : paramsSplit) {
            // Pieces without '=' are ignored.
            if (param.contains("=")) {
                try {
                    // Only the first '=' separates, so "data=a=b" gives key "data" and value
                    // "a=b", and "=x" gives an empty key; values are not URL-decoded.
                    int index = param.indexOf("=");
                    String key = param.substring(0, index);
                    String value = param.substring(index + 1);
                    Log.d("router", "解析外部h5跳入app链接：key=" + key + ", value=" + value);
                    value = value.length() == 0 ? "" : value;
                    // A repeated key keeps its last value.
                    pairs.put(key, value);
                } catch (Throwable e) {
                    Log.e("router", "解析外部h5跳入app链接失败：" + e.getMessage());
                }
            }
        }
        return pairs;
    }

    /**
     * 路由导航，params 为以 & 分隔的 key=value 参数
     */
    public static RouteResult navigate(Context context, String params) {
        if (context == null) {
            return RouteResult.empty();
        }
        Map<String, String> pairs = parseUrlParams(params);
        // A string with no '=' at all, e.g. "foo&bar", gives an empty map and also returns the
        // empty result.
        if (pairs == null || pairs.isEmpty()) {
            return RouteResult.empty();
        }
        String type = pairs.get("type");
        String _value = pairs.get("value");
        String _title = pairs.get("title");
        String _data = pairs.get("data");
        // All pairs, including type, value, title and data, also go into the meta's extras.
        RouteMeta resolveMeta = createMeta(pairs, type, _value, _title, _data);
        RouteBuilder routeBuilder = RouteBuilderFactory.create(type, resolveMeta);
        if (routeBuilder != null) {
            Intent intent = routeBuilder.buildIntent(context);
            if (intent != null) {
                context.startActivity(intent);
            }
        }
        // True means only that the params parsed; it is returned even when no builder or intent
        // was produced.
        return new RouteResult(true);
    }

}
