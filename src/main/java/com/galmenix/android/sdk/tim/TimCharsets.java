/*
 * Holds one shared UTF-8 Charset instance for code in this package.
 */
package com.galmenix.android.sdk.tim;

import java.nio.charset.Charset;

public class TimCharsets {

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
}
