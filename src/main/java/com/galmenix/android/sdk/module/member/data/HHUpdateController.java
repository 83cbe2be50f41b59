/*
 * Sends a member's details to the add or update path. addMember and update wrap the caller's map
 * in AddConfig or UpdateConfig and pass it, with the callback, to the inherited request method.
 * Both configs parse the reply as HHModel wrapping HHUserPro, matching the controller's type
 * parameter, and differ only in their path.
 */
package com.galmenix.android.sdk.module.member.data;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.controller.HHDataController;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.module.account.HHUserPro;

import java.lang.reflect.Type;
import java.util.HashMap;

public class HHUpdateController extends HHDataController<HHUserPro> {

    public HHUpdateController(Context context) {
        super(context);
    }

    public void addMember(HashMap<String, Object> params, ResultCallback callback) {
        request(new AddConfig(params), callback);
    }

    public void update(HashMap<String, Object> params, ResultCallback callback) {
        request(new UpdateConfig(params), callback);
    }

    /**
     * Passes the parameter map as the second constructor argument with null as the first, as
     * UpdateConfig and MembersConfig do.
     */
    private class AddConfig extends BaseRequestConfig {
        AddConfig(HashMap<String, Object> params) {
            super(null, params);
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<HHUserPro>>() {
            }.getType();
        }

        @Override
        public String getPath() {
            return "/user/addMember";
        }
    }

    static class UpdateConfig extends BaseRequestConfig {
        UpdateConfig(HashMap<String, Object> params) {
            super(null, params);
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<HHUserPro>>(){}.getType();
        }

        @Override
        public String getPath() {
            return "/user/updateMember";
        }
    }
}
