package com.nordaria.pukangbao.home;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The home tab and what opens from it, as a logged-in user goes through it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    private static JsonObject home() {
        return server.state.getAsJsonObject("home");
    }

    /** Logs u1 in and waits until the home tab shows its function grid. */
    private static HomeActivity openHome() throws Exception {
        ActivityController<HomeActivity> controller = loginToHome("11010519491231002X", "Pk#2580zw");
        HomeActivity home = controller.get();
        until(() -> grid(home).getChildCount() > 0);
        drain();
        return home;
    }

    private static RecyclerView grid(Activity home) {
        return home.findViewById(R.id.rv_home_feature);
    }

    /** The grid entry showing label, clicked. */
    private static void clickFunction(Activity home, String label) {
        View entry = find(grid(home), label);
        ((View) entry.getParent()).performClick();
        AppDriver.idle();
    }

    /** Opens the web screen the intent names and returns the address its WebView loaded. */
    private static String loadedUrl(Intent intent) {
        Activity web = open(intent);
        return shadowOf((WebView) web.findViewById(R.id.pk_bridgeWebView)).getLastLoadedUrl();
    }

    @Test
    public void dashboardShowsWhatTheServerHolds() throws Exception {
        HomeActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.rv_home);
        until(() -> list.getAdapter().getItemCount() == 1 + home().getAsJsonArray("articles").size());
        // the open functions: seven, then "More"
        assertEquals(8, grid(home).getChildCount());
        assertTrue(find(grid(home), "星河专属") != null);
        assertTrue(find(grid(home), "更多") != null);
        // banners, the notice ticker (a withdrawn notice left out), the prescription badge, the logo's flag
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.home_banner)).getRealCount());
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.home_banner_month)).getRealCount());
        assertTrue(find(home, "系统升级通知") != null);
        assertNull(find(home, "已撤回的公告"));
        View prescription = find(grid(home), "我的处方");
        assertEquals(View.VISIBLE, ((View) prescription.getParent()).findViewById(R.id.home_feature_foot_iv).getVisibility());
        assertEquals(1, App.getStatus());
        // the articles below the header
        list.scrollToPosition(1);
        until(() -> find(home, "冬季如何预防流感") != null);
    }

    @Test
    public void aPartnerServiceOpensTheAddressTheServerGives() throws Exception {
        HomeActivity home = openHome();
        clickFunction(home, "体检预约");
        Intent web = awaitNext();
        assertEquals(PkWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("体检预约", web.getStringExtra("name"));
        assertEquals(server.url() + "h5/mntj", loadedUrl(web));
    }
}
