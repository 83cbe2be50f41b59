package com.nordaria.pukangbao;

import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.home.message.MessageDetailsActivity;
import com.nordaria.pukangbao.web.base.PkWebActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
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
    public void trackRecordIsKeptForTheUser() throws Exception {
        loginToHome("11010519491231002X", "Pk#2580zw");
        drain();
        int before = records().size();
        SystemRequest.trackRecord(3, "网上药店1");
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
}
