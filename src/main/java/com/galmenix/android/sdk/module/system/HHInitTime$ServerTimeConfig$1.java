package com.galmenix.android.sdk.module.system;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;

/**
 * Captures HHModel<HHTimeModel> as a runtime type so the generic argument survives for Gson.
 */
class HHInitTime$ServerTimeConfig$1 extends TypeToken<HHModel<HHInitTime.HHTimeModel>> {
    final HHInitTime.ServerTimeConfig this$0;

    HHInitTime$ServerTimeConfig$1(HHInitTime.ServerTimeConfig config) {
        super();
        this$0 = config;
    }
}
