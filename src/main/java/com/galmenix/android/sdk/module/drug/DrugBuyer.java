/*
 * Starts a drug purchase. An Ele order with more than one drug first goes to the count-update
 * screen, and a single-drug Ele order goes straight to the authorization dialog. Any other order
 * opens the drug order link.
 */
package com.galmenix.android.sdk.module.drug;

import android.content.Context;

import util.log.core.Logger;

import com.galmenix.android.sdk.module.drug.ele.EleNavigator;
import com.galmenix.android.sdk.module.drug.rx.RxData;
import com.galmenix.android.sdk.module.drug.route.DrugLinkRouter;

public class DrugBuyer {
    public static void buy(Context context, RxData data) {
        try {
            if (data.isEle) {
                if (data.mDrugCount > 1) {
                    UpdateCountAct.start(context, data);
                } else {
                    EleNavigator.showAuthAndOpen(context, data.mEleData);
                }
            } else {
                DrugLinkRouter.openDrugLink(context, data.mDrugOrderId, data.cartUrl, true);
            }
        } catch (Exception e) {
            // Any exception, including one from null data, is only logged, and the call returns
            // without telling the user.
            Logger.log("doBuy error:" + e.getMessage());
        }
    }
}
