/*
 * Holds one page of messages; haveData is false when the list is null or empty.
 */
package com.galmenix.android.sdk.module.card.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of information-flow messages.
 */
public class CardList implements Serializable {
    public List<CardMessageInfo> list;

    public boolean haveData() {
        return list != null && !list.isEmpty();
    }
}
