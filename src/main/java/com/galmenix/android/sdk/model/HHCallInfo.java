package com.galmenix.android.sdk.model;

import java.io.Serializable;

/**
 * Doctor shown on the calling screen.
 */
public class HHCallInfo implements Serializable {
    public String doctorName;
    public String photoUrl;
}
