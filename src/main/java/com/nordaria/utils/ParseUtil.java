/*
 * Converts strings to double, float, int or long, each with a one-argument form that passes a
 * default of zero. Null or empty input returns the default without parsing. When the JDK parser
 * rejects the text, the method prints the stack trace and returns the default, so callers never
 * receive a NumberFormatException.
 */
package com.nordaria.utils;

public class ParseUtil {

    public static double parseStringToDouble(String strValue) {
        return parseStringToDouble(strValue, 0);
    }

    public static double parseStringToDouble(String strValue, double defaultValue) {
        if (StringUtil.isNull(strValue)) {
            return defaultValue;
        }
        // Seeding result with the default lets a failed parse fall through to it; e.g.
        // parseStringToDouble("1,5", 2.0) returns 2.0.
        double result = defaultValue;
        try {
            result = Double.parseDouble(strValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static float parseStringToFloat(String strValue) {
        return parseStringToFloat(strValue, 0);
    }

    public static float parseStringToFloat(String strValue, float defaultValue) {
        if (StringUtil.isNull(strValue)) {
            return defaultValue;
        }
        float result = defaultValue;
        try {
            result = Float.parseFloat(strValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int parseStringToInt(String strValue) {
        return parseStringToInt(strValue, 0);
    }

    public static int parseStringToInt(String strValue, int defaultValue) {
        if (StringUtil.isNull(strValue)) {
            return defaultValue;
        }
        // Integer.parseInt does not trim, so " 12" yields the default; out-of-range text such as
        // "3000000000" also fails and yields it.
        int result = defaultValue;
        try {
            result = Integer.parseInt(strValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long parseStringToLong(String strValue) {
        return parseStringToLong(strValue, 0L);
    }

    public static long parseStringToLong(String strValue, long defaultValue) {
        if (StringUtil.isNull(strValue)) {
            return defaultValue;
        }
        long result = defaultValue;
        try {
            result = Long.parseLong(strValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

}
