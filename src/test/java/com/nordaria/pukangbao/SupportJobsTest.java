/*
 * Exercises the work the app does beside its screens against a StubServer started once for the
 * class. Assertions read the server's JSON state: click records under support.records and uploaded
 * voice notes under support.chat.voices. Push payloads are handed to the push manager under the
 * client id the app saved, and the test then checks the notification or bus event they produce.
 * The chat and store pages are driven through their JavaScript bridges with bridge(), which calls
 * in from a looper-less thread and then idles the main looper. Page positions come from the
 * pk.location property, cleared after each test.
 */
package com.nordaria.pukangbao;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.home.message.MessageDetailsActivity;
import com.nordaria.pukangbao.home.service.CloudCustomerActivity;
import com.nordaria.pukangbao.home.splash.SplashActivity;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.sdk.xmwebviewsdk.manager.RecorderManager;
import com.sdk.xmwebviewsdk.utils.CommonUtils;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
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
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import rx.Subscription;
import stubs.server.StubServer;

/** The jobs that run beside the screens: customer-service chat, push, analytics, location. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    /**
     * These credentials are accepted by the server's seed state; LaunchAndLoginTest logs in with
     * the same pair.
     */
    private static final String ID_CARD = "11010519491231002X";
    private static final String PASSWORD = "Pk#2580zw";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * Clears pk.location after each test so a position set by one test does not reach a later one;
     * the no-fix test needs it unset.
     */
    @After
    public void forgetPosition() {
        System.clearProperty("pk.location");
    }

    /**
     * Read from the live server state on every call, so until() sees new records as they are
     * added.
     */
    private static JsonArray records() {
        return server.state.getAsJsonObject("support").getAsJsonArray("records");
    }

    private static JsonObject voices() {
        return server.state.getAsJsonObject("support").getAsJsonObject("chat").getAsJsonObject("voices");
    }

    @Test
    public void homeClicksAreRecordedAndCrashesReportedUnderTheAppsId() throws Exception {
        // The agreement is accepted on the splash screen first, and the crash reporter's app id is
        // checked only after that.
        open(SplashActivity.class);
        AppDriver.clickDialogButton("同意");
        drain();
        assertEquals(AppConfig.BUGLY_APP_ID, CrashReport.getAppID());

        ActivityController<HomeActivity> home = loginToHome(ID_CARD, PASSWORD);
        drain();
        // The count before the click is also the index that the new record gets.
        int before = records().size();
        home.get().findViewById(R.id.home_medicine_ll).performClick();
        until(() -> records().size() > before);
        JsonObject record = records().get(before).getAsJsonObject();
        assertEquals("网上药店1", record.get("recordName").getAsString());
        assertEquals(3, record.get("recordType").getAsInt());
        assertEquals("Android", record.get("recordTelType").getAsString());
        assertEquals("u1", record.get("userId").getAsString());
    }

    /** The push server sends payload to the app's client id. */
    private static void push(String payload) {
        // The client id is the one the app saved under clientId, and push() has to report true for
        // the payload to count as sent.
        String cid = (String) SpUtil.getParam(RuntimeEnvironment.getApplication(), "clientId", "");
        assertTrue(PushManager.getInstance().push(cid, payload.getBytes(StandardCharsets.UTF_8)));
    }

    /** The notification that the payload pushed leads to. */
    private static Notification notified(String payload) throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The count taken before pushing lets the helper wait for a new notification and then
        // return the newest one.
        int before = shadowOf(manager).size();
        push(payload);
        until(() -> shadowOf(manager).size() > before);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.get(all.size() - 1);
    }

    @Test
    public void pushShowsANotificationThatOpensItsTarget() throws Exception {
        loginToHome(ID_CARD, PASSWORD);
        drain();
        String cid = (String) SpUtil.getParam(RuntimeEnvironment.getApplication(), "clientId", "");
        // By the time home is reached the app must have saved a client id, and AppConfig must hold
        // the same one.
        assertFalse(cid.isEmpty());
        assertEquals(cid, AppConfig.getClientId());

        String page = server.url() + "activity/spring.html";
        // A url payload: the notification shows its title and message. Tapping it opens
        // PkWebActivity with the value as Url and the title as name.
        Notification notification = notified("{\"push\":1,\"title\":\"春季体检\",\"message\":\"体检套餐八折\",\"type\":\"url\",\"value\":\"" + page + "\"}");
        assertEquals("春季体检", shadowOf(notification).getContentTitle().toString());
        assertEquals("体检套餐八折", shadowOf(notification).getContentText().toString());
        // Sending the content intent stands for the user tapping the notification.
        notification.contentIntent.send();
        Intent web = awaitNext();
        assertEquals(PkWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("Url"));
        assertEquals("春季体检", web.getStringExtra("name"));
        WebView view = AppDriver.find(open(web).getWindow().getDecorView(), WebView.class);
        // The page loads asynchronously, so the test waits for the WebView's last loaded URL to
        // match.
        until(() -> page.equals(shadowOf(view).getLastLoadedUrl()));

        // A native payload with value MAIL opens the message details screen, with noticeId taken
        // from its data object.
        notification = notified("{\"push\":1,\"title\":\"站内信\",\"message\":\"您有一条新消息\",\"type\":\"native\",\"value\":\"MAIL\",\"data\":{\"noticeId\":\"n2\"}}");
        notification.contentIntent.send();
        Intent mail = awaitNext();
        assertEquals(MessageDetailsActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals("n2", mail.getStringExtra("noticeId"));
    }

    @Test
    public void pushWithNotificationsOffShowsNothingAndDealResultsGoToTheBus() throws Exception {
        loginToHome(ID_CARD, PASSWORD);
        drain();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<ActionBean> bus = new ArrayList<>();
        Subscription listening = RxBus.getDefault().toObservable(ActionBean.class).subscribe(bus::add);

        shadowOf(manager).setNotificationsEnabled(false);
        push("{\"push\":1,\"title\":\"春季体检\",\"message\":\"体检套餐八折\",\"type\":\"url\",\"value\":\"" + server.url() + "a.html\"}");
        // With notifications off, no notification is posted even after the queued work has run.
        idle();
        assertEquals(0, shadowOf(manager).size());

        // Payloads carrying errorCode instead of push go to the bus. Code 1 gives action inputPsw
        // and code 0 gives pushDealResult, in the order they were pushed.
        push("{\"errorCode\":1,\"errorMessage\":\"请输入支付密码\"}");
        push("{\"errorCode\":0,\"errorMessage\":\"支付成功\"}");
        until(() -> bus.size() == 2);
        assertEquals("inputPsw", bus.get(0).getAction());
        assertEquals("pushDealResult", bus.get(1).getAction());
        // RxBus.getDefault() is shared across tests, so the listener is removed.
        listening.unsubscribe();
    }

    /**
     * Calls a method of the JS bridge object the page sees under name, as the page's script would:
     * on the bridge's own thread, which has no looper; then runs what it handed to the UI thread.
     */
    private static void bridge(WebView webView, String name, String method, String... args) throws Exception {
        Object handler = shadowOf(webView).getJavascriptInterface(name);
        // Every bridge argument is passed as a String, so the signature looked up is one String
        // parameter per argument.
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method call = handler.getClass().getMethod(method, types);
        // The handler's class need not be public, and invoking a public method of a non-public
        // class from another package is refused without setAccessible.
        call.setAccessible(true);
        // A one-slot array, because the lambda cannot assign a local; the exception is rethrown on
        // the test thread after join.
        Exception[] thrown = new Exception[1];
        Thread javaBridge = new Thread(() -> {
            try {
                call.invoke(handler, (Object[]) args);
            } catch (Exception e) {
                thrown[0] = e;
            }
        }, "JavaBridge");
        javaBridge.start();
        javaBridge.join();
        if (thrown[0] != null) {
            throw thrown[0];
        }
        // Runs what the bridge call posted to the main looper.
        idle();
    }

    private static String lastUrl(WebView webView) {
        // String.valueOf turns a missing URL into the text null, so equals and startsWith never
        // meet a null.
        return String.valueOf(shadowOf(webView).getLastLoadedUrl());
    }

    /** The chat screen with its page loaded. */
    private static WebView chatPage(Activity screen) throws Exception {
        WebView webView = screen.findViewById(R.id.xm_webview);
        // The chat SDK loads its page 100 ms after the address is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        until(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return webView;
    }

    /** The page starts a voice note and the microphone records the bytes given. */
    private static void record(Activity screen, WebView webView, byte[] sound) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        bridge(webView, "AndroidXM", "recordStart");
        // The page learns that recording began through a hollyRecordStart() call loaded into the
        // WebView.
        until(() -> "javascript:hollyRecordStart()".equals(lastUrl(webView)));
        // Writing the bytes into the recorder's current file replaces what a real microphone would
        // have captured, so the upload sends exactly these bytes.
        Files.write(new File(RecorderManager.getInstance(CommonUtils.getAudioDir(screen)).getCurrentFilePath()).toPath(), sound);
    }

    @Test
    public void customerServiceChatLoadsAndSendsVoiceAndLocation() throws Exception {
        ActivityController<HomeActivity> home = loginToHome(ID_CARD, PASSWORD);
        drain();
        // The toolbar's customer-service entry starts the chat screen.
        home.get().findViewById(R.id.ll_toolbar_customer_service).performClick();
        Intent chat = awaitNext();
        assertEquals(CloudCustomerActivity.class.getName(), chat.getComponent().getClassName());
        Activity screen = open(chat);
        WebView webView = chatPage(screen);
        String url = lastUrl(webView);
        // The URL is passed as the failure message so that a wrong address shows up in the report.
        assertTrue(url, url.startsWith(server.url() + "open_platform/chat?"));
        // The page is fetched from the server directly to check that it is the online-service
        // page.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("在线客服"));
        }

        // The page asks for a voice note: it is recorded, uploaded and handed to the page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        int before = voices().size();
        // Six header bytes plus 32 * 100 = 3200 zero bytes make 3206 in all; that length is
        // checked again after upload.
        byte[] voice = new byte[6 + 32 * 100];
        // Puts the AMR file header, #!AMR followed by a newline, in the first six bytes.
        System.arraycopy("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, voice, 0, 6);
        record(screen, webView, voice);
        bridge(webView, "AndroidXM", "recordStop");
        // The upload reply reaches the page as a hollyRecordUpload('...') call whose quoted
        // argument is JSON.
        until(() -> lastUrl(webView).startsWith("javascript:hollyRecordUpload("));
        assertEquals(before + 1, voices().size());
        // The server names each note by its count; with none stored before, the note is
        // /open_platform/voice/1.amr.
        String path = "/open_platform/voice/" + (before + 1) + ".amr";
        String call = lastUrl(webView);
        // The JSON is taken from between the first and last single quote of the call.
        JSONObject note = new JSONObject(call.substring(call.indexOf('\'') + 1, call.lastIndexOf('\'')));
        // server.url() ends with a slash, so the leading slash of the path is dropped to avoid a
        // double slash after the base.
        assertEquals(server.url() + path.substring(1), note.getString("VoiceUrl"));
        assertEquals("2", note.getString("VoiceTimelength"));
        // The server keeps the upload base64-encoded, and decoded it is the full 3206 bytes.
        assertEquals(voice.length, Base64.getDecoder().decode(voices().get(path).getAsString()).length);

        // The page asks for the position: the device's fix is handed to it.
        bridge(webView, "AndroidXM", "getLocation");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Longitude comes first in the call, then latitude.
        until(() -> "javascript:hollyGetLocation('121.4737','31.2304')".equals(lastUrl(webView)));

        // The page offers a file that no installed app opens: the chat stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Passes an empty user agent and content disposition, a PDF MIME type and a length of 1.
        shadowOf(webView).getDownloadListener().onDownloadStart(server.url() + "files/report.pdf", "", "", "application/pdf", 1);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheChat() throws Exception {
        Activity screen = open(CloudCustomerActivity.class);
        WebView webView = chatPage(screen);
        drain();
        // A link on the server's own host is loaded in the WebView.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, server.url() + "open_platform/faq");
        assertEquals(server.url() + "open_platform/faq", lastUrl(webView));

        // A link to another host goes out as a view intent, and the WebView keeps the last page it
        // loaded.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.example.org/news");
        Intent browser = awaitNext();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/news", browser.getDataString());
        assertEquals(server.url() + "open_platform/faq", lastUrl(webView));
    }

    @Test
    public void voiceNotesNeedTheMicrophoneAndAnEmptyNoteIsRefused() throws Exception {
        Activity screen = open(CloudCustomerActivity.class);
        WebView webView = chatPage(screen);
        bridge(webView, "AndroidXM", "recordStart");
        // Without RECORD_AUDIO, the page is told at once that recording is not permitted.
        assertEquals("javascript:hollyRecordFailed('没有录音权限')", lastUrl(webView));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = voices().size();
        // An empty recording cannot be uploaded: the page gets the upload-failed message and the
        // server stores nothing.
        record(screen, webView, new byte[0]);
        bridge(webView, "AndroidXM", "recordStop");
        until(() -> "javascript:hollyRecordFailed('上传失败')".equals(lastUrl(webView)));
        assertEquals(before, voices().size());
    }

    /** The position the page was handed through getCurrentLocation. */
    private static JSONObject handedPosition(WebView webView) throws Exception {
        // The argument between the first ( and the last ) is a JSON string literal.
        // JSONTokener.nextValue unquotes it, and the text inside is parsed again as the position
        // object.
        until(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:getCurrentLocation("));
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        return new JSONObject((String) new JSONTokener(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).nextValue());
    }

    private static WebView page() {
        Context app = RuntimeEnvironment.getApplication();
        Activity web = open(PkWebActivity.getIntent(app, "网点查询", server.url() + "h5/stores.html"));
        return find(web.getWindow().getDecorView(), WebView.class);
    }

    @Test
    public void pagesGetThePositionAndHandNavigationToAMapApp() throws Exception {
        // pk.location holds latitude, longitude and city name, comma-separated, matching the three
        // fields checked below.
        System.setProperty("pk.location", "31.2304,121.4737,上海市");
        WebView webView = page();
        bridge(webView, "pukangbao", "GetCurrentCoordinate");
        JSONObject position = handedPosition(webView);
        assertEquals(0, position.getInt("errorCode"));
        assertEquals(31.2304, position.getDouble("latitude"), 1e-9);
        assertEquals(121.4737, position.getDouble("longitude"), 1e-9);
        assertEquals("上海市", position.getString("cityName"));

        // Installs a package with the Baidu Map package name so that the map chooser has one
        // entry.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        // Clears the queue so that the awaited intent below is the one for the map app.
        drain();
        bridge(webView, "pukangbao", "GoToMapNav", "31.2400", "121.4900", "外滩");
        idle();
        RecyclerView maps = find(dialog().getWindow().getDecorView(), RecyclerView.class);
        // The dialog's list is measured and laid out by hand; without a layout pass it has no view
        // holder at position 0 to click.
        maps.measure(0, 0);
        maps.layout(0, 0, 1000, 1000);
        maps.findViewHolderForAdapterPosition(0).itemView.performClick();
        // 31.2400 and 121.4900 come back as 31.24 and 121.49, and the place name is
        // percent-encoded UTF-8. The content parameter is empty and traffic is off.
        assertEquals("baidumap://map/marker?location=31.24,121.49&title=%E5%A4%96%E6%BB%A9&content=&traffic=off", awaitNext().getDataString());
    }

    @Test
    public void withoutAFixThePageIsToldAndWithoutAMapAppTheUserIs() throws Exception {
        WebView webView = page();
        // pk.location is unset here, so the page gets errorCode 1.
        bridge(webView, "pukangbao", "GetCurrentCoordinate");
        assertEquals(1, handedPosition(webView).getInt("errorCode"));

        // No map package is installed in this test, so the user is shown a dialog instead of a
        // chooser.
        bridge(webView, "pukangbao", "GoToMapNav", "31.2400", "121.4900", "外滩");
        idle();
        assertNotNull(find(dialog().getWindow().getDecorView(), "手机未安装高德或百度地图！"));
    }
}
