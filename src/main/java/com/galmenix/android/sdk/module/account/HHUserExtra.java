package com.galmenix.android.sdk.module.account;

import java.io.Serializable;

/**
 * Extra user data from the user-info response: the guardian of an under-age user.
 */
public final class HHUserExtra implements Serializable {
    public String guardianName;
    public String guardianCardInfo;
}
