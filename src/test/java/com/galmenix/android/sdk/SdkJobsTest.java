/*
 * Robolectric tests that drive the video-doctor SDK the way the app does. Each test gets a fresh
 * stub server and the app's web page as the host activity, signs in through HHManager or
 * ImLoginManager, then clicks through SDK screens and checks both the intents started and the
 * server's JSON state. The AppDriver helpers do the waiting and launching: until waits on a
 * condition, awaitNext hands over the next started intent, open launches it, and idle and drain
 * run pending work. Server threads write server.state, so the tests read and change it under that
 * object's lock. Helpers such as home, memberPopup and inCall build the common starting points.
 */
package com.galmenix.android.sdk;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.listener.ResultListener;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.account.HHAccount;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.activate.ActivateAct;
import com.galmenix.android.sdk.module.browser.HHBrowserAct;
import com.galmenix.android.sdk.module.call.CallManager2;
import com.galmenix.android.sdk.module.call.multi.HHOverHearer;
import com.galmenix.android.sdk.module.drug.UpdateCountAct;
import com.galmenix.android.sdk.module.drug.rx.RealUserAct;
import com.galmenix.android.sdk.module.home.HomeAct;
import com.galmenix.android.sdk.module.medicRecord.UploadListAct;
import com.galmenix.android.sdk.module.member.MemberInfoAct;
import com.galmenix.android.sdk.module.setting.SettingAct;
import com.galmenix.android.sdk.module.video.player.HHVideoAct;
import com.galmenix.android.sdk.tim.ImLoginManager;
import com.galmenix.android.sdk.tim.NewMessageReceiver;
import com.galmenix.android.sdk.video.chat.RtcVideoAct;
import com.galmenix.android.sdk.video.incoming.IncomingCallHandler;
import com.galmenix.android.sdk.video.multi.MultiVideoAct;
import com.galmenix.android.sdk.video.multi.viewModel.InviteDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.nordaria.hhm.HHManager;
import com.nordaria.hhm.listener.SimpleHHCallListener;
import com.nordaria.hhm.listener.SimpleHHLoginListener;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.model.OpenFunctionHelper;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import stubs.server.StubServer;

/**
 * The video-doctor SDK's own jobs as the app starts them (HHManager after the SDK is initialised the
 * way the app does), against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {
    /**
     * Robolectric gives each test a new Application, which is why setUp resets the SDK singletons.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A concurrent list, because listener callbacks may add to it on another thread while the test
     * thread polls it.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private StubServer server;
    private JsonObject sdk;
    /** The app's SPYS page, the screen from which the app calls the SDK. */
    private Activity page;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        // The live "sdk" section of the server state: tests change it to shape what the server
        // answers, and read it to check what the SDK sent.
        sdk = server.state.getAsJsonObject("sdk");
        // Camera and microphone are granted up front so the call screens find them already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Each test has a new Application, and the last test's call screens are never destroyed: the SDK's message
        // singletons (which keep the Application they were made with) and its call count start over here.
        CallManager2.getInstance().reset();
        // Each class keeps its singleton in a static field named "instance"; nulling it makes the
        // next getInstance build one against this test's Application.
        for (Class<?> type : new Class<?>[]{NewMessageReceiver.class,
                IncomingCallHandler.class,
                InviteDispatcher.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The SDK is initialised as the app does it, after the singletons are cleared so that they
        // are created fresh.
        App.getInstance().getBootstrap().initThirdParty();
        // The host page is opened under the name that "SPYS" maps to, loading its HTML from the
        // stub server; drain lets its startup work finish before any test step.
        page = open(PkWebActivity.getIntent(app, OpenFunctionHelper.mappingName("SPYS"), server.url() + "h5/spys/index.html"));
        drain();
    }

    @After
    public void tearDown() {
        // Logging out and clearing the pk.server property leaves no signed-in user or server
        // address behind for the next test.
        HHAccount.logout(app);
        server.close();
        System.clearProperty("pk.server");
    }

    private void login(String token) throws InterruptedException {
        // Cleared first, so the wait below sees only this login's outcome.
        events.clear();
        HHManager.login(page, token, new SimpleHHLoginListener() {
            @Override public void onSuccess() { events.add("login"); }
            @Override public void onError(String tips) { events.add("error " + tips); }
        });
        // Either listener method ends the wait. On failure the assertion shows "error <tips>",
        // which names the reason.
        until(() -> !events.isEmpty());
        assertEquals("login", events.remove(0));
    }

    /** The SDK home (message list) as HHManager.message opens it, logged in as zhang wei. */
    private HomeAct home() throws InterruptedException {
        login("tok-zhang-wei");
        drain();
        // HHManager.message starts the home screen; its intent is checked for the right class
        // before being opened.
        HHManager.message(page);
        Intent intent = awaitNext();
        assertEquals(HomeAct.class.getName(), intent.getComponent().getClassName());
        return (HomeAct) open(intent);
    }

    private JsonObject user(int index) {
        // Index 0 is the account behind the first token: the login tests show it as uuid 100001
        // with sign sig-100001.
        return sdk.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    private JsonObject lastOrder() {
        // The orders array is read under the server's lock; the method returns null before any
        // order exists, which tests check with assertNull.
        synchronized (server.state) {
            JsonArray orders = sdk.getAsJsonArray("orders");
            return orders.isEmpty() ? null : orders.get(orders.size() - 1).getAsJsonObject();
        }
    }

    /** Lets the main looper's clock run on past what the SDK posts with a delay (its 200 ms message hand-offs). */
    private static void later() {
        // idle runs what is due now, and idleFor then moves the main clock 300 ms so that tasks
        // posted with a 200 ms delay also run.
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Zhang wei's call for himself (started from the app's page), with doctor 2001 come into the room. */
    private RtcVideoAct inCall() throws InterruptedException {
        login("tok-zhang-wei");
        drain();
        // A call for the signed-in user himself. remoteUserEnterRoom plays the doctor joining the
        // room, and the wait ends once the SDK has marked the order "accept" on the server.
        HHManager.call(page, "tok-zhang-wei", new SimpleHHCallListener());
        RtcVideoAct screen = (RtcVideoAct) open(awaitNext());
        TRTCCloud.sharedInstance(screen).remoteUserEnterRoom("2001");
        until(() -> "accept".equals(lastOrder().get("status").getAsString()));
        return screen;
    }

    /** The item view at this adapter position of the recycler, scrolled into view and laid out. */
    private static View item(RecyclerView recycler, int position) {
        // Scrolling makes the adapter bind that row. The fixed 1080 by 20000 px measure and layout
        // give the recycler room to lay it out without a real window. If the row is still not laid
        // out, findViewHolderForAdapterPosition returns null and the itemView access throws.
        recycler.scrollToPosition(position);
        idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void s01SignInKeepsImLoggedInAndSignsInAgainWhenTheSignatureExpires() throws Exception {
        // After login, IM is signed in as uuid 100001 and the stored user carries the server's
        // first signature.
        login("tok-zhang-wei");
        assertEquals("100001", V2TIMManager.getInstance().getLoginUser());
        assertEquals("sig-100001", UserInfoHelper.getUser(app).tencentUserSign);

        // The IM server expires the signature; the backend has issued a new one.
        synchronized (server.state) {
            // The server gets the new signature first, so the SDK's refresh after expiry fetches
            // it.
            user(0).addProperty("tencentUserSign", "sig-100001-b");
        }
        V2TIMManager.expireUserSig();
        until(() -> UserInfoHelper.getUser(app) != null && "sig-100001-b".equals(UserInfoHelper.getUser(app).tencentUserSign));
        // The refresh updates the stored signature but leaves IM logged out until something signs
        // in again.
        assertNull(V2TIMManager.getInstance().getLoginUser());

        // The next start of the call screen signs IM in again with the new signature.
        HHManager.call(page, "tok-zhang-wei", new SimpleHHCallListener());
        // Opening the call screen is what signs IM back in, now with the refreshed signature.
        open(awaitNext());
        until(() -> "100001".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void s01SignInWithThirdPartyInfoGetsTheUserAndIm() throws Exception {
        HashMap<String, Object> info = new HashMap<>();
        // Only a phone number is sent; the server matches it to the account with uuid 100003, and
        // both the SDK login data and IM take that id.
        info.put("phoneNum", "13800000003");
        ImLoginManager.getInstance().loginWithMap(page, info, new ResultListener() {
            @Override public void onSuccess() { events.add("login"); }
            @Override public void onError(String message) { events.add("error " + message); }
        });
        until(() -> !events.isEmpty());
        assertEquals("login", events.get(0));
        assertEquals(100003, HHSdk.getLoginData(app).uuid);
        until(() -> "100003".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** The member chooser that the home's call button opens (its content). */
    private View memberPopup() throws InterruptedException {
        HomeAct home = home();
        drain();
        // The home's call button shows a PopupWindow; the wait ends once Robolectric records one
        // that is showing, and its content view is returned for clicking.
        home.findViewById(IdRes2.call_layout).performClick();
        until(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    @Test
    public void s02CallFromTheHomeForAChosenMember() throws Exception {
        View content = memberPopup();
        RecyclerView members = content.findViewById(IdRes2.recycler);
        // Row 0 is the signed-in user and row 1 is his first member, uuid 100002.
        View member = item(members, 1);
        assertNotNull(find(member, "李娜"));

        // Without the protocol ticked nobody is called.
        member.performClick();
        idle();
        assertEquals(app.getString(StringIds.hh_call_protocol_alert), ShadowToast.getTextOfLatestToast());
        assertNull(lastOrder());

        content.findViewById(IdRes2.check_protocol).performClick();
        // The row is fetched again after the tick, since the earlier view may have been rebound by
        // the new layout pass.
        item(members, 1).performClick();
        Intent call = awaitNext();
        assertEquals(RtcVideoAct.class.getName(), call.getComponent().getClassName());
        // The new order's patient is the chosen member, and its order id travels in the
        // hh_video_data bundle to the call screen.
        assertEquals(100002, lastOrder().get("patientUuid").getAsLong());
        assertEquals(lastOrder().get("orderid").getAsString(), call.getBundleExtra("hh_video_data").getString("hh_video_order_id"));
    }

    @Test
    public void s02AMemberMissingDetailsOpensTheEditorWhenTheOptionAsksForIt() throws Exception {
        HHSDKOptions options = new HHSDKOptions(AppConfig.HHM_PID);
        options.enableHighQualityMusic = true;
        // The SDK is re-initialised with this option set, the case this test covers.
        HHDoctor.init(app, options);
        synchronized (server.state) {
            // members[0] is list row 1; a birthday of 0 counts as a missing detail, so tapping
            // that member opens the editor instead of placing a call.
            user(0).getAsJsonArray("members").get(0).getAsJsonObject().addProperty("birthday", 0);
        }
        View content = memberPopup();
        content.findViewById(IdRes2.check_protocol).performClick();
        item(content.findViewById(IdRes2.recycler), 1).performClick();
        Intent edit = awaitNext();
        assertEquals(MemberInfoAct.class.getName(), edit.getComponent().getClassName());
        assertEquals(100002, ((HHUserPro) edit.getSerializableExtra("HH.USER")).uuid);
        // No order is made while the member's details are incomplete.
        assertNull(lastOrder());
    }

    @Test
    public void s10FaceCheckOfTheUserBeforeTheCallThenTheCall() throws Exception {
        synchronized (server.state) {
            // With isFaceOAuth on, choosing row 0 (the user himself) goes through the face-check
            // browser screen instead of straight to the call.
            sdk.getAsJsonObject("config").addProperty("isFaceOAuth", true);
        }
        View content = memberPopup();
        content.findViewById(IdRes2.check_protocol).performClick();
        item(content.findViewById(IdRes2.recycler), 0).performClick();
        Intent face = awaitNext();
        assertEquals(HHBrowserAct.class.getName(), face.getComponent().getClassName());
        assertTrue(face.getBooleanExtra("hh.call.face.verify", false));
        Activity browser = open(face);
        TextView name = browser.findViewById(IdRes2.hh_name);
        until(() -> "张*".equals(name.getText().toString()));
        // The 18-digit ID number keeps its first two and last two digits, with 14 asterisks
        // between them; the name keeps only its first character.
        assertEquals("11**************12", ((TextView) browser.findViewById(IdRes2.hh_id_card_text)).getText().toString());
        browser.findViewById(IdRes2.hh_start_face_verify).performClick();
        // Starting the check makes the server issue exactly one face token.
        until(() -> sdk.getAsJsonArray("faceTokens").size() == 1);

        // The face module is handed the user's name and ID with the token, and the call goes on for him.
        until(() -> ShadowLog.getLogsForTag("HHFaceVerify").stream()
                .anyMatch(log -> log.msg.contains("张伟 110105198503150012 checked with face-1")));
        // After the face check, the call screen opens, and the order is for the user himself, uuid
        // 100001.
        assertEquals(RtcVideoAct.class.getName(), awaitNext().getComponent().getClassName());
        assertEquals(100001, lastOrder().get("patientUuid").getAsLong());
    }

    @Test
    public void s04MessageHomeShowsTheCardsAndEachOpensItsPage() throws Exception {
        HomeAct home = home();
        RecyclerView cards = home.findViewById(IdRes2.recycler);
        // The server's seven message cards; the wait covers the asynchronous load before any row
        // is used.
        until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 7);

        View summary = item(cards, 0);
        assertNotNull(find(summary, "医生视频咨询总结"));
        summary.findViewById(IdRes2.main_content).performClick();
        Intent browser = awaitNext();
        assertEquals(HHBrowserAct.class.getName(), browser.getComponent().getClassName());
        // The summary card opens the browser at an address carrying its record id 7001.
        assertTrue(browser.getStringExtra("URL"), browser.getStringExtra("URL").contains("7001"));

        assertNotNull(find(item(cards, 1), "阿莫西林胶囊"));

        item(cards, 2).findViewById(IdRes2.main_content).performClick();
        Intent video = awaitNext();
        assertEquals(HHVideoAct.class.getName(), video.getComponent().getClassName());

        assertNotNull(find(item(cards, 3), "有效期至2027-06-30"));

        View nurse = item(cards, 4);
        assertNotNull(find(nurse, "患者姓名   李娜"));
        nurse.findViewById(IdRes2.main_content).performClick();
        Intent partner = awaitNext();
        // The nurse card passes its report address to the browser unchanged.
        assertEquals("https://partner.sdk-host.example/nurse/report?id=88", partner.getStringExtra("URL"));
        View expert = item(cards, 6);
        assertNotNull(find(expert, "陈静"));
        expert.findViewById(IdRes2.main_content).performClick();
        // The expert card's address ends with the expert's id as a query parameter.
        assertTrue(awaitNext().getStringExtra("URL").endsWith("expertDetail?&expertId=D2002"));

        Activity record = open(browser);
        // Opening the summary's browser intent loads exactly the address that intent carried.
        assertEquals(browser.getStringExtra("URL"), shadowOf(find(record.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void s09DrugCardConfirmsTheCountAndHandsOnTheShopLink() throws Exception {
        HomeAct home = home();
        RecyclerView cards = home.findViewById(IdRes2.recycler);
        until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 7);
        drain();
        // Card 1 is the drug card; tapping it opens the count screen.
        item(cards, 1).findViewById(IdRes2.main_content).performClick();
        Intent count = awaitNext();
        assertEquals(UpdateCountAct.class.getName(), count.getComponent().getClassName());
        Activity update = open(count);
        update.findViewById(IdRes2.add_btn).performClick();
        // Tapping add leads to a confirmation dialog; the wait ends once its text appears.
        until(() -> dialogShows(app.getString(StringIds.hh_auth_apply_btn)));
        // The server already records the count as confirmed before the dialog's button is pressed.
        assertTrue(sdk.getAsJsonArray("cards").get(1).getAsJsonObject().getAsJsonObject("content").get("countConfirmed").getAsBoolean());
        ((AlertDialog) AppDriver.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button, two screens start: the message home and the shop's browser
        // page.
        idle();
        // Back to the message home, and the shop's page over it.
        Intent first = awaitNext();
        Intent second = awaitNext();
        // The two intents are told apart by class rather than by order.
        Intent shop = first.getComponent().getClassName().equals(HHBrowserAct.class.getName()) ? first : second;
        assertEquals(HomeAct.class.getName(), (shop == first ? second : first).getComponent().getClassName());
        assertEquals(HHBrowserAct.class.getName(), shop.getComponent().getClassName());
        String url = URLDecoder.decode(shop.getStringExtra("URL"), "UTF-8");
        // The decoded shop address carries the drug code with its count and an id joining uuid
        // 100001 with the drug order.
        assertTrue(url, url.startsWith("https://h5.ele.me/newretail/p/examplepartner/?drug=") && url.contains("[\"T9001\",2]") && url.contains("100001_DO9001"));
    }

    @Test
    public void s09DrugCardWithoutRealNameAsksForItThenGoesOnToTheCount() throws Exception {
        HomeAct home = home();
        RecyclerView cards = home.findViewById(IdRes2.recycler);
        until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 7);
        drain();
        // Card 5's tip opens the real-name form, since this user is not yet verified.
        item(cards, 5).findViewById(IdRes2.system_tips).performClick();
        Intent realName = awaitNext();
        assertEquals(RealUserAct.class.getName(), realName.getComponent().getClassName());
        Activity form = open(realName);
        ((TextView) form.findViewById(IdRes2.hh_real_name_text)).setText("张伟");
        ((TextView) form.findViewById(IdRes2.hh_phone_number)).setText("13800000001");

        // A number the server can't take is refused on the form.
        ((TextView) form.findViewById(IdRes2.hh_patient_id_card)).setText("1101051985031500");
        // A 16-digit number is refused on the form with an error tip, and the server's auth flag
        // stays false.
        form.findViewById(IdRes2.submit_btn).performClick();
        TextView error = form.findViewById(IdRes2.hh_error_tips);
        until(() -> "证件号码有误".contentEquals(error.getText()));
        assertFalse(user(0).get("auth").getAsBoolean());

        ((TextView) form.findViewById(IdRes2.hh_patient_id_card)).setText("110105198503150012");
        // A valid 18-digit number goes through: the flow moves on to the count screen, and the
        // server stores auth and the card number.
        form.findViewById(IdRes2.submit_btn).performClick();
        Intent count = awaitNext();
        assertEquals(UpdateCountAct.class.getName(), count.getComponent().getClassName());
        assertTrue(user(0).get("auth").getAsBoolean());
        assertEquals("110105198503150012", user(0).get("cardInfo").getAsString());
    }

    @Test
    public void s09PrescriptionCardRealNameForNoUserClosesAfterTheSubmit() throws Exception {
        synchronized (server.state) {
            // Marks the first medication on card 5 as a prescription drug before the cards load.
            sdk.getAsJsonArray("cards").get(5).getAsJsonObject().getAsJsonObject("content")
                    .getAsJsonArray("medicationList").get(0).getAsJsonObject().addProperty("rx", true);
        }
        HomeAct home = home();
        RecyclerView cards = home.findViewById(IdRes2.recycler);
        until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 7);
        drain();
        // The member check answers without a user (the stand-in always finds one), so the form opens with none.
        JsonObject noUser = new JsonObject();
        noUser.addProperty("status", 200);
        // This route override stays in place for the rest of the test.
        server.route("/familyapp/user/userInfo", call -> StubServer.Reply.json(noUser));
        item(cards, 5).findViewById(IdRes2.system_tips).performClick();
        Activity form = open(awaitNext());
        ((TextView) form.findViewById(IdRes2.hh_real_name_text)).setText("张伟");
        ((TextView) form.findViewById(IdRes2.hh_phone_number)).setText("13800000001");
        ((TextView) form.findViewById(IdRes2.hh_patient_id_card)).setText("110105198503150012");
        // With no user in the member check, the form closes after a successful submit instead of
        // moving on, and shows the success toast.
        form.findViewById(IdRes2.submit_btn).performClick();
        until(form::isFinishing);
        assertEquals(app.getString(StringIds.hh_submit_real_name_data_success), ShadowToast.getTextOfLatestToast());
        assertTrue(user(0).get("auth").getAsBoolean());
    }

    /** Whether the latest dialog is showing this text. */
    private static boolean dialogShows(String text) {
        // False when no dialog has been shown yet, or when the latest one lacks the text.
        return AppDriver.dialog() != null && find(AppDriver.dialog().getWindow().getDecorView(), text) != null;
    }

    @Test
    public void s05DoctorCallingOverImOpensTheRoom() throws Exception {
        login("tok-zhang-wei");
        drain();
        JsonObject order = new JsonObject();
        order.addProperty("orderid", "HH0000000042");
        order.addProperty("userUuid", 100001);
        order.addProperty("patientUuid", 100001);
        order.addProperty("doctorUuid", 2002);
        // The order already exists on the server, so the call screen can load it by the id in the
        // message.
        order.addProperty("status", "finish");
        synchronized (server.state) {
            sdk.getAsJsonArray("orders").add(order);
        }
        String body = "{\"command\":\"call\",\"orderId\":\"HH0000000042\",\"uuid\":2002}";
        // A custom IM message from doctor 2002 to the user with command "call"; later() lets the
        // SDK's delayed hand-off run so the room starts.
        V2TIMManager.sendC2CCustomMessageFrom("2002", body.getBytes(StandardCharsets.UTF_8), "100001");
        later();
        Intent room = awaitNext();
        assertEquals(RtcVideoAct.class.getName(), room.getComponent().getClassName());
        // The room is opened for the order named in the message.
        assertEquals("HH0000000042", room.getBundleExtra("hh_video_data").getString("hh_video_order_id"));
        RtcVideoAct screen = (RtcVideoAct) open(room);
        // The call screen shows the doctor's name from the server's data for doctor 2002.
        until(() -> find(screen, "陈静") != null);
    }

    @Test
    public void s07InCallTheCameraFlipsAndAChangeOfDoctorRedialsToAnother() throws Exception {
        RtcVideoAct screen = inCall();
        String first = lastOrder().get("orderid").getAsString();

        boolean front = TRTCCloud.sharedInstance(screen).isFrontCamera();
        // Each tap toggles between the front and back cameras.
        screen.findViewById(R.id.hh_call_change_camera).performClick();
        assertEquals(!front, TRTCCloud.sharedInstance(screen).isFrontCamera());

        screen.findViewById(R.id.hh_call_change_doctor).performClick();
        // Confirming the change of doctor in the dialog goes through its negative button.
        idle();
        ((AlertDialog) AppDriver.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The change makes a new order; the wait ends once the last order id differs from the
        // first.
        until(() -> !lastOrder().get("orderid").getAsString().equals(first));
        // The app has taken the new order up: its room reports the connection under it.
        String second = lastOrder().get("orderid").getAsString();
        // The new order counts as taken up once a server log entry mentions its id.
        until(() -> {
            synchronized (server.state) {
                return sdk.getAsJsonArray("logs").toString().contains("\"orderId\":\"" + second + "\"");
            }
        });
        assertEquals(2002, lastOrder().get("doctorUuid").getAsLong());
        // The new order goes to doctor 2002, and the first order is left with status
        // "changeDoctor".
        assertEquals("changeDoctor", sdk.getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    @Config(qualifiers = "large")
    public void s07OnATabletTheCallShowsTheQrCodeForUploadingRecords() throws Exception {
        RtcVideoAct screen = inCall();
        until(() -> screen.findViewById(R.id.hh_call_qr_layout).getVisibility() == View.VISIBLE
                && ((ImageView) screen.findViewById(R.id.hh_call_qr_code)).getDrawable() != null);
        String orderId = lastOrder().get("orderid").getAsString();
        // The picture at the order's codeUrl must decode to the server's upload address for this
        // order id.
        assertEquals(server.url() + "orderapp/file/file_upload_family?orderId=" + orderId, qrText(lastOrder().get("codeUrl").getAsString()));
    }

    /** The text of the QR code in the picture at this address. */
    private static String qrText(String url) throws Exception {
        // The image is fetched from the address, its ARGB pixels are copied into a ZXing luminance
        // source, binarised and decoded; an image without a readable code makes decode throw.
        BufferedImage image = ImageIO.read(new URL(url));
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    @Test
    public void s07PhotosOfRecordsAreUploadedAndListed() throws Exception {
        // Storage permissions are granted so the pick-and-upload path can read the photo file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(app.getCacheDir(), "record.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64 by 48 px JPEG, so the upload has non-zero bytes to check.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RtcVideoAct screen = inCall();

        screen.findViewById(IdRes2.photos).performClick();
        // The photos button starts a pick for result; receiveResult then hands back the file Uri
        // as a gallery app would.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Exactly one upload reaches the server, with a positive size.
        until(() -> sdk.getAsJsonArray("uploads").size() == 1);
        assertTrue(sdk.getAsJsonArray("uploads").get(0).getAsJsonObject().get("size").getAsInt() > 0);

        screen.findViewById(R.id.hh_call_upload).performClick();
        Intent list = awaitNext();
        assertEquals(UploadListAct.class.getName(), list.getComponent().getClassName());
        Activity uploads = open(list);
        RecyclerView photos = uploads.findViewById(IdRes2.recycler);
        // The upload list shows the single uploaded photo.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void s07RealNameCheckDuringTheCall() throws Exception {
        RtcVideoAct screen = inCall();

        // During the call, the real-name entry shows a dialog form rather than a new screen.
        screen.findViewById(R.id.hh_call_real_name).performClick();
        idle();
        Dialog form = AppDriver.dialog();
        ((TextView) form.findViewById(IdRes2.hh_real_name_text)).setText("张伟");
        ((TextView) form.findViewById(IdRes2.hh_patient_id_card)).setText("110105198503150012");
        ((TextView) form.findViewById(IdRes2.hh_phone_number)).setText("13800000001");
        // Submitting closes the dialog, and the server then holds the user's auth flag and card
        // number.
        form.findViewById(IdRes2.hh_submit_btn).performClick();
        until(() -> !form.isShowing());
        assertTrue(user(0).get("auth").getAsBoolean());
        assertEquals("110105198503150012", user(0).get("cardInfo").getAsString());
        assertEquals(app.getString(StringIds.hh_submit_real_name_data_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void s07TheDoctorAsksForTheRealNameAndTheTipSaysSo() throws Exception {
        RtcVideoAct screen = inCall();
        // A "realName" message from the room's doctor for the current order shows the tip and
        // opens the real-name form.
        String ask = "{\"command\":\"realName\",\"orderId\":\"" + lastOrder().get("orderid").getAsString() + "\",\"uuid\":2001}";
        V2TIMManager.sendC2CCustomMessageFrom("2001", ask.getBytes(StandardCharsets.UTF_8), "100001");
        later();
        TextView tip = screen.findViewById(IdRes2.tips);
        assertTrue(tip.isShown());
        assertEquals(app.getString(StringIds.hh_real_name_tips_in_video), tip.getText().toString());
        assertTrue(AppDriver.dialog().findViewById(IdRes2.hh_real_name_text).isShown());
    }

    /** An order of zhang wei's in this status, with doctor 2001, kept on the server. */
    private void orderOnServer(String orderId, String status) {
        // Builds an order for uuid 100001 with doctor 2001 and appends it to the server's orders
        // under the lock.
        JsonObject order = new JsonObject();
        order.addProperty("orderid", orderId);
        order.addProperty("userUuid", 100001);
        order.addProperty("patientUuid", 100001);
        order.addProperty("doctorUuid", 2001);
        order.addProperty("status", status);
        synchronized (server.state) {
            sdk.getAsJsonArray("orders").add(order);
        }
    }

    @Test
    public void s06InvitedListenerJoinsTheRoomOfAGoingCall() throws Exception {
        // Signs in the account that the invite below is sent to, uuid 100003.
        login("tok-wang-fang");
        drain();
        // The invited call must already be in progress ("accept") for the listener to join it.
        orderOnServer("HH0000000078", "accept");
        String invite = "{\"command\":\"call_invite\",\"orderId\":\"HH0000000078\",\"uuid\":100001}";
        // A "call_invite" message from the caller 100001 to 100003, naming the order.
        V2TIMManager.sendC2CCustomMessageFrom("100001", invite.getBytes(StandardCharsets.UTF_8), "100003");
        later();
        Intent room = awaitNext();
        assertEquals(MultiVideoAct.class.getName(), room.getComponent().getClassName());
        Activity screen = open(room);
        // The multi-party room shows a participant's name from the server's data.
        until(() -> find(screen, "刘明") != null);
    }

    @Test
    public void s06WithMultiCallOnTheCallerInvitesAMemberToListenIn() throws Exception {
        HHSDKOptions options = new HHSDKOptions(AppConfig.HHM_PID);
        options.isOpenCamera = false;
        options.enableMultiCall = true;
        // enableMultiCall makes the popup offer the listen-in option, and isOpenCamera false is
        // part of this set-up.
        HHDoctor.init(app, options);
        View content = memberPopup();
        content.findViewById(IdRes2.check_protocol).performClick();
        View multi = content.findViewById(IdRes2.multi_layout);
        assertEquals(View.VISIBLE, multi.getVisibility());
        // Choosing multi-call and then a member starts the multi-party room instead of the
        // one-to-one call.
        multi.performClick();
        item(content.findViewById(IdRes2.recycler), 1).performClick();
        Intent room = awaitNext();
        assertEquals(MultiVideoAct.class.getName(), room.getComponent().getClassName());
        // The chosen member, 100002, goes to the room as the listener in the video bundle.
        assertEquals(100002, ((HHOverHearer) room.getBundleExtra("hh_video_data").getSerializable("hh.video.multi.hearer")).uuid);
        open(room);
        until(() -> logged("logs", "send invite message success") != null);
        // The room's invite is logged on the server under the new order's id.
        assertEquals(lastOrder().get("orderid").getAsString(), logged("logs", "send invite message success").get("orderId").getAsString());
    }

    @Test
    public void s08AddAMemberThenEditIt() throws Exception {
        login("tok-zhang-wei");
        drain();
        MemberInfoAct add = saveNewMember();
        // Saving finishes the add screen once the server has taken the member.
        until(add::isFinishing);
        JsonArray members = user(0).getAsJsonArray("members");
        // The user now has two members, the new one second.
        assertEquals(2, members.size());
        JsonObject added = members.get(1).getAsJsonObject();
        assertEquals("张小明 男 儿子", added.get("name").getAsString() + " " + added.get("sex").getAsString() + " " + added.get("relation").getAsString());
        // The birthday comes from the date picker, so it is set and non-zero.
        assertTrue(added.get("birthday").getAsLong() != 0);

        // The member as the SDK lists it, edited: the new name is kept.
        SDKRoute.editMemberAndNotCall(page,
                new Gson().fromJson(added, HHUserPro.class));
        // The member is opened for editing only: the call button is hidden in this mode.
        MemberInfoAct edit = (MemberInfoAct) open(awaitNext());
        assertEquals("张小明", ((TextView) edit.findViewById(R.id.name_text)).getText().toString());
        assertEquals(View.GONE, edit.findViewById(R.id.call_btn).getVisibility());
        ((TextView) edit.findViewById(R.id.name_text)).setText("张晓明");
        // Only the name changes; sex and relation are kept, and no extra member is added.
        edit.findViewById(R.id.save_btn).performClick();
        until(edit::isFinishing);
        assertEquals("张晓明 男 儿子", added.get("name").getAsString() + " " + added.get("sex").getAsString() + " " + added.get("relation").getAsString());
        // added was fetched before the edit; the checks read that same entry object from the
        // server state.
        assertEquals(2, members.size());
    }

    /** The add-member screen filled in (张小明, 男, 儿子, the picker's date) and saved. */
    private MemberInfoAct saveNewMember() throws InterruptedException {
        SDKRoute.addMember(page);
        // Name is typed, sex and relation come from bottom sheets, and the date picker is
        // confirmed as it stands, then save is pressed.
        MemberInfoAct add = (MemberInfoAct) open(awaitNext());
        ((TextView) add.findViewById(R.id.name_text)).setText("张小明");
        add.findViewById(R.id.sex_layout).performClick();
        idle();
        clickSheetItem("男");
        add.findViewById(R.id.hh_relation_layout).performClick();
        idle();
        clickSheetItem("儿子");
        add.findViewById(R.id.birthday_layout).performClick();
        idle();
        clickPickerConfirm(add);
        add.findViewById(R.id.save_btn).performClick();
        return add;
    }

    private static void clickSheetItem(String text) {
        // The sheet is the latest dialog shown; the option is found by its text and clicked.
        Dialog sheet = AppDriver.dialog();
        find(sheet.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** The date picker the screen shows at its bottom, confirmed as it stands. */
    private static void clickPickerConfirm(Activity screen) {
        // The picker sits on the screen itself, so its confirm label is found in the activity's
        // views.
        find(screen, "确定").performClick();
        idle();
    }

    @Test
    public void s08AMemberPastTheLimitIsRefused() throws Exception {
        synchronized (server.state) {
            // With maxMember 1 the user's existing member already fills the limit, so a new one is
            // refused.
            sdk.addProperty("maxMember", 1);
        }
        login("tok-zhang-wei");
        drain();
        MemberInfoAct add = saveNewMember();
        until(() -> "成员数量已达上限".equals(ShadowToast.getTextOfLatestToast()));
        // The add screen stays open, and the server's member list is unchanged.
        assertFalse(add.isFinishing());
        assertEquals(1, user(0).getAsJsonArray("members").size());
    }

    @Test
    public void s11SettingsShowVipExpiryAndActivateByCode() throws Exception {
        HomeAct home = home();
        drain();
        // The home's user menu item opens the settings screen.
        shadowOf(home).clickMenuItem(IdRes2.user);
        Intent settings = awaitNext();
        assertEquals(SettingAct.class.getName(), settings.getComponent().getClassName());
        SettingAct setting = (SettingAct) open(settings);
        RecyclerView rows = setting.findViewById(IdRes2.recycler);
        // Rows load asynchronously; the wait ends once row 0 shows the membership expiry text.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && find(item(rows, 0), "会员有效期至2027-06-30") != null);

        clickRow(rows, "档案库");
        Intent records = awaitNext();
        assertEquals(HHBrowserAct.class.getName(), records.getComponent().getClassName());
        // The records row opens a records page whose address carries a key parameter.
        assertTrue(records.getStringExtra("URL").startsWith("https://sec.records.example/patient_web/#/record_list?key="));

        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "VIP888"));
        // Nothing is typed on the activation screen, so the code it submits is the one placed on
        // the clipboard.
        clickRow(rows, "激活码激活");
        ActivateAct activate = (ActivateAct) open(awaitNext());
        activate.findViewById(IdRes2.hh_submit_btn).performClick();
        until(() -> dialogShows("激活成功，家庭医生年卡 有效期至2027-12-31"));
        // After a successful activation, the server marks the first activation code as used.
        assertTrue(sdk.getAsJsonArray("activationCodes").get(0).getAsJsonObject().get("used").getAsBoolean());
    }

    /** Clicks the row of the list that shows this title. */
    private static void clickRow(RecyclerView rows, String title) {
        // Each row is laid out in turn and searched for the title; the first match is clicked, and
        // no match throws AssertionError.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = item(rows, i);
            if (find(row, title) != null) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void s11AUsedOrUnknownCodeIsRefused() throws Exception {
        login("tok-zhang-wei");
        drain();
        // Each pass puts one code on the clipboard and opens a new activation screen: the used
        // code and the unknown code get different errors.
        for (String code : new String[]{"USED01", "ABC123"}) {
            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", code));
            SDKRoute.activate(page);
            ActivateAct activate = (ActivateAct) open(awaitNext());
            activate.findViewById(IdRes2.hh_submit_btn).performClick();
            TextView error = activate.findViewById(IdRes2.error_tips);
            until(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(code.equals("USED01") ? "激活码已被使用" : "激活码无效", error.getText().toString());
        }
    }

    /** The first entry of the server's list (logs, statLogs) whose action is this one, or null. */
    private JsonObject logged(String list, String action) {
        synchronized (server.state) {
            // Entries without an action field are skipped, and the first match in list order is
            // returned.
            for (JsonElement e : sdk.getAsJsonArray(list)) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.has("action") && action.equals(entry.get("action").getAsString())) return entry;
            }
        }
        return null;
    }

    @Test
    public void s12WhatTheSdkReportsReachesTheServer() throws Exception {
        // A full call start must leave an IM login statistic and a call_start log that carries the
        // call's order id.
        inCall();
        until(() -> logged("statLogs", "IM_LOGIN_SUCCESS") != null);
        until(() -> logged("logs", "call_start") != null);
        assertEquals(lastOrder().get("orderid").getAsString(), logged("logs", "call_start").get("orderId").getAsString());
    }
}
