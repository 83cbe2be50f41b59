/*
 * Application subclass holding process-wide static state: the current instance, a token, a status
 * code and a UserInfo, with plain static getters and setters. Startup runs in two stages through
 * one lazily created AppBootstrap: attachBaseContext records the instance and sets the WebView
 * data directory, and onCreate initializes CoreUtil before calling the bootstrap's init.
 */
package com.nordaria.pukangbao;

import android.app.Application;
import android.content.Context;

import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;

public class App extends Application {

    private static App instance;
    private static String token;

    public static int getStatus() {
        return status;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static String getToken() {
        return token;
    }

    public static App getInstance() {
        return instance;
    }


    public static void setToken(String token) {
        App.token = token;
    }


    public static void setStatus(int status) {
        App.status = status;
    }

    public static void setUserInfo(UserInfo userInfo) {
        App.userInfo = userInfo;
    }

    private static int status;
    private static UserInfo userInfo;

    private AppBootstrap bootstrap;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so getInstance already works while the bootstrap starts.
        instance = this;
        PKLogUtil.d("App", "attachBaseContext");
        /*多进程设置不同的WebView目录*/
        getBootstrap().initWebView();
    }

    /**
     * Created on first use in attachBaseContext, so onCreate reuses the same instance and its
     * firstTime flag.
     */
    public AppBootstrap getBootstrap() {
        if (bootstrap == null) {
            bootstrap = new AppBootstrap(this);
        }
        return bootstrap;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PKLogUtil.d("App", "onCreate");
        // Must precede init, because AppBootstrap.configure reads the package name through
        // CoreUtil.getApp.
        CoreUtil.init(this);
        getBootstrap().init();
    }
}
