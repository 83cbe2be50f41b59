/*
 * Exercises HHManager and HHDoctor directly against the stub server. Listener callbacks append
 * short strings to the events list, and tests wait with AppDriver.until and then compare that list
 * with the expected order. call() logs in, asks for a call and opens the RtcVideoAct the SDK
 * starts. Tests then steer the doctor by reporting TRTC room joins and leaves, setting doctors'
 * busy flags, clicking hang-up or sending an IM message. They read the server's orders and
 * messages while holding its lock.
 */
package com.nordaria.hhm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.HHSdk;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.module.account.HHAccount;
import com.galmenix.android.sdk.video.chat.RtcVideoAct;
import com.google.gson.JsonObject;
import com.nordaria.hhm.listener.SimpleHHCallListener;
import com.nordaria.hhm.listener.SimpleHHLoginListener;
import com.nordaria.pukangbao.AppDriver;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer;

/**
 * The video doctor as the app drives it (HHManager over HHDoctor) against the stub server: login, a call
 * through to the doctor joining and leaving, and the server's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDoctorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callbacks can run on other threads while the test thread polls this list, and
     * CopyOnWriteArrayList lets both sides use it without extra locking.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private StubServer server;
    private JsonObject sdk;

    /**
     * Each callback records one token; onFail adds its code, giving entries such as "fail 400" or
     * "fail -1".
     */
    private final SimpleHHCallListener callListener = new SimpleHHCallListener() {
        @Override public void onStart(String orderId) { events.add("start " + orderId); }
        @Override public void onCallSuccess() { events.add("success"); }
        @Override public void onLineUp() { events.add("lineup"); }
        @Override public void onCalling() { events.add("calling"); }
        @Override public void onFinish() { events.add("finish"); }
        @Override public void onFail(int code) { events.add("fail " + code); }
    };

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        sdk = server.state.getAsJsonObject("sdk");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Every test starts with this product id; requestSignedForAnotherProductIsRefused
        // initialises again with another one.
        init("YOUR_HHM_PID");
    }

    @After
    public void tearDown() {
        HHAccount.logout(app);
        server.close();
        System.clearProperty("pk.server");
    }

    private void init(String productId) {
        HHSDKOptions options = new HHSDKOptions(productId);
        options.isOpenCamera = false;
        HHDoctor.init(app, options);
    }

    private String login(String token) throws InterruptedException {
        // Clearing first makes the login result the only entry, so until() stops on it and
        // remove(0) returns it, leaving the list empty for the call's events.
        events.clear();
        HHManager.login(app, token, new SimpleHHLoginListener() {
            @Override public void onSuccess() { events.add("login"); }
            @Override public void onError(String tips) { events.add("error " + tips); }
        });
        AppDriver.until(() -> !events.isEmpty());
        return events.remove(0);
    }

    /** Calls for the member with this token and opens the video screen the SDK starts. */
    private RtcVideoAct call(String token) throws InterruptedException {
        // The login always uses the member 100001 token, and the token argument only names the
        // member the call is for, so callReachesTheDoctorWhoAcceptsAndLeaves ends with patient
        // 100002.
        assertEquals("login", login("tok-zhang-wei"));
        HHManager.call(app, token, callListener);
        Intent[] started = new Intent[1];
        // A one-element array holds the intent because the lambda can only capture effectively
        // final variables, and getNextStartedActivity hands each intent out once, so the check on
        // started[0] keeps an intent once found.
        AppDriver.until(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(RtcVideoAct.class.getName(), started[0].getComponent().getClassName());
        assertEquals(order().get("orderid").getAsString(),
                started[0].getBundleExtra("hh_video_data").getString("hh_video_order_id"));
        // setup() takes the screen through create, start and resume, so it can react to room
        // events and clicks.
        return Robolectric.buildActivity(RtcVideoAct.class, started[0]).setup().get();
    }

    /** The first item of a list of the server's state (orders, messages), or null. */
    private JsonObject stored(String list) {
        synchronized (server.state) {
            // Null on an empty list, which is how aMemberOfAnotherUserIsRefused checks that no
            // order was made.
            return sdk.getAsJsonArray(list).isEmpty() ? null : sdk.getAsJsonArray(list).get(0).getAsJsonObject();
        }
    }

    private JsonObject order() {
        return stored("orders");
    }

    private void doctorBusy(int index, boolean busy) {
        synchronized (server.state) {
            // Written under the state lock because the server reads the doctors list on its own
            // threads when it picks a doctor.
            sdk.getAsJsonArray("doctors").get(index).getAsJsonObject().addProperty("busy", busy);
        }
    }

    @Test
    public void loginKeepsTheUserAndLogoutClearsIt() throws Exception {
        assertEquals("login", login("tok-zhang-wei"));
        assertEquals(100001, HHSdk.getLoginData(app).uuid);
        assertTrue(HHManager.isLogined(app));
        assertEquals("100001", V2TIMManager.getInstance().getLoginUser());

        HHAccount.logout(app);
        assertFalse(HHManager.isLogined(app));
        assertNull(HHSdk.getLoginData(app));
    }

    @Test
    public void unknownTokenFailsWithTheServersMessage() throws Exception {
        // The server's error text reaches onError unchanged.
        assertEquals("error 用户不存在", login("tok-nobody"));
        assertNull(HHSdk.getLoginData(app));
    }

    @Test
    public void requestSignedForAnotherProductIsRefused() throws Exception {
        init("9002");
        // The request is signed for product 9002, so the server answers "sign error".
        assertEquals("error sign error", login("tok-zhang-wei"));
    }

    @Test
    public void callReachesTheDoctorWhoAcceptsAndLeaves() throws Exception {
        RtcVideoAct screen = call("tok-li-na");
        String orderId = order().get("orderid").getAsString();
        // The server's order ids are "HH" followed by ten digits.
        assertTrue(orderId.matches("HH\\d{10}"));
        assertEquals(100002, order().get("patientUuid").getAsLong());
        assertEquals(2001, order().get("doctorUuid").getAsLong());
        AppDriver.until(() -> stored("messages") != null);
        JsonObject message = stored("messages");
        // Command, recipient and order id are joined with spaces so one assertion checks the whole
        // message sent to doctor 2001.
        assertEquals("call_wmp 2001 " + orderId, message.get("command").getAsString() + " "
                + message.get("toUuid").getAsString() + " " + message.get("orderId").getAsString());

        TRTCCloud.sharedInstance(screen).remoteUserEnterRoom("2001");
        AppDriver.until(() -> events.contains("calling"));
        assertEquals("accept", order().get("status").getAsString());
        TRTCCloud.sharedInstance(screen).remoteUserLeaveRoom("2001", 0);
        AppDriver.until(() -> events.contains("finish"));
        // The exact list also proves nothing else arrived, such as "lineup" or a failure.
        assertEquals(List.of("success", "start " + orderId, "calling", "finish"), events);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoDoctorFreeTheCallLinesUpUntilOneComes() throws Exception {
        // With both doctors busy, no doctor is assigned, so the call reports "lineup" and the
        // order has no doctorUuid.
        doctorBusy(0, true);
        doctorBusy(1, true);
        RtcVideoAct screen = call("tok-zhang-wei");
        AppDriver.until(() -> events.contains("lineup"));
        assertFalse(order().has("doctorUuid"));

        // Freeing the second doctor and reporting 2002 in the room assigns that doctor and accepts
        // the order.
        doctorBusy(1, false);
        TRTCCloud.sharedInstance(screen).remoteUserEnterRoom("2002");
        AppDriver.until(() -> events.contains("calling"));
        assertEquals(2002, order().get("doctorUuid").getAsLong());
        assertEquals("accept", order().get("status").getAsString());
        // Hanging up from the screen's own button also ends the call with "finish".
        screen.findViewById(IdRes2.hand_up).performClick();
        AppDriver.until(() -> events.contains("finish"));
    }

    @Test
    public void doctorRefusingOverImEndsTheCall() throws Exception {
        RtcVideoAct screen = call("tok-zhang-wei");
        String body = "{\"command\":\"reject\",\"orderId\":\"" + order().get("orderid").getAsString() + "\",\"uuid\":2001}";
        // Sends a reject for this order from doctor 2001 to member 100001 over IM, which the SDK
        // turns into "fail -1" and then "finish".
        V2TIMManager.sendC2CCustomMessageFrom("2001", body.getBytes(StandardCharsets.UTF_8), "100001");
        AppDriver.until(() -> events.contains("finish"));
        assertTrue(events.contains("fail -1"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMemberOfAnotherUserIsRefused() throws Exception {
        assertEquals("login", login("tok-zhang-wei"));
        HHManager.call(app, "tok-wang-fang", callListener);
        AppDriver.until(() -> !events.isEmpty());
        // The refusal comes back as code 400 alone: no order is stored and no call screen is
        // started.
        assertEquals(List.of("fail 400"), events);
        assertNull(order());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
