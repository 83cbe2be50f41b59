/*
 * Robolectric tests of the personal-centre screens, driven by a logged-in seeded user against a
 * stub server that is started once for the class. Before each test, the seed JSON is reread and
 * each area's entries are copied into the existing state objects, so every test starts from the
 * same data. Helpers find views by their text, climb to the list card that holds a text, pick the
 * visible view-pager page by its position, and hand activity results back by hand, because screens
 * are opened from captured intents. Assertions check both the screens and the server's "app",
 * "personal" and "booking" areas.
 */
package com.nordaria.pukangbao.personal;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.clickDialogButton;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.findOnScreen;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.login;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.next;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.tap;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.databinding.ActivityEditAddressBinding;
import com.nordaria.pukangbao.databinding.ActivityFamilyDetailBinding;
import com.nordaria.pukangbao.databinding.ActivityReviceDateBinding;
import com.nordaria.pukangbao.databinding.ActivitySmallOceanOrderBinding;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.home.message.MineMessageActivity;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.MyAppointmentInfo;
import com.nordaria.pukangbao.model.OpenFunctionHelper;
import com.nordaria.pukangbao.model.UserAddressListInfo;
import com.nordaria.pukangbao.personal.address.AddressActivity;
import com.nordaria.pukangbao.personal.address.EditAddressActivity;
import com.nordaria.pukangbao.personal.appointment.MyAppointmentActivity;
import com.nordaria.pukangbao.personal.appointment.ReviceDateActivity;
import com.nordaria.pukangbao.personal.consume.ConsumptionRecordActivity;
import com.nordaria.pukangbao.personal.familly.FamilyActivity;
import com.nordaria.pukangbao.personal.order.HealthOrderActivity;
import com.nordaria.pukangbao.personal.order.MyOrderActivity;
import com.nordaria.pukangbao.personal.order.SmallOceanOrderActivity;
import com.nordaria.pukangbao.personal.setting.AccountSafeActivity;
import com.nordaria.pukangbao.personal.setting.RevisePwdActivity;
import com.nordaria.pukangbao.personal.setting.ReviseTelFragment;
import com.nordaria.pukangbao.personal.setting.UserInfoActivity;
import com.nordaria.pukangbao.personal.setting.VersionActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

/** The personal centre as a logged-in user goes through it, against the backend stand-in. */
// A tall screen, so that every card of a list is laid out and can be clicked.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    /**
     * Shared by all tests; resetState puts its data back before each one.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.nordaria.pukangbao.AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** Each test starts from the seed data: what the last one changed is put back in the same state objects. */
    @Before
    public void resetState() throws Exception {
        // The seed is read relative to the working directory, as UTF-8 JSON.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String area : seed.keySet()) {
            JsonObject state = server.state.getAsJsonObject(area);
            // Removes keys from a copy of the key set, so the object isn't changed while its own
            // key set is being iterated; areas that aren't in the seed are left as they are.
            new ArrayList<>(state.keySet()).forEach(state::remove);
            // Seed values are added as parsed, into the same area object the server holds.
            seed.getAsJsonObject(area).entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
        }
    }

    /** Like AppDriver.until, for a screen's first load: the first requests in a fresh test JVM take several seconds. */
    private static void loaded(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of idling and 50 ms sleeps, about 20 seconds of wall time, before until
        // makes the final wait and fails if the condition still isn't met.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        until(condition);
    }

    private static JsonObject user() {
        // The first user record in the state, whose password, mobile and avatar the tests check
        // after logging in with 11010519491231002X.
        return server.state.getAsJsonObject("app").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static JsonObject personal() {
        return server.state.getAsJsonObject("personal");
    }

    /** Logs u1 in and shows the home screen's personal-centre tab. */
    private static HomeActivity mineTab() throws Exception {
        ActivityController<HomeActivity> home = loginToHome("11010519491231002X", "Pk#2580zw");
        // Runs the work the home screen queued on startup before the personal-centre tab is
        // clicked.
        drain();
        home.get().findViewById(R.id.ll_mine).performClick();
        // The tab counts as loaded once its shop entry text is on screen.
        loaded(() -> find(home.get(), "实体门店") != null);
        return home.get();
    }

    /** Logs u1 in and opens the settings screen (what the centre's settings icon opens). */
    private static Activity settings() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        // Takes the intent the login started, so later awaitNext calls see only what the settings
        // screen starts.
        awaitNext();
        Activity settings = open(UserInfoActivity.class);
        drain();
        return settings;
    }

    /** Clicks a view of the settings screen and opens the screen that it starts. */
    private static Activity from(Activity screen, int id) throws Exception {
        // The clicked view starts a screen; the intent it starts is opened as an activity.
        screen.findViewById(id).performClick();
        return open(awaitNext());
    }

    @Test
    public void centreShowsShortcutsBadgeAndHotlines() throws Exception {
        HomeActivity home = mineTab();
        for (String shortcut : new String[]{"网上药房", "特惠商城", "健康服务"}) assertNotNull(find(home, shortcut));
        ImageView badge = home.findViewById(R.id.edit_icon);
        // The badge shows the new-message icon once unread messages are reported.
        until(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.drawable.ic_message_new);

        TextView hotline = home.findViewById(R.id.mine_service_phone_tv);
        assertEquals(View.VISIBLE, hotline.getVisibility());
        // The hotline text has three clickable spans; the second one dials the number checked
        // below.
        ClickableSpan[] links = ((Spanned) hotline.getText()).getSpans(0, hotline.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        links[1].onClick(hotline);
        assertEquals("tel:030000000001", next().getDataString());

        ((View) find(home, "实体门店").getParent()).performClick();
        assertEquals(ConsumptionRecordActivity.class.getName(), next().getComponent().getClassName());
        badge.performClick();
        // Clicking the badge switches it to the empty icon before the message list opens.
        assertEquals(R.drawable.ic_message_empty, shadowOf(badge.getDrawable()).getCreatedFromResId());
        Intent messages = next();
        assertEquals(MineMessageActivity.class.getName(), messages.getComponent().getClassName());

        // A message the home's ticker doesn't show opens too.
        Activity list = open(messages);
        loaded(() -> find(list, "体检提醒") != null);
        // Opening the message from the list starts its detail screen, which is then checked for
        // the message body.
        tap(find(list, "体检提醒"));
        Activity notice = open(awaitNext());
        loaded(() -> find(notice, "您的体检预约将于明天进行。") != null);
    }

    @Test
    public void pickedAvatarIsUploadedAndReloaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity settings = settings();
        settings.findViewById(R.id.rl_change_avatar).performClick();
        Intent pick = awaitNext();
        // An 8×8 black JPEG in the cache directory, handed back as the picked image through a file
        // uri.
        File photo = new File(settings.getCacheDir(), "face.jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] bytes = jpeg.toByteArray();
        Files.write(photo.toPath(), bytes);
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        until(() -> user().has("userAvatarUrl"));
        // State object keys carry a leading slash that the user's stored avatar path lacks.
        String path = "/" + user().get("userAvatarUrl").getAsString();
        // The object is kept base64-encoded; equal bytes show the picture was uploaded unchanged.
        assertArrayEquals(bytes, Base64.getDecoder().decode(server.state.getAsJsonObject("app").getAsJsonObject("objects").get(path).getAsString()));
        until(() -> UserDataManager.get().getUserInfo().getUserAvatarUrl() != null);
        // The app's cached user info ends up with the same path, without the slash.
        assertEquals(path.substring(1), UserDataManager.get().getUserInfo().getUserAvatarUrl());
    }

    @Test
    public void settingsShowTheAccountAndLeadToItsScreens() throws Exception {
        HomeActivity home = mineTab();
        home.findViewById(R.id.name_text).performClick();
        Activity settings = open(next());
        loaded(() -> find(settings, "13800000001") != null);
        // The settings screen loads the account's mobile, while the tv_test view stays hidden.
        assertFalse(settings.findViewById(R.id.tv_test).isShown());
        drain();
        settings.findViewById(R.id.revise_pwd).performClick();
        assertEquals(RevisePwdActivity.class.getName(), next().getComponent().getClassName());
        settings.findViewById(R.id.safety).performClick();
        assertEquals(AccountSafeActivity.class.getName(), next().getComponent().getClassName());
        settings.findViewById(R.id.version_info).performClick();
        assertEquals(VersionActivity.class.getName(), next().getComponent().getClassName());
    }

    private static String captcha(String mobile) {
        return server.state.getAsJsonObject("app").getAsJsonObject("captchas").get(mobile).getAsString();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the type, or null when the activity holds none.
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Whether the latest toast shows the message (the app puts its name before it). */
    private static boolean toasted(String message) {
        String text = ShadowToast.getTextOfLatestToast();
        // Null when no toast has been shown yet.
        return text != null && text.endsWith(message);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void mobileIsChangedAfterTheOldOneIsVerified() throws Exception {
        FragmentActivity screen = (FragmentActivity) from(settings(), R.id.revise_tel);
        // The old mobile is shown masked until its code is verified.
        loaded(() -> find(screen, "138****0001") != null);
        screen.findViewById(R.id.tv_update_get_code).performClick();
        until(() -> server.state.getAsJsonObject("app").getAsJsonObject("captchas").has("13800000001"));
        // The right code for the old mobile, which lets the screen move on to its second step.
        type(screen.getWindow().getDecorView(), R.id.et_code, captcha("13800000001"));
        screen.findViewById(R.id.tv_update_next).performClick();
        // The second step is a fragment added to the same activity; its view is needed to reach
        // the new-mobile form.
        until(() -> fragment(screen, ReviseTelFragment.class) != null && fragment(screen, ReviseTelFragment.class).getView() != null);
        View bind = fragment(screen, ReviseTelFragment.class).getView();

        type(bind, R.id.et_mobile, "13900000009");
        bind.findViewById(R.id.tv_send_message).performClick();
        until(() -> server.state.getAsJsonObject("app").getAsJsonObject("captchas").has("13900000009"));
        // A wrong code for the new mobile, chosen as the opposite of whichever of "000000" and
        // "111111" the server drew.
        type(bind, R.id.et_code, "000000".equals(captcha("13900000009")) ? "111111" : "000000");
        bind.findViewById(R.id.btn_commit).performClick();
        until(() -> toasted("验证码错误"));
        // After the refusal, the server still holds the old mobile.
        assertEquals("13800000001", user().get("mobile").getAsString());

        type(bind, R.id.et_code, captcha("13900000009"));
        bind.findViewById(R.id.btn_commit).performClick();
        until(screen::isFinishing);
        assertEquals("13900000009", user().get("mobile").getAsString());
        // The finished screen hands the new mobile back under "resultMobile".
        assertEquals("13900000009", shadowOf(screen).getResultIntent().getStringExtra("resultMobile"));
    }

    @Test
    public void wrongCodeForTheOldMobileIsRefused() throws Exception {
        FragmentActivity screen = (FragmentActivity) from(settings(), R.id.revise_tel);
        loaded(() -> find(screen, "138****0001") != null);
        screen.findViewById(R.id.tv_update_get_code).performClick();
        until(() -> server.state.getAsJsonObject("app").getAsJsonObject("captchas").has("13800000001"));
        // A wrong code for the old mobile is refused before the new-mobile fragment is ever added,
        // so fragment() finds none.
        type(screen.getWindow().getDecorView(), R.id.et_code, "000000".equals(captcha("13800000001")) ? "111111" : "000000");
        screen.findViewById(R.id.tv_update_next).performClick();
        until(() -> toasted("验证码错误"));
        assertNull(fragment(screen, ReviseTelFragment.class));
    }

    @Test
    public void passwordIsChangedAndTheNewOneLogsIn() throws Exception {
        Activity screen = from(settings(), R.id.revise_pwd);
        until(() -> screen.findViewById(R.id.old_password_edit).isShown());
        View form = screen.getWindow().getDecorView();
        type(form, R.id.old_password_edit, "Pk#2580zw");
        type(form, R.id.new_password_edit, "385172");
        type(form, R.id.confirm_password_edit, "385172");
        // The button is found by its text; on success the screen finishes, and the server then
        // holds the new password.
        find(screen, "确认修改").performClick();
        until(screen::isFinishing);
        assertEquals("385172", user().get("password").getAsString());

        // The new password logs in and reaches home.
        login("11010519491231002X", "385172");
        assertEquals(HomeActivity.class.getName(), awaitNext().getComponent().getClassName());
    }

    @Test
    public void weakOrWronglyConfirmedPasswordsAreRefused() throws Exception {
        Activity screen = from(settings(), R.id.revise_pwd);
        until(() -> screen.findViewById(R.id.old_password_edit).isShown());
        View form = screen.getWindow().getDecorView();
        type(form, R.id.old_password_edit, "Pk#2580zw");
        // "123456" is refused on the device with a warning dialog, and the new-password field is
        // emptied.
        type(form, R.id.new_password_edit, "123456");
        type(form, R.id.confirm_password_edit, "123456");
        find(screen, "确认修改").performClick();
        assertNotNull(find(dialog().getWindow().getDecorView(), "安全提示"));
        clickDialogButton("我知道了");
        assertEquals("", ((EditText) screen.findViewById(R.id.new_password_edit)).getText().toString());

        // The birth date of the user's ID card (11010519491231002X), which the user's details name.
        until(() -> "11010519491231002X".equals(UserDataManager.get().getPersonCertId()));
        type(form, R.id.new_password_edit, "491231");
        type(form, R.id.confirm_password_edit, "491231");
        find(screen, "确认修改").performClick();
        assertNotNull(find(dialog().getWindow().getDecorView(), "安全提示"));
        clickDialogButton("我知道了");

        // A wrong old password passes the local checks and is refused by the server, so the screen
        // stays open and the password stays unchanged.
        type(form, R.id.old_password_edit, "000000");
        type(form, R.id.new_password_edit, "385172");
        type(form, R.id.confirm_password_edit, "385172");
        find(screen, "确认修改").performClick();
        until(() -> toasted("原密码错误"));
        assertFalse(screen.isFinishing());
        assertEquals("Pk#2580zw", user().get("password").getAsString());
    }

    @Test
    public void accountSafetyDialsTheHotlineAndTakesACancellationRequest() throws Exception {
        Activity safety = from(settings(), R.id.safety);
        safety.findViewById(R.id.tv_call).performClick();
        // The dial confirmation's OK button starts the call intent to the hotline.
        dialog().findViewById(R.id.common_custom_dialog_ok_btn).performClick();
        assertEquals("tel:400-000-0000", next().getDataString());
        safety.findViewById(R.id.tv_account_cancel).performClick();
        Activity cancel = open(next());
        // Submitting the cancellation request shows the submitted-for-review dialog.
        cancel.findViewById(R.id.btn_submit).performClick();
        assertNotNull(find(dialog().getWindow().getDecorView(), "提交成功，通过审核后将为您注销账号"));
    }

    @Test
    public void versionInfoOffersTheUpdateAndTheAgreements() throws Exception {
        Activity version = from(settings(), R.id.version_info);
        // The version screen waits for the server's update check before it shows the new version.
        loaded(() -> find(version, "已检测到新版本") != null);
        assertNotNull(find(version, "3.4.0   立即更新"));
        version.findViewById(R.id.app_version_layout).performClick();
        until(() -> dialog() != null);
        assertNotNull(find(dialog().getWindow().getDecorView(), "V 3.4.0"));
        assertNotNull(find(dialog().getWindow().getDecorView(), "新增家人管理，修复已知问题"));
        // Dismissed and drained, so the dialog doesn't stay as the one that dialog() returns for
        // later clicks.
        dialog().dismiss();
        drain();
        version.findViewById(R.id.tv_software_use_agreement).performClick();
        // Both agreement links start the same kind of screen, telling them apart by the "type"
        // extra: 0 for the usage agreement and 1 for the privacy policy.
        assertEquals(0, next().getIntExtra("type", -1));
        version.findViewById(R.id.tv_software_privacy_policy).performClick();
        assertEquals(1, next().getIntExtra("type", -1));
    }

    /** The user's family members: the booking area keeps them. */
    private static JsonArray families() {
        // Members are kept in order; the seed puts 张伟 at index 0 and 李芳 at index 2.
        return server.state.getAsJsonObject("booking").getAsJsonObject("family").getAsJsonArray("u1");
    }

    /** The binding of a data-bound screen. */
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        // The content view's first child is the inflated layout root, which holds the binding.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the screen that the app started for a result, lets the step run, and hands its result back. */
    private static Activity returnTo(Activity caller, Intent started, Consumer<Activity> step) throws Exception {
        // The step runs on the opened screen, and the helper waits for that screen to finish
        // before its result code and intent are delivered to the caller for `started`.
        Activity screen = open(started);
        step.accept(screen);
        until(screen::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return screen;
    }

    @Test
    public void familyMembersAreListedEditedAddedAndDeleted() throws Exception {
        Activity family = familyList();
        assertNotNull(find(family, "配偶"));

        ((View) find(family, "张伟").getParent().getParent()).performClick();
        returnTo(family, awaitNext(), detail -> {
            ActivityFamilyDetailBinding form = binding(detail);
            form.heightEdit.setText("173");
            form.weightEdit.setText("70");
            detail.findViewById(R.id.commit).performClick();
        });
        // Index 0 is 张伟, the member just edited.
        until(() -> "173".equals(families().get(0).getAsJsonObject().get("familyHeight").getAsString()));
        assertEquals("70", families().get(0).getAsJsonObject().get("familyWeight").getAsString());

        family.findViewById(R.id.ActionBar_right).performClick();
        returnTo(family, awaitNext(), detail -> {
            ActivityFamilyDetailBinding form = binding(detail);
            form.nameEdit.setText("张小明");
            form.idCardEdit.setText("110105201008200044");
            form.phoneEdit.setText("13800000033");
            form.nationEdit.setText("汉族");
            form.heightEdit.setText("140");
            form.weightEdit.setText("35");
            detail.findViewById(R.id.commit).performClick();
        });
        until(() -> find(family, "张小明") != null);
        // Three seeded members come first, so the added one is at index 3.
        JsonObject added = families().get(3).getAsJsonObject();
        assertEquals("110105201008200044", added.get("familyIdCard").getAsString());

        ((View) find(family, "张小明").getParent().getParent()).performClick();
        returnTo(family, awaitNext(), detail -> {
            detail.findViewById(R.id.delete).performClick();
            dialog().findViewById(R.id.common_custom_dialog_ok_btn).performClick();
        });
        until(() -> find(family, "张小明") == null);
        // Deleting it leaves the three seeded members.
        assertEquals(3, families().size());
    }

    @Test
    public void theSelfMemberSavedUnchangedKeepsItsRelationship() throws Exception {
        Activity family = familyList();
        ((View) find(family, "张伟").getParent().getParent()).performClick();
        returnTo(family, awaitNext(), detail -> detail.findViewById(R.id.commit).performClick());
        // Saving the self member unchanged still sends relationship "0".
        assertEquals("0", families().get(0).getAsJsonObject().get("familyRelationship").getAsString());
    }

    @Test
    public void formsRefuseAnInvalidIdCardOrMobileBeforeSending() throws Exception {
        loggedIn();
        Activity family = open(FamilyActivity.class);
        loaded(() -> find(family, "李芳") != null);
        ((View) find(family, "李芳").getParent().getParent()).performClick();
        Activity detail = open(awaitNext());
        ActivityFamilyDetailBinding member = binding(detail);
        // Differs from the stored number only in its last character, which the form's ID-card
        // check rejects, so nothing is sent.
        member.idCardEdit.setText("110105198003040029");
        detail.findViewById(R.id.commit).performClick();
        assertTrue(toasted(detail.getString(R.string.error_id_card)));
        assertEquals("110105198003040028", families().get(2).getAsJsonObject().get("familyIdCard").getAsString());

        Activity edit = open(EditAddressActivity.class);
        ActivityEditAddressBinding address = binding(edit);
        address.etAddAddressName.setText("王强");
        // A ten-digit mobile, which the address form refuses when it is saved.
        address.etAddAddressTel.setText("1380000004");
        address.etAddAddressDetail.setText("中关村大街1号");
        edit.findViewById(R.id.address_edit).performClick();
        // The sheet first lists provinces; once 上海市 is gone, the city list has replaced them, and
        // 北京市 is picked again as the city, then 海淀区 as the district.
        pickRegion("北京市");
        until(() -> find(dialog().findViewById(R.id.rv_edit_address_content), "上海市") == null);
        pickRegion("北京市");
        pickRegion("海淀区");
        edit.findViewById(R.id.complete_edit_save).performClick();
        assertTrue(toasted(edit.getString(R.string.phone_code_rul)));
        assertFalse(edit.isFinishing());
        // Nothing was sent, so the two seeded addresses remain.
        assertEquals(2, addresses().size());
    }

    @Test
    public void emptyListsSayThereIsNothing() throws Exception {
        // Empty lists for the user, so both screens show their no-data state.
        server.state.getAsJsonObject("booking").getAsJsonObject("family").add("u1", new JsonArray());
        personal().getAsJsonObject("healthOrders").add("u1", new JsonArray());
        loggedIn();
        Activity family = open(FamilyActivity.class);
        RecyclerView members = family.findViewById(R.id.family_rv);
        // The family list swaps in the no-data adapter when it has no members.
        loaded(() -> members.getAdapter() instanceof NoDataAdapter);

        Activity orders = open(HealthOrderActivity.class);
        loaded(() -> find(currentPage(orders.findViewById(R.id.activity_health_order_vp)), "暂时没有订单") != null);
    }

    @Test
    public void aFamilyMemberIsChosenForAnOrder() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        // With "type" 1, the list is for choosing a member: clicking one finishes the screen with
        // result code 17 and the member in "userFamily".
        Activity family = open(new Intent(RuntimeEnvironment.getApplication(), FamilyActivity.class).putExtra("type", 1));
        loaded(() -> find(family, "李芳") != null);
        ((View) find(family, "李芳").getParent().getParent()).performClick();
        assertTrue(family.isFinishing());
        assertEquals(17, shadowOf(family).getResultCode());
        assertEquals("李芳", ((FamilyInfo.PkecUserFamilyBean) shadowOf(family).getResultIntent().getSerializableExtra("userFamily")).getFamilyName());
    }

    private static JsonArray listOf(String key) {
        return personal().getAsJsonObject(key).getAsJsonArray("u1");
    }

    /** The user's addresses: the booking area keeps them. */
    private static JsonArray addresses() {
        return server.state.getAsJsonObject("booking").getAsJsonObject("addresses").getAsJsonArray("u1");
    }

    /** 家人管理 for the signed-in user, once its members have loaded. */
    private static Activity familyList() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        Activity family = open(FamilyActivity.class);
        loaded(() -> find(family, "李芳") != null);
        return family;
    }

    private static void loggedIn() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        drain();
    }

    /** The page that a view pager selected (where it lies; its scroll isn't animated here). */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page's left edge is its index times the width plus the margin; for example, with
            // width 480, margin 0 and item 2, the selected page starts at 960.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) return pager.getChildAt(i);
        }
        return null;
    }

    /** Selects a tab by its text and returns the page that it shows. */
    private static View tab(Activity screen, ViewPager pager, String title) throws Exception {
        ((View) find(screen, title).getParent()).performClick();
        idle();
        // The selected page may not be laid out right after the click, so the helper waits for it.
        until(() -> currentPage(pager) != null);
        return currentPage(pager);
    }

    /** The card (a direct child of the list) that shows the text. */
    private static View row(View page, String text) {
        View view = find(page, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void addressesAreChosenManagedAddedEditedAndDeleted() throws Exception {
        loggedIn();
        Activity addresses = open(AddressActivity.class);
        loaded(() -> find(addresses, "上海市上海市徐汇区漕溪北路200号") != null);

        // The manage menu item starts the address management screen.
        shadowOf(addresses).clickMenuItem(R.id.menu_address_manage);
        Intent manageIntent = awaitNext();
        Activity manage = open(manageIntent);
        until(() -> find(manage, "李芳") != null);
        View second = row(manage.findViewById(R.id.rv_my_address), "李芳");
        // Setting 李芳's address as the default moves priority 1 to it and sets the first address to
        // 0.
        find(second, "默认地址").performClick();
        until(() -> addresses().get(1).getAsJsonObject().get("uaPriority").getAsInt() == 1);
        assertEquals(0, addresses().get(0).getAsJsonObject().get("uaPriority").getAsInt());

        second.findViewById(R.id.item_address_edit).performClick();
        returnTo(manage, awaitNext(), edit -> {
            ActivityEditAddressBinding form = binding(edit);
            form.etAddAddressDetail.setText("漕溪北路300号");
            edit.findViewById(R.id.complete_edit_save).performClick();
        });
        // The edited detail appears in the list once the edit screen's result comes back.
        until(() -> find(manage, "上海市上海市徐汇区漕溪北路300号") != null);

        find(manage, "添加收货地址").performClick();
        returnTo(manage, awaitNext(), edit -> {
            ActivityEditAddressBinding form = binding(edit);
            form.etAddAddressName.setText("王强");
            form.etAddAddressTel.setText("13800000044");
            form.etAddAddressDetail.setText("中关村大街1号");
            edit.findViewById(R.id.address_edit).performClick();
            // The step is a Consumer, which can't throw checked exceptions, so an interrupted wait
            // is rethrown as an AssertionError.
            try {
                pickRegion("北京市");
                until(() -> find(dialog().findViewById(R.id.rv_edit_address_content), "上海市") == null);
                pickRegion("北京市");
                pickRegion("海淀区");
                until(() -> find(edit, "北京市北京市海淀区") != null);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            edit.findViewById(R.id.complete_edit_save).performClick();
        });
        until(() -> find(manage, "王强") != null);
        // Appended after the two seeded addresses, at index 2.
        JsonObject added = addresses().get(2).getAsJsonObject();
        assertEquals("海淀区", added.get("uaDistrict").getAsString());
        assertEquals("中关村大街1号", added.get("uaAddress").getAsString());

        row(manage.findViewById(R.id.rv_my_address), "王强").findViewById(R.id.item_address_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> addresses().size() == 2);
        until(() -> find(manage, "王强") == null);

        ((View) find(addresses, "李芳").getParent().getParent()).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals(16, shadowOf(addresses).getResultCode());
        assertEquals("李芳", ((UserAddressListInfo.AddressListBean) shadowOf(addresses).getResultIntent()
                .getSerializableExtra("addressBean")).getUaConsigneeName());
    }

    /** Clicks a name in the region sheet's content list once it shows. */
    private static void pickRegion(String name) throws InterruptedException {
        until(() -> dialog() != null && find(dialog().findViewById(R.id.rv_edit_address_content), name) != null);
        View item = find(dialog().findViewById(R.id.rv_edit_address_content), name);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        idle();
    }

    @Test
    public void pharmacyAndMallOrdersOpenTheirH5Details() throws Exception {
        loggedIn();
        // Without a kind argument the list shows pharmacy orders only; with 1 it shows mall orders
        // only.
        Activity pharmacy = open(MyOrderActivity.getIntent(RuntimeEnvironment.getApplication()));
        loaded(() -> find(pharmacy, "阿莫西林胶囊") != null);
        assertNull(find(pharmacy, "电子血压计"));
        row(pharmacy.findViewById(R.id.fragment_my_order_rv), "阿莫西林胶囊").performClick();
        Activity detail = open(awaitNext());
        detail.findViewById(R.id.order_detail_third_order_tv).performClick();
        Intent web = awaitNext();
        assertEquals("订单详情", web.getStringExtra("name"));
        // The detail page's address is built from this server's base URL plus the order's trade
        // code.
        assertEquals(server.url() + "h5/personal/order?orderTransCode=YF20261201001", web.getStringExtra("Url"));

        Activity mall = open(MyOrderActivity.getIntent(RuntimeEnvironment.getApplication(), 1));
        loaded(() -> find(mall, "电子血压计") != null);
        assertNotNull(find(mall, "维生素C片"));
        assertNull(find(mall, "阿莫西林胶囊"));
    }

    @Test
    public void healthOrdersByTabOpenTheirPagesAndAreCancelledOrDeleted() throws Exception {
        loggedIn();
        Activity orders = open(HealthOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.activity_health_order_vp);
        loaded(() -> find(orders, "普康健康疗养院") != null);

        // Each tab shows its own page; completed orders don't include the ongoing sanatorium
        // order.
        View done = tab(orders, pager, "已完成");
        until(() -> find(done, "爱康国宾体检中心") != null);
        assertNull(find(done, "普康健康疗养院"));
        find(row(done, "北京协和医院"), "再次预约").performClick();
        assertPage("门诊绿通", "h5/personal/green-channel?functionType=0&registCode=JY001");
        find(row(done, "爱康国宾体检中心"), "查看报告").performClick();
        assertPage("体检报告", "h5/personal/report?serviceNumber=TJ2001");
        row(done, "北京协和医院").performClick();
        assertPage("订单详情", "h5/personal/detail?orderType=1&registCode=JY001");
        find(row(done, "图文医生"), "咨询记录").performClick();
        assertPage("咨询记录", "h5/personal/consult?userName=张伟&type=5");
        row(done, "图文医生").performClick();
        Activity consult = open(awaitNext());
        consult.findViewById(R.id.health_order_detail_service_tv).performClick();
        // The consultation detail's service button opens a help dialog, whose call button dials.
        dialog().findViewById(R.id.btn_dialog_service_help_call).performClick();
        assertTrue(next().getDataString().startsWith("tel:"));

        View ongoing = tab(orders, pager, "进行中");
        until(() -> find(ongoing, "齿科洁牙券") != null);
        find(row(ongoing, "齿科洁牙券"), "查看券码").performClick();
        assertPage("卡券详情", "h5/personal/detail?orderType=6&functionType=1&registCode=501");
        find(row(ongoing, "普康健康疗养院"), "取消订单").performClick();
        dialog().findViewById(R.id.common_custom_dialog_ok_btn).performClick();
        // After cancelling, the server marks the order with status 4.
        until(() -> toasted("取消订单成功"));
        assertEquals(4, byCode("LY001").get("orderStatus").getAsInt());

        View refunds = tab(orders, pager, "退款");
        until(() -> find(refunds, "美年大健康") != null);
        find(row(refunds, "美年大健康"), "删除订单").performClick();
        dialog().findViewById(R.id.common_custom_dialog_ok_btn).performClick();
        until(() -> toasted("删除成功"));
        // Deleting a refunded order removes it from the server's list.
        assertNull(byCode("TJ002"));
        find(row(refunds, "眼科检查券"), "删除订单").performClick();
        dialog().findViewById(R.id.common_custom_dialog_ok_btn).performClick();
        until(() -> byCode("KQ002") == null);
    }

    private static JsonObject byCode(String code) {
        // Searches the user's health orders by their "registeredCode"; it returns null when none
        // matches.
        for (JsonElement e : listOf("healthOrders")) {
            if (e.getAsJsonObject().get("registeredCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The app starts its web screen with the title and this server's page. */
    private static void assertPage(String title, String page) throws Exception {
        Intent web = awaitNext();
        assertEquals(title, web.getStringExtra("name"));
        assertEquals(server.url() + page, web.getStringExtra("Url"));
    }

    @Test
    public void aCouponThatWasNotIssuedAsksToCallService() throws Exception {
        // Without the right for KQ001, the coupon's code can't be shown.
        personal().getAsJsonObject("rights").remove("KQ001");
        loggedIn();
        Activity orders = open(HealthOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.activity_health_order_vp);
        loaded(() -> find(orders, "齿科洁牙券") != null);
        View ongoing = tab(orders, pager, "进行中");
        until(() -> find(ongoing, "齿科洁牙券") != null);
        find(row(ongoing, "齿科洁牙券"), "查看券码").performClick();
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "未成功发券，请联系客服进行处理") != null);
        // Only a dialog appears; no web screen is started.
        assertNull(next());
    }

    @Test
    public void checkupAppointmentsAreCancelledOrOfferANewDate() throws Exception {
        loggedIn();
        Activity appointments = open(MyAppointmentActivity.class);
        ViewPager pager = appointments.findViewById(R.id.my_app_view_pager);
        loaded(() -> find(appointments, "入职体检套餐") != null);

        JsonArray stored = server.state.getAsJsonObject("booking").getAsJsonObject("mecOrders").getAsJsonArray("u1");
        // The count is taken before cancelling, so the removal can be checked as exactly one
        // fewer.
        int before = stored.size();
        View waiting = currentPage(pager);
        row(waiting, "女性专项体检").findViewById(R.id.cancelBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> stored.size() == before - 1);
        until(() -> find(waiting, "女性专项体检") == null);
        assertNotNull(find(waiting, "入职体检套餐"));

        View expired = tab(appointments, pager, "逾期预约");
        until(() -> find(expired, "基础体检套餐") != null);
        // Overdue appointments have no cancel button on screen.
        assertFalse(row(expired, "基础体检套餐").findViewById(R.id.cancelBtn).isShown());

        View booked = tab(appointments, pager, "预约成功");
        until(() -> find(booked, "年度健康体检") != null);
        row(booked, "年度健康体检").findViewById(R.id.appointmentDateModify).performClick();
        Intent revise = awaitNext();
        assertEquals(ReviceDateActivity.class.getName(), revise.getComponent().getClassName());
        // The modify button starts the date screen with the appointment as "order", here orderId
        // 3.
        assertEquals(3, ((MyAppointmentInfo.MecOrdersBean) revise.getSerializableExtra("order")).getOrderId());

        // Once its shop's availability (30 a day) is in, a day ten days on is picked.
        Activity screen = open(revise);
        ActivityReviceDateBinding form = binding(screen);
        // The date label ends in "/30" once the shop's availability has loaded.
        loaded(() -> form.dateLabelText.getText().toString().endsWith("/30"));
        form.checkupTimeText.performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 10);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as updateDate expects.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        form.submitButton.performClick();
        // Formatted in the same yyyy-MM-dd pattern the server stores, so the two values compare
        // directly.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "修改预约成功") != null);
        assertEquals(date, appointment(3).get("checkupTime").getAsString());
        dialog().findViewById(R.id.confirmBtn).performClick();
        // Hands the date screen's result to the list, which reloads and shows the new date.
        shadowOf(appointments).receiveResult(revise, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        until(() -> find(booked, date) != null);
    }

    private static JsonObject appointment(int id) {
        for (JsonElement e : server.state.getAsJsonObject("booking").getAsJsonObject("mecOrders").getAsJsonArray("u1")) {
            if (e.getAsJsonObject().get("orderId").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void tradeRecordsArePagedWithTheListFooter() throws Exception {
        loggedIn();
        Activity records = open(ConsumptionRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_consumption_record);
        // The first page fills the adapter with 11 items; the next page brings it to 12.
        loaded(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        assertNotNull(find(records, "同仁堂(王府井店)"));
        assertFalse(records.findViewById(R.id.iv_no_data).isShown());
        list.smoothScrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits for the loading footer to go, which marks the next page as loaded.
        until(() -> find(list, RuntimeEnvironment.getApplication().getString(R.string.loading_dialog)) == null);
        until(() -> list.getAdapter().getItemCount() == 12);
        assertNotNull(find(records, "老百姓大药房(朝阳店)"));
    }

    @Test
    public void overseasOrdersLoadTheirPage() throws Exception {
        loggedIn();
        Activity ocean = open(SmallOceanOrderActivity.class);
        WebView web = ((ActivitySmallOceanOrderBinding) binding(ocean)).webView;
        loaded(() -> (server.url() + "h5/personal/xyl/orders").equals(shadowOf(web).getLastLoadedUrl()));
        WebViewClient pages = shadowOf(web).getWebViewClient();
        // Pages of this server stay in the web view; a tel: link is taken over by the app, which
        // asks with a dialog before dialing.
        assertFalse(pages.shouldOverrideUrlLoading(web, server.url() + "h5/personal/xyl/orders?page=2"));
        assertTrue(pages.shouldOverrideUrlLoading(web, "tel:4000000003"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("tel:4000000003", next().getDataString());
    }

    @Test
    public void tradeRecordsOfTheLastWeekOrMonthAreListed() throws Exception {
        loggedIn();
        Activity records = open(ConsumptionRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_consumption_record);
        loaded(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11 && records.findViewById(R.id.time_select_text) != null);
        // The seeded trades are dated 1, 3, 10, 20 and 35 days ago (amounts 20.00, 23.50, 27.00, 30.50, 34.00) and earlier.
        for (String[] range : new String[][]{{"一周内", "23.50", "27.00"}, {"一月内", "30.50", "34.00"}}) {
            tap(records.findViewById(R.id.time_select_text));
            until(() -> findOnScreen(records, range[0]) != null);
            tap(findOnScreen(records, range[0]));
            until(() -> find(list, range[2]) == null);
            until(() -> find(list, range[1]) != null);
        }
        // After the month filter, the trades from 1, 3, 10 and 20 days ago remain: 4 items.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void notOpenFunctionsShowTheNotOpenPage() throws Exception {
        // An OpenFunctionHelper for the code "MBZQ" gives an intent to a page that says the
        // function isn't open.
        Intent intent = OpenFunctionHelper.create("MBZQ", RuntimeEnvironment.getApplication()).getIntent();
        Activity page = open(intent);
        assertNotNull(find(page, "该功能暂未开通"));
    }
}
