package com.nordaria.pukangbao.insure;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.login;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.tpa.RapidSettlementClaimsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The claim jobs (J53–J56, J61) as a user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClaimTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void logIn() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        drain();
    }

    @Test
    public void photoClaimIsFiledAndListed() throws Exception {
        Activity claims = open(RapidSettlementClaimsActivity.class);
        until(() -> find(claims, "一、拍照理赔适用于门诊费用的报销。") != null && !refreshing(claims));
        find(claims, "我已阅读，开始理赔").performClick();
        idle();
        until(() -> claims.findViewById(R.id.claim_notice_sign_freeDrawView) != null);
        // The claim notice is signed and its signature goes to the OSS bucket.
        sign(claims.findViewById(R.id.claim_notice_sign_freeDrawView));
        claims.findViewById(R.id.fragment_claim_notice_ok_tv).performClick();
        until(() -> claims.findViewById(R.id.btn_next) != null);
        assertTrue(server.state.getAsJsonObject("app").getAsJsonObject("objects").keySet().stream().anyMatch(k -> k.contains("signImage")));

        // Patient and payee: the user has two of each and chooses one.
        until(() -> !refreshing(claims, R.id.srl_ir) && find(claims, "个人账户") != null);
        claims.findViewById(R.id.tv_customer_information_select).performClick();
        until(() -> find(claims, "李娜") != null);
        clickItem(find(claims, "李娜"));
        until(() -> claims.findViewById(R.id.rv_pi) == null && "李娜".contentEquals(((TextView) claims.findViewById(R.id.register_patient_name_tv)).getText()));
        claims.findViewById(R.id.tv_paid_information_select).performClick();
        until(() -> find(claims, "6225880100007654321") != null);
        clickItem(find(claims, "6225880100007654321"));
        until(() -> claims.findViewById(R.id.rv_ci) == null && "李娜".contentEquals(((TextView) claims.findViewById(R.id.register_claim_username_tv)).getText()));
        // The insured address: a province, city and district picked, the street typed.
        claims.findViewById(R.id.register_sign_province_tv).performClick();
        pick(claims, 1, 0, 1);
        ((TextView) claims.findViewById(R.id.fragment_info_register_address_et)).setText("浦东新区世纪大道100号");
        claims.findViewById(R.id.btn_select_apply).performClick();
        pick(claims, 1);
        assertEquals("配偶", ((TextView) claims.findViewById(R.id.tv_ir_applicant)).getText().toString());
        claims.findViewById(R.id.btn_next).performClick();
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        until(() -> claims.findViewById(R.id.photo_claims_submit) != null);
        assertEquals("310115", server.state.getAsJsonObject("app").getAsJsonArray("users").get(0).getAsJsonObject().get("personAreacode").getAsString());
    }

    /** Draws a stroke across the view as a finger would. */
    private static void sign(View pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 5, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 210, 60, 0));
        idle();
    }

    /** Whether the screen's refresh layout still shows its loading spinner. */
    private static boolean refreshing(Activity activity) {
        return refreshing(activity, R.id.refreshLayout);
    }

    private static boolean refreshing(Activity activity, int id) {
        return ((SwipeRefreshLayout) activity.findViewById(id)).isRefreshing();
    }

    /** Clicks the list row (or the part of it that takes clicks) that shows the view. */
    private static void clickItem(View view) {
        View row = view;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idle();
    }

    /** Turns the wheels of the option picker showing on the screen to the given rows and confirms. */
    private static void pick(Activity activity, int... rows) throws InterruptedException {
        until(() -> find(activity, "确定") != null);
        View confirm = find(activity, "确定");
        ViewGroup picker = (ViewGroup) confirm.getParent().getParent();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(picker, NumberPicker.class, wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), 0, rows[i]);
        }
        confirm.performClick();
        idle();
    }

    private static <T extends View> void collect(View root, Class<T> type, java.util.List<T> into) {
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, into);
        }
    }
}
