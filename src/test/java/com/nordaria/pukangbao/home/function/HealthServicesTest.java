package com.nordaria.pukangbao.home.function;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.login;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.OpenFunctionHelper;
import com.nordaria.pukangbao.web.WebActivity;
import com.nordaria.pukangbao.web.handler.PKCommonHandler;
import com.nordaria.pukangbao.web.base.PkWebActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The health services of part 1 (pharmacies, delivery, mall, outlets, clinics, coupons, overseas) as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class HealthServicesTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
        System.setProperty("pk.location", "39.9087,116.3975,北京市");
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void logIn() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        drain();
        // The home screen sets the located city as the app's city name.
        App.setToken("北京市");
    }

    private static JsonObject services() {
        return server.state.getAsJsonObject("services");
    }

    /** The screen a function of the grid opens, as the grid builds its intent. */
    private static Activity openFunction(String name) {
        Activity screen = open(OpenFunctionHelper.create(name, RuntimeEnvironment.getApplication()).getIntent());
        return screen;
    }

    /** Clicks the row at position of a list once it is laid out. */
    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.idle();
    }

    /** Opens the web screen that the intent names and returns the URL its WebView loaded. */
    private static String loadedUrl(Intent intent) throws InterruptedException {
        Activity web = open(intent);
        WebView view = AppDriver.find(web.getWindow().getDecorView(), WebView.class);
        until(() -> shadowOf(view).getLastLoadedUrl() != null);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void onlinePharmacyOpensThePartnerShopAndRecordsTheVisit() throws Exception {
        Activity screen = openFunction("WSYD");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 4);
        clickRow(list, 1);
        Intent web = awaitNext();
        assertEquals(PkWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("京东大药房", web.getStringExtra("name"));
        assertEquals(server.url() + "partners/jd/index.html", loadedUrl(web));
        until(() -> services().getAsJsonArray("records").size() > 0);
        JsonObject record = services().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("5", record.get("recordType").getAsString());
        assertEquals("京东大药房", record.get("recordName").getAsString());
    }

    @Test
    public void overseasServiceOpensInTheWebScreen() throws Exception {
        Activity screen = openFunction("HWYL");
        RecyclerView list = screen.findViewById(R.id.rv_overseas);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        until(() -> find(screen, "海外就医安排") != null);
        clickRow(list, 1);
        Intent web = awaitNext();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "overseas/treatment.html", loadedUrl(web));
    }

    @Test
    public void medicineDeliveryLoadsTheDeliveryPageAndGivesItTheUserLocation() throws Exception {
        Activity screen = openFunction("DDKY");
        WebView page = AppDriver.find(screen.getWindow().getDecorView(), WebView.class);
        until(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(server.url() + "h5/sydj/index.html", shadowOf(page).getLastLoadedUrl());
        // The page asks the shell for the user's position through its bridge.
        ((PKCommonHandler) shadowOf(page).getJavascriptInterface("pukangbao")).GetCurrentCoordinate();
        until(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("javascript:getCurrentLocation(") && answer.contains("39.9087") && answer.contains("北京市"));
    }

    @Test
    public void mallLoadsTheMallPageAndOpensItsSubPagesInTheWebScreen() throws Exception {
        Activity screen = openFunction("THSC");
        WebView page = AppDriver.find(screen.getWindow().getDecorView(), WebView.class);
        until(() -> shadowOf(page).getLastLoadedUrl() != null);
        String mall = server.url() + "h5/jy/mall.html?cardCode=PK10000001";
        assertEquals(mall, shadowOf(page).getLastLoadedUrl());
        // The page loads its resources, then the user follows a link to a product.
        shadowOf(page).getWebViewClient().onLoadResource(page, mall);
        AppDriver.idle();
        String product = server.url() + "h5/jy/product.html?id=7";
        page.loadUrl(product);
        shadowOf(page).getWebViewClient().onLoadResource(page, product);
        Intent sub = awaitNext();
        assertEquals(PkWebActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals(product, sub.getStringExtra("Url"));
        // The mall itself goes back to its start page.
        until(() -> mall.equals(shadowOf(page).getLastLoadedUrl()));
    }
}
