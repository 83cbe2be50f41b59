package com.galmenix.android.sdk.module.card.viewModel;

import java.io.Serializable;

/**
 * One right of a membership product, parsed from the VIP-success card. checkExpire marks a right
 * that has expired and is shown greyed.
 */
public class ProductRight implements Serializable {
    public String icon;
    public String title;
    public boolean checkExpire;
}
