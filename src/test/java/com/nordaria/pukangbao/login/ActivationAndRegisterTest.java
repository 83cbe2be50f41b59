/*
 * Robolectric tests that drive the login screen through two flows: activating an account the
 * server marks for it, and registering a visitor. Both run against a stub server that is started
 * once for the class. Helpers find the top fragment of a single-activity flow and its data
 * binding, agree the clause, feed camera results whose pictures are QR codes of ID-card fields,
 * and draw a signature stroke. Each test hands activity results back by hand, because activities
 * are built from captured intents. The tests then check the server's JSON state for users,
 * captchas, uploaded objects and sessions. That state is not reset between tests, so a test that
 * needs seeded values writes them back itself.
 */
package com.nordaria.pukangbao.login;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.clickDialogButton;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.login;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.databinding.FragmentChangeInitialPasswordBinding;
import com.nordaria.pukangbao.databinding.FragmentCheckUserClauseBinding;
import com.nordaria.pukangbao.databinding.FragmentEditActivationInfoBinding;
import com.nordaria.pukangbao.databinding.FragmentSignatureBinding;
import com.nordaria.pukangbao.databinding.FragmentSignatureNextBinding;
import com.nordaria.pukangbao.databinding.FragmentUploadIdInformationBinding;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.databinding.FragmentIdentityCheckBinding;
import com.nordaria.pukangbao.databinding.FragmentRegisterClauseBinding;
import com.nordaria.pukangbao.databinding.FragmentRegisterSignatureBinding;
import com.nordaria.pukangbao.databinding.FragmentSetInitialPasswordBinding;
import com.nordaria.pukangbao.login.activate.ActivationActivity;
import com.nordaria.pukangbao.login.activate.ActivationSuccessFragment;
import com.nordaria.pukangbao.login.activate.ChangeInitialPasswordFragment;
import com.nordaria.pukangbao.login.activate.EditActivationInfoFragment;
import com.nordaria.pukangbao.login.activate.SignatureFragment;
import com.nordaria.pukangbao.login.activate.SignatureNextFragment;
import com.nordaria.pukangbao.login.activate.UploadIdInformationFragment;
import com.nordaria.pukangbao.login.register.IdentityCheckFragment;
import com.nordaria.pukangbao.login.register.RegisterActivity;
import com.nordaria.pukangbao.login.register.RegisterClauseFragment;
import com.nordaria.pukangbao.login.register.RegisterSignatureFragment;
import com.nordaria.pukangbao.login.register.SetPasswordFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import stubs.server.StubServer;

/** Activation of an account the server marks for it, and a visitor's registration, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivationAndRegisterTest {
    /**
     * Shared by every test in the class; its state keeps whatever earlier tests changed.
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

    private static JsonObject app() {
        // The "app" area of the server state; the tests read its "users", "captchas", "objects"
        // and "sessions" members.
        return server.state.getAsJsonObject("app");
    }

    private static JsonObject user(String idCard) {
        // Linear search by ID-card number; it returns null when no user matches, which the
        // registration test uses to show that no account was made.
        for (JsonElement user : app().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("idCard").getAsString().equals(idCard)) return user.getAsJsonObject();
        }
        return null;
    }

    /** The fragment on top of a single-activity flow (the last one in a container; Glide adds one in none). */
    private static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Walks from the last fragment down to index 1 and skips those with container id 0; for
        // example, with [flow fragment, Glide's fragment] it skips index 1 and falls through to
        // index 0, which is returned without its id being checked.
        for (int i = fragments.size() - 1; i > 0; i--) {
            if (fragments.get(i).getId() != 0) return fragments.get(i);
        }
        return fragments.get(0);
    }

    private static void awaitTop(FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        // The view must exist too, because screen() reads the binding from the top fragment's
        // view.
        until(() -> type.isInstance(top(activity)) && top(activity).getView() != null);
    }

    /** The data binding of the fragment on top. */
    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B screen(FragmentActivity activity) {
        // The cast is unchecked: if the caller's declared binding type doesn't match the top
        // fragment's layout, the ClassCastException surfaces at the caller's assignment.
        return (B) DataBindingUtil.getBinding(top(activity).getView());
    }

    /** What the WebView reports when its page has loaded (Robolectric's WebView loads nothing itself). */
    private static void pageLoaded(WebView web) {
        // Fires the WebViewClient's page-started and page-finished callbacks, then runs the
        // main-thread work they post.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        idle();
    }

    /** Draws the view once on the main thread, as the screen shows it (its checkbox's tick animation starts there). */
    private static void show(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        // Advancing the main looper by a second of fake time lets posted animation frames complete
        // before the caller clicks on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** A photo of one side of an ID card: its fields, as the OCR service reads them, in a QR code. */
    private static void photograph(String fields, String path) throws IOException {
        File file = new File(path);
        // Creates the output directory the screen chose, so the write below doesn't fail when it
        // doesn't exist yet.
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), StubServer.qrCode(fields));
    }

    /** Takes the picture that the screen asked the camera for and hands it back. */
    private static void takePhoto(FragmentActivity activity, String fields) throws Exception {
        // The screen's camera request is the next started intent; its "outputFilePath" extra says
        // where the picture must be before the result arrives.
        Intent camera = awaitNext();
        photograph(fields, camera.getStringExtra("outputFilePath"));
        // The result is delivered for the same intent the screen started, so the activity matches
        // it to its pending request.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
    }

    private static void sign(View pad) {
        // One stroke, with events 10 ms apart: down at (20,20), a move to (60,40), up at (90,70).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 70, 0));
    }

    /** The user clause, shown once its page has loaded, agreed. */
    private static void agreeToClause(FragmentActivity flow) throws InterruptedException {
        FragmentCheckUserClauseBinding clause = screen(flow);
        // The clause arrives as HTML through loadDataWithBaseURL, so the test waits for that call
        // before checking for the notice heading.
        until(() -> shadowOf(clause.fragmentClauseWebview).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(clause.fragmentClauseWebview).getLastLoadDataWithBaseURL().data.contains("用户须知"));
        pageLoaded(clause.fragmentClauseWebview);
        clause.cbCheckClause.setChecked(true);
        show(clause.cbCheckClauseFl);
        click(clause.textView);
    }

    /** A visitor's name and ID card, valid from the picked date for the long term, sent for the check. */
    private static void enterIdentity(FragmentActivity register, String idCard) {
        FragmentIdentityCheckBinding identity = screen(register);
        identity.etUserName.setText("李娜");
        identity.etCertId.setText(idCard);
        // Opens the start-date picker and confirms it with whatever date it shows.
        click(identity.getRoot().findViewById(R.id.tv_start_date));
        confirmPicker(register);
        identity.cbIsLongValidDate.setChecked(true);
        click(identity.getRoot().findViewById(R.id.btn_next));
    }

    /** Confirms the date or option picker shown over the screen. */
    private static void confirmPicker(Activity activity) {
        // Looks up the confirm button by its text anywhere under the activity's decor view.
        click(find(activity.getWindow().getDecorView(), "确定"));
    }

    private static String captcha(String mobile) {
        // The code the server issued for that mobile, read from its state rather than from any
        // message.
        return app().getAsJsonObject("captchas").get(mobile).getAsString();
    }

    @Test
    public void accountMarkedForActivationIsActivatedAndSignedIn() throws Exception {
        // Seeded credentials of an account marked for activation; the login answers with a dialog
        // that offers activation.
        Activity login = login("310101198805060028", "Init#7391");
        until(() -> dialog() != null);
        clickDialogButton("去激活");
        Intent start = awaitNext();
        assertEquals(ActivationActivity.class.getName(), start.getComponent().getClassName());
        // Permissions are granted before the activation activity is built, so its upload screen
        // may use the camera and storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built from the captured intent, so the login activity keeps `start` as its pending
        // request and later receives the result for it.
        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class, start).setup();
        FragmentActivity activation = controller.get();
        idle();

        // The clause, agreed.
        agreeToClause(activation);
        awaitTop(activation, UploadIdInformationFragment.class);

        // Both sides of the ID card photographed and read by the OCR service.
        FragmentUploadIdInformationBinding photos = screen(activation);
        click(photos.getRoot().findViewById(R.id.front_panel));
        // Front panel fields: issuing office and validity dates; the dates come back formatted,
        // for example "20180506" becomes "2018-05-06".
        takePhoto(activation, "{\"issue\":\"上海市公安局黄浦分局\",\"startDate\":\"20180506\",\"endDate\":\"20380506\"}");
        click(photos.getRoot().findViewById(R.id.back_panel));
        // Back panel fields: name, gender, birth date, ID number and address, which prefill the
        // next screen.
        takePhoto(activation, "{\"name\":\"王芳\",\"gender\":\"女\",\"nationality\":\"汉\",\"birthDate\":\"19880506\","
                + "\"iDNumber\":\"310101198805060028\",\"address\":\"上海市黄浦区\"}");
        click(photos.btUploadIdcardNext);
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "上传成功") != null);
        clickDialogButton("确定");
        awaitTop(activation, EditActivationInfoFragment.class);
        FragmentEditActivationInfoBinding identity = screen(activation);
        assertEquals("王芳", identity.etUserName.getText().toString());
        assertEquals("310101198805060028", identity.etCertId.getText().toString());
        assertEquals("2018-05-06", identity.etIdCardEffectiveStartDate.getText().toString());
        assertEquals("2038-05-06", identity.etIdCardEffectiveEndDate.getText().toString());

        // The picker's default date is not fixed, so only the yyyy-MM-dd shape of the confirmed
        // value is checked.
        click(identity.etIdCardEffectiveStartDate);
        confirmPicker(activation);
        assertTrue(identity.etIdCardEffectiveStartDate.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));

        // The mobile checked by SMS: a wrong code is refused, the right one passes.
        identity.etMobile.setText("13800000002");
        click(identity.btSendMsg);
        until(() -> app().getAsJsonObject("captchas").has("13800000002"));
        // Picks whichever of "000000" and "111111" differs from the issued code, so the entered
        // code is wrong whatever the server drew; for example, an issued "000000" gets "111111".
        identity.etCapture.setText("000000".equals(captcha("13800000002")) ? "111111" : "000000");
        click(identity.btSubmit);
        // String.valueOf turns a missing toast into "null" instead of throwing; the app prefixes
        // its toasts, hence endsWith.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("验证码错误"));
        identity.etCapture.setText(captcha("13800000002"));
        click(identity.btSubmit);
        awaitTop(activation, SignatureFragment.class);

        // The signature, uploaded to the bucket, then signed off.
        FragmentSignatureBinding signature = screen(activation);
        sign(signature.drawView);
        click(signature.nextText);
        awaitTop(activation, SignatureNextFragment.class);
        // The upload shows up as a key under the signature-image prefix in the server's object
        // store.
        until(() -> app().getAsJsonObject("objects").keySet().stream().anyMatch(k -> k.startsWith("/pk-files/signatureImage/")));
        click(((FragmentSignatureNextBinding) screen(activation)).nextText);
        awaitTop(activation, ChangeInitialPasswordFragment.class);
        // The account is marked activated once the signature step completes, before the password
        // is changed.
        assertTrue(user("310101198805060028").get("activated").getAsBoolean());

        // The initial password changed, and the user goes home signed in.
        FragmentChangeInitialPasswordBinding password = screen(activation);
        password.etInitialPassword.setText("Init#7391");
        password.etNewPassword.setText("740519");
        password.etConfirmPassword.setText("740519");
        click(password.textSubmit);
        awaitTop(activation, ActivationSuccessFragment.class);
        // The server's user record now holds the new password as entered.
        assertEquals("740519", user("310101198805060028").get("password").getAsString());
        // Dismissing the success screen finishes the activation activity.
        click(top(activation).getView().findViewById(R.id.activationMessageView));
        assertTrue(activation.isFinishing());
        // The finished activity's result isn't routed automatically, so RESULT_OK is delivered to
        // the login screen for `start`, and the login screen then starts home.
        shadowOf(login).receiveResult(start, Activity.RESULT_OK, null);
        Intent home = awaitNext();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Signed in: some session in the server state now belongs to user "u2".
        assertTrue(app().getAsJsonObject("sessions").entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals("u2")));
        drain();
    }

    @Test
    public void idCardBackThatTheCameraAppLeftUnwrittenIsNotTakenAsTheFront() throws Exception {
        // The account as seeded, marked for activation (the case above activates it on this class's server).
        synchronized (server.state) {
            // Writes back the seeded flag and password under the state object's lock, so this test
            // doesn't depend on whether the first test ran.
            user("310101198805060028").addProperty("activated", false);
            user("310101198805060028").addProperty("password", "Init#7391");
        }
        login("310101198805060028", "Init#7391");
        until(() -> dialog() != null);
        clickDialogButton("去激活");
        Intent start = awaitNext();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activation = Robolectric.buildActivity(ActivationActivity.class, start).setup().get();
        idle();
        agreeToClause(activation);
        awaitTop(activation, UploadIdInformationFragment.class);
        FragmentUploadIdInformationBinding photos = screen(activation);

        // The phone's camera app shoots the front; for the back it answers OK without writing a picture.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "com.example.camera.Shoot";
        shadowOf(activation.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        // For each side, the panel click starts `shot`, that screen in turn starts `capture`, and
        // the test plays the camera app for it.
        for (int side : new int[]{R.id.front_panel, R.id.back_panel}) {
            click(photos.getRoot().findViewById(side));
            Intent shot = awaitNext();
            Activity camera = open(shot);
            Intent capture = awaitNext();
            if (side == R.id.front_panel) {
                // Only the front gets a picture, written through the content resolver to the
                // EXTRA_OUTPUT uri the capture intent carries.
                try (OutputStream picture = camera.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                    picture.write(StubServer.qrCode("{\"issue\":\"上海市公安局黄浦分局\"}"));
                }
            }
            shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
            // The front comes back taken; the back, with no picture written for it, as nothing taken.
            assertEquals(side == R.id.front_panel ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
            // Forwards the intermediate screen's result code and intent to the activation screen
            // for `shot`.
            shadowOf(activation).receiveResult(shot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            idle();
        }
        // With only the front taken, the next button stays disabled.
        assertFalse(photos.btUploadIdcardNext.isEnabled());
    }

    @Test
    public void visitorRegistersAndIsSignedIn() throws Exception {
        Activity login = open(LoginActivity.class);
        // The register entry on the login screen starts the registration flow; the intent is
        // captured so it can be built twice.
        click(find(login, "注册"));
        Intent start = awaitNext();
        FragmentActivity register = Robolectric.buildActivity(RegisterActivity.class, start).setup().get();
        idle();

        // The clause, then the identity: one already registered is sent back to log in, a new one goes on.
        agreeToClause(register);
        awaitTop(register, IdentityCheckFragment.class);
        // This ID number belongs to an account that already exists, which produces the go-to-login
        // dialog.
        enterIdentity(register, "11010519491231002X");
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "去首页登陆") != null);
        clickDialogButton("去首页登陆");
        // The finished screen returns the ID number under "username" for the login screen.
        assertEquals("11010519491231002X", shadowOf(register).getResultIntent().getStringExtra("username"));
        // A fresh registration activity from the same start intent, so the flow starts again from
        // the clause.
        register = Robolectric.buildActivity(RegisterActivity.class, start).setup().get();
        idle();
        agreeToClause(register);
        awaitTop(register, IdentityCheckFragment.class);
        enterIdentity(register, "44030419900307123X");
        awaitTop(register, SetPasswordFragment.class);

        // Password and mobile; the SMS code is checked when the account is created.
        FragmentSetInitialPasswordBinding password = screen(register);
        password.etSetPasswordNew.setText("852963");
        password.etSetPasswordConfirm.setText("852963");
        password.etMobile.setText("13800000003");
        // The view with id cancel_text is what requests the SMS code here.
        click(password.getRoot().findViewById(R.id.cancel_text));
        until(() -> app().getAsJsonObject("captchas").has("13800000003"));
        // A wrong code, chosen as in the activation test; this screen accepts it and moves on.
        password.etCapture.setText("000000".equals(captcha("13800000003")) ? "111111" : "000000");
        click(password.commit);
        awaitTop(register, RegisterSignatureFragment.class);
        FragmentRegisterSignatureBinding signature = screen(register);
        sign(signature.drawView);
        click(signature.next);
        awaitTop(register, RegisterClauseFragment.class);
        until(() -> app().getAsJsonObject("objects").keySet().stream().anyMatch(k -> k.startsWith("/pk-files/signatureImage/")));
        FragmentRegisterClauseBinding authorization = screen(register);
        // The agreement page is loaded from the app's assets, not from the server.
        assertEquals("file:///android_asset/userAgreement.html", shadowOf(authorization.wvContent).getLastLoadedUrl());
        pageLoaded(authorization.wvContent);
        authorization.cbCheckClause.setChecked(true);
        click(authorization.btnRegister);
        // Creation is refused for the wrong code, and the user search below confirms that no
        // account was stored.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("验证码错误"));
        assertEquals(null, user("44030419900307123X"));

        // Back to the code, the right one this time: the account is made and the user logged in with it.
        register.onBackPressed();
        idle();
        register.onBackPressed();
        idle();
        awaitTop(register, SetPasswordFragment.class);
        password = screen(register);
        password.etCapture.setText(captcha("13800000003"));
        click(password.commit);
        awaitTop(register, RegisterSignatureFragment.class);
        signature = screen(register);
        sign(signature.drawView);
        click(signature.next);
        awaitTop(register, RegisterClauseFragment.class);
        authorization = screen(register);
        pageLoaded(authorization.wvContent);
        authorization.cbCheckClause.setChecked(true);
        click(authorization.btnRegister);
        // Creation succeeds and the activity finishes with its result intent set.
        until(register::isFinishing);
        assertEquals("李娜", user("44030419900307123X").get("userName").getAsString());
        // That result goes back to the login screen for `start`, which signs the new user in and
        // opens home.
        shadowOf(login).receiveResult(start, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        Intent home = awaitNext();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A session for "u3", the account that registration just created.
        assertTrue(app().getAsJsonObject("sessions").entrySet().stream().anyMatch(e -> e.getValue().getAsString().equals("u3")));
        drain();
    }
}
