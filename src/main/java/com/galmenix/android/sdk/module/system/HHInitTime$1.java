package com.galmenix.android.sdk.module.system;

import util.log.core.Logger;

import com.galmenix.android.sdk.base.net.volley.Response;
import com.galmenix.android.sdk.common.SdkConfig;

final class HHInitTime$1 implements Response.Listener<HHInitTime.HHTimeModel> {
    @Override
    public void onResponse(HHInitTime.HHTimeModel baseModel) {
        // A null response leaves the offset unchanged.
        if (baseModel == null) return;
        try {
            // diff is server time minus local time. Only a gap of at least 50 minutes (3,000,000
            // ms) is applied: 60 minutes ahead stores 3,600,000, while 10 minutes is ignored and
            // any earlier offset stays.
            long diff = baseModel.time - System.currentTimeMillis();
            Logger.log("diff time ----->" + diff);
            if (Math.abs(diff) >= 50 * 60 * 1000) SdkConfig.setTimeOffset(diff);
        } catch (Exception e) {
            Logger.log("update time success");
        }
    }
}
