/*
 * Card view model that offers a membership purchase. It holds the card title and button label for
 * CardBuyServiceView. Its click listener opens the member payment page in the SDK browser, using
 * the context given at construction.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.content.Context;
import android.view.View;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.web.BrowserUrlBuilder;
import com.galmenix.android.sdk.module.card.widget.CardBuyServiceView;

public class BuyServiceVM extends ICardViewModel<CardBuyServiceView> {
    private Context mContext;
    private String mTitle;
    private String mBtnTitle;

    public BuyServiceVM(Context context, String cardTitle, String btnTitle) {
        this.mContext = context;
        this.mTitle = cardTitle;
        this.mBtnTitle = btnTitle;
    }

    private String getBuyUrl() {
        return BrowserUrlBuilder.getMemberPayUrl();
    }

    /**
     * A new listener is built on every call, and the payment URL is read at click time rather than
     * when the listener is created.
     */
    public View.OnClickListener getBuyClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDKRoute.browser(mContext, getBuyUrl());
            }
        };
    }

    public String getCardBtnTitle() {
        return mBtnTitle;
    }

    public String getCardTitle() {
        return mTitle;
    }

    @Override
    int getId() {
        return IdRes2.hh_buy_service_card;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hh_card_list_buy_service_layout;
    }

    @Override
    public int typeId() {
        // Type id 1007 is this card's view type in the multi-item adapter, so it must differ from
        // the other cards' ids.
        return 1007;
    }
}
