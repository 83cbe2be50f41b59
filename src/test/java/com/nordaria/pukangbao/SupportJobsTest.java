package com.nordaria.pukangbao;

import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.home.message.MessageDetailsActivity;
import com.nordaria.pukangbao.home.service.CloudCustomerActivity;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.sdk.xmwebviewsdk.manager.RecorderManager;
import com.sdk.xmwebviewsdk.utils.CommonUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import stubs.server.StubServer;

/** The jobs that run beside the screens: customer-service chat, push, analytics, location. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    private static JsonArray records() {
        return server.state.getAsJsonObject("support").getAsJsonArray("records");
    }

    @Test
    public void pharmacyClickOnHomeIsRecordedForTheUser() throws Exception {
        ActivityController<HomeActivity> home = loginToHome("11010519491231002X", "Pk#2580zw");
        drain();
        int before = records().size();
        home.get().findViewById(R.id.home_medicine_ll).performClick();
        until(() -> records().size() > before);
        JsonObject record = records().get(before).getAsJsonObject();
        assertEquals("网上药店1", record.get("recordName").getAsString());
        assertEquals(3, record.get("recordType").getAsInt());
        assertEquals("Android", record.get("recordTelType").getAsString());
        assertEquals("u1", record.get("userId").getAsString());
    }

    /** The push server sends payload to the app's client id; the notification it leads to. */
    private static Notification push(String payload) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        int before = shadowOf(manager).size();
        String cid = (String) SpUtil.getParam(app, "clientId", "");
        assertTrue(PushManager.getInstance().push(cid, payload.getBytes(StandardCharsets.UTF_8)));
        until(() -> shadowOf(manager).size() > before);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.get(all.size() - 1);
    }

    @Test
    public void pushShowsANotificationThatOpensItsTarget() throws Exception {
        loginToHome("11010519491231002X", "Pk#2580zw");
        drain();
        Context app = RuntimeEnvironment.getApplication();
        String cid = (String) SpUtil.getParam(app, "clientId", "");
        assertEquals(32, cid.length());
        assertEquals(cid, AppConfig.getClientId());

        String page = server.url() + "activity/spring.html";
        Notification notification = push("{\"push\":1,\"title\":\"春季体检\",\"message\":\"体检套餐八折\",\"type\":\"url\",\"value\":\"" + page + "\"}");
        assertEquals("春季体检", shadowOf(notification).getContentTitle().toString());
        assertEquals("体检套餐八折", shadowOf(notification).getContentText().toString());
        notification.contentIntent.send();
        Intent web = AppDriver.awaitNext();
        assertEquals(PkWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("Url"));
        assertEquals("春季体检", web.getStringExtra("name"));

        notification = push("{\"push\":1,\"title\":\"站内信\",\"message\":\"您有一条新消息\",\"type\":\"native\",\"value\":\"MAIL\",\"data\":{\"noticeId\":\"n2\"}}");
        notification.contentIntent.send();
        Intent mail = AppDriver.awaitNext();
        assertEquals(MessageDetailsActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals("n2", mail.getStringExtra("noticeId"));
    }

    /** Calls a method of the JS bridge object the page sees under name, as the page's script would. */
    private static void bridge(WebView webView, String name, String method, String... args) throws Exception {
        Object handler = shadowOf(webView).getJavascriptInterface(name);
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        java.lang.reflect.Method call = handler.getClass().getMethod(method, types);
        call.setAccessible(true);
        call.invoke(handler, (Object[]) args);
    }

    @Test
    public void customerServiceChatLoadsAndSendsVoiceAndLocation() throws Exception {
        ActivityController<HomeActivity> home = loginToHome("11010519491231002X", "Pk#2580zw");
        drain();
        home.get().findViewById(R.id.ll_toolbar_customer_service).performClick();
        Intent chat = AppDriver.awaitNext();
        assertEquals(CloudCustomerActivity.class.getName(), chat.getComponent().getClassName());
        Activity screen = AppDriver.open(chat);
        WebView webView = screen.findViewById(R.id.xm_webview);
        // The chat SDK loads its page 100 ms after the address is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        until(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "open_platform/chat?"));
        assertTrue(url, url.contains("visitorId="));
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("在线客服"));
        }

        // The page asks for a voice note: the microphone records, the note is uploaded and handed to the page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        bridge(webView, "AndroidXM", "recordStart");
        until(() -> "javascript:hollyRecordStart()".equals(shadowOf(webView).getLastLoadedUrl()));
        byte[] voice = new byte[6 + 32 * 100];
        System.arraycopy("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, voice, 0, 6);
        Files.write(new File(RecorderManager.getInstance(CommonUtils.getAudioDir(screen)).getCurrentFilePath()).toPath(), voice);
        bridge(webView, "AndroidXM", "recordStop");
        until(() -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:hollyRecordUpload("));
        JsonObject voices = server.state.getAsJsonObject("support").getAsJsonObject("chat").getAsJsonObject("voices");
        assertEquals(1, voices.size());
        String path = voices.keySet().iterator().next();
        String call = shadowOf(webView).getLastLoadedUrl();
        org.json.JSONObject note = new org.json.JSONObject(call.substring(call.indexOf('\'') + 1, call.lastIndexOf('\'')));
        assertEquals(server.url() + path.substring(1), note.getString("VoiceUrl"));
        assertEquals("2", note.getString("VoiceTimelength"));
        assertEquals(voice.length, Base64.getDecoder().decode(voices.get(path).getAsString()).length);

        // The page asks for the position: the device's fix is handed to it.
        bridge(webView, "AndroidXM", "getLocation");
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(screen.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        until(() -> "javascript:hollyGetLocation('121.4737','31.2304')".equals(shadowOf(webView).getLastLoadedUrl()));
    }

    @Test
    public void pagesGetThePositionAndHandNavigationToAMapApp() throws Exception {
        System.setProperty("pk.location", "31.2304,121.4737,上海市");
        Context app = RuntimeEnvironment.getApplication();
        Activity web = AppDriver.open(PkWebActivity.getIntent(app, "网点查询", server.url() + "h5/stores.html"));
        WebView webView = findWebView(web.getWindow().getDecorView());
        bridge(webView, "pukangbao", "GetCurrentCoordinate");
        until(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:getCurrentLocation("));
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        org.json.JSONObject position = new org.json.JSONObject(new org.json.JSONTokener(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).nextValue().toString());
        assertEquals(0, position.getInt("errorCode"));
        assertEquals(31.2304, position.getDouble("latitude"), 1e-9);
        assertEquals(121.4737, position.getDouble("longitude"), 1e-9);
        assertEquals("上海市", position.getString("cityName"));

        android.content.pm.PackageInfo baidu = new android.content.pm.PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new android.content.pm.ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        shadowOf(app.getPackageManager()).installPackage(baidu);
        drain();
        bridge(webView, "pukangbao", "GoToMapNav", "31.2400", "121.4900", "外滩");
        AppDriver.idle();
        androidx.recyclerview.widget.RecyclerView maps = findRecycler(AppDriver.dialog().getWindow().getDecorView());
        maps.measure(0, 0);
        maps.layout(0, 0, 1000, 1000);
        maps.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent nav = AppDriver.awaitNext();
        assertEquals("baidumap://map/marker?location=31.24,121.49&title=外滩&content=&traffic=off", nav.getDataString());
    }

    private static WebView findWebView(android.view.View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static androidx.recyclerview.widget.RecyclerView findRecycler(android.view.View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findRecycler(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
