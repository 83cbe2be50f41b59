package com.nordaria.pukangbao;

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
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.databinding.ActivityLoginBinding;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * What the app's tests share: the backend stand-in the app is pointed at, screens opened as the app
 * starts them, a user's login, and finding what a screen shows. Robolectric keeps one queue of
 * started activities for the whole app, so {@link #next()} and {@link #drain()} read that queue.
 */
public final class AppDriver {
    private AppDriver() {
    }

    private static int port;

    /**
     * Starts the backend stand-in with its seed state and points the app at it (pk.server). Every test class of
     * a JVM gets the same port: the app's network layer keeps its clients, with their base URL, for the process.
     */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start(port);
        port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        System.setProperty("pk.server", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (at most about fifteen seconds), then asserts it. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    public static Activity open(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(intentClass(intent), intent).setup();
        OPENED.add(controller);
        idle();
        return controller.get();
    }

    public static Activity open(Class<? extends Activity> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity intent that the app started, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and returns its intent. */
    public static Intent awaitNext() throws InterruptedException {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    /** Forgets the activities started so far (what a screen starts on its own on arrival). */
    public static void drain() {
        while (next() != null) {
            // consumed
        }
    }

    /** The login screen with the account and password typed in and the login button clicked. */
    public static Activity login(String account, String password) {
        Activity login = open(LoginActivity.class);
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.passwordInput.setText(account);
        binding.accountInput.setText(password);
        binding.textView10.performClick();
        return login;
    }

    /** Logs the user in from the login screen and opens the home screen that the login starts. */
    public static ActivityController<HomeActivity> loginToHome(String account, String password) throws InterruptedException {
        login(account, password);
        Intent home = awaitNext();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home).setup();
        idle();
        return controller;
    }

    /** The first view under root (depth first) that is a TextView showing exactly text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The latest dialog, if it is showing, else null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The latest showing dialog that shows text, or null (other dialogs may have opened after it). */
    public static Dialog dialogShowing(String text) {
        Dialog latest = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && find(shown.getWindow().getDecorView(), text) != null) latest = shown;
        }
        return latest;
    }

    public static void clickDialogButton(String text) {
        find(dialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** The first view under root (depth first) of the given type, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view showing exactly text in the windows the app shows, the latest (a pop-up) first, or null. */
    public static View findOnScreen(Activity activity, String text) {
        List<View> roots = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).isShown() ? find(roots.get(i), text) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view, or the nearest view around it that takes clicks (a list row around its text), and idles. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static final java.util.List<ActivityController<? extends Activity>> OPENED = new java.util.ArrayList<>();

    /**
     * Destroys the screens opened with {@link #open}, newest first, as the system does when the app goes: what they
     * registered with the app's static buses and managers does not reach into the next test.
     */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app itself
            }
        }
        OPENED.clear();
        idle();
    }
}
