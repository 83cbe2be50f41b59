/*
 * Callback that MessageRouter invokes with a parsed Body and its raw JSON.
 */
package com.galmenix.android.sdk.module.message;

public interface MessageHandler {

    boolean handle(Body b, String json);
}
