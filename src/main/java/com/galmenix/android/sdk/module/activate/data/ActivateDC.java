package com.galmenix.android.sdk.module.activate.data;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.controller.HHDataController;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Activates the membership an activation code stands for. mData holds the server's answer.
 */
public class ActivateDC extends HHDataController<ActivateDC.ActivateInfo> {
    /**
     * An activation code is six letters or digits.
     */
    private static final String CODE_PATTERN = "[A-Za-z0-9]{6}";

    public ActivateDC(Context context) {
        super(context);
    }

    public static boolean isInvitationCode(String text) {
        return text != null && text.trim().matches(CODE_PATTERN);
    }

    /**
     * Empties the clipboard, so a code already used is not offered again.
     */
    public static void clearCopy(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    public void activateCode(String code, ResultCallback callback) {
        request(new ActivateConfig(code), callback);
    }

    /**
     * tips is the text to show on success; without it the screen shows its own.
     */
    public static class ActivateInfo implements Serializable {
        public String tips;
    }

    static class ActivateConfig extends BaseRequestConfig {
        ActivateConfig(String code) {
            super(null, params(code));
        }

        private static HashMap<String, Object> params(String code) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("code", code.trim());
            return params;
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<ActivateInfo>>() {
            }.getType();
        }

        @Override
        public String getPath() {
            return "/user/activateCode";
        }
    }
}
