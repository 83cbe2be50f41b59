/*
 * Tests SpUtil's typed preference storage and removal, and AesUtil's password rules and
 * token-keyed encryption, under Robolectric. Stored values go through the application context. The
 * password checks run on a real Activity because a refused password leaves a dialog showing.
 */
package com.nordaria.pukangbao.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.nordaria.pukangbao.base.util.AesUtil;
import com.nordaria.pukangbao.base.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpUtilAndAesUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void spUtilKeepsEachTypeAndFallsBackToTheDefault() {
        // Each value is later read back with a default of the same type: boolean, int, String and
        // long.
        SpUtil.setParam(context, "isLogin", true);
        SpUtil.setParam(context, "count", 3);
        SpUtil.setParam(context, "token", "abc");
        SpUtil.setParam(context, "time", 42L);
        assertEquals(true, SpUtil.getParam(context, "isLogin", false));
        assertEquals(3, SpUtil.getParam(context, "count", 0));
        assertEquals("abc", SpUtil.getParam(context, "token", ""));
        assertEquals(42L, SpUtil.getParam(context, "time", 0L));

        SpUtil.removeParam(context, "token");
        // After removal the key is absent, so the passed default "none" comes back instead of
        // "abc".
        assertEquals("none", SpUtil.getParam(context, "token", "none"));
    }

    @Test
    public void passwordRulesRefuseRepeatsRunsBirthdayAndCardEnd() {
        // A built Activity rather than the application context, since a rejection shows a dialog
        // that needs a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String idCard = "11010519491231002X";
        // "903174" passes: no digit repeats in a row, the digits form no rising or falling run,
        // and it does not occur in the card number.
        assertTrue(AesUtil.checkPassword(activity, "903174", idCard, null));
        assertFalse(AesUtil.checkPassword(activity, "", idCard, null));
        // With a null card number only the digit rules apply; five 1s in a row are refused.
        assertFalse(AesUtil.checkPassword(activity, "111112", null, null));
        // A rising run, 1 to 6, is refused, and the next line refuses the same run falling.
        assertFalse(AesUtil.checkPassword(activity, "123456", null, null));
        assertFalse(AesUtil.checkPassword(activity, "654321", null, null));
        // "194912" occurs inside the card number "11010519491231002X", so it is refused.
        assertFalse(AesUtil.checkPassword(activity, "194912", idCard, null));
        assertFalse(AesUtil.checkPassword(activity, "310020", idCard, null));
        // The refusals above leave their dialog showing, which the latest dialog confirms.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cardPasswordRoundTripsUnderTheLoginToken() {
        // The token has 16 characters.
        String token = "0123456789abcdef";
        String secret = AesUtil.encrypt("card-pass", token);
        // The ciphertext must differ from the input, and decrypting with the same token must give
        // the input back.
        assertNotEquals("card-pass", secret);
        assertEquals("card-pass", AesUtil.decrypt(secret, token));
    }
}
