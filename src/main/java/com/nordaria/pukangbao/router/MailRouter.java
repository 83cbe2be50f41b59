/*
 * Builds the intent for a message-center item: only the exact, case-sensitive type "MAIL" maps to
 * MessageDetailsActivity, which gets the params bundle as extras; any other type returns null.
 */
package com.nordaria.pukangbao.router;

import android.content.Context;
import android.content.Intent;

import com.nordaria.pukangbao.home.message.MessageDetailsActivity;
import com.nordaria.utils.StringUtil;

/**
 * <pre>
 * 消息中心跳转路由
 * </pre>
 */
public class MailRouter {

    public static Intent getIntent(Context context, String type, RouteParams params) {
        if (StringUtil.isNotNull(type) && type.equals("MAIL")) {
            Intent intent = new Intent(context, MessageDetailsActivity.class);
            // Null params give an intent with no extras.
            if (params != null) {
                intent.putExtras(params.getBundle());
            }
            return intent;
        }
        return null;
    }

}
