/*
 * Drives the video doctor through the web page the app opens. setUp starts the stub server, grants
 * camera and microphone, and starts the third-party SDKs, and tearDown logs out and closes the
 * server. page() opens the SPYS page in PkWebActivity and calls a method on the WebView's `hhm`
 * JavaScript interface by reflection. The tests then read the started activity's intent, the SDK's
 * login data and the server's first order.
 */
package com.nordaria.hhm;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.galmenix.android.sdk.HHSdk;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.module.account.HHAccount;
import com.galmenix.android.sdk.module.home.HomeAct;
import com.galmenix.android.sdk.video.chat.RtcVideoAct;
import com.google.gson.JsonObject;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.OpenFunctionHelper;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The video doctor as a user reaches it in the app: the SPYS page in PkWebActivity, whose page calls the
 * registered `hhm` handler (the call and the message home), against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDoctorAppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * The "sdk" part of the server's JSON state, where the server keeps its orders; order() reads
     * it only while holding a lock on server.state.
     */
    private JsonObject sdk;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        sdk = server.state.getAsJsonObject("sdk");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // What the splash does once the user agrees: the SDKs start.
        App.getInstance().getBootstrap().initThirdParty();
    }

    @After
    public void tearDown() {
        // Logging out matters here: once logged in, skipChatHome opens the home without logging
        // in, so a kept login would change what the next test sees.
        HHAccount.logout(app);
        server.close();
        System.clearProperty("pk.server");
    }

    /** The SPYS page opened as the app opens it, and its `hhm` handler called with the page's JSON. */
    private void page(String method, String json) throws Exception {
        String url = server.url() + "h5/spys/index.html";
        // The intent is built from the name OpenFunctionHelper maps "SPYS" to, and drain() runs
        // the queued work so the page has loaded before the view is looked up.
        Activity web = open(PkWebActivity.getIntent(app, OpenFunctionHelper.mappingName("SPYS"), url));
        drain();
        WebView webView = web.findViewById(R.id.pk_bridgeWebView);
        // Proves the activity loaded exactly the URL it was given before the bridge is used.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        Object hhm = shadowOf(webView).getJavascriptInterface("hhm");
        // The interface object's class is only known at run time, so the method is found by name
        // with one String parameter, the way the page's script would call it; a missing method
        // throws NoSuchMethodException.
        hhm.getClass().getMethod(method, String.class).invoke(hhm, json);
    }

    private JsonObject order() {
        synchronized (server.state) {
            // Null when the server holds no order yet, otherwise the first one.
            return sdk.getAsJsonArray("orders").isEmpty() ? null : sdk.getAsJsonArray("orders").get(0).getAsJsonObject();
        }
    }

    @Test
    public void callVideoDoctorReachesADoctorOnTheCallScreen() throws Exception {
        page("callVideoDoctor", "{\"userToken\":\"tok-zhang-wei\",\"orderId\":\"PK20260001\"}");
        Intent started = awaitNext();
        assertEquals(RtcVideoAct.class.getName(), started.getComponent().getClassName());
        // The page's token logs in member 100001, and the order the server created must carry the
        // same id as the call screen's bundle.
        assertEquals(100001, HHSdk.getLoginData(app).uuid);
        assertEquals(order().get("orderid").getAsString(), started.getBundleExtra("hh_video_data").getString("hh_video_order_id"));
        assertEquals(100001, order().get("patientUuid").getAsLong());

        RtcVideoAct screen = (RtcVideoAct) open(started);
        // Waits until the doctor's name from the server appears on the call screen.
        until(() -> "刘明".contentEquals(((TextView) screen.findViewById(IdRes2.name)).getText()));
        // Reporting remote user 2001 entering the TRTC room is what makes the server mark the
        // order "accept".
        TRTCCloud.sharedInstance(screen).remoteUserEnterRoom("2001");
        until(() -> "accept".equals(order().get("status").getAsString()));
    }

    @Test
    public void skipChatHomeLogsInThenOpensTheMessageHome() throws Exception {
        page("skipChatHome", "{\"userToken\":\"tok-zhang-wei\",\"orderId\":\"PK20260001\"}");
        Intent started = awaitNext();
        assertEquals(HomeAct.class.getName(), started.getComponent().getClassName());
        assertTrue(HHManager.isLogined(app));

        // Logged in already: the page's call opens the home straight away, whatever it sends.
        page("skipChatHome", "");
        assertEquals(HomeAct.class.getName(), awaitNext().getComponent().getClassName());
    }
}
