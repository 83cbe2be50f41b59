/*
 * Builds the third-party login request. The caller's map is serialized to JSON and wrapped as a
 * string inside a ThirdData object. That object is serialized again and sent as the raw UTF-8
 * body. The reply parses into a ThirdCallback carrying the user token.
 */
package com.galmenix.android.sdk.module.account;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class ThirdAccountConfig extends BaseRequestConfig {

    public ThirdAccountConfig(HashMap<String, Object> paramMap) {
        super(null, null);
        if(paramMap != null){
            try{
                Gson gson = new Gson();
                String thirdJson = gson.toJson(paramMap);
                // The body has the form {"type":"json","jsonBody":"<map JSON as an escaped
                // string>"}, so the map is nested as text, not as an object.
                String json = gson.toJson(new ThirdData(thirdJson));
                if(json != null){
                    Logger.error("request json length ---->" + json.length());
                    rawBody = json.getBytes("UTF-8");
                }
            }catch (Exception e){
                // Serialization or encoding failures are only logged, and this constructor then
                // sets no rawBody.
                Logger.error("ThirdAccountConfig init error:" + e.getMessage());
            }
        }
    }

    @Override
    public Type getResponseType() {
        return new TypeToken<HHModel<ThirdCallback>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/api/user/thirdPart/getUserInfo";
    }

    public static final class ThirdCallback implements Serializable {
        /**
         * Gson fills this from the reply, and HHAccount reads it from within the package.
         */
        String userToken;
    }

    private static final class ThirdData implements Serializable{
        public String type = "json";
        public String jsonBody;

        public ThirdData(String third){
            jsonBody = third;
        }
    }
}
