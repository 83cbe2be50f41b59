package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Baidu Location SDK. There is no GPS or network positioning here: each
 * start() answers the registered listeners once, on the main thread, with the position given by
 * the system property pk.location as "latitude,longitude[,city]" (e.g. "39.915,116.404,北京市").
 * Without it the fix fails with TypeServerError.
 */
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    /** The SDK's position service for a WebView's JavaScript; the stand-in has none to offer. */
    public void enableAssistantLocation(WebView webView) {
    }

    public void disableAssistantLocation() {
    }

    private static BDLocation locate() {
        BDLocation location = new BDLocation();
        String setting = System.getProperty("pk.location");
        String[] parts = setting == null ? new String[0] : setting.split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setCity(parts.length > 2 ? parts[2].trim() : "");
            location.setLocType(BDLocation.TypeGpsLocation);
            location.setLocTypeDescription("");
        } catch (RuntimeException e) {
            location.setLocType(BDLocation.TypeServerError);
            location.setLocTypeDescription("no position: pk.location is not set");
        }
        return location;
    }
}
