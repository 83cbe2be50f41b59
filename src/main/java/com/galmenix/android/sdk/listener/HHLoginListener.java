package com.galmenix.android.sdk.listener;

/**
 * Login listener of HHDoctor.login.
 */
public interface HHLoginListener extends ResultListener {
}
