package com.galmenix.android.sdk.module.card.entity;

import java.io.Serializable;

/**
 * Who sent a card: the name and avatar URL shown above it.
 */
public class CardSenderInfo implements Serializable {
    public String mName;
    public String mIcon;

    public CardSenderInfo(String name, String icon) {
        mName = name;
        mIcon = icon;
    }
}
