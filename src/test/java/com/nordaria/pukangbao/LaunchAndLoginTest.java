/*
 * Walks the app's start flow as a user would, in Robolectric, against a StubServer started once
 * for the class. Screens are opened through AppDriver from the intents the app queues, and next()
 * pops that queue, so a null from it means the screen started nothing. The saved flags isFirstTime
 * and isLogin decide which route the splash screen takes. The sessions map in the server's JSON
 * state shows what login and logout did on the server side.
 */
package com.nordaria.pukangbao;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.clickDialogButton;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.login;
import static com.nordaria.pukangbao.AppDriver.next;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.home.guide.GuideActivity;
import com.nordaria.pukangbao.home.splash.SplashActivity;
import com.nordaria.pukangbao.login.LoginActivity;
import com.nordaria.pukangbao.personal.setting.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** The start flow from the launcher, as a user goes through it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndLoginTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Also sets pk.server so the app's requests go to this server.
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    private static Activity launch() {
        return open(SplashActivity.class);
    }

    @Test
    public void firstLaunchAsksForTheAgreementAndRefusingClosesTheApp() {
        Activity splash = launch();
        // A first launch shows the agreement dialog, and its refuse button ends the app.
        clickDialogButton("拒绝");
        assertTrue(splash.isFinishing());
        // Refusing starts no other screen.
        assertEquals(null, next());
    }

    @Test
    public void agreeingLeadsThroughTheGuideToLogin() {
        Activity splash = launch();
        clickDialogButton("同意");
        Intent guide = next();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        Activity guideScreen = open(guide);
        guideScreen.findViewById(R.id.bt_start).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // The guide leaves isFirstTime saved as true; the last test saves the same value to get a
        // launch that skips the agreement and the guide.
        assertEquals(true, SpUtil.getParam(guideScreen, "isFirstTime", false));
    }

    @Test
    public void registeredUserLogsInAndReachesHome() throws Exception {
        Activity login = login("11010519491231002X", "Pk#2580zw");
        // The login answer comes over the network, so the test waits for the home intent instead
        // of reading the queue at once.
        Intent home = awaitNext();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(true, SpUtil.getParam(login, "isLogin", false));
        assertTrue(!open(home).isFinishing());
        // Exactly one session exists on the server after the login.
        assertEquals(1, server.state.getAsJsonObject("app").getAsJsonObject("sessions").size());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity login = login("11010519491231002X", "wrong#123");
        // The refusal arrives asynchronously and is shown in a dialog carrying the server's
        // message text.
        until(() -> dialog() != null);
        assertTrue(find(dialog().getWindow().getDecorView(), "账号或密码错误") != null);
        assertEquals(null, next());
        // isLogin was never written, so the default false comes back.
        assertEquals(false, SpUtil.getParam(login, "isLogin", false));
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        // Home is built from the intent the login started, so it is the running instance that
        // later receives the logout intent.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, awaitNext()).setup();
        Activity settings = open(UserInfoActivity.class);
        // Clears what the settings screen started on arrival, so the next awaited intent is the
        // one that logout starts.
        drain();
        settings.findViewById(R.id.logout).performClick();
        Intent again = awaitNext();
        assertTrue(again.getBooleanExtra("gotoLogin", false));
        // The logout intent with gotoLogin is delivered to the running home screen, which is
        // expected to start login and finish.
        home.newIntent(again);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(home.get().isFinishing());
        // The default is true here, so a false proves the flag was written back on logout.
        assertEquals(false, SpUtil.getParam(settings, "isLogin", true));
        assertEquals(0, server.state.getAsJsonObject("app").getAsJsonObject("sessions").size());
    }

    @Test
    public void laterLaunchWithTheLoginFlagGoesStraightHome() {
        // Both flags are saved beforehand, standing for a user who has passed the guide and logged
        // in before.
        SpUtil.setParam(RuntimeEnvironment.getApplication(), "isFirstTime", true);
        SpUtil.setParam(RuntimeEnvironment.getApplication(), "isLogin", true);
        Activity splash = launch();
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
