/*
 * Holds the SDK settings served by the remote config request, with defaults used until one
 * arrives.
 */
package com.galmenix.android.sdk.module.remoteConfig;

import java.io.Serializable;

public class RemoteConfig implements Serializable {
    public boolean isBuyDrug = true;
    public int changeDoctorTime = 0;//默认值0s
    public boolean isFaceOAuth = false;
}
