/*
 * Formats the message with String.format and always throws it as an IllegalArgumentException.
 */
package com.galmenix.android.sdk.net.util;

public class ArgumentErrors {
    public static void fail(String str, Object... objArr) {
        throw new IllegalArgumentException(String.format(str, objArr));
    }
}
