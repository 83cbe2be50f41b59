/*
 * Runs app startup in a fixed order: WebView setup from attachBaseContext, then from onCreate the
 * static URL and AppConfig values, the network client, analytics pre-init and, only when the
 * stored isFirstTime flag is true, the third-party SDKs. The flag is read once in the constructor,
 * so a later change takes effect only in a new AppBootstrap. Later steps read values set by
 * configure, so configure must run first.
 */
package com.nordaria.pukangbao;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import com.baidu.mapapi.SDKInitializer;
import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.config.DeviceType;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.igexin.sdk.PushManager;
import com.nordaria.pukangbao.base.LoadingDelegate;
import com.nordaria.pukangbao.base.NetLoading;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.net.GlobalCheckCode;
import com.nordaria.pukangbao.net.NetClient;
import com.nordaria.pukangbao.net.PKHttpClientOptionImpl;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.utils.CoreUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class AppBootstrap {
    private final Application application;
    private final boolean firstTime;

    public AppBootstrap(Application application) {
        this.application = application;
        this.firstTime = readFirstTime();
    }

    /**
     * Finds this process's name by matching its pid among the running app processes; returns null
     * when none match.
     */
    private String getProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private void configure() {
        UrlRemote.URL_HOST = "https://www.healthapp.example/";
        UrlRemote.URL_HOME = "https://www.healthapp.example/user/";
        UrlRemote.URL_IMAGE = UrlRemote.URL_HOST;
        UrlRemote.URL_DOWNLOAD_APK = "https://download.healthapp.example/";
        // -Dpk.server=http://127.0.0.1:8780/ points all four at another server, keeping each path.
        UrlRemote.URL_HOST = onServer(UrlRemote.URL_HOST);
        UrlRemote.URL_HOME = onServer(UrlRemote.URL_HOME);
        UrlRemote.URL_IMAGE = onServer(UrlRemote.URL_IMAGE);
        UrlRemote.URL_DOWNLOAD_APK = onServer(UrlRemote.URL_DOWNLOAD_APK);
        // DEBUG false is read later by initAnalytics, initCrash and initHhDoctor to switch off
        // logging and debug modes.
        AppConfig.DEBUG = false;
        AppConfig.APPLICATION_ID = CoreUtil.getApp().getPackageName();
        // E.g. package com.nordaria.pukangbao gives authority com.nordaria.pukangbao.fileprovider.
        AppConfig.AUTHORITIES = AppConfig.APPLICATION_ID + ".fileprovider";
        AppConfig.VERSION_CODE = 92;
        AppConfig.VERSION_NAME = "3.3.8";
        AppConfig.SECRET_KEY = "YOUR_SECRET_KEY";
        AppConfig.BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
        AppConfig.HHM_PID = "YOUR_HHM_PID";
        AppConfig.CLOUD_SERVICE_ACCOUNTID = "YOUR_CLOUD_SERVICE_ACCOUNT_ID";
        AppConfig.CLOUD_SERVICE_CHATID = "YOUR_CLOUD_SERVICE_CHAT_ID";
    }

    /**
     * url on the server that the pk.server setting names, or url itself without the setting: scheme, host and
     * port are replaced, e.g. "https://a.example/user/" gives server + "user/".
     */
    public static String onServer(String url) {
        // The override is a JVM system property; when it is unset or empty the URL passes through
        // unchanged.
        String server = System.getProperty("pk.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        // With scheme https, indexOf("://") is 5, so the search for the path's first slash starts
        // at 8, past the scheme; no slash after the host gives -1 and the path becomes "/".
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // Trailing slashes are stripped from the server first, so a server ending in ":8780/" plus
        // path "/user/" gives ":8780/user/" with no double slash.
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    private void initNetwork() {
        // Uses URL_HOME as configure left it, possibly rewritten by onServer.
        NetClient.domain(UrlRemote.URL_HOME);
        NetClient.setHttpClientOption(new PKHttpClientOptionImpl());
        NetClient.registerActivityLifecycleCallbacks(application);
        NetClient.setCheckCode(new GlobalCheckCode());
        LoadingDelegate.getInstance().init(new NetLoading());
    }

    private void initUmeng() {
        // Reached only through initThirdParty, which init runs after initAnalytics has called
        // preInit.
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private void setWebViewDataDirectory() {
        // setDataDirectorySuffix exists from Android P and must run before any WebView is created
        // in the process, hence the call from attachBaseContext. The main process, whose name
        // equals the package name, keeps the default directory.
        if (application != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (processName != null && !application.getPackageName().equals(processName)) {
                //多进程设置不同的webview目录
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private boolean readFirstTime() {
        // Stored flag, false when absent, so the third-party SDKs do not start until something
        // stores true.
        return (boolean) SpUtil.getParam(application, "isFirstTime", false);
    }

    public void initWebView() {
        setWebViewDataDirectory();
    }

    protected void initMap() {
        SDKInitializer.initialize(application);
    }

    protected void initCrash() {
        CrashReport.initCrashReport(application, AppConfig.BUGLY_APP_ID, AppConfig.DEBUG);
    }

    protected void initPush() {
        PushManager.getInstance().initialize(application);
    }

    protected void initHhDoctor() {
        // HHM_PID and DEBUG come from configure, so this must run after it.
        HHSDKOptions options = new HHSDKOptions(AppConfig.HHM_PID);
        options.isDebug = AppConfig.DEBUG;
        options.mDeviceType = DeviceType.NORMAL;
        options.dev = AppConfig.DEBUG;
        options.isOpenCamera = false;
        options.mOrientation = Configuration.ORIENTATION_PORTRAIT;
        options.enableMedical = true;
        options.enableActivate = true;
        HHDoctor.init(application, options);
    }

    public void initThirdParty() {
        // Order is Umeng, push, HH doctor, map, then crash reporting, which reads BUGLY_APP_ID set
        // by configure.
        initUmeng();
        initPush();
        initHhDoctor();
        initMap();
        initCrash();
    }

    public void init(){
        configure();
        initNetwork();
        initAnalytics();
        // When the flag is false, none of the five SDKs in initThirdParty start here.
        if (firstTime) initThirdParty();
    }

    protected void initAnalytics() {
        UMConfigure.setLogEnabled(AppConfig.DEBUG);
        UMConfigure.preInit(application, "", "");
        // MANUAL page collection means Umeng does not track pages automatically.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setProcessEvent(true);//支持多进程打点
    }


}
