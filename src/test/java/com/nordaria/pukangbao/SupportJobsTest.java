package com.nordaria.pukangbao;

import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordaria.pukangbao.common.request.SystemRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
