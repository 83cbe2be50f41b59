/*
 * Single hook that maps one string to another.
 */
package com.galmenix.android.sdk.module.uploader;

public interface StringTransformer {
    String transform(String s);
}
