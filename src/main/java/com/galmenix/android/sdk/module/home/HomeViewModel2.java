/*
 * Backs the home screen: it loads family members, fetches the user profile, and keeps a card list
 * that is built from two sources, card-loader callbacks and pushed messages. Results go back to
 * the UI only through the single HomeListener, so events are dropped while no listener is set or
 * after detach. The card adapter is created lazily by showCards. After that, appendCards,
 * replaceCards and refreshBuy change it in place, and hasCard checks it to skip duplicates. The
 * profile stored in userInfo decides the more-functions menu and the user-info screen, so those
 * give empty or no-op results until a profile request succeeds.
 */
package com.galmenix.android.sdk.module.home;

import android.content.Context;
import android.text.TextUtils;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.account.UserInfoConfig;
import com.galmenix.android.sdk.module.account.VipRight;
import com.galmenix.android.sdk.module.card.CardAdapter;
import com.galmenix.android.sdk.module.card.CardParser;
import com.galmenix.android.sdk.module.card.entity.CardMessageInfo;
import com.galmenix.android.sdk.module.card.entity.CardItem;
import com.galmenix.android.sdk.module.card.CardSyncPresenter;
import com.galmenix.android.sdk.module.card.CardCommandFilter;
import com.galmenix.android.sdk.module.drug.rx.RealUserAct;
import com.galmenix.android.sdk.module.home.right.FuncItemInfo;
import com.galmenix.android.sdk.module.member.data.HHMembersDC;
import com.galmenix.android.sdk.module.member.data.Members;
import com.galmenix.android.sdk.module.message.Body;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

final class HomeViewModel2 {
    private final Context context;
    private final LoadingHelper loadingHelper = new LoadingHelper();
    private final CardSyncPresenter cardLoader = new CardSyncPresenter();

    private HHMembersDC membersDc;
    private CardAdapter cardAdapter;
    private HHUserPro userInfo;
    private HomeListener listener;

    HomeViewModel2(Context context) {
        this.context = context;
        // Loader callbacks are routed to the card methods below. Loading more replaces the whole
        // list, a refresh merges through showCards, and errors are shown through the loading
        // helper.
        cardLoader.setCallback(new CardSyncPresenter.CardListCallback() {
            @Override
            public void onMoreLoaded(List<CardMessageInfo> infoList) {
                if (infoList != null) {
                    replaceCards(infoList);
                }
            }

            @Override
            public void onRefreshed(List<CardMessageInfo> infoList) {
                showCards(infoList);
            }

            @Override
            public void onError(String msg) {
                loadingHelper.showError(HomeViewModel2.this.context, msg);
            }
        });
    }

    /**
     * Adds parsed cards to the existing adapter. If no adapter exists yet, it falls back to
     * showCards so that the adapter is created and handed to the listener. Null or empty input
     * does nothing.
     */
    private void appendCards(List<CardMessageInfo> infoList) {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        if (cardAdapter == null) {
            showCards(infoList);
            return;
        }
        List<CardItem> items = new ArrayList<>();
        for (CardMessageInfo info : infoList) {
            // Messages that CardParser cannot turn into an item (it returns null) are skipped
            // rather than added.
            CardItem item = CardParser.parse(context, info);
            if (item != null) {
                items.add(item);
            }
        }
        cardAdapter.addData(items);
        if (listener != null) {
            listener.onCardsChanged();
        }
    }

    private HHMembersDC getMembersDc() {
        if (membersDc == null) {
            membersDc = new HHMembersDC(context);
        }
        return membersDc;
    }

    /**
     * Hides the spinner before branching, so it is cleared on both success and failure. On success
     * the members data collector's loaded data goes to the listener.
     */
    private void onMembersResult(boolean success, String msg) {
        try {
            loadingHelper.hideLoading(context);
            if (success) {
                if (listener != null) {
                    listener.onMembersLoaded(getMembersDc().mData);
                }
            } else {
                loadingHelper.showError(context, msg);
            }
        } catch (Exception e) {
            Logger.log("doGetMembersResult error:" + e.getMessage());
        }
    }

    /**
     * Matches a card id against each item's timestamp. It returns false when there is no adapter
     * or its data is null or empty.
     */
    private boolean hasCard(long id) {
        if (cardAdapter == null || cardAdapter.getData() == null || cardAdapter.getData().isEmpty()) {
            return false;
        }
        for (CardItem item : cardAdapter.getData()) {
            if (id == item.getTimestamp()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new adapter from the current items followed by the newly parsed ones. For example,
     * 2 existing cards plus 3 valid messages give a 5-item adapter. The listener receives the new
     * adapter object, because the old one is not reused.
     */
    private void showCards(List<CardMessageInfo> infoList) {
        if (infoList == null) {
            return;
        }
        List<CardItem> cardItems = new ArrayList<>();
        if (cardAdapter != null && cardAdapter.getData() != null) {
            cardItems.addAll(cardAdapter.getData());
        }
        for (CardMessageInfo info : infoList) {
            CardItem item = CardParser.parse(context, info);
            if (item != null) {
                cardItems.add(item);
            }
        }
        cardAdapter = new CardAdapter(cardItems);
        if (listener != null) {
            listener.onCardsLoaded(cardAdapter);
        }
    }

    /**
     * Swaps the adapter's contents for the parsed list, but only when an adapter already exists;
     * otherwise the result is discarded.
     */
    private void replaceCards(List<CardMessageInfo> infoList) {
        try {
            List<CardItem> items = new ArrayList<>();
            for (CardMessageInfo info : infoList) {
                CardItem item = CardParser.parse(context, info);
                if (item != null) {
                    items.add(item);
                }
            }
            if (cardAdapter != null) {
                // The comparison must happen before replaceAllData, because afterwards both sizes
                // would be equal. For example, 3 shown and 5 parsed makes hasNew true, while 5
                // shown and 4 parsed does not notify.
                boolean hasNew = cardAdapter.getData() != null
                        && items.size() > cardAdapter.getData().size();
                cardAdapter.replaceAllData(items);
                if (hasNew && listener != null) {
                    listener.onCardsChanged();
                }
            }
        } catch (Exception e) {
            Logger.log("updateCardList error:" + e.getLocalizedMessage());
        }
    }

    void setListener(HomeListener listener) {
        this.listener = listener;
    }

    /**
     * This is false until a profile with a product has been received.
     */
    boolean hasMoreFunctions() {
        return userInfo != null && userInfo.product != null
                && userInfo.product.containMoreFunction();
    }

    void loadMembers() {
        loadingHelper.showLoading(context);
        getMembersDc().getMembers((success, msg) -> onMembersResult(success, msg));
    }

    /**
     * Older cards are requested only once an adapter exists, so the first resume does not page.
     * The user profile is re-fetched on every call, and its auth flag is forwarded to the
     * listener.
     */
    void resume() {
        try {
            if (cardAdapter != null) {
                cardLoader.loadOlderCards(context);
            }
            UserInfoConfig config = new UserInfoConfig();
            NetworkRequester.request(context, config,
                    (HHUserPro userInfo) -> {
                        this.userInfo = userInfo;
                        if (listener != null && userInfo != null) {
                            listener.onAuthChanged(userInfo.auth);
                        }
                    },
                    error -> Logger.log("UserInfo onErrorResponse error:" + NetErrorUtils.getErrorMessage(context, error)));
        } catch (Exception e) {
            Logger.log("doResume error:" + e.getMessage());
        }
    }

    void openUserInfo() {
        if (userInfo != null) {
            RealUserAct.startWithUser(context, userInfo);
        }
    }

    List<FuncItemInfo> getMoreFunctions() {
        List<FuncItemInfo> result = new ArrayList<>();
        if (userInfo == null || userInfo.product == null
                || userInfo.product.productRightsList == null) {
            return result;
        }
        for (VipRight right : userInfo.product.productRightsList) {
            if (right.canShowInMoreFunction()) {
                result.add(FuncItemInfo.fromVipRight(right));
            }
        }
        return result;
    }

    /**
     * Cards are loaded after the profile request finishes, whether it succeeds or fails, so the
     * card list does not wait on a working profile.
     */
    void refreshUserInfo() {
        NetworkRequester.request(context,
                new UserInfoConfig(),
                (HHUserPro userInfo) -> {
                    this.userInfo = userInfo;
                    cardLoader.loadCards(context);
                },
                error -> {
                    Logger.log("UserInfo onErrorResponse error:" + NetErrorUtils.getErrorMessage(context, error));
                    cardLoader.loadCards(context);
                });
    }

    /**
     * Only commands accepted by CardCommandFilter are parsed as cards. A message whose id already
     * matches a shown card is ignored, so a repeated push does not duplicate it. Parse errors are
     * logged.
     */
    void onMessage(Body body, String content) {
        try {
            if (TextUtils.isEmpty(body.command)) {
                return;
            }
            if (CardCommandFilter.isSupportedCommand(body.command)) {
                CardMessageInfo info = new Gson().fromJson(content, CardMessageInfo.class);
                if (info == null || hasCard(info.id)) {
                    return;
                }
                List<CardMessageInfo> list = new ArrayList<>();
                list.add(info);
                appendCards(list);
            }
        } catch (Exception error) {
            Logger.log("HomeVm onMessage error:" + error.getLocalizedMessage());
        }
    }

    /**
     * Stops at the first item of type 1001 that accepts the product id, refreshes the adapter and
     * returns. If nothing matches, no redraw happens.
     */
    void refreshBuy(String productId) {
        try {
            if (cardAdapter == null || TextUtils.isEmpty(productId)) {
                return;
            }
            List<CardItem> items = cardAdapter.getData();
            if (items != null && !items.isEmpty()) {
                for (CardItem item : items) {
                    if (item.getItemType() == 1001
                            && item.markPurchased(productId)) {
                        cardAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log("refreshBuy error:" + e.getLocalizedMessage());
        }
    }

    /**
     * Clearing the listener stops late network and loader callbacks from reaching a screen that is
     * gone.
     */
    void detach() {
        listener = null;
        cardLoader.release();
    }

    public interface HomeListener {
        void onMembersLoaded(Members members);

        void onCardsLoaded(CardAdapter adapter);

        void onAuthChanged(boolean authed);

        void onCardsChanged();
    }
}
