/*
 * RTSWindow's retry tap reloads the image using content as its URL.
 */
package com.galmenix.android.sdk.module.rts.entity;

public class Payload {
    public String content;
}
