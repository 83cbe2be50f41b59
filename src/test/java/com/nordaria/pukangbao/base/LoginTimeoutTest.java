/*
 * Checks two parts of the base module under Robolectric: how a PKBaseActivity reacts to the
 * login-timeout local broadcast, and how the no-permission layout's bindings drive its visibility
 * and text. A minimal Screen subclass supplies a layout so that the base activity can be built and
 * set up.
 */
package com.nordaria.pukangbao.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.comm.Constants;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.base.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTimeoutTest {

    /**
     * The smallest concrete PKBaseActivity. Its layout exists only so that setup has something to
     * inflate.
     */
    public static class Screen extends PKBaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.layout_no_permission;
        }
    }

    @Test
    public void loginTimeoutClearsTheLoginFlagAndOpensHomeToLogin() {
        // The expected HomeActivity class name further down starts with the same package string
        // that is set here.
        AppConfig.APPLICATION_ID = "com.nordaria.pukangbao";
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The flag is stored as true, so the later read can only return false if the timeout path
        // wrote it.
        SpUtil.setParam(screen, "isLogin", true);

        // Sent through LocalBroadcastManager, so only receivers registered with the local manager
        // get it.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent(Constants.LOGIN_TIMEOUT_BROADCAST));
        // Idling the main looper delivers the broadcast and lets the dialog show before
        // getLatestDialog is asked.
        shadowOf(Looper.getMainLooper()).idle();
        // The assertions that follow are checked only after the dialog's OK button has been
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_custom_dialog_ok_btn).performClick();

        // The default is true, so reading false proves that false was stored.
        assertEquals(false, SpUtil.getParam(screen, "isLogin", true));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.nordaria.pukangbao.home.HomeActivity", home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("gotoLogin", false));
    }

    @Test
    public void noPermissionViewShowsItsTextOnlyWhenAskedTo() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        LayoutNoPermissionBinding binding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.layout_no_permission, null, false);
        binding.setDescribe("no camera");
        binding.setIsShow(true);
        // Data binding applies changes lazily. Executing them here makes the views reflect isShow
        // and describe before the assertions run.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        assertEquals("no camera", ((TextView) binding.tvDescribe).getText().toString());

        binding.setIsShow(false);
        binding.executePendingBindings();
        // Turning isShow off removes the root with GONE, not INVISIBLE.
        assertEquals(View.GONE, binding.getRoot().getVisibility());
    }
}
