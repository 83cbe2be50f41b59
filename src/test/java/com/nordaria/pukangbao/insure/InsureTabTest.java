/*
 * Robolectric tests drive the app's insurance screens against a stub server, whose JSON state is
 * shared by the whole class and changed by the app's own calls. The server starts once, its
 * "insure" subtree is copied once, and reseed restores that copy before each test. Tests log in
 * through AppDriver, click views, open the screen each click starts, poll with until, and then
 * check both the screen text and the server state. The pay-code test swaps RxJava's computation
 * scheduler for a TestScheduler so it can move the refresh timer by hand, and it resets the hooks
 * in finally. Helpers find u1's cards, climb to list rows, draw a signature, type a password and
 * post a merchant charge over HTTP.
 */
package com.nordaria.pukangbao.insure;

import static com.nordaria.pukangbao.AppDriver.clickDialogButton;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.insure.card.CardActivateActivity;
import com.nordaria.pukangbao.insure.record.OtherClaimRecordActivity;
import com.nordaria.pukangbao.personal.yingda.HealthBalanceCertActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** The insurance tab, the cards, the records and the pay code, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class InsureTabTest {
    /** ToastUtil's prefix. */
    private static final String APP = "PuKangBao：";
    /**
     * One stub server for the whole class; every test reads and mutates its state in place.
     */
    private static StubServer server;
    /**
     * Snapshot of the "insure" subtree taken before any test runs, used by reseed to restore it.
     */
    private static JsonObject seed;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
        // deepCopy matters here: without it, seed would share the live objects, and reseed would
        // bring back whatever earlier tests had changed.
        seed = server.state.getAsJsonObject("insure").deepCopy();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** Each test starts from the seeded cards and records, u1's first card as the current one and an empty bucket. */
    @Before
    public void reseed() {
        // Each key in the snapshot replaces the live key with a fresh copy, so one test's edits
        // reach neither the seed nor the next test.
        seed.entrySet().forEach(e -> insure().add(e.getKey(), e.getValue().deepCopy()));
        // Resets the current card, which defaultCardSwitchedFromTheCardListShowsOnTheTab changes
        // to PK10000003.
        user().addProperty("cardCode", "PK10000001");
        // Empties the uploaded objects so the size check of 0 in the activation test does not see
        // uploads from other tests.
        server.state.getAsJsonObject("app").add("objects", new JsonObject());
    }

    private JsonObject user() {
        // u1 is taken to be the first entry of the users array.
        return server.state.getAsJsonObject("app").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private JsonObject insure() {
        return server.state.getAsJsonObject("insure");
    }

    private JsonObject card(String cardCode) {
        // Only u1's cards are searched, in array order, and the first match is returned.
        for (var e : insure().getAsJsonObject("cards").getAsJsonArray("u1")) {
            if (e.getAsJsonObject().get("cardCode").getAsString().equals(cardCode)) return e.getAsJsonObject();
        }
        // An unknown code gives null, so a caller's chained get throws NullPointerException and
        // the test fails.
        return null;
    }

    /** Logs u1 in and opens the insurance tab. */
    private Activity insuranceTab() throws InterruptedException {
        ActivityController<HomeActivity> home = AppDriver.loginToHome("11010519491231002X", "Pk#2580zw");
        Activity activity = home.get();
        // The click on fl_container switches to the tab; waiting for a card's product name marks
        // its data as loaded.
        activity.findViewById(R.id.fl_container).performClick();
        until(() -> find(activity, "平安团体医疗") != null);
        return activity;
    }

    @Test
    public void insuranceTabShowsCardsFunctionsAndAsksToActivate() throws Exception {
        Activity home = insuranceTab();
        // These amounts come from the seeded current card, PK10000001.
        assertNotNull(find(home, "可用余额：3200.00元"));
        assertNotNull(find(home, "本月可用：800.00元"));
        assertNotNull(find(home, "冻结金额：150.00元"));
        assertNotNull(find(home, "加减保记录"));
        assertNotNull(find(home, "医保余额证明"));
        // The prompt appears because the seed holds a card that is still waiting for activation.
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "您有待激活的卡：太平意外保障，请先完成激活") != null);
    }


    /** The list item (the whole row or card) that shows the text. */
    private static View item(Activity activity, String text) {
        // Returns null when no view shows the text; otherwise it climbs to the view whose parent
        // is the RecyclerView, which is the row that handles the click.
        View view = find(activity, text);
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void defaultCardSwitchedFromTheCardListShowsOnTheTab() throws Exception {
        Activity home = insuranceTab();
        drain();
        home.findViewById(R.id.more_text).performClick();
        // awaitNext gives the intent that the click started, and open launches it as a screen this
        // test can drive.
        Activity list = AppDriver.open(AppDriver.awaitNext());
        until(() -> find(list, "PK10000003") != null);
        item(list, "PK10000003").performClick();
        // Choosing a card finishes the list screen, so the tab gets focus again.
        until(list::isFinishing);
        // The switch moves the defaultCard flag from PK10000001 to PK10000003 and also updates the
        // user's cardCode.
        assertTrue(card("PK10000003").get("defaultCard").getAsBoolean());
        assertEquals(false, card("PK10000001").get("defaultCard").getAsBoolean());
        assertEquals("PK10000003", user().get("cardCode").getAsString());
        // event_change_card reloads the tab: the new default card carries the badge and its deductible note.
        until(() -> find(item(home, "PK10000003"), "默认").getVisibility() == View.VISIBLE
                && find(item(home, "PK10000001"), "默认").getVisibility() == View.GONE
                && item(home, "PK10000003").findViewById(R.id.amountlayout).getVisibility() == View.VISIBLE);
    }


    @Test
    public void cardActivatedWithItsAgreementAndSignature() throws Exception {
        Activity home = insuranceTab();
        drain();
        // The tab opens the pending-activation prompt on its own; its "激活" button leads to the
        // activation screen.
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "激活") != null);
        clickDialogButton("激活");
        Intent request = AppDriver.awaitNext();
        Activity activate = AppDriver.open(request);
        until(() -> find(activate, "被保险人证件号：11010519491231002X") != null);
        // The terms are loaded as data into the WebView, which is the container's first child; the
        // check finds the clause title in that loaded HTML.
        assertTrue(shadowOf((WebView) ((ViewGroup) activate.findViewById(R.id.card_active_webview_container)).getChildAt(0))
                .getLastLoadDataWithBaseURL().data.contains("卡片授权确认条款"));
        ((CheckBox) activate.findViewById(R.id.card_active_check_clause_cb)).setChecked(true);
        // The clause is ticked and a stroke drawn before the confirm click;
        // activationNeedsTheClauseAndASignatureBeforeAnyUpload shows that a click without either
        // only shows a toast.
        sign(activate.findViewById(R.id.card_active_signature_draw));
        activate.findViewById(R.id.card_active_affirm_iv).performClick();
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "激活成功") != null);
        clickDialogButton("我知道了");
        assertTrue(activate.isFinishing());
        // PK10000004 goes from status 0 (pending, as the other activation test sees it) to 1.
        assertEquals(1, card("PK10000004").get("cardStatus").getAsInt());
        // The signature is stored under the current card's code, PK10000001, not under the code of
        // the card being activated.
        assertTrue(server.state.getAsJsonObject("app").getAsJsonObject("objects").has("/pk-files/signatureImage/PK10000001/signature.png"));
        // Back on the tab the last pending card is done: the completion note, and the card joins the carousel.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "太平意外保障已全部激活") != null);
        until(() -> find(home, "PK10000004") != null);
    }

    /** A stroke across the signature pad. */
    private static void sign(View pad) {
        // All three events share the down time t, and their event times rise by 10 ms each: down
        // at (10,10), move to (60,40), up at (120,30).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    /** Clicks the tab's function that shows the name and returns the screen it opens. */
    private static Activity function(Activity home, String name) throws InterruptedException {
        drain();
        item(home, name).performClick();
        // Returns the screen started by the row's click; function can be called again on the same
        // tab.
        return AppDriver.open(AppDriver.awaitNext());
    }

    @Test
    public void myPoliciesListTheUsersSlips() throws Exception {
        Activity policies = function(insuranceTab(), "我的保单");
        until(() -> find(policies, "平安团体医疗保险") != null && find(policies, "人保补充医疗保险") != null);
    }

    @Test
    public void staffWelfareShowsTheProtectionsOfTheServer() throws Exception {
        Activity safe = function(insuranceTab(), "员福保障");
        assertNotNull(find(safe, "30万元"));
        assertNotNull(find(safe, "25万元"));
        assertNotNull(find(safe, "100元/天"));
    }

    @Test
    public void otherPersonsClaimRecordsOfTheCard() throws Exception {
        Activity records = function(insuranceTab(), "其他理赔记录");
        // The pharmacy name comes from the seeded otherClaims, which
        // recordsOfACardWithoutAnyShowNoData empties for its own run.
        until(() -> find(records, "同仁堂大药房") != null);
        assertNotNull(find(records, "传统理赔"));
    }

    @Test
    public void coverAndAccountRecordsEachShowTheirOwnKind() throws Exception {
        Activity home = insuranceTab();
        Activity cover = function(home, "加减保记录");
        // Waiting for the first entry makes sure the list has loaded before checking that the
        // other kind is absent.
        until(() -> find(cover, "减保") != null);
        assertNotNull(find(cover, "加保"));
        assertEquals(null, find(cover, "药店消费"));
        Activity account = function(home, "账户记录");
        until(() -> find(account, "药店消费") != null);
        assertNotNull(find(account, "理赔入账"));
        assertEquals(null, find(account, "减保"));
    }


    @Test
    public void balanceCertificatePictureUploadedAndItsAuditShownNextTime() throws Exception {
        // Grants storage permission before the screen opens, so the picker flow goes ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = insuranceTab();
        Activity cert = function(home, "医保余额证明");
        until(() -> find(cert, "提交") != null && find(cert, "提交").getVisibility() == View.VISIBLE);
        cert.findViewById(R.id.iv_health_balance_cert_take_pic).performClick();
        Intent pick = AppDriver.awaitNext();
        // The started intent is a chooser, and the GET_CONTENT intent sits inside it under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // Hands back the file URI as a gallery would, as the result of the picker request.
        shadowOf(cert).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // Lets the screen finish handling the picked picture before the submit click.
        AppDriver.idle();
        cert.findViewById(R.id.btn_health_balance_cert_commit).performClick();
        until(cert::isFinishing);
        JsonObject audit = insure().getAsJsonObject("audits").getAsJsonObject("u1");
        assertEquals(1, audit.get("status").getAsInt());
        String key = audit.get("imgUrl").getAsString().substring(server.url().length() - 1);
        assertTrue(server.state.getAsJsonObject("app").getAsJsonObject("objects").has(key));
        // The next visit shows the application waiting for its audit, with no submit button.
        Activity again = function(home, "医保余额证明");
        // On the second visit the status comes from the audit saved with status 1.
        until(() -> find(again, "待审核") != null);
        assertEquals(View.GONE, again.findViewById(R.id.btn_health_balance_cert_commit).getVisibility());
    }

    /** A picture in the app's cache, as a gallery would hand it over. */
    private static File picture() throws Exception {
        // Writes a 60×40 PNG filled with one colour into the cache directory; PNG is lossless, so
        // the quality value of 100 has no effect.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "balance.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void payCodeShownRefreshedAndAMerchantsChargeConfirmedWithThePassword() throws Exception {
        TestScheduler clock = new TestScheduler();
        // From here on, work on Schedulers.computation() runs only when the test clock is
        // triggered or advanced.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            ActivityController<HomeActivity> controller = AppDriver.loginToHome("11010519491231002X", "Pk#2580zw");
            HomeActivity home = controller.get();
            until(() -> home.findViewById(R.id.home_fun_pay_code) != null);
            drain();
            // Two usable cards: the card list comes first, then the chosen card's pay code.
            home.findViewById(R.id.home_fun_pay_code).performClick();
            Intent choose = AppDriver.awaitNext();
            Activity list = AppDriver.open(choose);
            until(() -> find(list, "PK10000001") != null);
            item(list, "PK10000001").performClick();
            // The list finishes at once on the click, so no wait is needed.
            assertTrue(list.isFinishing());
            // As on the tab, the list's result is passed back to home by hand before the pay-code
            // screen starts.
            shadowOf(home).receiveResult(choose, Activity.RESULT_OK, null);
            Activity pay = AppDriver.open(AppDriver.awaitNext());
            // Runs the actions due at time zero, which sets off the first pay-code fetch.
            clock.triggerActions();
            until(() -> insure().getAsJsonObject("captchas").has("u1")
                    && find(pay, code().substring(0, 4)) != null && find(pay, code().substring(16)) != null);
            until(() -> ((ImageView) pay.findViewById(R.id.center_barcode)).getDrawable() != null);
            String first = code();
            // Moves the test clock 30 seconds; the wait below needs a new code, both on the server
            // and on screen.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            until(() -> !code().equals(first) && find(pay, code().substring(16)) != null);

            // The merchant charges the shown code; the push reaches the app and the password keyboard opens.
            JsonObject deal = charge(code(), "58.50", "同仁堂大药房");
            // Simulates the push arriving; push returns true when it is accepted.
            assertTrue(PushManager.getInstance().push(deal.get("cid").getAsString(), deal.get("push").toString().getBytes(StandardCharsets.UTF_8)));
            until(() -> dialog() != null && dialog().findViewById(R.id.num_1) != null);
            // A wrong password shows the error toast and leaves the deal pending; the keyboard
            // opens again for a retry.
            type("111111");
            until(() -> (APP + "支付密码错误").equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("pending", insure().getAsJsonArray("deals").get(0).getAsJsonObject().get("state").getAsString());
            until(() -> dialog() != null && dialog().findViewById(R.id.num_1) != null);
            // The right password moves the deal to paid, and the server then stores a result for
            // it.
            type("135790");
            until(() -> "paid".equals(insure().getAsJsonArray("deals").get(0).getAsJsonObject().get("state").getAsString())
                    && insure().getAsJsonArray("deals").get(0).getAsJsonObject().has("result"));
            JsonObject result = insure().getAsJsonArray("deals").get(0).getAsJsonObject().getAsJsonObject("result");
            // The result reaches the app only by this second push, which is what shows the success
            // screen.
            PushManager.getInstance().push(deal.get("cid").getAsString(), result.toString().getBytes(StandardCharsets.UTF_8));
            until(() -> find(pay, "支付成功") != null && find(pay, "同仁堂大药房") != null);
        } finally {
            // Runs even when a step fails, so later tests get the normal schedulers back.
            RxJavaHooks.reset();
        }
    }

    private String code() {
        return insure().getAsJsonObject("captchas").getAsJsonObject("u1").get("captchaCeptchCode").getAsString();
    }

    /** Digits typed on the password keyboard. */
    private static void type(String digits) {
        for (char c : digits.toCharArray()) {
            // Each key is found by its digit's text inside the dialog, and idle runs after each
            // press so the keyboard has handled it before the next one.
            View key = find(dialog().getWindow().getDecorView(), String.valueOf(c));
            key.performClick();
            AppDriver.idle();
        }
    }

    /** What a merchant's terminal sends for a charge against a pay code; the backend's deal with its push. */
    private static JsonObject charge(String captcha, String amount, String shop) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "merchant/charge").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Only shop goes through URLEncoder; captcha and amount go into the form as given.
        String form = "captcha=" + captcha + "&amount=" + amount + "&shop=" + URLEncoder.encode(shop, "UTF-8");
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so a rejected charge fails the test.
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }


    /** Logs u1 in (the session the screens' calls need) and opens the screen. */
    private static Activity loggedIn(Class<? extends Activity> screen) throws InterruptedException {
        AppDriver.login("11010519491231002X", "Pk#2580zw");
        // Takes the intent that login starts so it is used up; the test then opens the wanted
        // screen directly instead of going through the tab.
        AppDriver.awaitNext();
        drain();
        return AppDriver.open(screen);
    }

    @Test
    public void activationNeedsTheClauseAndASignatureBeforeAnyUpload() throws Exception {
        Activity activate = loggedIn(CardActivateActivity.class);
        until(() -> find(activate, "被保险人证件号：11010519491231002X") != null);
        // Checks run in the screen's order: the clause first, then the signature.
        activate.findViewById(R.id.card_active_affirm_iv).performClick();
        assertEquals(APP + "请先勾选同意授权条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activate.findViewById(R.id.card_active_check_clause_cb)).setChecked(true);
        activate.findViewById(R.id.card_active_affirm_iv).performClick();
        assertEquals(APP + "请完成签名", ShadowToast.getTextOfLatestToast());
        // A stroke cleared by "重签" is no signature either.
        sign(activate.findViewById(R.id.card_active_signature_draw));
        activate.findViewById(R.id.card_active_signature_clear_btn).performClick();
        activate.findViewById(R.id.card_active_affirm_iv).performClick();
        assertEquals(APP + "请完成签名", ShadowToast.getTextOfLatestToast());
        // No card changed state and nothing was uploaded, which relies on reseed having emptied
        // the objects.
        assertEquals(0, card("PK10000004").get("cardStatus").getAsInt());
        assertEquals(0, server.state.getAsJsonObject("app").getAsJsonObject("objects").size());
    }

    @Test
    public void balanceCertificateIsNotSubmittedWithoutAPicture() throws Exception {
        Activity cert = loggedIn(HealthBalanceCertActivity.class);
        until(() -> find(cert, "提交") != null && find(cert, "提交").getVisibility() == View.VISIBLE);
        cert.findViewById(R.id.btn_health_balance_cert_commit).performClick();
        assertEquals(APP + "请选择医保账户余额截图！", ShadowToast.getTextOfLatestToast());
        assertTrue(!cert.isFinishing());
        // The seeded audits are empty, and reseed restores them, so a size of 0 means nothing was
        // submitted.
        assertEquals(0, insure().getAsJsonObject("audits").size());
    }

    @Test
    public void recordsOfACardWithoutAnyShowNoData() throws Exception {
        // Replaces only the claims list; reseed puts the seeded claims back for the next test.
        insure().add("otherClaims", new JsonArray());
        Activity records = loggedIn(OtherClaimRecordActivity.class);
        until(() -> find(records, "暂无数据") != null);
        assertEquals(null, find(records, "同仁堂大药房"));
    }
}
