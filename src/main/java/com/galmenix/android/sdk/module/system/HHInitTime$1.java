package com.galmenix.android.sdk.module.system;

import b.h.a.f;

import com.android.volley.Response;
import com.galmenix.android.sdk.config.SdkConfig;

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
            f.c("diff time ----->" + diff);
            if (Math.abs(diff) >= 50 * 60 * 1000) SdkConfig.setTimeOffset(diff);
        } catch (Exception e) {
            f.c("update time success");
        }
    }
}
