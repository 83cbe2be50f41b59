/*
 * Robolectric tests that walk a logged-in user through the health-service screens of the app,
 * against a stub server whose JSON state the tests both read and edit. The class starts one server
 * for all tests and sets a fixed user position in the pk.location property; before each test the
 * user logs in again. A test opens a screen the way the function grid would, polls with until for
 * each asynchronous load, clicks rows and takes the resulting intents with awaitNext or next.
 * Outcomes are checked on the screen and in server state: usage records, orders and held coupons.
 * Edits to shared state (function switches, the location property) are undone in finally blocks
 * because later tests see the same server.
 */
package com.nordaria.pukangbao.home.function;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.clickDialogButton;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.dialogShowing;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.findOnScreen;
import static com.nordaria.pukangbao.AppDriver.tap;
import static com.nordaria.pukangbao.AppDriver.login;
import static com.nordaria.pukangbao.AppDriver.next;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.manager.LocationManager;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.home.ad.AdvertiseDialog;
import com.nordaria.pukangbao.home.function.dentist.DentistDetailActivity;
import com.nordaria.pukangbao.home.function.dentist.EyeDetailActivity;
import com.nordaria.pukangbao.home.inquiry.StoreDetailActivity;
import com.nordaria.pukangbao.home.inquiry.StoreMapActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The health services of part 1 (pharmacies, delivery, mall, outlets, clinics, coupons, overseas) as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: the lists show all their rows
public class HealthServicesTest {
    /**
     * Shared by every test: its state object is the stub data the tests inspect and change, so a
     * change made in one test stays visible to the next unless it is undone.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
        // Latitude, longitude and city of the user; later tests look for these same values, such
        // as 39.9087 and 北京市 in the delivery page's answer and 北京市 as the map mode's cityId.
        System.setProperty("pk.location", "39.9087,116.3975,北京市");
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void logIn() throws Exception {
        // The login's own screen changes are consumed by awaitNext and drain here, so that the
        // intents a test later reads come from its own taps.
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        drain();
        // The home screen sets the located city as the app's city name.
        App.setToken("北京市");
    }

    private static JsonObject services() {
        // Holds the functions, shops, userRights and orders arrays that the tests below read and
        // edit.
        return server.state.getAsJsonObject("services");
    }

    /** The usage records the server keeps (system/insertUserRecord). */
    private static JsonArray records() {
        return server.state.getAsJsonObject("support").getAsJsonArray("records");
    }

    /** The screen a function of the grid opens, as the grid builds its intent. */
    private static Activity openFunction(String name) {
        // The function code, such as WSYD or CKYY, is passed as it stands; the intent is opened
        // directly instead of tapping the grid.
        return open(OpenFunctionHelper.create(name, RuntimeEnvironment.getApplication()).getIntent());
    }

    /** Clicks the row at position of a list once it is laid out. */
    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView binds a row only after layout, so the holder for the position is null
        // until then; polling avoids clicking a row that does not exist yet.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the work posted by the click run before the caller looks for its result.
        AppDriver.idle();
    }

    /** Opens the web screen that the intent names and returns the URL its WebView loaded. */
    private static String loadedUrl(Intent intent) throws InterruptedException {
        Activity web = open(intent);
        WebView view = AppDriver.find(web.getWindow().getDecorView(), WebView.class);
        // The WebView loads its URL after the screen is created, so the shadow's last loaded URL
        // stays null for a while.
        until(() -> shadowOf(view).getLastLoadedUrl() != null);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void onlinePharmacyOpensThePartnerShopAndRecordsTheVisit() throws Exception {
        Activity screen = openFunction("WSYD");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The partner list must hold all 4 rows before row 1 is clicked; row 1 is 京东大药房, as the
        // name extra checked below shows.
        until(() -> list.getAdapter().getItemCount() == 4);
        clickRow(list, 1);
        Intent web = awaitNext();
        assertEquals(PkWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("京东大药房", web.getStringExtra("name"));
        assertEquals(server.url() + "partners/jd/index.html", loadedUrl(web));
        // The visit is recorded by a server call that finishes after the web screen opens. Reading
        // index 0 relies on the records array being empty before this click.
        until(() -> records().size() > 0);
        JsonObject record = records().get(0).getAsJsonObject();
        // A partner visit is recorded with type 5 and the partner's name.
        assertEquals("5", record.get("recordType").getAsString());
        assertEquals("京东大药房", record.get("recordName").getAsString());
    }

    @Test
    public void overseasServiceOpensInTheWebScreen() throws Exception {
        Activity screen = openFunction("HWYL");
        RecyclerView list = screen.findViewById(R.id.rv_overseas);
        // The adapter is set only once the data arrives, so it is checked for null before its
        // count.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Waits for the screen's own text as well, so the row click happens on a fully filled
        // screen.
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
        // 特快送药 and similar functions load a page under h5/ on the stub server rather than a list
        // screen.
        assertEquals(server.url() + "h5/sydj/index.html", shadowOf(page).getLastLoadedUrl());
        // The page asks the shell for the user's position through its bridge.
        ((PKCommonHandler) shadowOf(page).getJavascriptInterface("pukangbao")).GetCurrentCoordinate();
        // The shell answers through evaluated JavaScript, not a return value, so the test waits
        // for the next evaluated script.
        until(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        // The answer must call getCurrentLocation with the latitude and city set in pk.location by
        // startServer.
        assertTrue(answer, answer.startsWith("javascript:getCurrentLocation(") && answer.contains("39.9087") && answer.contains("北京市"));
    }

    @Test
    public void mallTabLoadsTheMallPageAndOpensItsSubPagesInTheWebScreen() throws Exception {
        Activity home = open(HomeActivity.class);
        // Clears intents that opening the home screen produced, so awaitNext below sees only the
        // mall's sub-page.
        drain();
        tap(home.findViewById(R.id.ll_mall));
        until(() -> AppDriver.find(home.getWindow().getDecorView(), WebView.class) != null);
        WebView page = AppDriver.find(home.getWindow().getDecorView(), WebView.class);
        until(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The mall URL carries the user's card code as a query parameter.
        String mall = server.url() + "h5/jy/mall.html?cardCode=PK10000001";
        assertEquals(mall, shadowOf(page).getLastLoadedUrl());
        // The page loads its resources, then the user follows a link to a product.
        shadowOf(page).getWebViewClient().onLoadResource(page, mall);
        // The resource load of the start page itself must not open a new screen; idle lets any
        // such reaction run first.
        AppDriver.idle();
        String product = server.url() + "h5/jy/product.html?id=7";
        page.loadUrl(product);
        shadowOf(page).getWebViewClient().onLoadResource(page, product);
        // A resource load of any other URL opens that URL in a separate web screen, passed in the
        // Url extra.
        Intent sub = awaitNext();
        assertEquals(PkWebActivity.class.getName(), sub.getComponent().getClassName());
        // The extra carries the exact product URL, query string included.
        assertEquals(product, sub.getStringExtra("Url"));
        // The mall itself goes back to its start page.
        until(() -> mall.equals(shadowOf(page).getLastLoadedUrl()));

        // The grid's 特惠商城 opens the same mall on a screen of its own.
        Activity screen = openFunction("THSC");
        WebView own = AppDriver.find(screen.getWindow().getDecorView(), WebView.class);
        // The grid entry reaches the same mall address as the tab, checked by equality on the
        // loaded URL.
        until(() -> mall.equals(shadowOf(own).getLastLoadedUrl()));
    }

    /** The row of a list whose item view shows text, once the list shows it. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        // Waits until the text is laid out in the list, since the list fills asynchronously.
        until(() -> find(list, text) != null);
        View row = find(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        // Climbs from the text view up to the list's direct child, the item view that carries the
        // row's click listener.
        return row;
    }

    @Test
    public void dentalClinicsNarrowByBrandAndDistrictAndOpenTheirDetail() throws Exception {
        Activity screen = openFunction("CKYY");
        RecyclerView list = screen.findViewById(R.id.rv_store);
        // The dental list shows dental clinics only; the pharmacy 王府井店 from the outlet list must
        // not appear.
        until(() -> find(list, "国贸诊所") != null && find(list, "东单门诊") != null);
        assertEquals(null, find(list, "王府井店"));

        tap(screen.findViewById(R.id.brand));
        until(() -> findOnScreen(screen, "佳美口腔") != null);
        tap(findOnScreen(screen, "佳美口腔"));
        // The brand 佳美口腔 drops 国贸诊所 but keeps 东单门诊.
        until(() -> find(list, "国贸诊所") == null);
        assertTrue(find(list, "东单门诊") != null);

        tap(screen.findViewById(R.id.district));
        until(() -> findOnScreen(screen, "朝阳区") != null);
        tap(findOnScreen(screen, "朝阳区"));
        // Brand and district combine: 佳美口腔 in 朝阳区 matches nothing, so the empty text shows.
        until(() -> find(list, "没有相关数据") != null);

        tap(screen.findViewById(R.id.brand));
        tap(findOnScreen(screen, "全部"));
        // Resetting only the brand to 全部 while 朝阳区 stays chosen brings 国贸诊所 back, which is why the
        // row can be found here.
        tap(row(list, "国贸诊所"));
        Intent detail = awaitNext();
        assertEquals(DentistDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity clinic = open(detail);
        until(() -> find(clinic, "高端连锁齿科") != null);
        // The detail screen loads its description and then its coupons; both must appear.
        until(() -> find(clinic, "免费洁牙券") != null);
    }

    @Test
    public void eyeAndChineseMedicineClinicsListTheirOwnTypeAndOpenTheEyeDetail() throws Exception {
        Activity tcm = openFunction("ZYYY");
        RecyclerView tcmList = tcm.findViewById(R.id.rv_store);
        until(() -> find(tcmList, "东城馆") != null && find(tcmList, "海淀馆") != null);
        // Each function lists only its own clinic type: the eye hospital 朝阳医院 is absent from the
        // Chinese-medicine list.
        assertEquals(null, find(tcmList, "朝阳医院"));

        Activity eye = openFunction("YKYY");
        RecyclerView list = eye.findViewById(R.id.rv_store);
        until(() -> find(list, "朝阳医院") != null && find(list, "海淀诊所") != null);
        // Likewise the dental 国贸诊所 is absent from the eye list.
        assertEquals(null, find(list, "国贸诊所"));
        tap(row(list, "海淀诊所"));
        Intent detail = awaitNext();
        assertEquals(EyeDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity clinic = open(detail);
        until(() -> find(clinic, "眼科连锁医院") != null);
    }

    /** The coupon list of the dental clinic S04 (瑞尔齿科 国贸诊所), opened from the clinic list. */
    private static Activity dentalCoupons() throws Exception {
        Activity screen = openFunction("CKYY");
        tap(row(screen.findViewById(R.id.rv_store), "国贸诊所"));
        Activity clinic = open(awaitNext());
        // Waiting for a coupon name makes sure the coupon list is filled before callers click in
        // it.
        until(() -> find(clinic, "补牙套餐") != null);
        return clinic;
    }

    /** Clicks the state label (领取/购买) of the coupon row named name. */
    private static void clickCoupon(Activity clinic, String name) throws InterruptedException {
        // Takes the first RecyclerView in the detail screen, which tests treat as the coupon list.
        RecyclerView coupons = AppDriver.find(clinic.getWindow().getDecorView(), RecyclerView.class);
        // The click goes to the state label of the row, not to the row itself.
        row(coupons, name).findViewById(R.id.stateText).performClick();
        AppDriver.idle();
    }

    /** The latest toast's text (the app prefixes its name), or "". */
    private static String toast() {
        // Tests compare with endsWith, so the app-name prefix of the toast does not matter.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static int held(int rightsId) {
        // Counts the held copies of one coupon for the logged-in user u1; a count of 1 after an
        // action means one copy was added or, for a refusal, that none was.
        int count = 0;
        for (JsonElement e : services().getAsJsonArray("userRights")) {
            JsonObject right = e.getAsJsonObject();
            if (right.get("rightsId").getAsInt() == rightsId && right.get("userId").getAsString().equals("u1")) count++;
        }
        return count;
    }

    @Test
    public void dentalCouponIsClaimedFreeOrBoughtThroughThePayPage() throws Exception {
        Activity clinic = dentalCoupons();
        clickCoupon(clinic, "免费洁牙券");
        // Claiming a free coupon needs no payment and adds one right with rightsId 1 for u1.
        until(() -> toast().endsWith("：领取成功，请去个人中心-我的卡券使用"));
        assertEquals(1, held(1));
        // The list is read again: the only one there was is now taken.
        RecyclerView coupons = AppDriver.find(clinic.getWindow().getDecorView(), RecyclerView.class);
        // The list is fetched again after the claim; the single coupon is gone, so its label reads
        // 已领完.
        until(() -> find(coupons, "已领完") != null);

        clickCoupon(clinic, "补牙套餐");
        // A paid coupon opens the cashier in a web screen instead of being claimed.
        Intent pay = awaitNext();
        assertEquals(PkWebActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("齿科预约", pay.getStringExtra("name"));
        // The first order in stub state is the one just placed, for SKU-201, waiting for payment.
        JsonObject order = services().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("SKU-201", order.get("servShopSkuId").getAsString());
        assertEquals("paying", order.get("status").getAsString());
        // The cashier URL is built from the order code the server generated, so the expected value
        // is read back from state.
        assertEquals(server.url() + "pkpay/cashier.html?orderCode=" + order.get("orderCode").getAsString(), loadedUrl(pay));
    }

    @Test
    public void couponAlreadyHeldIsRefusedWithTheServerMessage() throws Exception {
        Activity clinic = dentalCoupons();
        clickCoupon(clinic, "口腔检查券");
        // 口腔检查券 is already held in stub state, so the server refuses and the toast shows its
        // message.
        until(() -> toast().endsWith("：您已领取过该优惠券"));
        // Still one copy: the refusal added nothing.
        assertEquals(1, held(3));
    }

    /** The outlet inquiry once its list is shown, with the outlets pop-up (location 2) closed. */
    private static Activity outlets() throws Exception {
        Activity screen = openFunction("WDCX");
        // The outlet inquiry shows an AdvertiseDialog on arrival; it must be closed before the
        // list can be used.
        until(() -> dialog() instanceof AdvertiseDialog);
        dialog().findViewById(R.id.dialog_advertise_close).performClick();
        RecyclerView list = screen.findViewById(R.id.rv_store);
        until(() -> find(list, "王府井店") != null);
        return screen;
    }

    /** The short names the outlet list shows, top to bottom. */
    private static String shown(Activity screen) {
        StringBuilder names = new StringBuilder();
        for (JsonElement e : services().getAsJsonArray("shops")) {
            String name = e.getAsJsonObject().get("shortName").getAsString();
            // Names are joined in the order of the stub's shops array, with commas only between
            // names, for example 王府井店,国贸店.
            if (find(screen.findViewById(R.id.rv_store), name) != null) names.append(names.length() == 0 ? "" : ",").append(name);
        }
        return names.toString();
    }

    /**
     * Opens a filter menu, waits for the option to be shown, then picks it.
     */
    private static void pick(Activity screen, int filter, String choice) throws InterruptedException {
        tap(screen.findViewById(filter));
        until(() -> findOnScreen(screen, choice) != null);
        tap(findOnScreen(screen, choice));
    }

    @Test
    public void outletsShowThePopupAndOpenAnOutletToCallAndNavigate() throws Exception {
        // Installs a package that looks like Baidu Map, so the map chooser lists it as its first
        // row.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baiduMap());
        Activity screen = outlets();
        // Without filters all 9 outlets are listed.
        assertEquals(9, ((RecyclerView) screen.findViewById(R.id.rv_store)).getAdapter().getItemCount());
        tap(row(screen.findViewById(R.id.rv_store), "王府井店"));
        Intent detail = awaitNext();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity outlet = open(detail);
        until(() -> find(outlet, "连锁药房，覆盖京城主要商圈") != null);

        tap(outlet.findViewById(R.id.phoneLayout));
        // The phone row asks for confirmation; only 呼叫 in the dialog starts the dial intent.
        clickDialogButton("呼叫");
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the number, and the tel URI carries the outlet's phone as
        // stored.
        assertEquals("tel:010-65120001", dial.getDataString());

        tap(outlet.findViewById(R.id.addressLayout));
        RecyclerView maps = AppDriver.find(dialog().getWindow().getDecorView(), RecyclerView.class);
        clickRow(maps, 0);
        Intent navigate = next();
        // Choosing Baidu Map starts a baidumap marker URI at the outlet's position
        // 39.9085,116.4105.
        assertTrue(navigate.getDataString(), navigate.getDataString().startsWith("baidumap://map/marker?location=39.9085,116.4105"));
    }

    private static android.content.pm.PackageInfo baiduMap() {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.baidu.BaiduMap";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The chooser shows this label, so both package name and label are filled in.
        info.applicationInfo.nonLocalizedLabel = "百度地图";
        return info;
    }

    @Test
    public void outletFiltersNarrowWhatTheServerReturns() throws Exception {
        Activity screen = outlets();
        pick(screen, R.id.location_layout, "海淀区");
        // District 海淀区 leaves three outlets of different types.
        until(() -> shown(screen).equals("中关村分院,海淀诊所,海淀馆"));

        tap(screen.findViewById(R.id.location_layout));
        tap(findOnScreen(screen, "地铁路线"));
        until(() -> findOnScreen(screen, "国贸") != null);
        tap(findOnScreen(screen, "国贸"));
        // A station takes the place of the district: all outlets again, the nearest to the station first.
        RecyclerView list = screen.findViewById(R.id.rv_store);
        // Choosing a station clears the district, so all 9 outlets return.
        until(() -> list.getAdapter().getItemCount() == 9);
        // The first row is now the one nearest to the 国贸 station.
        until(() -> find(list.getLayoutManager().findViewByPosition(0), "国贸店") != null);

        pick(screen, R.id.type_layout, "药店");
        // Type 药店 on top of the station keeps the two pharmacies.
        until(() -> shown(screen).equals("王府井店,国贸店"));

        tap(screen.findViewById(R.id.filter_layout));
        until(() -> findOnScreen(screen, "24小时营业") != null);
        tap(findOnScreen(screen, "24小时营业"));
        // The extra filters apply only after 确定; 24小时营业 leaves only 王府井店.
        tap(findOnScreen(screen, "确定"));
        until(() -> shown(screen).equals("王府井店"));
    }

    @Test
    public void outletMapModeShowsAMarkerPerOutletAroundTheUser() throws Exception {
        Activity screen = outlets();
        // The map mode is the action the inquiry's menu shows in its title bar.
        until(() -> find(screen, "地图") != null);
        // Map mode is started from the title bar's menu action named 地图.
        tap(find(screen, "地图"));
        Intent mapMode = awaitNext();
        assertEquals(StoreMapActivity.class.getName(), mapMode.getComponent().getClassName());
        // The city passed to map mode is the located city, not a code.
        assertEquals("北京市", mapMode.getStringExtra("cityId"));
        Activity map = open(mapMode);
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.map_view)).getMap();
        // Outlets within 5 km of the user's position: 王府井店, 东单门诊, 东城馆.
        until(() -> baiduMap.getOverlays().size() == 3);
        baiduMap.performMarkerClick((Marker) baiduMap.getOverlays().get(0));
        AppDriver.idle();
        // Clicking a marker shows that outlet's address on the map screen.
        until(() -> find(map, "东城区王府井大街88号") != null);
    }

    @Test
    public void outletMapSearchWithoutAPositionLeavesNoLoadingDialog() throws Exception {
        Activity screen = outlets();
        // Locating fails, and this start of the app has no earlier position to fall back on.
        System.clearProperty("pk.location");
        java.lang.reflect.Field fix = LocationManager.class.getDeclaredField("bdLocation");
        fix.setAccessible(true);
        // Clearing the private last position of LocationManager by reflection removes the
        // fallback, so the screen has no position at all.
        fix.set(LocationManager.get(), null);
        try {
            until(() -> find(screen, "地图") != null);
            tap(find(screen, "地图"));
            Activity map = open(awaitNext());
            // The user drags the map, and the search of that area shows.
            ((MapView) map.findViewById(R.id.map_view)).getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().target(new LatLng(39.9087, 116.4105)).build()));
            AppDriver.idle();
            View search = map.findViewById(R.id.location_icon);
            assertEquals(View.VISIBLE, search.getVisibility());
            tap(search);
            // Searching with no position must not leave the loading dialog on screen.
            assertEquals(null, dialogShowing(map.getString(R.string.pk_loading)));
        } finally {
            // Restored even if an assertion fails, because the next tests need the user's
            // position.
            System.setProperty("pk.location", "39.9087,116.3975,北京市");
        }
    }

    private static void setOpen(String function, boolean open) {
        for (JsonElement e : services().getAsJsonArray("functions")) {
            // Changes the isOpen flag of the matching function in stub state; callers switch it
            // back in finally since all tests share the server.
            if (e.getAsJsonObject().get("functionName").getAsString().equals(function)) e.getAsJsonObject().addProperty("isOpen", open);
        }
    }

    @Test
    public void closedFunctionsShowTheirNoPermissionViewInsteadOfTheList() throws Exception {
        String[] closed = {"WSYD", "HWYL", "WDCX", "YKYY"};
        for (String function : closed) setOpen(function, false);
        try {
            Activity pharmacies = openFunction("WSYD");
            until(() -> find(pharmacies, pharmacies.getString(R.string.no_permission)) != null);
            // The pharmacy list keeps one row, the no-permission one, so its count minus one is 0.
            assertEquals(0, ((RecyclerView) pharmacies.findViewById(R.id.recycler_view)).getAdapter().getItemCount() - 1);

            Activity overseas = openFunction("HWYL");
            // Each function has its own refusal text: overseas care uses a string of its own.
            until(() -> find(overseas, overseas.getString(R.string.no_permission_overseas_medical)) != null);

            Activity outlets = openFunction("WDCX");
            // The outlet inquiry shows its own refusal text and none of its outlets.
            until(() -> find(outlets, outlets.getString(R.string.no_use_public_account)) != null);
            assertEquals(null, find(outlets, "王府井店"));

            Activity eye = openFunction("YKYY");
            // The eye function uses the general refusal text filled with the function's name.
            until(() -> find(eye, eye.getString(R.string.no_permission, "眼科预约")) != null);
            assertEquals(null, find(eye, "朝阳医院"));
        } finally {
            for (String function : closed) setOpen(function, true);
        }
    }

    @Test
    public void partnerWithoutAddressAndOutletSearchWithoutMatchLeadNowhere() throws Exception {
        Activity pharmacies = openFunction("WSYD");
        RecyclerView partners = pharmacies.findViewById(R.id.recycler_view);
        until(() -> partners.getAdapter().getItemCount() == 4);
        // Counts records before the click so the check below does not depend on earlier tests.
        int records = records().size();
        clickRow(partners, 3);
        // Row 3 is a partner with no address: clicking it opens no screen and records no visit.
        assertEquals(null, next());
        assertEquals(records, records().size());

        Activity screen = outlets();
        ((EditText) screen.findViewById(R.id.et_search_store)).setText("不存在的药房");
        tap(screen.findViewById(R.id.search_action_view));
        // A search term with no match gives the empty text and hides the outlets listed before.
        until(() -> find(screen, "暂无相关数据") != null);
        assertEquals(null, find(screen, "王府井店"));
    }
}
