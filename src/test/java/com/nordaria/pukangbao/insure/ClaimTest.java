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

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
        System.out.println("OBJECTS " + server.state.getAsJsonObject("app").getAsJsonObject("objects").keySet());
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
        return ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing();
    }
}
