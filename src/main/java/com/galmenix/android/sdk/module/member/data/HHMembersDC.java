/*
 * Fetches the member list: getMembers hands a MembersConfig and the caller's callback to the
 * inherited request method, and the config supplies the "/user/getMembers" path and the response
 * type.
 */
package com.galmenix.android.sdk.module.member.data;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.controller.HHDataController;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.lang.reflect.Type;

public class HHMembersDC extends HHDataController<Members> {
    public HHMembersDC(Context context) {
        super(context);
    }

    public void getMembers(ResultCallback callback) {
        request(new MembersConfig(), callback);
    }

    static class MembersConfig extends BaseRequestConfig{

        MembersConfig() {
            super(null, null);
        }

        @Override
        public Type getResponseType() {
            // The anonymous TypeToken subclass keeps the generic type HHModel<Members> at runtime,
            // so Gson can parse the nested data.
            return new TypeToken<HHModel<Members>>(){}.getType();
        }

        @Override
        public String getPath() {
            return "/user/getMembers";
        }
    }
}
