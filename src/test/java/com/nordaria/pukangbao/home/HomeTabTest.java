/*
 * Drives the logged-in home screen, and the screens it opens, under Robolectric against a
 * StubServer that is started once for the class and closed after the last test. Each test logs in
 * through AppDriver, acts on views located by their shown text, and checks the started Intents and
 * the visible text against the JSON held in server.state. That state is shared by every test, so
 * tests that change it restore the old values in a finally block. openHome waits for the function
 * grid before any test clicks into it, and small helpers climb from a found text view to the view
 * that takes the click or to its list row.
 */
package com.nordaria.pukangbao.home;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.next;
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
import com.nordaria.pukangbao.home.message.MineMessageActivity;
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
    /**
     * Shared by all tests. Its state JSON gives the expected counts and addresses, and tests edit
     * it to set up their cases.
     */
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
        // The "home" section of the server state: the articles, version, signatures and logo
        // entries that tests read or change.
        return server.state.getAsJsonObject("home");
    }

    /** Logs u1 in and waits until the home tab shows its function grid. */
    private static HomeActivity openHome() throws Exception {
        ActivityController<HomeActivity> controller = loginToHome("11010519491231002X", "Pk#2580zw");
        HomeActivity home = controller.get();
        // Children in the grid mean the function list has arrived and been bound. drain runs only
        // after that, so what login and the first load left behind is dealt with before the test
        // acts.
        until(() -> grid(home).getChildCount() > 0);
        drain();
        return home;
    }

    private static RecyclerView grid(Activity home) {
        return home.findViewById(R.id.rv_home_feature);
    }

    /** The grid entry showing label, clicked. */
    private static void clickFunction(Activity home, String label) {
        // find returns the label's view, and its parent is the grid entry that carries the click
        // listener. The label must be shown in the grid, or the parent lookup fails on null.
        View entry = find(grid(home), label);
        ((View) entry.getParent()).performClick();
        AppDriver.idle();
    }

    /** Clicks the view showing text under root, or the nearest ancestor that takes clicks. */
    static void tap(View root, String text) throws InterruptedException {
        // The view is looked up again after the wait, because it is only known to exist once until
        // returns.
        until(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppDriver.idle();
    }

    /** Opens the web screen the intent names and returns the address its WebView loaded. */
    private static String loadedUrl(Intent intent) {
        Activity web = open(intent);
        // Starts the web screen from the intent and reads the URL that Robolectric recorded as
        // last loaded in its WebView.
        return shadowOf((WebView) web.findViewById(R.id.pk_bridgeWebView)).getLastLoadedUrl();
    }

    @Test
    public void dashboardShowsWhatTheServerHolds() throws Exception {
        HomeActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.rv_home);
        // One row more than the server's articles: position 0 is the header and one row follows
        // per article. For that reason the test scrolls to position 1 to bring the first article
        // into view.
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
        // The badge is looked up inside the prescription entry, the label's parent, not across the
        // whole grid.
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
        // The address is the server's base URL plus "h5/mntj", so it comes from the server rather
        // than from the app.
        assertEquals(server.url() + "h5/mntj", loadedUrl(web));
    }
    @Test
    public void theCityComesFromTheLocationAndCanBeChosen() throws Exception {
        // Given as latitude, longitude and city name. The same value later shows up as
        // lng=116.4&lat=39.91 in the GYDJ address.
        System.setProperty("pk.location", "39.91,116.40,北京市");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        try {
            HomeActivity home = openHome();
            View city = home.findViewById(R.id.rl_location);
            until(() -> find(city, "北京市") != null);
            city.performClick();
            Intent select = awaitNext();
            Activity cities = open(select);
            tap(cities.getWindow().getDecorView(), "上海市");
            assertTrue(cities.isFinishing());
            // The result Intent carries no data, yet the home screen must then show the picked
            // city, so the choice reaches it by a path other than the result extras.
            shadowOf(home).receiveResult(select, Activity.RESULT_OK, new Intent());
            until(() -> find(city, "上海市") != null);
        } finally {
            // Cleared in finally so that later tests run without this location.
            System.clearProperty("pk.location");
        }
    }

    @Test
    public void moreOpensEveryShownFunctionAndAClosedOneShowsItsMessage() throws Exception {
        HomeActivity home = openHome();
        clickFunction(home, "更多");
        Activity more = open(awaitNext());
        assertTrue(find(more, "心理咨询") != null);
        tap(more.getWindow().getDecorView(), "心理咨询");
        // Only the end of the toast text is matched, so any prefix before the message is allowed.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("心理咨询服务暂未开放，敬请期待"));
        // A closed function shows its message and starts no screen.
        assertNull(next());
        tap(more.getWindow().getDecorView(), "健康资讯");
        assertEquals(com.nordaria.pukangbao.home.function.article.ArticlesActivity.class.getName(), awaitNext().getComponent().getClassName());
    }

    @Test
    public void withoutAMobileThePharmacyAsksToBindOne() throws Exception {
        // The first entry of app.users in the shared server state, edited in place.
        JsonObject user = server.state.getAsJsonObject("app").getAsJsonArray("users").get(0).getAsJsonObject();
        // remove returns the old value, which is kept so that finally can put the mobile back for
        // later tests.
        String mobile = user.remove("mobile").getAsString();
        try {
            HomeActivity home = openHome();
            // The click waits for the user info to load, so the pharmacy check runs against a
            // loaded user that lacks a mobile.
            until(() -> com.nordaria.pukangbao.common.manager.UserDataManager.get().getUserInfo() != null);
            clickFunction(home, "网上药房");
            until(() -> AppDriver.dialog() != null);
            AppDriver.clickDialogButton("去绑定");
            Intent bind = awaitNext();
            assertEquals(com.nordaria.pukangbao.personal.setting.ReviseTelActivity.class.getName(), bind.getComponent().getClassName());
            // The bind screen must be opened with forceBind true.
            assertTrue(bind.getBooleanExtra("forceBind", false));
        } finally {
            user.addProperty("mobile", mobile);
        }
    }

    @Test
    public void overseasMedicineShowsTheServersInformation() throws Exception {
        HomeActivity home = openHome();
        // Requests the HWGY code directly instead of through the grid. The server's answer arrives
        // as a non-empty abroadInfo extra, not as a web address.
        com.nordaria.pukangbao.common.request.GetH5UrlRequest.getH5Url(home, "HWGY");
        Intent overseas = awaitNext();
        assertEquals(com.nordaria.pukangbao.home.function.overseas.OverseasPurchasingMedicineActivity.class.getName(), overseas.getComponent().getClassName());
        assertTrue(!overseas.getStringExtra("abroadInfo").isEmpty());
    }

    @Test
    public void noticesAreListedReadAndKeptAsRead() throws Exception {
        HomeActivity home = openHome();
        // Tapping the notice in the home ticker opens the notice list.
        tap(home.findViewById(R.id.notice_view), "系统升级通知");
        Activity list = open(awaitNext());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        until(() -> find(rows, "理赔材料线上提交") != null);
        // Before the notice is opened, its row shows the tv_wx_reminder marker.
        assertEquals(View.VISIBLE, rowOf(rows, "年度体检开始预约").findViewById(R.id.tv_wx_reminder).getVisibility());
        tap(rows, "年度体检开始预约");
        Intent details = awaitNext();
        // 302 is the id the server gives this notice. The same id, as the string "302", is the key
        // used for the local read state.
        assertEquals(302, details.getIntExtra("noticeId", 0));
        Activity detail = open(details);
        until(() -> find(detail, "2027 年度员工体检已开放预约，请在首页体检预约中选择机构。") != null);
        // Read state is kept locally through MessageDataBaseUtils, so reopening the list can tell
        // it without the server.
        assertTrue(new com.nordaria.pukangbao.util.messageData.MessageDataBaseUtils(list).searchMessageIsRead("302"));
        Activity again = open(MineMessageActivity.class);
        RecyclerView rowsAgain = again.findViewById(R.id.recycler_view);
        until(() -> find(rowsAgain, "年度体检开始预约") != null);
        // A fresh list screen hides the marker for the notice that has now been read.
        assertTrue(rowOf(rowsAgain, "年度体检开始预约").findViewById(R.id.tv_wx_reminder).getVisibility() != View.VISIBLE);
    }

    /** The showing dialog of the type, or null. */
    private static android.app.Dialog shown(Class<? extends android.app.Dialog> type) {
        // Walks every dialog Robolectric recorded as shown, which can include dialogs already
        // closed, and returns the first of the type that is still showing.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        }
        return null;
    }

    private static View rowOf(RecyclerView rows, String text) {
        View view = find(rows, text);
        while (view.getParent() != rows) view = (View) view.getParent();
        return view;
    }

    @Test
    public void articlesOpenInTheWebShell() throws Exception {
        HomeActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.rv_home);
        // More than one item means at least one article follows the header.
        until(() -> list.getAdapter().getItemCount() > 1);
        list.scrollToPosition(1);
        tap(list, "冬季如何预防流感");
        Intent web = awaitNext();
        assertEquals("健康资讯", web.getStringExtra("name"));
        assertEquals(server.url() + "h5/article/501", loadedUrl(web));
        // "more" opens the list of the server's articles
        list.findViewById(R.id.ll_more_articles).performClick();
        Activity articles = open(awaitNext());
        tap(articles.getWindow().getDecorView(), "体检报告怎么看");
        // The article list passes the address in the Url extra; this intent is only read, not
        // opened.
        assertEquals(server.url() + "h5/article/502", awaitNext().getStringExtra("Url"));
    }

    @Test
    public void thePopUpShowsTheServersWindowsAndOpensItsPage() throws Exception {
        openHome();
        until(() -> shown(com.nordaria.pukangbao.home.ad.AdvertiseDialog.class) != null);
        Banner<?, ?> banner = shown(com.nordaria.pukangbao.home.ad.AdvertiseDialog.class).findViewById(R.id.dialog_advertise_banner);
        assertEquals(2, banner.getRealCount());
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so child 0 of that is
        // the first banner page.
        RecyclerView pages = (RecyclerView) ((ViewGroup) banner.getViewPager2()).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent web = awaitNext();
        assertEquals("年终健康节", web.getStringExtra("name"));
        // The first pop-up page opens its web page with the name and address the server gives for
        // it.
        assertEquals(server.url() + "h5/ad/701", web.getStringExtra("Url"));
    }

    @Test
    public void aMissingSignatureIsAskedForUploadedAndNotAskedAgain() throws Exception {
        // Without u1's signature, login must ask for one. The upload writes the entry back, so no
        // restore is needed.
        home().getAsJsonObject("signatures").remove("u1");
        ActivityController<HomeActivity> controller = loginToHome("11010519491231002X", "Pk#2580zw");
        Intent ask = awaitNext();
        assertEquals(SupplySignActivity.class.getName(), ask.getComponent().getClassName());
        Activity sign = open(ask);
        View pad = sign.findViewById(R.id.draw_view);
        // A single stroke of down, move and up at rising times and points, so the pad holds a
        // drawing to save.
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 90, 80, 0));
        sign.findViewById(R.id.save_button).performClick();
        until(sign::isFinishing);
        // The server records the uploaded path under signatures.u1 and the bytes under app.objects
        // with that path as key.
        String path = home().getAsJsonObject("signatures").get("u1").getAsString();
        assertTrue(server.state.getAsJsonObject("app").getAsJsonObject("objects").has(path));
        drain();
        // A second login must not ask for the signature again.
        loginToHome("11010519491231002X", "Pk#2580zw");
        // Twenty idle rounds let the post-login work run before the started intents are checked.
        for (int i = 0; i < 20; i++) AppDriver.idle();
        Intent started;
        while ((started = next()) != null) assertTrue(started.getComponent() == null || !SupplySignActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    @Test
    public void aNewerVersionIsOfferedAndItsApkDownloadedForInstall() throws Exception {
        // Version 93 with update type 2 is offered. The finally block restores 92, 3.3.8 and type
        // 0 for the other tests.
        JsonObject version = home().getAsJsonObject("version");
        version.addProperty("version_code", 93);
        version.addProperty("version_name", "3.4.0");
        version.addProperty("update_type", 2);
        signedLikeTheApp();
        try {
            openHome();
            until(() -> shown(com.nordaria.pukangbao.home.version.VersionUpdateDialog.class) != null);
            android.app.Dialog prompt = shown(com.nordaria.pukangbao.home.version.VersionUpdateDialog.class);
            assertTrue(find(prompt.getWindow().getDecorView(), "V 3.4.0") != null);
            // With update type 2 the close button is GONE, so the prompt cannot be dismissed.
            assertEquals(View.GONE, prompt.findViewById(R.id.closeButton).getVisibility());
            prompt.findViewById(R.id.updateButton).performClick();
            Intent download = awaitNext();
            // The download opens a progress screen. Once it shows the finished text, clicking it
            // asks the system to install the APK.
            Activity progress = open(download);
            until(() -> find(progress, "下载完成，点击安装") != null);
            find(progress, "下载完成，点击安装").performClick();
            Intent install = awaitNext();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // an optional update can be closed, or downloaded in the background up to the install
            version.addProperty("update_type", 1);
            loginToHome("11010519491231002X", "Pk#2580zw");
            until(() -> shown(com.nordaria.pukangbao.home.version.VersionUpdateDialog.class) != null);
            android.app.Dialog optional = shown(com.nordaria.pukangbao.home.version.VersionUpdateDialog.class);
            assertEquals(View.VISIBLE, optional.findViewById(R.id.closeButton).getVisibility());
            // Cleared before the click, so that the next awaitNext sees what the update button
            // starts.
            drain();
            optional.findViewById(R.id.updateButton).performClick();
            // The optional path ends directly in an install request carrying the APK MIME type.
            assertEquals("application/vnd.android.package-archive", awaitNext().getType());
        } finally {
            version.addProperty("version_code", 92);
            version.addProperty("version_name", "3.3.8");
            version.addProperty("update_type", 0);
        }
    }

    /** The downloaded APK is signed as the installed app (what the phone's package manager reads from it), installs allowed. */
    private static void signedLikeTheApp() {
        // Gives the installed package and the downloaded archive the same Signature, and allows
        // package installs. The archive info is registered at DownloadApkTask.getApkFile's path,
        // so that must be the file the download writes.
        android.content.pm.PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        android.content.pm.Signature key = new android.content.pm.Signature("308201a2");
        shadowOf(pm).getInternalMutablePackageInfo(org.robolectric.RuntimeEnvironment.getApplication().getPackageName()).signatures = new android.content.pm.Signature[]{key};
        android.content.pm.PackageInfo archive = new android.content.pm.PackageInfo();
        archive.packageName = org.robolectric.RuntimeEnvironment.getApplication().getPackageName();
        archive.signatures = new android.content.pm.Signature[]{key};
        shadowOf(pm).setCanRequestPackageInstalls(true);
        shadowOf(pm).setPackageArchiveInfo(com.nordaria.pukangbao.base.update.DownloadApkTask.getApkFile().getAbsolutePath(), archive);
    }

    @Test
    public void belowTheMinimumVersionTheServerForcesTheUpdate() throws Exception {
        // Raises the server's minimum to 3.4.0, and finally removes it again. The test expects the
        // installed app to fall below it.
        home().getAsJsonObject("version").addProperty("minVersion", "3.4.0");
        try {
            loginToHome("11010519491231002X", "Pk#2580zw");
            drain();
            until(() -> AppDriver.dialogShowing("您的普康宝需升级方可正常使用") != null);
            // Clicks the button inside the forced-upgrade dialog, found by its message.
            find(AppDriver.dialogShowing("您的普康宝需升级方可正常使用").getWindow().getDecorView(), "立即升级").performClick();
            AppDriver.idle();
            Intent forced = awaitNext();
            // A forced update goes straight to the DownloadProgressDialog screen.
            assertEquals(com.nordaria.pukangbao.base.update.DownloadProgressDialog.class.getName(), forced.getComponent().getClassName());
        } finally {
            home().getAsJsonObject("version").remove("minVersion");
        }
    }

    @Test
    public void aCouponWordOnTheClipboardOffersItsCouponWhenTheAppComesToTheForeground() throws Exception {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // A known coupon word is put on the clipboard before the app starts.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("coupon", "PK春季体检券8折"));
        // what the manifest's startup provider does when the process starts
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.nordaria.pukangbao.androidx-startup");
        ActivityController<HomeActivity> home = loginToHome("11010519491231002X", "Pk#2580zw");
        drain();
        // One second of main-looper time lets the foreground clipboard check run and start the
        // offer.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Intent offer = awaitNext();
        Activity coupon = open(offer);
        assertTrue(find(coupon, "体检 8 折券") != null);
        coupon.findViewById(R.id.activity_coupon_check_tv).performClick();
        Intent web = awaitNext();
        // The coupon's check button opens the server's coupon page through the Url extra.
        assertEquals(server.url() + "h5/coupon/spring", web.getStringExtra("Url"));
        coupon.finish();
        // back from the background with a word the server doesn't know: nothing is offered
        home.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("coupon", "不是口令"));
        drain();
        home.start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Idle rounds with short sleeps give background work time to answer before the started
        // intents are checked.
        for (int i = 0; i < 20; i++) { AppDriver.idle(); Thread.sleep(20); }
        Intent started;
        while ((started = next()) != null) assertTrue(started.getComponent() == null || !CouponDialogActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    @Test
    public void anExternalLinkOpensItsPage() throws Exception {
        openHome();
        // A link tapped in a browser: the system finds the app's screen for it through the manifest.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("pukangbao://open?type=url&title=体检&value="
                + server.url() + "h5/app/checkup")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager shows that the manifest routes this link to
        // HomeActivity.
        android.content.pm.ActivityInfo target = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo;
        assertEquals(HomeActivity.class.getName(), target.name);
        // Opened with the resolved class set explicitly, as the system would deliver it.
        open(link.setClassName(target.packageName, target.name));
        Intent web = awaitNext();
        assertEquals("体检", web.getStringExtra("name"));
        assertEquals(server.url() + "h5/app/checkup", loadedUrl(web));
        // An h5app link names a code rather than an address. The server turns checkup into an
        // address carrying user=u1.
        open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("pukangbao://open?type=h5app&value=checkup&title=体检"))
                .setClassName(target.packageName, target.name));
        assertEquals(server.url() + "h5/app/checkup?user=u1", awaitNext().getStringExtra("Url"));
        // extInfo is percent-encoded: type native, value MAIL and data {"noticeId":304}. MAIL
        // opens MessageDetailsActivity with that id.
        Intent mini = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("extInfo", "type%3Dnative%26value%3DMAIL%26data%3D%7B%22noticeId%22%3A304%7D");
        open(mini);
        Intent mail = awaitNext();
        assertEquals(com.nordaria.pukangbao.home.message.MessageDetailsActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals(304, mail.getIntExtra("noticeId", 0));
    }

    @Test
    public void theWebShellsBarLinksAndLoginParametersWork() throws Exception {
        openHome();
        String main = server.url() + "h5/wdbg";
        Activity web = open(PkWebActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), "我的报告", main));
        WebView view = web.findViewById(R.id.pk_bridgeWebView);
        assertTrue(find(web, "我的报告") != null);
        // a tel: link goes to the dialer
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4008881234");
        Intent dial = awaitNext();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // the page's login parameters, signed by the server
        com.nordaria.pukangbao.web.handler.RequestLoginParamsHandler params =
                (com.nordaria.pukangbao.web.handler.RequestLoginParamsHandler) shadowOf(view).getJavascriptInterface("requestParams");
        params.GetSignMD5();
        // The signed reply is handed to the page as evaluated JavaScript, which must contain the
        // server's value.
        until(() -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("PK10000001"));
        // the page's file chooser is answered from the album
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.net.Uri[][] chosen = new android.net.Uri[1][];
        // The lambda cannot assign a local variable, so the chosen URIs are stored in a one-cell
        // array.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> chosen[0] = uris, null);
        java.io.File photo = new java.io.File(web.getCacheDir(), "report.jpg");
        // Three bytes are enough for the file to exist when the album result is handed back.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The album pick Intent is answered with the file's Uri.
        shadowOf(web).receiveResult(awaitNext(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        until(() -> chosen[0] != null);
        assertEquals(1, chosen[0].length);
        // home reloads the main page, back leaves
        view.loadUrl(server.url() + "h5/other");
        // The home button loads the main address again even after another page was loaded.
        web.findViewById(R.id.cmSettingIV).performClick();
        assertEquals(main, shadowOf(view).getLastLoadedUrl());
        web.findViewById(R.id.cmQuitTV).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void eachTitleBarsBackClosesItsScreen() throws Exception {
        for (Class<? extends Activity> type : java.util.Arrays.asList(
                com.nordaria.pukangbao.home.splash.AgreementWebActivity.class,
                com.nordaria.pukangbao.home.function.article.ArticlesActivity.class,
                FunctionUnOpenActivity.class,
                com.nordaria.pukangbao.personal.setting.ReviseTelActivity.class,
                com.nordaria.pukangbao.home.qrcode.QRCodeActivity.class,
                com.nordaria.pukangbao.home.service.CloudCustomerActivity.class,
                com.nordaria.pukangbao.home.function.overseas.OverseasPurchasingMedicineActivity.class,
                com.nordaria.pukangbao.personal.setting.AccountCancelActivity.class)) {
            Activity screen = open(type);
            ((androidx.appcompat.app.AppCompatActivity) screen).getSupportActionBar().getCustomView().findViewById(R.id.ActionBar_left).performClick();
            // The message is the screen's simple name, so a failure names the screen that did not
            // close.
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void aQrCodePickedFromTheAlbumOpensItsProductAndAnUnknownOneIsRefused() throws Exception {
        HomeActivity home = openHome();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.home_ll_toolbar_scan).performClick();
        Activity scan = open(awaitNext());
        for (String code : new String[]{"PKQR20260001", "PKQR99999999"}) {
            ((androidx.appcompat.app.AppCompatActivity) scan).getSupportActionBar().getCustomView().findViewById(R.id.ActionBar_right).performClick();
            Intent pick = awaitNext();
            shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(qrImage(code))));
            // The first code is known to the server and opens its product page. The second is
            // refused with a toast and starts nothing.
            if (code.equals("PKQR20260001")) {
                Intent web = awaitNext();
                assertEquals("特惠商品", web.getStringExtra("name"));
                assertEquals(server.url() + "h5/product/qr-20260001", web.getStringExtra("Url"));
            } else {
                until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("无效的二维码"));
                assertNull(next());
            }
        }
    }

    /** A PNG of a QR code holding text, as a phone's album would have it. */
    private static java.io.File qrImage(String text) throws Exception {
        // Named after the text and put in the cache directory, so each code gets its own file.
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), text + ".png");
        java.nio.file.Files.write(file.toPath(), StubServer.qrCode(text));
        return file;
    }

    /** The hotline screen as 更多 and then 联系客服 open it from home, once its number shows. */
    private static Activity openHotline(HomeActivity home) throws InterruptedException {
        clickFunction(home, "更多");
        Activity more = open(awaitNext());
        tap(more.getWindow().getDecorView(), "联系客服");
        Activity hotline = open(awaitNext());
        String call = hotline.getString(R.string.call_phone);
        // isShown is checked as well, so the number has to be visible and not merely present.
        until(() -> find(hotline, call) != null && find(hotline, call).isShown());
        return hotline;
    }

    @Test
    public void theHotlineGoesToTheDialerWithItsNumber() throws Exception {
        HomeActivity home = openHome();
        // The phone reports a ready SIM card before the hotline opens.
        shadowOf((android.telephony.TelephonyManager) home.getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setSimState(android.telephony.TelephonyManager.SIM_STATE_READY);
        Activity hotline = openHotline(home);
        String call = hotline.getString(R.string.call_phone);
        find(hotline, call).performClick();
        // Confirms through the dialog button labelled with the call string.
        AppDriver.clickDialogButton(hotline.getString(R.string.call));
        Intent dial = awaitNext();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number comes from the hotline_phone resource, separate from the call_phone
        // text that was clicked.
        assertEquals("tel:" + hotline.getString(R.string.hotline_phone), dial.getDataString());
    }

    @Test
    public void withoutTheNewAppTheHotlineAndThePhoneDoctorShowWithoutAPermissionCheck() throws Exception {
        // Setting newAPP to 0 in the logo section is expected to remove both permission dialogs.
        // The finally block sets it back to 1.
        home().getAsJsonObject("logo").addProperty("newAPP", 0);
        try {
            HomeActivity home = openHome();
            openHotline(home);
            assertNull(AppDriver.dialog());
            Activity doctor = open(com.nordaria.pukangbao.home.function.hotline.CallDoctorActivity.class);
            until(() -> doctor.findViewById(R.id.rl_call_doctor).isShown());
            assertNull(AppDriver.dialog());
        } finally {
            home().getAsJsonObject("logo").addProperty("newAPP", 1);
        }
    }

    @Test
    public void everyPartnerCodeOpensTheAddressTheServerHolds() throws Exception {
        System.setProperty("pk.location", "39.91,116.40,北京市");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        try {
            HomeActivity home = openHome();
            // Waits for both the location and the user info before the loop, since the GYDJ
            // address carries the coordinates.
            until(() -> com.nordaria.pukangbao.common.manager.LocationManager.get().getLocation() != null
                    && com.nordaria.pukangbao.common.manager.UserDataManager.get().getUserInfo() != null);
            String h5 = server.url() + "h5/";
            // Pairs of partner code and expected address. Every address is built from the server's
            // base URL.
            String[][] cases = {
                    {"TJYY", h5 + "mntj"}, {"LSTD", h5 + "jylt"}, {"TJDJ", h5 + "tjdj"}, {"YNKY", h5 + "ynky"},
                    {"JJSC", h5 + "jjsc"}, {"JJJC", h5 + "jjjc"}, {"WDBG", h5 + "wdbg"}, {"SPYS", h5 + "spys"},
                    {"JZYX", h5 + "jzyx"}, {"WDCF", h5 + "wdcf"}, {"YYZS", h5 + "yyzs"}, {"WDKQ", h5 + "wdkq"},
                    {"YXHYB", h5 + "partner/yxhyb"}, {"HYBDD", h5 + "partner/yxhyb-orders"}, {"JBZC", h5 + "partner/jbzc"},
                    {"SRYS", h5 + "partner/srys"}, {"GYDJ", h5 + "partner/gydj?lng=116.4&lat=39.91"}};
            for (String[] c : cases) {
                // Each code is requested directly, and its Url extra is compared with the code as
                // the failure message.
                com.nordaria.pukangbao.common.request.GetH5UrlRequest.getH5Url(home, c[0]);
                Intent web = awaitNext();
                assertEquals(c[0], c[1], web.getStringExtra("Url"));
            }
        } finally {
            System.clearProperty("pk.location");
        }
    }
}
