package com.galmenix.android.sdk.base.model;

import java.io.Serializable;

/**
 * Data of replies that carry nothing but their status.
 */
public class HHEmptyModel implements Serializable {
}
