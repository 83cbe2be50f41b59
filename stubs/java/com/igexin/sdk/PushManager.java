package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * Stand-in for the unserved Getui push SDK. There is no push server here: initialising finds the
 * app's registered GTIntentService, gives it a client id (kept across starts) and then hands it
 * each message that {@link #push} sends to that id; a test plays the push server.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private GTIntentService service;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        if (service == null) service = findService(this.context);
        SharedPreferences prefs = this.context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        clientId = prefs.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", clientId).apply();
        }
        if (service != null) service.onReceiveClientId(this.context, clientId);
    }

    /** The push server's side: a pass-through message to a client id; false when no such client runs. */
    public boolean push(String clientId, byte[] payload) {
        if (service == null || !clientId.equals(this.clientId)) return false;
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(payload);
        new Handler(Looper.getMainLooper()).post(() -> service.onReceiveMessageData(context, message));
        return true;
    }

    private static GTIntentService findService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo info : services) {
                Class<?> type = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(type)) {
                    return (GTIntentService) type.getDeclaredConstructor().newInstance();
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
