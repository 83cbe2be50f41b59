package com.galmenix.android.sdk.module.uploader;

/**
 * QR code a tablet or TV shows so that a phone can upload photos to the order.
 */
public class QrCode {
    public String codeUrl;
}
