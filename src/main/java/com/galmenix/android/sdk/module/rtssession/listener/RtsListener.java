/*
 * Empty interface implemented by RtsManager; it declares no methods.
 */
package com.galmenix.android.sdk.module.rtssession.listener;

public interface RtsListener {
}
