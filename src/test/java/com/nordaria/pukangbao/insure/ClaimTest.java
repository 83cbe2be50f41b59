package com.nordaria.pukangbao.insure;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.login;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordaria.pukangbao.insure.tpa.photo.PreviewClaimActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.fastrecord.FastRecordActivity;
import com.nordaria.pukangbao.insure.fastrecord.ImageUploadActivity;
import com.nordaria.pukangbao.insure.record.MyRecordActivity;
import com.nordaria.pukangbao.insure.tpa.RapidSettlementClaimsActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** The claim jobs as a user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ClaimTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void logIn() throws Exception {
        // The user allows the camera and the photos, as the phone asks on first use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        drain();
    }

    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }

    @Test
    public void photoClaimIsFiledAndListed() throws Exception {
        java.util.Set<String> filed = new java.util.HashSet<>(pclaims().keySet());
        Activity claims = toRegistration();
        assertTrue(objects().keySet().stream().anyMatch(k -> k.startsWith("/pk-files/signImage/")));

        // Patient and payee: the user has two of each and chooses one.
        claims.findViewById(R.id.tv_customer_information_select).performClick();
        until(() -> find(claims, "李娜") != null);
        clickItem(find(claims, "李娜"));
        until(() -> claims.findViewById(R.id.rv_pi) == null && "李娜".contentEquals(((TextView) claims.findViewById(R.id.register_patient_name_tv)).getText()));
        claims.findViewById(R.id.tv_paid_information_select).performClick();
        until(() -> find(claims, "6225880100007654321") != null);
        clickItem(find(claims, "6225880100007654321"));
        until(() -> claims.findViewById(R.id.rv_ci) == null && "李娜".contentEquals(((TextView) claims.findViewById(R.id.register_claim_username_tv)).getText()));
        // The insured address: a province, city and district picked, the street typed.
        choose(claims, claims.findViewById(R.id.register_sign_province_tv), 1, 0, 1);
        ((TextView) claims.findViewById(R.id.fragment_info_register_address_et)).setText("浦东新区世纪大道100号");
        choose(claims, claims.findViewById(R.id.btn_select_apply), 1);
        assertEquals("配偶", ((TextView) claims.findViewById(R.id.tv_ir_applicant)).getText().toString());
        claims.findViewById(R.id.btn_next).performClick();
        until(() -> claims.findViewById(R.id.photo_claims_submit) != null);
        assertEquals("310115", server.state.getAsJsonObject("app").getAsJsonArray("users").get(0).getAsJsonObject().get("personAreacode").getAsString());

        // Photos per category: two invoices picked and one of them deleted, two pages of the bill.
        RecyclerView list = claims.findViewById(R.id.recyclerView);
        until(() -> find(list, "发票及结算单") != null && !addCells(list).isEmpty());
        addCells(list).get(0).performClick();
        answerPick(claims, photo("invoice1"), photo("invoice2"));
        until(() -> images(list).size() == 2);
        ((View) images(list).get(0).getParent()).findViewById(R.id.iv_delete).performClick();
        idle();
        tap(list, find(list, "费用清单及病历"));
        until(() -> addCells(list).size() == 2);
        addCells(list).get(1).performClick();
        answerPick(claims, photo("bill1"), photo("bill2"));
        until(() -> images(list).size() == 3);
        // The server allows three images in all: no room is left for the reports.
        tap(list, find(list, "出院小结及检查报告等"));
        until(() -> addCells(list).size() == 3);
        addCells(list).get(2).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("最多只能选择3张"));
        // The signature, then the claim is submitted: images to the OSS bucket and recorded, the notice and form made.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        until(() -> list.findViewById(R.id.draw_view) != null);
        sign(list.findViewById(R.id.draw_view));
        drain();
        claims.findViewById(R.id.photo_claims_submit).performClick();
        Intent preview = awaitNext();
        assertEquals(PreviewClaimActivity.class.getName(), preview.getComponent().getClassName());
        JsonObject claim = newClaim(filed);
        assertEquals(3, claim.getAsJsonArray("tpaPclaimDetail").size());
        String code = claim.getAsJsonObject("tpaPclaim").get("pclaimCode").getAsString();
        List<String> types = new ArrayList<>();
        for (JsonElement detail : claim.getAsJsonArray("tpaPclaimDetail")) {
            assertTrue(objects().has("/pk-files/" + detail.getAsJsonObject().get("pclaimDetailImgurl").getAsString()));
            types.add(detail.getAsJsonObject().get("pclaimDetailImagetype").getAsString());
        }
        types.sort(null);
        // One invoice (type 2) and two bill pages (type 0), for the chosen patient and payee.
        assertEquals(List.of("0", "0", "2"), types);
        assertEquals("2", claim.getAsJsonObject("tpaPclaim").get("recognizeeId").getAsString());
        assertEquals("12", claim.getAsJsonObject("tpaPclaim").get("payeeId").getAsString());
        assertTrue(claim.getAsJsonObject("tpaPclaim").get("noticeSignUrl").getAsString().startsWith("signImage/"));

        // The claim form previewed with the signature, then the records list the new claim.
        Activity form = open(preview);
        until(() -> form.findViewById(R.id.activity_preview_claim_loading).getVisibility() == View.GONE);
        assertEquals(2, claim.getAsJsonObject("tpaPclaim").get("pclaimStatus").getAsInt());
        assertTrue(objects().has("/pk-files/claimForm/" + code + ".png"));
        form.findViewById(R.id.activity_preview_claim_check_record_view).performClick();
        Activity records = open(awaitNext());
        ((View) find(records, "传统理赔").getParent()).performClick();
        until(() -> find(records, "报案号：" + code) != null);
    }

    @Test
    public void patientIsAddedEditedAndDeleted() throws Exception {
        Activity claims = toRegistration();
        // A new patient with sex, relation, ID card and its two pictures, nationality and address.
        View form = newPatient(claims, "11010820100101124X");
        form.findViewById(R.id.iv_first_face_selected).performClick();
        answerPick(claims, photo("idFront"));
        form.findViewById(R.id.iv_second_back_page_selected).performClick();
        answerPick(claims, photo("idBack"));
        choose(claims, form.findViewById(R.id.aoe_patient_card_start_ll));
        ((CheckBox) form.findViewById(R.id.aoe_patient_card_long_end_cb)).setChecked(true);
        choose(claims, form.findViewById(R.id.aoe_patient_country_ll), 0);
        ((TextView) form.findViewById(R.id.aoe_patient_job_et)).setText("教师");
        ((TextView) form.findViewById(R.id.aoe_patient_phone_et)).setText("13900000003");
        choose(claims, form.findViewById(R.id.aoe_patient_province_ll), 0, 0, 1);
        ((TextView) form.findViewById(R.id.aoe_patient_address_tv)).setText("中关村大街1号");
        ((TextView) form.findViewById(R.id.aoe_patient_post_code_tv)).setText("100080");
        form.findViewById(R.id.btn_commit).performClick();
        until(() -> screen(claims).findViewById(R.id.btn_commit) == null && find(screen(claims), "王芳") != null);
        JsonObject added = patient("王芳");
        assertEquals("女", added.get("gender").getAsString());
        assertEquals("子女", added.get("relation").getAsString());
        assertEquals("中国", added.get("countryName").getAsString());
        assertEquals("海淀区", added.get("countyName").getAsString());
        assertTrue(objects().has("/pk-files/" + added.get("recognizeeImpurl1").getAsString()));
        assertTrue(objects().has("/pk-files/" + added.get("recognizeeImpurl2").getAsString()));

        // Edited: the occupation changes, the ID card stays.
        until(() -> !refreshing(claims, R.id.srl_pi));
        inRow(find(screen(claims), "王芳"), R.id.btn_edit_patient_information).performClick();
        // The stored ID card pictures load before the form can be sent again.
        until(() -> screen(claims).findViewById(R.id.btn_commit) != null && "11010820100101124X".contentEquals(
                ((TextView) screen(claims).findViewById(R.id.relationshipLayout)).getText())
                && ((ImageView) screen(claims).findViewById(R.id.content2)).getDrawable() != null
                && ((ImageView) screen(claims).findViewById(R.id.submitButton)).getDrawable() != null);
        ((TextView) screen(claims).findViewById(R.id.aoe_patient_job_et)).setText("医生");
        screen(claims).findViewById(R.id.btn_commit).performClick();
        until(() -> screen(claims).findViewById(R.id.btn_commit) == null && find(screen(claims), "王芳") != null);
        assertEquals("医生", patient("王芳").get("recognizeeCareer").getAsString());
        assertEquals(added.get("recognizeeId"), patient("王芳").get("recognizeeId"));

        // Deleted after the user confirms.
        until(() -> !refreshing(claims, R.id.srl_pi));
        inRow(find(screen(claims), "王芳"), R.id.btn_edit_patient_information).performClick();
        until(() -> screen(claims).findViewById(R.id.btn_commit) != null);
        screen(claims).findViewById(R.id.title_bar_right_btn).performClick();
        idle();
        AppDriver.clickDialogButton("确定");
        until(() -> patient("王芳") == null);
        until(() -> screen(claims).findViewById(R.id.btn_commit) == null && find(screen(claims), "李娜") != null
                && find(screen(claims), "王芳") == null);
    }

    @Test
    public void payeeIsAddedEditedAndDeleted() throws Exception {
        Activity claims = toRegistration();
        claims.findViewById(R.id.tv_paid_information_select).performClick();
        until(() -> find(claims, "6225880100007654321") != null && !refreshing(claims, R.id.srl_aoe_ci));
        screen(claims).findViewById(R.id.title_bar_right_btn).performClick();
        until(() -> screen(claims).findViewById(R.id.btnSubmit) != null);
        // A new payee: the bank chosen from the server's list, the card number and a photo of the card.
        View form = screen(claims);
        ((TextView) form.findViewById(R.id.content3)).setText("王芳");
        ((TextView) form.findViewById(R.id.et_aoe_opening_bank_id_code_text)).setText("11010820100101124X");
        until(() -> {
            form.findViewById(R.id.ivPhotoAlbum).performClick();
            return confirm(claims) != null;
        });
        pick(claims, 1);
        ((TextView) form.findViewById(R.id.claimSumView)).setText("6217000010001112223");
        form.findViewById(R.id.btn_card).performClick();
        answerPick(claims, photo("bankCard"));
        until(() -> ((ImageView) form.findViewById(R.id.uploadCert3)).getDrawable() != null);
        form.findViewById(R.id.btnSubmit).performClick();
        until(() -> screen(claims).findViewById(R.id.btnSubmit) == null && find(screen(claims), "6217000010001112223") != null);
        JsonObject added = payee("6217000010001112223");
        assertEquals("中国建设银行", added.get("payeeBank").getAsString());
        assertEquals("王芳", added.get("payeeName").getAsString());
        assertTrue(objects().has("/pk-files/" + added.get("payeeBankImgurl").getAsString()));

        // Edited: another bank, the same card photo.
        inRow(find(screen(claims), "6217000010001112223"), R.id.edit_icon_view).performClick();
        until(() -> screen(claims).findViewById(R.id.btnSubmit) != null
                && ((ImageView) screen(claims).findViewById(R.id.uploadCert3)).getDrawable() != null);
        // The bank list comes with the form: the bank row opens it once it is there.
        until(() -> {
            screen(claims).findViewById(R.id.ivPhotoAlbum).performClick();
            return confirm(claims) != null;
        });
        pick(claims, 2);
        screen(claims).findViewById(R.id.btnSubmit).performClick();
        until(() -> screen(claims).findViewById(R.id.btnSubmit) == null && find(screen(claims), "招商银行") != null
                && "招商银行".equals(payee("6217000010001112223").get("payeeBank").getAsString()));
        assertEquals(added.get("payeeBankImgurl"), payee("6217000010001112223").get("payeeBankImgurl"));

        // Deleted after the user confirms.
        inRow(find(screen(claims), "6217000010001112223"), R.id.edit_icon_view).performClick();
        until(() -> screen(claims).findViewById(R.id.btnSubmit) != null);
        screen(claims).findViewById(R.id.title_bar_right_btn).performClick();
        idle();
        AppDriver.clickDialogButton("确定");
        until(() -> payee("6217000010001112223") == null && screen(claims).findViewById(R.id.btnSubmit) == null);
    }

    @Test
    public void claimsAreTrackedWithTheirDetailsFilesAndSupplements() throws Exception {
        Activity records = open(MyRecordActivity.class);
        // Direct-pay claims of the last six months; a range a year back shows the older one.
        until(() -> find(records, "北京协和医院药房") != null && find(records, "同仁堂药店") != null);
        assertEquals(null, find(records, "海淀医院"));
        records.findViewById(R.id.record_header_month_range_tv).performClick();
        idle();
        Calendar old = Calendar.getInstance();
        old.add(Calendar.DAY_OF_YEAR, -400);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        int[] values = {old.get(Calendar.YEAR), old.get(Calendar.MONTH) + 1, old.get(Calendar.YEAR), old.get(Calendar.MONTH) + 1};
        for (int i = 0; i < 4; i++) {
            wheels.get(i).setValue(values[i]);
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), 0, values[i]);
        }
        dialog().findViewById(R.id.dtrTxtSure).performClick();
        until(() -> find(records, "海淀医院") != null && find(records, "同仁堂药店") == null);

        // Traditional claims with their total, filtered by type.
        ((View) find(records, "传统理赔").getParent()).performClick();
        until(() -> find(records, "报案号：OC3001") != null && find(records, "报案号：PC0901") != null && find(records, "住院") != null);
        find(records, "住院").performClick();
        until(() -> find(records, "报案号：OC3001") == null && find(records, "报案号：OC3002") != null);
        find(records, "所有记录").performClick();
        until(() -> find(records, "报案号：OC3001") != null);

        // A traditional claim: its images, its claim file, the service call.
        drain();
        clickItem(find(records, "报案号：OC3001"));
        Activity offline = open(awaitNext());
        until(() -> find(offline, "理赔通知书") != null);
        offline.findViewById(R.id.task_detail_btn).performClick();
        Activity file = open(awaitNext());
        until(() -> shadowOf((WebView) file.findViewById(R.id.web_cn)).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) file.findViewById(R.id.web_cn)).getLastLoadDataWithBaseURL().data.contains("赔付金额：860.00元"));
        offline.findViewById(R.id.bt_apply_customer).performClick();
        idle();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = awaitNext();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        // A photo claim waiting for material: one image replaced by a new photo.
        clickItem(find(records, "报案号：PC0901"));
        Activity rapid = open(awaitNext());
        until(() -> find(rapid, "修改影像件") != null);
        rapid.findViewById(R.id.modify_images).performClick();
        until(() -> rapid.findViewById(R.id.recyclerView) != null);
        RecyclerView list = rapid.findViewById(R.id.recyclerView);
        until(() -> images(list).size() == 1);
        ((View) images(list).get(0).getParent()).findViewById(R.id.iv_delete).performClick();
        until(() -> pclaims().getAsJsonObject("PC0901").getAsJsonArray("tpaPclaimDetail").size() == 1 && images(list).isEmpty());
        assertEquals("D0901B", pclaims().getAsJsonObject("PC0901").getAsJsonArray("tpaPclaimDetail").get(0).getAsJsonObject().get("pclaimDetailCode").getAsString());
        addCells(list).get(0).performClick();
        answerPick(rapid, photo("invoiceAgain"));
        until(() -> images(list).size() == 1);
        rapid.findViewById(R.id.photo_claims_submit).performClick();
        until(rapid::isFinishing);
        JsonArray details = pclaims().getAsJsonObject("PC0901").getAsJsonArray("tpaPclaimDetail");
        assertEquals(2, details.size());
        assertTrue(objects().has("/pk-files/" + details.get(1).getAsJsonObject().get("pclaimDetailImgurl").getAsString()));
    }

    @Test
    public void legacyFastClaimUploadsAndDeletesImages() throws Exception {
        java.util.Set<String> filed = new java.util.HashSet<>(pclaims().keySet());
        // The user's details are loaded by the home screen, where the user comes from.
        open(HomeActivity.class);
        until(() -> App.getUserInfo() != null);
        Activity fast = open(FastRecordActivity.class);
        // the rules and the button show once they have loaded
        until(() -> find(fast, "一、拍照理赔适用于门诊费用的报销。") != null && find(fast, "一、拍照理赔适用于门诊费用的报销。").isShown());
        assertTrue(find(fast, "同意并继续").isShown());
        find(fast, "同意并继续").performClick();
        until(() -> find(fast, "用户：张伟") != null && fast.findViewById(R.id.rv_father) != null);
        RecyclerView groups = fast.findViewById(R.id.rv_father);
        // Two photos of the bill picked, the first one deleted again, another one picked.
        for (String name : new String[]{"fastBill1", "fastBill2"}) {
            until(() -> !images(groups).isEmpty());
            images(groups).get(images(groups).size() - 1).performClick();
            answerPick(fast, photo(name));
        }
        until(() -> images(groups).size() == 3);
        inRow(images(groups).get(0), R.id.delete_button).performClick();
        until(() -> images(groups).size() == 2);
        images(groups).get(1).performClick();
        answerPick(fast, photo("fastBill3"));
        until(() -> images(groups).size() == 3);
        fast.findViewById(R.id.claims_upload_submit).performClick();
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "尊敬的客户：\n您好！\n您的理赔申请已提交，我们将尽快处理，请随时关注理赔状态的更新") != null);
        JsonObject claim = newClaim(filed);
        assertEquals(2, claim.getAsJsonArray("tpaPclaimDetail").size());
        for (JsonElement detail : claim.getAsJsonArray("tpaPclaimDetail")) {
            assertTrue(objects().has("/pk-files/" + detail.getAsJsonObject().get("pclaimDetailImgurl").getAsString()));
            assertEquals("0", detail.getAsJsonObject().get("pclaimDetailImagetype").getAsString());
        }

        // The claim's images reopened for the reason given (five categories, each with its add cell): one deleted
        // on the server, a new one uploaded.
        String code = claim.getAsJsonObject("tpaPclaim").get("pclaimCode").getAsString();
        Intent reopen = new Intent(RuntimeEnvironment.getApplication(), ImageUploadActivity.class)
                .putExtra("pclaimCode", code).putExtra("reason", "费用清单不完整，请补充");
        Activity upload = open(reopen);
        until(() -> find(upload, "费用清单不完整，请补充") != null && upload.findViewById(R.id.rv_father) != null
                && images(upload.findViewById(R.id.rv_father)).size() == 2 + 5);
        RecyclerView list = upload.findViewById(R.id.rv_father);
        inRow(images(list).get(0), R.id.compensation_upload_img_delete_item).performClick();
        until(() -> claim.getAsJsonArray("tpaPclaimDetail").size() == 1);
        until(() -> images(list).size() == 1 + 5);
        // Another photo added in a further category.
        images(list).get(2).performClick();
        answerPick(upload, photo("fastSummary"));
        until(() -> upload.findViewById(R.id.image_upload_button).isEnabled());
        upload.findViewById(R.id.image_upload_button).performClick();
        until(() -> claim.getAsJsonArray("tpaPclaimDetail").size() == 2 && dialog() != null);
        assertTrue(objects().has("/pk-files/" + claim.getAsJsonArray("tpaPclaimDetail").get(1).getAsJsonObject().get("pclaimDetailImgurl").getAsString()));
    }

    @Test
    public void claimsRefuseWhatTheyCannotTake() throws Exception {
        // Photo claims closed for the user's policy: the notice instead of the rules.
        JsonObject photoClaims = function("KSLP");
        photoClaims.addProperty("isOpen", false);
        try {
            Activity closed = open(RapidSettlementClaimsActivity.class);
            until(() -> find(closed, "系统维护中，请稍后再试") != null);
            assertEquals(null, find(closed, "我已阅读，开始理赔"));
        } finally {
            photoClaims.addProperty("isOpen", true);
        }

        // With two patients none is chosen for the user: going on without one is refused.
        Activity claims = toRegistration();
        claims.findViewById(R.id.btn_next).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(claims.getString(R.string.please_selected_patient_information)));
        assertEquals(null, claims.findViewById(R.id.photo_claims_submit));

        // A patient whose ID-card number is not one is refused before anything is sent.
        int patients = server.state.getAsJsonObject("claims").getAsJsonObject("patients").getAsJsonArray("u1").size();
        View form = newPatient(claims, "1101082010");
        form.findViewById(R.id.btn_commit).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请输入有效的身份证号"));
        assertEquals(patients, server.state.getAsJsonObject("claims").getAsJsonObject("patients").getAsJsonArray("u1").size());
    }

    /** The patient list opened from the registration screen, then its add form with name, sex, relation and ID card filled. */
    private static View newPatient(Activity claims, String idCard) throws InterruptedException {
        claims.findViewById(R.id.tv_customer_information_select).performClick();
        until(() -> find(claims, "李娜") != null && !refreshing(claims, R.id.srl_pi));
        screen(claims).findViewById(R.id.title_bar_right_btn).performClick();
        until(() -> screen(claims).findViewById(R.id.btn_commit) != null);
        View form = screen(claims);
        ((TextView) form.findViewById(R.id.sportIndicator)).setText("王芳");
        choose(claims, form.findViewById(R.id.edt_gender), 1);
        choose(claims, form.findViewById(R.id.edt_relation), 2);
        choose(claims, form.findViewById(R.id.edt_id_type), 0);
        ((TextView) form.findViewById(R.id.relationshipLayout)).setText(idCard);
        return form;
    }

    /** Opens photo claims, agrees to the rules, signs the claim notice and arrives at the registration screen. */
    private static Activity toRegistration() throws InterruptedException {
        Activity claims = open(RapidSettlementClaimsActivity.class);
        until(() -> find(claims, "一、拍照理赔适用于门诊费用的报销。") != null && !refreshing(claims));
        find(claims, "我已阅读，开始理赔").performClick();
        idle();
        until(() -> claims.findViewById(R.id.claim_notice_sign_freeDrawView) != null);
        // The claim notice is signed and its signature goes to the OSS bucket.
        sign(claims.findViewById(R.id.claim_notice_sign_freeDrawView));
        ShadowToast.reset();
        claims.findViewById(R.id.fragment_claim_notice_ok_tv).performClick();
        // Until the OSS token has come the screen asks to try again.
        until(() -> {
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && toast.endsWith("阿里云参数为空，请刷新重试！")) {
                ShadowToast.reset();
                claims.findViewById(R.id.fragment_claim_notice_ok_tv).performClick();
            }
            return claims.findViewById(R.id.btn_next) != null;
        });
        until(() -> find(claims, "个人账户") != null);
        until(() -> !refreshing(claims, R.id.srl_ir));
        return claims;
    }

    /** The view of the screen on top: the last fragment shown. */
    private static View screen(Activity activity) {
        List<androidx.fragment.app.Fragment> fragments = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getView() != null && fragments.get(i).isVisible()) return fragments.get(i).getView();
        }
        return activity.getWindow().getDecorView();
    }

    /** The user's patient of that name on the server, or null. */
    private static JsonObject patient(String name) {
        for (JsonElement e : server.state.getAsJsonObject("claims").getAsJsonObject("patients").getAsJsonArray("u1")) {
            if (name.equals(e.getAsJsonObject().get("recognizeeName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's payee of that card number on the server, or null. */
    private static JsonObject payee(String account) {
        for (JsonElement e : server.state.getAsJsonObject("claims").getAsJsonObject("payees").getAsJsonArray("u1")) {
            if (account.equals(e.getAsJsonObject().get("payeeBankAccount").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The first switch of that function among the areas' lists on the server. */
    private static JsonObject function(String name) {
        for (java.util.Map.Entry<String, JsonElement> area : server.state.entrySet()) {
            JsonElement functions = area.getValue().isJsonObject() ? area.getValue().getAsJsonObject().get("functions") : null;
            if (functions == null) continue;
            JsonArray list = functions.isJsonArray() ? functions.getAsJsonArray() : functions.getAsJsonObject().getAsJsonArray("openList");
            for (JsonElement e : list) {
                if (name.equals(e.getAsJsonObject().get("functionName").getAsString())) return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no function " + name);
    }

    private static JsonObject objects() {
        return server.state.getAsJsonObject("app").getAsJsonObject("objects");
    }

    private static JsonObject pclaims() {
        return server.state.getAsJsonObject("claims").getAsJsonObject("pclaims");
    }

    /** The one photo claim filed since the claims given were there. */
    private static JsonObject newClaim(java.util.Set<String> before) {
        List<String> codes = new ArrayList<>(pclaims().keySet());
        codes.removeAll(before);
        assertEquals(1, codes.size());
        return pclaims().getAsJsonObject(codes.get(0));
    }

    /** The grids' cells that add photos, in the order of their categories. */
    private static List<View> addCells(View root) {
        List<View> cells = new ArrayList<>();
        collect(root, ImageView.class, cells);
        cells.removeIf(v -> v.getId() != R.id.iv_add_image);
        cells.replaceAll(v -> (View) v.getParent());
        return cells;
    }

    /** The photos shown in the grids. */
    private static List<View> images(View root) {
        List<View> cells = new ArrayList<>();
        collect(root, ImageView.class, cells);
        cells.removeIf(v -> v.getId() != R.id.iv_image);
        return cells;
    }

    /** A small PNG in the app's files, shared as the system picker shares a picked photo. */
    private static Uri photo(String name) throws Exception {
        // FileProvider keeps the folders of the first test's app in a static cache: forget them.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0xFF8800);
        ImageIO.write(image, "png", file);
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.nordaria.pukangbao.fileprovider", file);
    }

    /** Answers the system picker that the image picker started with the photos chosen there. */
    private static void answerPick(Activity activity, Uri... photos) throws InterruptedException {
        // The app's own screens started before are in the same queue: the picker is the chooser it starts.
        until(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
            while (next != null && !Intent.ACTION_CHOOSER.equals(next.intent.getAction())) {
                shadowOf(activity).getNextStartedActivityForResult();
                next = shadowOf(activity).peekNextStartedActivityForResult();
            }
            return next != null;
        });
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri("photos", photos[0]);
        for (int i = 1; i < photos.length; i++) clip.addItem(new ClipData.Item(photos[i]));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    /** Taps the list where the view lies, as a finger would (the list's groups open on a tap). */
    private static void tap(View list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Draws a stroke across the view as a finger would. */
    private static void sign(View pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 5, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 210, 60, 0));
        idle();
    }

    /** Whether the screen's refresh layout still shows its loading spinner. */
    private static boolean refreshing(Activity activity) {
        return refreshing(activity, R.id.refreshLayout);
    }

    private static boolean refreshing(Activity activity, int id) {
        return ((SwipeRefreshLayout) activity.findViewById(id)).isRefreshing();
    }

    /** The view of that id in the list row that shows the view. */
    private static View inRow(View view, int id) {
        View row = view;
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }

    /** Clicks the list row (or the part of it that takes clicks) that shows the view. */
    private static void clickItem(View view) {
        View row = view;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idle();
    }

    /** The confirm button of the picker showing on the screen, or null. */
    private static View confirm(Activity activity) {
        List<TextView> buttons = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, buttons);
        buttons.removeIf(v -> !"确定".contentEquals(v.getText()) || !v.isShown());
        return buttons.isEmpty() ? null : buttons.get(buttons.size() - 1);
    }

    /** Opens the picker of the field (once its options are there) and picks the rows. */
    private static void choose(Activity activity, View field, int... rows) throws InterruptedException {
        until(() -> {
            field.performClick();
            idle();
            return confirm(activity) != null;
        });
        pick(activity, rows);
    }

    /** Turns the wheels of the option picker showing on the screen to the given rows and confirms. */
    private static void pick(Activity activity, int... rows) throws InterruptedException {
        until(() -> confirm(activity) != null);
        View confirm = confirm(activity);
        ViewGroup picker = (ViewGroup) confirm.getParent().getParent();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, NumberPicker.class, wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), 0, rows[i]);
        }
        confirm.performClick();
        idle();
    }

    private static <T extends View> void collect(View root, Class<T> type, List<? super T> into) {
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, into);
        }
    }
}
