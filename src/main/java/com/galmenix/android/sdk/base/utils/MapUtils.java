/*
 * Each named helper forwards to of(), which pairs its arguments in order: even positions become
 * keys through String.valueOf, and odd positions become their values.
 */
package com.galmenix.android.sdk.base.utils;

import java.util.HashMap;

/**
 * Builds request parameter maps from alternating keys and values.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap<String, Object> of(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        // i + 1 < length drops an unpaired last key, e.g. of("a", 1, "b") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A null key becomes the key "null", and when a key repeats the last value wins,
            // because HashMap.put replaces the earlier one.
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public static HashMap<String, Object> mapOf(String key, Object value) {
        return of(key, value);
    }

    public static HashMap<String, Object> singleParam(String key, Object value) {
        return of(key, value);
    }

    public static HashMap<String, Object> ofPair(String key, Object value) {
        return of(key, value);
    }

    public static HashMap<String, Object> mapOfPairs(String k1, Object v1, String k2, Object v2) {
        return of(k1, v1, k2, v2);
    }

    public static HashMap<String, Object> toMap(String k1, Object v1, String k2, Object v2) {
        return of(k1, v1, k2, v2);
    }

    public static HashMap<String, Object> ofThreePairs(String k1, Object v1, String k2, Object v2, String k3, Object v3) {
        return of(k1, v1, k2, v2, k3, v3);
    }

    public static HashMap<String, Object> fourParams(String k1, Object v1, String k2, Object v2,
                                                     String k3, Object v3, String k4, Object v4) {
        return of(k1, v1, k2, v2, k3, v3, k4, v4);
    }
}
