package com.nordaria.pukangbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.databinding.ActivityLoginBinding;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The start flow from the launcher, as a user goes through it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndLoginTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("pk.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity launch() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchAsksForTheAgreementAndRefusingClosesTheApp() {
        Activity splash = launch();
        clickDialogButton("拒绝");
        assertTrue(splash.isFinishing());
        assertEquals(null, next(splash));
    }

    @Test
    public void agreeingLeadsThroughTheGuideToLogin() {
        Activity splash = launch();
        clickDialogButton("同意");
        Intent guide = next(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        Activity guideScreen = open(guide);
        guideScreen.findViewById(R.id.bt_start).performClick();
        assertEquals(LoginActivity.class.getName(), next(guideScreen).getComponent().getClassName());
        assertEquals(true, SpUtil.getParam(guideScreen, "isFirstTime", false));
    }

    private static Activity login(String idCard, String password) {
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.passwordInput.setText(idCard);
        binding.accountInput.setText(password);
        binding.textView10.performClick();
        return login;
    }

    @Test
    public void registeredUserLogsInAndReachesHome() throws Exception {
        Activity login = login("11010519491231002X", "Pk#2580zw");
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = next(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(true, SpUtil.getParam(login, "isLogin", false));
        assertTrue(!open(home).isFinishing());
        assertEquals(1, server.state.getAsJsonObject("app").getAsJsonObject("sessions").size());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Activity login = login("11010519491231002X", "wrong#123");
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号或密码错误") != null);
        assertEquals(null, next(login));
        assertEquals(false, SpUtil.getParam(login, "isLogin", false));
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() throws Exception {
        Activity login = login("11010519491231002X", "Pk#2580zw");
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next(login)).setup();
        Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        while (next(settings) != null) {
            // what home and the settings screen started on their own
        }
        settings.findViewById(R.id.logout).performClick();
        until(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent again = next(settings);
        assertTrue(again.getBooleanExtra("gotoLogin", false));
        home.newIntent(again);
        assertEquals(LoginActivity.class.getName(), next(home.get()).getComponent().getClassName());
        assertTrue(home.get().isFinishing());
        assertEquals(false, SpUtil.getParam(settings, "isLogin", true));
        assertEquals(0, server.state.getAsJsonObject("app").getAsJsonObject("sessions").size());
    }

    @Test
    public void laterLaunchWithTheLoginFlagGoesStraightHome() {
        SpUtil.setParam(RuntimeEnvironment.getApplication(), "isFirstTime", true);
        SpUtil.setParam(RuntimeEnvironment.getApplication(), "isLogin", true);
        Activity splash = launch();
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
