/*
 * Request settings for fetching the card list. It sends caller-supplied parameters to the
 * information-flow list path and tells the base request layer to parse the reply as an HHModel
 * wrapping a CardList.
 */
package com.galmenix.android.sdk.module.card.data;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.module.card.entity.CardList;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CardSyncConfig extends BaseRequestConfig {
    public CardSyncConfig(HashMap<String, Object> data) {
        super(data, null);
    }

    @Override
    public String getPath() {
        return "/informationFlow/list";
    }

    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the full generic type, which a plain class
        // literal would lose to erasure.
        return new TypeToken<HHModel<CardList>>() {
        }.getType();
    }
}
