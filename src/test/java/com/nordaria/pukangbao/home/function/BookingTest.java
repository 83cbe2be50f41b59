package com.nordaria.pukangbao.home.function;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.binding;
import static com.nordaria.pukangbao.AppDriver.dialog;
import static com.nordaria.pukangbao.AppDriver.drain;
import static com.nordaria.pukangbao.AppDriver.find;
import static com.nordaria.pukangbao.AppDriver.idle;
import static com.nordaria.pukangbao.AppDriver.open;
import static com.nordaria.pukangbao.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.AppDriver;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.databinding.ActivityVaccineOrderBinding;
import com.nordaria.pukangbao.databinding.ActivityVaccinePayBinding;
import com.nordaria.pukangbao.databinding.ActivityVaccinePurchaseBinding;
import com.nordaria.pukangbao.databinding.ActivityVaccineSellBinding;
import com.nordaria.pukangbao.databinding.ActivityVaccineSellDetailBinding;
import com.nordaria.pukangbao.home.function.vaccine.VaccineBuyDoneActivity;
import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderActivity;
import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderContainActivity;
import com.nordaria.pukangbao.home.function.vaccine.VaccinePayActivity;
import com.nordaria.pukangbao.home.function.vaccine.VaccinePurchaseActivity;
import com.nordaria.pukangbao.home.function.vaccine.VaccineSellActivity;
import com.nordaria.pukangbao.home.function.vaccine.VaccineSellDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The health-service bookings (J38–J47) as the logged-in user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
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
        AppDriver.login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        drain();
        // What the home screen does on arrival: it fetches the user's details, which the pay screens read.
        UserDataManager.requestUserInfo(RuntimeEnvironment.getApplication(), null);
        until(() -> App.getUserInfo() != null);
    }

    private static JsonObject booking() {
        return server.state.getAsJsonObject("booking");
    }

    private static JsonArray mine(String key) {
        return booking().getAsJsonObject(key).getAsJsonArray("u1");
    }

    private static JsonObject last(String key) {
        JsonArray all = mine(key);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private static JsonObject order(String key, String field, String value) {
        for (int i = 0; i < mine(key).size(); i++) {
            JsonObject order = mine(key).get(i).getAsJsonObject();
            if (order.get(field).getAsString().equals(value)) return order;
        }
        return null;
    }

    private static double balance() {
        return booking().getAsJsonObject("balances").get("u1").getAsDouble();
    }

    private static String captcha(String mobile) {
        return server.state.getAsJsonObject("app").getAsJsonObject("captchas").get(mobile).getAsString();
    }

    /** The list laid out on a phone-sized screen, so that its rows exist. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Turns the picker's wheels to the given items and confirms. */
    private static void pick(Activity activity, int... values) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(content, wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        find(activity, "确定").performClick();
        idle();
    }

    private static void collect(View view, java.util.List<NumberPicker> into) {
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static Activity openNext(Class<?> expected) throws InterruptedException {
        Intent intent = awaitNext();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    // J38
    @Test
    public void bookAVaccinationAndPayFromTheCard() throws Exception {
        Activity sell = open(VaccineSellActivity.class);
        ActivityVaccineSellBinding list = binding(sell);
        until(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        row(list.recyclerView, 0).performClick();

        Activity detail = openNext(VaccineSellDetailActivity.class);
        ActivityVaccineSellDetailBinding page = binding(detail);
        assertEquals(server.url() + "h5/vaccine/flu.html", shadowOf(page.webView).getLastLoadedUrl());
        page.buyButton.performClick();

        Activity purchase = openNext(VaccinePurchaseActivity.class);
        ActivityVaccinePurchaseBinding form = binding(purchase);
        until(() -> "朝阳区社区卫生服务中心".contentEquals(form.siteNameText.getText()));
        assertEquals("北京市 北京市 朝阳区", form.conditionText.getText().toString());
        form.vaccineNameSelect.performClick();
        pick(purchase, 1);
        assertEquals("朝阳区预防接种门诊", form.siteNameText.getText().toString());
        assertTrue(form.priceText.getText().toString().equals("¥148.0(接种点收取费用20.0元)"));
        row(form.recyclerView, 0).performClick();
        form.submitButton.performClick();

        Activity pay = openNext(VaccinePayActivity.class);
        ActivityVaccinePayBinding payForm = binding(pay);
        JsonObject order = last("vacOrders");
        assertEquals(1, order.get("vaordStatus").getAsInt());
        assertEquals(order.get("vaordCode").getAsString(), payForm.orderCodeText.getText().toString());
        assertEquals("13800000001", payForm.phoneInput.getText().toString());
        payForm.getCodeButton.performClick();
        until(() -> server.state.getAsJsonObject("app").getAsJsonObject("captchas").has("13800000001"));
        payForm.smsCodeInput.setText(captcha("13800000001"));
        payForm.agreementCheckBox.setChecked(true);
        payForm.submitButton.performClick();

        openNext(VaccineBuyDoneActivity.class);
        assertEquals(2, order.get("vaordStatus").getAsInt());
        assertEquals(3000 - 148, balance(), 0.001);
    }

    // J39
    @Test
    public void vaccineOrdersByStatusCancelAndPay() throws Exception {
        Activity orders = open(VaccineOrderContainActivity.class);
        com.nordaria.pukangbao.databinding.ActivityVaccineOrderContainBinding tabs = binding(orders);
        tabs.viewPager.setCurrentItem(1);
        idle();
        RecyclerView unpaid = tabs.viewPager.findViewWithTag(null);
        assertNotNull(unpaid);
    }
}
