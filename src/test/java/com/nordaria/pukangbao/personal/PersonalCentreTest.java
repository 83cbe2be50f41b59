package com.nordaria.pukangbao.personal;

import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.loginToHome;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static com.nordaria.pukangbao.AppDriver.idle;
import static org.junit.Assert.assertTrue;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.gson.JsonArray;
import com.nordaria.pukangbao.databinding.ActivityFamilyDetailBinding;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.personal.familly.FamilyActivity;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import static com.nordaria.pukangbao.AppDriver.clickDialogButton;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.login;
import static org.junit.Assert.assertNull;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity;
import com.nordaria.pukangbao.personal.setting.ReviseTelFragment;
import org.robolectric.shadows.ShadowToast;
import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.home.message.MineMessageActivity;
import com.nordaria.pukangbao.personal.consume.ConsumptionRecordActivity;
import com.nordaria.pukangbao.personal.setting.AccountSafeActivity;
import com.nordaria.pukangbao.personal.setting.RevisePwdActivity;
import com.nordaria.pukangbao.personal.setting.UserInfoActivity;
import com.nordaria.pukangbao.personal.setting.VersionActivity;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;

import javax.imageio.ImageIO;

import android.app.Activity;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/** The personal centre (J62–J76) as a logged-in user goes through it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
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
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String area : seed.keySet()) {
            JsonObject state = server.state.getAsJsonObject(area);
            new ArrayList<>(state.keySet()).forEach(state::remove);
            seed.getAsJsonObject(area).entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
        }
    }

    /** Like AppDriver.until, for a screen's first load: the first requests in a fresh test JVM take several seconds. */
    private static void loaded(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        until(condition);
    }

    private static JsonObject user() {
        return server.state.getAsJsonObject("app").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static JsonObject personal() {
        return server.state.getAsJsonObject("personal");
    }

    /** Logs u1 in and shows the home screen's personal-centre tab. */
    private static HomeActivity mineTab() throws Exception {
        ActivityController<HomeActivity> home = loginToHome("11010519491231002X", "Pk#2580zw");
        drain();
        home.get().findViewById(R.id.ll_mine).performClick();
        loaded(() -> find(home.get(), "实体门店") != null);
        return home.get();
    }

    /** Logs u1 in and opens the settings screen (what the centre's settings icon opens). */
    private static Activity settings() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        Activity settings = open(UserInfoActivity.class);
        drain();
        return settings;
    }

    /** Clicks a view of the settings screen and opens the screen that it starts. */
    private static Activity from(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return open(awaitNext());
    }

    @Test
    public void centreShowsShortcutsBadgeAndHotlines() throws Exception {
        HomeActivity home = mineTab();
        for (String shortcut : new String[]{"网上药房", "特惠商城", "健康服务"}) assertNotNull(find(home, shortcut));
        ImageView badge = home.findViewById(R.id.edit_icon);
        until(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.drawable.ic_message_new);

        TextView hotline = home.findViewById(R.id.mine_service_phone_tv);
        assertEquals(View.VISIBLE, hotline.getVisibility());
        ClickableSpan[] links = ((Spanned) hotline.getText()).getSpans(0, hotline.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        links[1].onClick(hotline);
        assertEquals("tel:030000000001", next().getDataString());

        ((View) find(home, "实体门店").getParent()).performClick();
        assertEquals(ConsumptionRecordActivity.class.getName(), next().getComponent().getClassName());
        badge.performClick();
        assertEquals(R.drawable.ic_message_empty, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertEquals(MineMessageActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void pickedAvatarIsUploadedAndReloaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity settings = settings();
        settings.findViewById(R.id.rl_change_avatar).performClick();
        Intent pick = awaitNext();
        File photo = new File(settings.getCacheDir(), "face.jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] bytes = jpeg.toByteArray();
        Files.write(photo.toPath(), bytes);
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        until(() -> user().has("userAvatarUrl"));
        String path = "/" + user().get("userAvatarUrl").getAsString();
        assertArrayEquals(bytes, Base64.getDecoder().decode(server.state.getAsJsonObject("app").getAsJsonObject("objects").get(path).getAsString()));
        until(() -> UserDataManager.get().getUserInfo().getUserAvatarUrl() != null);
        assertEquals(path.substring(1), UserDataManager.get().getUserInfo().getUserAvatarUrl());
    }

    @Test
    public void settingsShowTheAccountAndLeadToItsScreens() throws Exception {
        HomeActivity home = mineTab();
        home.findViewById(R.id.name_text).performClick();
        Activity settings = open(next());
        loaded(() -> find(settings, "13800000001") != null);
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
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Whether the latest toast shows the message (the app puts its name before it). */
    private static boolean toasted(String message) {
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && text.endsWith(message);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void mobileIsChangedAfterTheOldOneIsVerified() throws Exception {
        FragmentActivity screen = (FragmentActivity) from(settings(), R.id.revise_tel);
        loaded(() -> find(screen, "138****0001") != null);
        screen.findViewById(R.id.tv_update_get_code).performClick();
        until(() -> server.state.getAsJsonObject("app").getAsJsonObject("captchas").has("13800000001"));
        type(screen.getWindow().getDecorView(), R.id.et_code, captcha("13800000001"));
        screen.findViewById(R.id.tv_update_next).performClick();
        until(() -> fragment(screen, ReviseTelFragment.class) != null && fragment(screen, ReviseTelFragment.class).getView() != null);
        View bind = fragment(screen, ReviseTelFragment.class).getView();

        type(bind, R.id.et_mobile, "13900000009");
        bind.findViewById(R.id.tv_send_message).performClick();
        until(() -> server.state.getAsJsonObject("app").getAsJsonObject("captchas").has("13900000009"));
        type(bind, R.id.et_code, "000000".equals(captcha("13900000009")) ? "111111" : "000000");
        bind.findViewById(R.id.btn_commit).performClick();
        until(() -> toasted("验证码错误"));
        assertEquals("13800000001", user().get("mobile").getAsString());

        type(bind, R.id.et_code, captcha("13900000009"));
        bind.findViewById(R.id.btn_commit).performClick();
        until(screen::isFinishing);
        assertEquals("13900000009", user().get("mobile").getAsString());
        assertEquals("13900000009", shadowOf(screen).getResultIntent().getStringExtra("resultMobile"));
    }

    @Test
    public void wrongCodeForTheOldMobileIsRefused() throws Exception {
        FragmentActivity screen = (FragmentActivity) from(settings(), R.id.revise_tel);
        loaded(() -> find(screen, "138****0001") != null);
        screen.findViewById(R.id.tv_update_get_code).performClick();
        until(() -> server.state.getAsJsonObject("app").getAsJsonObject("captchas").has("13800000001"));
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
        find(screen, "确认修改").performClick();
        until(screen::isFinishing);
        assertEquals("385172", user().get("password").getAsString());

        login("11010519491231002X", "385172");
        assertEquals(HomeActivity.class.getName(), awaitNext().getComponent().getClassName());
    }

    @Test
    public void weakOrWronglyConfirmedPasswordsAreRefused() throws Exception {
        Activity screen = from(settings(), R.id.revise_pwd);
        until(() -> screen.findViewById(R.id.old_password_edit).isShown());
        View form = screen.getWindow().getDecorView();
        type(form, R.id.old_password_edit, "Pk#2580zw");
        type(form, R.id.new_password_edit, "123456");
        type(form, R.id.confirm_password_edit, "123456");
        find(screen, "确认修改").performClick();
        assertNotNull(find(dialog().getWindow().getDecorView(), "安全提示"));
        clickDialogButton("我知道了");
        assertEquals("", ((EditText) screen.findViewById(R.id.new_password_edit)).getText().toString());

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
        dialog().findViewById(R.id.common_custom_dialog_ok_btn).performClick();
        assertEquals("tel:400-000-0000", next().getDataString());
        safety.findViewById(R.id.tv_account_cancel).performClick();
        Activity cancel = open(next());
        cancel.findViewById(R.id.btn_submit).performClick();
        assertNotNull(find(dialog().getWindow().getDecorView(), "提交成功，通过审核后将为您注销账号"));
    }

    @Test
    public void versionInfoOffersTheUpdateAndTheAgreements() throws Exception {
        Activity version = from(settings(), R.id.version_info);
        loaded(() -> find(version, "已检测到新版本") != null);
        assertNotNull(find(version, "3.4.0   立即更新"));
        version.findViewById(R.id.app_version_layout).performClick();
        until(() -> dialog() != null);
        assertNotNull(find(dialog().getWindow().getDecorView(), "V 3.4.0"));
        assertNotNull(find(dialog().getWindow().getDecorView(), "新增家人管理，修复已知问题"));
        dialog().dismiss();
        drain();
        version.findViewById(R.id.tv_software_use_agreement).performClick();
        assertEquals(0, next().getIntExtra("type", -1));
        version.findViewById(R.id.tv_software_privacy_policy).performClick();
        assertEquals(1, next().getIntExtra("type", -1));
    }

    private static JsonArray families() {
        return personal().getAsJsonObject("families").getAsJsonArray("u1");
    }

    /** The binding of a data-bound screen. */
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the screen that the app started for a result, lets the step run, and hands its result back. */
    private static Activity returnTo(Activity caller, Intent started, Consumer<Activity> step) throws Exception {
        Activity screen = open(started);
        step.accept(screen);
        until(screen::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return screen;
    }

    @Test
    public void familyMembersAreListedEditedAddedAndDeleted() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        Activity family = open(FamilyActivity.class);
        loaded(() -> find(family, "李娜") != null);
        assertNotNull(find(family, "配偶"));

        ((View) find(family, "李娜").getParent().getParent()).performClick();
        returnTo(family, awaitNext(), detail -> {
            ActivityFamilyDetailBinding form = binding(detail);
            form.phoneEdit.setText("13800000022");
            detail.findViewById(R.id.commit).performClick();
        });
        until(() -> "13800000022".equals(families().get(1).getAsJsonObject().get("familyPhone").getAsString()));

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
        JsonObject added = families().get(2).getAsJsonObject();
        assertEquals("110105201008200044", added.get("familyIdCard").getAsString());
        assertEquals("9", added.get("familyRelationship").getAsString());

        ((View) find(family, "张小明").getParent().getParent()).performClick();
        returnTo(family, awaitNext(), detail -> {
            detail.findViewById(R.id.delete).performClick();
            dialog().findViewById(R.id.common_custom_dialog_ok_btn).performClick();
        });
        until(() -> find(family, "张小明") == null);
        assertEquals(2, families().size());
    }

    @Test
    public void aFamilyMemberIsChosenForAnOrder() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        Activity family = open(new Intent(RuntimeEnvironment.getApplication(), FamilyActivity.class).putExtra("type", 1));
        loaded(() -> find(family, "李娜") != null);
        ((View) find(family, "李娜").getParent().getParent()).performClick();
        assertTrue(family.isFinishing());
        assertEquals(17, shadowOf(family).getResultCode());
        assertEquals("李娜", ((FamilyInfo.PkecUserFamilyBean) shadowOf(family).getResultIntent().getSerializableExtra("userFamily")).getFamilyName());
    }

    @Test
    public void probe() throws Exception {
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        Class<?>[] screens = {
                com.nordaria.pukangbao.personal.address.AddressActivity.class,
                com.nordaria.pukangbao.personal.address.AddressManageActivity.class,
                com.nordaria.pukangbao.personal.order.MyOrderActivity.class,
                com.nordaria.pukangbao.personal.order.HealthOrderActivity.class,
                com.nordaria.pukangbao.personal.appointment.MyAppointmentActivity.class,
                com.nordaria.pukangbao.personal.consume.ConsumptionRecordActivity.class,
                com.nordaria.pukangbao.personal.order.SmallOceanOrderActivity.class,
        };
        for (Class<?> c : screens) {
            try {
                Activity a = open(c.asSubclass(Activity.class));
                for (int i = 0; i < 40; i++) { Thread.sleep(100); idle(); }
                System.out.println("PROBE OK " + c.getSimpleName());
                dump(a.getWindow().getDecorView(), "");
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + c.getSimpleName() + " " + t);
                t.printStackTrace(System.out);
            }
            drain();
        }
    }

    static void dump(android.view.View v, String indent) {
        String s = indent + v.getClass().getSimpleName() + (v.getId() > 0 ? " #" + safeName(v) : "");
        if (v instanceof android.widget.TextView) s += " '" + ((android.widget.TextView) v).getText() + "'";
        if (v.getVisibility() != android.view.View.VISIBLE) s += " (hidden)";
        System.out.println("DUMP " + s);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    static String safeName(android.view.View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return String.valueOf(v.getId());
        }
    }
}
