/*
 * Fetches card messages page by page and reports them through CardListCallback. loadCards requests
 * from id 0 and delivers through onRefreshed. loadOlderCards requests from lastId, the id of the
 * last message in the previous page, and delivers through onMoreLoaded. Each page goes through
 * CardCommandFilter.filterSupported before delivery, so a callback may receive fewer messages than
 * the server sent, or none.
 */
package com.galmenix.android.sdk.module.card;

import android.content.Context;

import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.card.data.CardSyncConfig;
import com.galmenix.android.sdk.module.card.entity.CardList;
import com.galmenix.android.sdk.module.card.entity.CardMessageInfo;

import java.util.List;

/**
 * general card service
 */

public class CardSyncPresenter {
    /**
     * Cleared by release; responses that arrive afterwards are dropped and do not move the cursor.
     */
    private CardListCallback callback;

    /**
     * Paging cursor for loadOlderCards; it is 0 until a page with data arrives while a callback is
     * set.
     */
    private long lastId;

    public void setCallback(CardListCallback callback) {
        this.callback = callback;
    }

    public void loadCards(Context context) {
        CardSyncConfig config = new CardSyncConfig(MapUtils.of("id", 0, "pullType", 1));
        NetworkRequester.request(context, config, (CardList list) -> {
            // Reading the field once into a local keeps the null check and the call on the same
            // reference even if release() runs in between.
            CardListCallback listCallback = callback;
            if (listCallback != null && list != null) {
                listCallback.onRefreshed(CardCommandFilter.filterSupported(list.list));
                // The cursor is taken from the unfiltered page, so filtered-out messages still
                // advance it. It is updated after onRefreshed, so a loadOlderCards call made
                // inside that callback still uses the previous cursor.
                saveLastId(list);
            }
        }, error -> {
            CardListCallback listCallback = callback;
            if (listCallback != null) {
                listCallback.onError(NetErrorUtils.getErrorMessage(context, error));
            }
        });
    }

    public void release() {
        callback = null;
    }


    /**
     * onRefreshed is called only by loadCards and onMoreLoaded only by loadOlderCards; onError is
     * called only for loadCards failures, with text from NetErrorUtils.
     */
    public interface CardListCallback {
        void onRefreshed(List<CardMessageInfo> messages);
        void onMoreLoaded(List<CardMessageInfo> messages);
        void onError(String error);
    }


    /**
     * The last entry's id becomes the cursor for the next older page; a page where haveData() is
     * false leaves it unchanged.
     */
    private void saveLastId(CardList list) {
        if (list != null && list.haveData()) {
            List<CardMessageInfo> messages = list.list;
            lastId = messages.get(messages.size() - 1).id;
        }
    }

    /**
     * Meant to follow a successful loadCards: before that, lastId is still 0 and this sends the
     * same parameters as loadCards.
     */
    public void loadOlderCards(Context context) {
        CardSyncConfig config = new CardSyncConfig(MapUtils.of("id", lastId, "pullType", 1));
        NetworkRequester.request(context, config, (CardList list) ->  {
            CardListCallback listCallback = callback;
            if (listCallback != null && list != null) {
                listCallback.onMoreLoaded(CardCommandFilter.filterSupported(list.list));
                saveLastId(list);
            }
        }, error ->  {
        });
    }
}
