package com.nordaria.utils;

import android.app.Application;

/**
 * Holds the application, set once in Application.onCreate, for code that has no context at hand.
 */
public class CoreUtil {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
