package com.galmenix.android.sdk.base.utils;

import android.text.Html;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Parameter strings and formatted texts.
 */
public final class ParamEncoder {
    private ParamEncoder() {
    }

    /**
     * "key=value&key=value"; with urlEncode the values are URL-encoded as UTF-8. Null values are
     * left out.
     */
    public static String encode(Map<String, Object> params, boolean urlEncode) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            String value = String.valueOf(e.getValue());
            if (urlEncode) {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (Exception ignored) {
                    // UTF-8 is always there
                }
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(value);
        }
        return sb.toString();
    }

    public static String encode(Map<String, Object> params) {
        return encode(params, false);
    }

    /**
     * A text resource written in HTML, made displayable.
     */
    public static CharSequence format(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
