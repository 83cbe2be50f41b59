/*
 * View model for a third-party service card: a title, text lines, an optional bottom label and a
 * click that opens a url in the SDK browser. Unlike CommonListVM, the click opens the url directly
 * with no user check. The context is passed to each listener rather than stored in the model.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.card.widget.CardThirdServiceView;

import java.util.ArrayList;
import java.util.List;

public class ThirdService extends ICardViewModel<CardThirdServiceView> {
    private String mBottomName;
    private View.OnClickListener mClickListener;
    /**
     * The list is final and returned as-is by getShowContent, so the view sees every later
     * addition.
     */
    private final List<String> mContent = new ArrayList<>();
    private final String mCardName;

    public ThirdService(String cardName) {
        this.mCardName = cardName;
    }

    /**
     * A null list is skipped, but its entries are not filtered, whereas addContent drops null or
     * empty strings.
     */
    public void addAllContent(List<String> content) {
        if (null != content) {
            mContent.addAll(content);
        }
    }

    /**
     * The listener captures the given context, url and flag. Until this is called,
     * getCardClickListener returns null, and a later call replaces the listener.
     */
    public void addClickListener(Context mContext, String url, boolean closePage) {
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SDKRoute.browser(mContext, "", url, closePage);
            }
        };
    }

    public void addContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mContent.add(content);
        }
    }

    public String getBottomName() {
        return mBottomName;
    }

    public View.OnClickListener getCardClickListener() {
        return mClickListener;
    }

    /**
     * Never returns null, so the view can set the result as text without checking.
     */
    public String getCardName() {
        String name = mCardName;
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        return name;
    }

    @Override
    int getId() {
        return IdRes2.service_card;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hh_card_list_third_service_layout;
    }

    public List<String> getShowContent() {
        return mContent;
    }

    public void setBottomName(String bottomName) {
        this.mBottomName = bottomName;
    }

    @Override
    public int typeId() {
        // Type id 1004 must stay distinct from the other cards' ids, because it becomes this
        // card's adapter view type.
        return 1004;
    }
}
