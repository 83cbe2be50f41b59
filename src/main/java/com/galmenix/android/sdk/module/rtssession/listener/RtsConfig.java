/*
 * Empty interface accepted by RtsManager.withConfig, which ignores it.
 */
package com.galmenix.android.sdk.module.rtssession.listener;

public interface RtsConfig {
}
