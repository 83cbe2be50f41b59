package com.galmenix.android.sdk.module.realname.data;

/**
 * Passport OCR reply: the document number read from the uploaded photo, empty when none was found.
 */
public class OcrResult {
    public String id;
}
