package com.galmenix.android.sdk.base.net.url;

/**
 * Final form of a request URL: the base URL and the path are joined as written, so a base ending
 * in '/' and a path starting with one give "//"; the repeated slashes of the path are collapsed.
 */
public final class UrlConverter {
    private UrlConverter() {
    }

    public static String convert(String url) {
        int start = url.indexOf("://");
        start = start < 0 ? 0 : url.indexOf('/', start + 3);
        if (start < 0) {
            return url;
        }
        int query = url.indexOf('?');
        int end = query < 0 ? url.length() : query;
        if (end < start) {
            return url;
        }
        return url.substring(0, start) + url.substring(start, end).replaceAll("/{2,}", "/") + url.substring(end);
    }
}
