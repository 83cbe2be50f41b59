/*
 * Card view model for a titled list of text lines with an optional bottom label and a click
 * action. Content builds up through addContent and addAllContent. addClickListener stores the
 * target url and close flag and installs a listener; on click, it first checks with the server the
 * patient named by patientUserToken. A verified user goes straight to the url in the SDK browser,
 * while an unverified or missing user is sent to the real-name screen along with the url.
 * patientUserToken must be set before the click, since the check reads it only then.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.card.widget.CardCommonListView;
import com.galmenix.android.sdk.module.drug.rx.RealUserAct;
import com.galmenix.android.sdk.module.drug.rx.RxBuy;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonListVM extends ICardViewModel<CardCommonListView> {
    private String mBottomName;
    private View.OnClickListener mClickListener;
    /**
     * The list is final and returned as-is by getShowContent, so the view reads the same list that
     * the add calls grow.
     */
    private final List<String> mContent = new ArrayList<>();
    private final String mCardName;
    private Context mContext;
    public boolean isEnable = true;
    public String patientUserToken;
    private String url;
    private boolean isIgnore;

    public CommonListVM(Context context, String cardName) {
        this.mContext = context;
        this.mCardName = cardName;
    }

    /**
     * A null list is ignored, but null or empty entries inside the list are kept, unlike
     * addContent, which drops empty strings.
     */
    public void addAllContent(List<String> content) {
        if (null != content) {
            mContent.addAll(content);
        }
    }

    /**
     * Until this is called, getCardClickListener returns null. Calling it again replaces the url
     * and flag used by the next click.
     */
    public void addClickListener(String url, boolean closePage) {
        this.url = url;
        this.isIgnore = closePage;
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doServiceClick();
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

    public String getCardName() {
        String name = mCardName;
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        return name;
    }

    /**
     * Shows and hides the progress indicator and the error tips around the user check.
     */
    private final LoadingHelper mTips = new LoadingHelper();

    @Override
    int getId() {
        return IdRes2.common_list_card;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hh_card_list_common_list_layout;
    }

    public List<String> getShowContent() {
        return mContent;
    }

    public void setBottomName(String bottomName) {
        this.mBottomName = bottomName;
    }

    @Override
    public int typeId() {
        return 1008;
    }

    private void doServiceClick() {
        mTips.showLoading(mContext);
        RxBuy.CheckUserInfoByTokenConfig config = new RxBuy.CheckUserInfoByTokenConfig(patientUserToken);
        // Both callbacks dismiss the loading indicator first, so it never stays on screen
        // whichever way the request ends.
        NetworkRequester.request(mContext, config,
                (HHUserPro data) -> {
                    mTips.dismissLoading(mContext);
                    // A null reply is treated like an unverified user, so RealUserAct receives the
                    // null data.
                    if (null == data || !data.auth) {
                        RealUserAct.startWithUrl(mContext, data, url);
                    } else {
                        SDKRoute.browser(mContext, "", url, isIgnore);
                    }
                },
                (error) -> {
                    mTips.dismissLoading(mContext);
                    // A failure only shows a message derived from the error and does not navigate
                    // anywhere.
                    mTips.showErrorTips(mContext, NetErrorUtils.getErrorMessage(mContext, error));
                });
    }
}
