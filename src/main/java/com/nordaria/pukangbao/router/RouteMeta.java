/*
 * Route description handed to route builders: title, value and data strings plus an optional map
 * of extra string parameters.
 */
package com.nordaria.pukangbao.router;

import android.util.ArrayMap;

import java.util.Map;

public class RouteMeta {

    public String title;
    private String value;
    public String data;
    private Map<String, String> extras;

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getValue() {
        return value;
    }

    public void addExtras(Map<String, String> _extras) {
        // Null or empty input leaves extras untouched, so getExtras stays null until a non-empty
        // map arrives; on a duplicate key the newer value wins.
        if (_extras != null && !_extras.isEmpty()) {
            if (extras == null) {
                extras = new ArrayMap<>();
            }
            extras.putAll(_extras);
        }
    }

    public void setValue(String value) {
        this.value = value;
    }
}
