package com.nordaria.pukangbao.common;

import android.content.Context;

import com.nordaria.permission.listener.Rationale;
import com.nordaria.pukangbao.base.util.DialogUtil;

/**
 * Explanations shown before the app asks for a permission; the user goes on or cancels.
 */
public final class PKPermissionRationale {

    private PKPermissionRationale() {
    }

    /** Asks to turn notifications on: "去开启" opens the system page, "取消" gives up the request. */
    public static Rationale<Void> notification(Context context) {
        return (ctx, data, executor) -> DialogUtil.showDoublePKDialog(context, "开启通知", "开启通知权限，及时收到订单和服务消息", "",
                "去开启", "取消", (dialog, which) -> executor.executeRationale(), (dialog, which) -> executor.cancelRationale());
    }
}
