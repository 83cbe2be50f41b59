/*
 * Stores the URL in HomeNotifier, then hands any non-empty JSON to EleNavigator; otherwise it
 * opens the URL in the browser, built by BrowserUrlBuilder with the user's token.
 */
package com.galmenix.android.sdk.module.drug.route;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.drug.ele.EleNavigator;
import com.galmenix.android.sdk.module.home.HomeNotifier;
import com.galmenix.android.sdk.module.web.BrowserUrlBuilder;

public class DrugLinkRouter {
    public static void openDrugLink(Context context, String url, String rxInfoJson, boolean show) {
        // Stored before branching, so a later HomeNotifier.notifyCallback delivers this URL
        // whichever path is taken.
        HomeNotifier.setMessage(url);

        // With extra info the link is handed to EleNavigator, otherwise it opens in the browser
        if (!TextUtils.isEmpty(rxInfoJson)) {
            EleNavigator.showAuthAndOpen(context, rxInfoJson);
        } else {
            if (show) {
                SDKRoute.backMessage(context);
            }
            SDKRoute.browser(context, BrowserUrlBuilder.buildUrl(url, UserInfoHelper.getUserToken(context)));
        }
    }
}
