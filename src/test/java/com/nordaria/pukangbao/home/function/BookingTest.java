/*
 * Drives the app's booking and payment screens under Robolectric against a StubServer, whose JSON
 * state the tests both read and edit directly. One server is started for the whole class and
 * closed after it. Before each test the user logs in, the user details are fetched and a city
 * token is set. Each test then opens a screen through AppDriver, clicks through the flow and
 * follows each started Intent with openNext or awaitNext. It checks the views and the server's
 * booking state under the user key u1, such as order statuses and the card balance. Tests share
 * that state, so several count rows against what they find at the start, or put back what they
 * change.
 */
package com.nordaria.pukangbao.home.function;

import static com.nordaria.pukangbao.AppDriver.awaitNext;
import static com.nordaria.pukangbao.AppDriver.binding;
import static com.nordaria.pukangbao.AppDriver.clickDialogButton;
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
import android.widget.TextView;
import com.nordaria.pukangbao.databinding.FragmentAppointmentBinding;
import com.nordaria.pukangbao.databinding.FragmentAppointmentNowBinding;
import com.nordaria.pukangbao.databinding.FragmentChoosePackageBinding;
import com.nordaria.pukangbao.databinding.FragmentPackageDetailBinding;
import com.nordaria.pukangbao.databinding.ItemAppointmentFamilyBinding;
import com.nordaria.pukangbao.home.function.appointment.AppointmentActivity;
import com.nordaria.pukangbao.home.function.appointment.AppointmentFragment;
import com.nordaria.pukangbao.home.function.appointment.AppointmentNowFragment;
import com.nordaria.pukangbao.home.function.appointment.ChoosePackageFragment;
import com.nordaria.pukangbao.home.function.appointment.PackageDetailFragment;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import androidx.databinding.ViewDataBinding;
import com.google.gson.Gson;
import com.nordaria.pukangbao.databinding.ActivityReviceDateBinding;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalBinding;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalNowBinding;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalPayBinding;
import com.nordaria.pukangbao.databinding.FragmentSearchHospitalBinding;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalActivity;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalFragment;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowFragment;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayFragment;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalSearchFragment;
import com.nordaria.pukangbao.home.function.jylt.HospitalAdapter;
import com.nordaria.pukangbao.model.MyAppointmentInfo;
import com.nordaria.pukangbao.model.VaccineOrderList;
import com.nordaria.pukangbao.personal.appointment.MyAppointmentActivity;
import com.nordaria.pukangbao.personal.appointment.ReviceDateActivity;
import android.webkit.WebView;
import com.nordaria.pukangbao.databinding.ActivityAkgbBinding;
import com.nordaria.pukangbao.databinding.ActivityAkgborderBinding;
import com.nordaria.pukangbao.databinding.ActivityAkgborderDetailBinding;
import com.nordaria.pukangbao.databinding.ActivityAppointmentAkgbBinding;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentBinding;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentDetailBinding;
import com.nordaria.pukangbao.databinding.ActivityWebBinding;
import com.nordaria.pukangbao.databinding.DialogAkgbPayBinding;
import com.nordaria.pukangbao.home.function.akgb.AKGBActivity;
import com.nordaria.pukangbao.home.function.akgb.AKGBOrderActivity;
import com.nordaria.pukangbao.home.function.akgb.AKGBOrderDetailActivity;
import com.nordaria.pukangbao.home.function.akgb.AppointmentAKGBActivity;
import com.nordaria.pukangbao.model.AKGBOrderInfo;
import com.nordaria.pukangbao.personal.order.MyHospitalAppointmentActivity;
import com.nordaria.pukangbao.web.WebActivity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.pukangbao.databinding.ActivityConfirmAnOrderBinding;
import com.nordaria.pukangbao.databinding.ActivityGeneOrderDetailsBinding;
import com.nordaria.pukangbao.databinding.ActivityGeneOrderPayBinding;
import com.nordaria.pukangbao.databinding.ActivityListReportsBinding;
import com.nordaria.pukangbao.databinding.ActivityPackageClassificationBinding;
import com.nordaria.pukangbao.databinding.ActivityPackageDetailsBinding;
import com.nordaria.pukangbao.databinding.ActivityReportDetailsBinding;
import com.nordaria.pukangbao.databinding.ActivityVaccineOrderContainBinding;
import com.nordaria.pukangbao.databinding.FragmentAllOrderBinding;
import com.nordaria.pukangbao.databinding.FragmentVaccineOrderBinding;
import com.nordaria.pukangbao.home.function.gene.ConfirmAnOrderActivity;
import com.nordaria.pukangbao.home.function.gene.GeneOrderPayActivity;
import com.nordaria.pukangbao.home.function.gene.GeneSuccessPageActivity;
import com.nordaria.pukangbao.home.function.gene.PackageClassificationActivity;
import com.nordaria.pukangbao.home.function.gene.PackageDetailsActivity;
import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderFragment;
import com.nordaria.pukangbao.personal.order.AllOrderFragment;
import com.nordaria.pukangbao.personal.order.GeneOrderDetailsActivity;
import com.nordaria.pukangbao.personal.order.GeneticTestOrderActivity;
import com.nordaria.pukangbao.personal.order.ListReportsActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The health-service bookings as the logged-in user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * Shared by every test. The tests edit its state in place and later screens read those edits,
     * as the gene order added before the order list opens shows.
     */
    private static StubServer server;

    /**
     * Runs once before the first test, so every test sees the orders and balance changes left by
     * the tests before it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    /**
     * Closes the single shared server after the last test.
     */
    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * Logs in before each test. awaitNext takes the Intent that the login starts without opening
     * it.
     */
    @Before
    public void logIn() throws Exception {
        AppDriver.login("11010519491231002X", "Pk#2580zw");
        awaitNext();
        drain();
        // What the home screen does on arrival: it fetches the user's details, which the pay screens read.
        UserDataManager.requestUserInfo(RuntimeEnvironment.getApplication(), null);
        // Blocks until the user info has been stored, so no pay screen opens before it can read
        // it.
        until(() -> App.getUserInfo() != null);
        // and it locates the user's city, which the booking screens send as the city.
        App.setToken("北京市");
    }

    /**
     * The booking section of the server state. Every order list and the balances used below hang
     * off it.
     */
    private static JsonObject booking() {
        return server.state.getAsJsonObject("booking");
    }

    /**
     * The user's list for one order kind, stored under u1 inside that kind. Gson hands back the
     * contained array itself, so adding to it adds to what the server serves.
     */
    private static JsonArray mine(String key) {
        return booking().getAsJsonObject(key).getAsJsonArray("u1");
    }

    /**
     * The newest entry, since new orders are appended. On an empty list, get(-1) throws instead of
     * returning null.
     */
    private static JsonObject last(String key) {
        JsonArray all = mine(key);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /**
     * Linear search by a string field. It returns null when nothing matches, and an order lacking
     * the field throws a NullPointerException at getAsString.
     */
    private static JsonObject order(String key, String field, String value) {
        for (int i = 0; i < mine(key).size(); i++) {
            JsonObject order = mine(key).get(i).getAsJsonObject();
            if (order.get(field).getAsString().equals(value)) return order;
        }
        return null;
    }

    /**
     * The card balance for u1 as a double. The tests compare it with a tolerance of 0.001, so 148
     * taken from a start of 1000.0 must leave 852.0 within that margin.
     */
    private static double balance() {
        return booking().getAsJsonObject("balances").get("u1").getAsDouble();
    }

    /** Clicks the view that sends an SMS code to the user's mobile and returns the code that arrives. */
    private static String sendCode(View button) throws InterruptedException {
        // The server keeps the last code sent per mobile number in this map.
        JsonObject captchas = server.state.getAsJsonObject("app").getAsJsonObject("captchas");
        // Removes any earlier code first, so the wait below ends only when the click has produced
        // a fresh one.
        captchas.remove("13800000001");
        button.performClick();
        until(() -> captchas.has("13800000001"));
        return captchas.get("13800000001").getAsString();
    }

    /** The list laid out on a phone-sized screen, so that its rows exist. */
    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass a RecyclerView creates no view holders. For a position
        // outside the laid-out 1080x1920 area, findViewHolderForAdapterPosition returns null and
        // the itemView access throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Turns the picker's wheels to the given items and confirms. */
    private static void pick(Activity activity, int... values) {
        // Wheels are collected depth-first in view-tree order, so values[i] goes to the i-th
        // NumberPicker found. More values than wheels throws IndexOutOfBoundsException.
        ViewGroup content = activity.findViewById(android.R.id.content);
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        collect(content, wheels);
        // setValue takes the picker's value, not an index, so the numbers given must lie within
        // each wheel's min and max.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        // Confirms through the view found by the text 确定. idle then lets the choice reach the form
        // before the caller reads it.
        find(activity, "确定").performClick();
        idle();
    }

    /**
     * Recursive depth-first walk. A NumberPicker is added but not searched into, so only the
     * outermost pickers are gathered.
     */
    private static void collect(View view, java.util.List<NumberPicker> into) {
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The page at the address, as a browser gets it (the WebView here loads none). */
    private static String served(String url) throws java.io.IOException {
        // Reads the whole response body as UTF-8. An HTTP failure surfaces as the IOException from
        // openStream.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Takes the next started Intent and fails unless it names the expected class, then opens it.
     * An implicit Intent has no component, so getComponent would be null and throw.
     */
    private static Activity openNext(Class<?> expected) throws InterruptedException {
        Intent intent = awaitNext();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    @Test
    public void bookAVaccinationAndPayFromTheCard() throws Exception {
        double start = balance();
        // Vaccine flow: list, detail page, purchase form, pay screen, done screen.
        Activity sell = open(VaccineSellActivity.class);
        ActivityVaccineSellBinding list = binding(sell);
        // Waits for both vaccines to load, since clicking a row before the adapter has them would
        // find no view holder.
        until(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        row(list.recyclerView, 0).performClick();

        Activity detail = openNext(VaccineSellDetailActivity.class);
        ActivityVaccineSellDetailBinding page = binding(detail);
        // The detail page is a server page under h5/booking. Its text is checked through served,
        // because the WebView itself loads nothing.
        assertEquals(server.url() + "h5/booking/vaccine-flu.html", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(served(shadowOf(page.webView).getLastLoadedUrl()).contains("四价流感疫苗"));
        page.buyButton.performClick();

        Activity purchase = openNext(VaccinePurchaseActivity.class);
        ActivityVaccinePurchaseBinding form = binding(purchase);
        // The site name fills in only after the nearby sites arrive, so the test waits for the
        // first site before changing the vaccine.
        until(() -> "朝阳区社区卫生服务中心".contentEquals(form.siteNameText.getText()));
        // The condition line repeats the province, city and district from the user's location.
        assertEquals("北京市 北京市 朝阳区", form.conditionText.getText().toString());
        form.vaccineNameSelect.performClick();
        // Setting the single wheel to 1 switches the vaccine, and with it the site and the price
        // shown.
        pick(purchase, 1);
        assertEquals("朝阳区预防接种门诊", form.siteNameText.getText().toString());
        // The end of the test expects 148 to be taken from the card, the first figure in this
        // price text.
        assertTrue(form.priceText.getText().toString().equals("¥148.0(接种点收取费用20.0元)"));
        // Chooses the first person in the list as the one to be vaccinated.
        row(form.recyclerView, 0).performClick();
        form.submitButton.performClick();

        Activity pay = openNext(VaccinePayActivity.class);
        ActivityVaccinePayBinding payForm = binding(pay);
        // Submitting creates the order on the server, and last picks it up. The object stays live,
        // so the status read after payment comes from the same entry.
        JsonObject order = last("vacOrders");
        assertEquals(1, order.get("vaordStatus").getAsInt());
        assertEquals(order.get("vaordCode").getAsString(), payForm.orderCodeText.getText().toString());
        assertEquals("13800000001", payForm.phoneInput.getText().toString());
        // The code is read from the server's captcha map, not typed from any screen.
        payForm.smsCodeInput.setText(sendCode(payForm.getCodeButton));
        payForm.agreementCheckBox.setChecked(true);
        payForm.submitButton.performClick();

        openNext(VaccineBuyDoneActivity.class);
        // Status 1 at creation is expected to become 2 once the payment goes through.
        assertEquals(2, order.get("vaordStatus").getAsInt());
        assertEquals(start - 148, balance(), 0.001);
    }

    @Test
    public void vaccineOrdersByStatusPayCallAndCancel() throws Exception {
        // Vaccine order tabs: one unpaid order is paid two ways and then cancelled, and one paid
        // order is used to call the service line.
        FragmentActivity orders = (FragmentActivity) open(VaccineOrderContainActivity.class);
        ActivityVaccineOrderContainBinding tabs = binding(orders);
        until(() -> tabs.contentLayout.getVisibility() == View.VISIBLE);
        // Tab 1 maps to the fragment whose status is 1, which holds exactly one unpaid order here.
        tabs.tabLayout.getTabAt(1).select();
        RecyclerView unpaid = vaccineTab(orders, 1);
        until(() -> rows(unpaid) == 1);
        assertEquals("待支付", text(row(unpaid, 0), R.id.vaccine_order_state_text));

        row(unpaid, 0).performClick();
        Activity detail = openNext(VaccineOrderActivity.class);
        ActivityVaccineOrderBinding page = binding(detail);
        assertEquals("YM20261101001", page.tvOrderCode.getText().toString());
        // Paying from the detail page first shows a confirmation dialog. Its positive button opens
        // the pay screen for this order.
        page.btnPay.performClick();
        dialog().findViewById(R.id.positive).performClick();
        Activity pay = openNext(VaccinePayActivity.class);
        assertEquals("YM20261101001", ((ActivityVaccinePayBinding) binding(pay)).orderCodeText.getText().toString());
        // The list row has its own pay button leading to the same screen. row lays the list out
        // again on each call, so the holder is current.
        row(unpaid, 0).findViewById(R.id.pay_now_bt).performClick();
        dialog().findViewById(R.id.positive).performClick();
        Activity listPay = openNext(VaccinePayActivity.class);
        assertEquals("YM20261101001", ((ActivityVaccinePayBinding) binding(listPay)).orderCodeText.getText().toString());

        // Deleting from the row cancels the order: it leaves the unpaid tab and its server status
        // becomes 4.
        row(unpaid, 0).findViewById(R.id.delete_order_bt).performClick();
        dialog().findViewById(R.id.positive).performClick();
        until(() -> rows(unpaid) == 0);
        assertEquals(4, order("vacOrders", "vaordCode", "YM20261101001").get("vaordStatus").getAsInt());

        // Tab 2 shows the paid orders, one at this point.
        tabs.tabLayout.getTabAt(2).select();
        RecyclerView paid = vaccineTab(orders, 2);
        until(() -> rows(paid) == 1);
        row(paid, 0).performClick();
        ActivityVaccineOrderBinding paidPage = binding(openNext(VaccineOrderActivity.class));
        // The call button asks first. After 呼叫 the app starts a dial Intent that only fills in the
        // number, rather than placing the call.
        paidPage.btnCallService.performClick();
        clickDialogButton("呼叫");
        Intent dial = awaitNext();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
    }

    @Test
    public void orderTabsKeepTheirStatusWhenTheScreenIsRecreated() throws Exception {
        // setup drives the activity to resumed, so recreate goes through a full restart like a
        // configuration change.
        ActivityController<VaccineOrderContainActivity> controller = Robolectric.buildActivity(VaccineOrderContainActivity.class).setup();
        until(() -> ((ActivityVaccineOrderContainBinding) binding(controller.get())).contentLayout.getVisibility() == View.VISIBLE);
        ((ActivityVaccineOrderContainBinding) binding(controller.get())).tabLayout.getTabAt(2).select();
        idle();
        // After recreate the tab fragments must come back with their status. Otherwise vaccineTab
        // finds none and throws.
        controller.recreate();
        // Counts the paid orders in the server state instead of a fixed number, since earlier
        // tests may have paid or added vaccine orders.
        int paid = 0;
        for (int i = 0; i < mine("vacOrders").size(); i++) {
            if (mine("vacOrders").get(i).getAsJsonObject().get("vaordStatus").getAsInt() == 2) paid++;
        }
        // Copied to an effectively final local so the lambda below can use it.
        int expected = paid;
        RecyclerView list = vaccineTab(controller.get(), 2);
        until(() -> rows(list) == expected);
        // Torn down by hand, since these controllers were built here directly.
        controller.pause().stop().destroy();

        ActivityController<GeneticTestOrderActivity> genes = Robolectric.buildActivity(GeneticTestOrderActivity.class).setup();
        idle();
        genes.recreate();
        // The all-orders tab is the one whose position is null, which geneTab matches through
        // Objects.equals.
        RecyclerView all = geneTab(genes.get(), null);
        until(() -> rows(all) == mine("geneOrders").size());
        genes.pause().stop().destroy();
    }

    private static RecyclerView vaccineTab(FragmentActivity activity, int status) throws InterruptedException {
        // idle first, so fragment transactions started by a tab selection or a recreate have run
        // before the fragments are listed.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Integer.valueOf(status).equals stays false rather than throwing when a fragment's
            // status is null.
            if (f instanceof VaccineOrderFragment && Integer.valueOf(status).equals(((VaccineOrderFragment) f).getStatus())) {
                return ((FragmentVaccineOrderBinding) DataBindingUtil.getBinding(f.getView())).recyclerView;
            }
        }
        // No fragment with that status means the tab was never built or was lost.
        throw new AssertionError("no tab " + status);
    }

    /**
     * Like vaccineTab, but null is a valid key here: it selects the fragment whose position is
     * null.
     */
    private static RecyclerView geneTab(FragmentActivity activity, Integer status) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllOrderFragment && java.util.Objects.equals(status, ((AllOrderFragment) f).getPosition())) {
                return ((FragmentAllOrderBinding) DataBindingUtil.getBinding(f.getView())).recyclerView;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /**
     * Finds a row by order code, so the tests do not depend on how the list sorts its orders.
     * Every data item is cast to AllOrderInfo, and any other type throws ClassCastException.
     */
    private static int geneRow(RecyclerView list, String code) {
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (code.equals(((com.nordaria.pukangbao.model.OrderBean.AllOrderInfo) data.get(i)).getGeneordCode())) return i;
        }
        throw new AssertionError("no order " + code);
    }

    /**
     * Counts the adapter's data list rather than getItemCount, so header, footer or empty views
     * the adapter adds are not counted.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * has no such view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void buyAGeneTestAndPayWithTheSmsCode() throws Exception {
        double start = balance();
        // Gene test flow: package list, details page, order confirmation, pay screen, success
        // page.
        Activity packages = open(PackageClassificationActivity.class);
        ActivityPackageClassificationBinding list = binding(packages);
        // The adapter is set only once the packages load, so null is checked before the count.
        until(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2);
        row(list.recyclerView, 0).performClick();

        Activity details = openNext(PackageDetailsActivity.class);
        ActivityPackageDetailsBinding page = binding(details);
        assertEquals(server.url() + "h5/booking/gene-health.html", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(served(shadowOf(page.webView).getLastLoadedUrl()).contains("健康风险基因检测"));
        page.orderButton.performClick();

        Activity confirm = openNext(ConfirmAnOrderActivity.class);
        ActivityConfirmAnOrderBinding form = binding(confirm);
        // The consignee line fills in once the user's address arrives, and the family member name
        // is checked against the same person.
        until(() -> "收货人: 张伟".contentEquals(form.tvConsigneeName.getText()));
        assertEquals("张伟", form.tvFamilyName.getText().toString());
        form.tvConfirmPay.performClick();

        Activity pay = openNext(GeneOrderPayActivity.class);
        ActivityGeneOrderPayBinding payForm = binding(pay);
        // Confirming creates the order with status 0. Payment is expected to raise it to 1.
        JsonObject order = last("geneOrders");
        assertEquals(0, order.get("geneordStatus").getAsInt());
        assertEquals(order.get("geneordCode").getAsString(), payForm.orderIdText.getText().toString());
        // The phone field fills in asynchronously from the stored user info.
        until(() -> "13800000001".contentEquals(payForm.phoneEdit.getText()));
        payForm.codeEdit.setText(sendCode(payForm.sendCodeButton));
        payForm.payButton.performClick();

        openNext(GeneSuccessPageActivity.class);
        assertEquals(1, order.get("geneordStatus").getAsInt());
        // The package price, 599, is taken from the card.
        assertEquals(start - 599, balance(), 0.001);
    }

    @Test
    public void geneOrdersPayCancelAndTheReportDownloadedShownAndShared() throws Exception {
        // Puts an unpaid order straight into the server list, so the order list shows one that can
        // be paid. Its creation time is the current time.
        JsonObject placed = new JsonObject();
        placed.addProperty("geneordId", 150);
        placed.addProperty("geneordCode", "JY-UNPAID");
        placed.addProperty("geneordPrice", 899.0);
        placed.addProperty("geneordStatus", 0);
        placed.addProperty("geneordCreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        placed.addProperty("orderProName", "儿童天赋基因检测");
        placed.add("tags", new JsonArray());
        // Added to the live array, so the request made when the order screen opens returns it.
        mine("geneOrders").add(placed);

        FragmentActivity orders = (FragmentActivity) open(GeneticTestOrderActivity.class);
        RecyclerView all = geneTab(orders, null);
        until(() -> rows(all) == mine("geneOrders").size());
        // Each row position is looked up by code: one completed, one paid and the unpaid one just
        // added.
        int done = geneRow(all, "JY20261001001"), paid = geneRow(all, "JY20261201002"), unpaid = geneRow(all, "JY-UNPAID");
        assertEquals("已完成", text(row(all, done), R.id.tv_order_state));

        // On an unpaid row, button_second opens the pay screen for that order.
        row(all, unpaid).findViewById(R.id.button_second).performClick();
        Activity pay = openNext(GeneOrderPayActivity.class);
        assertEquals("JY-UNPAID", ((ActivityGeneOrderPayBinding) binding(pay)).orderIdText.getText().toString());

        // On a paid row, button_first asks to cancel. After 确定 the server status becomes 3 and the
        // row is relabelled.
        row(all, paid).findViewById(R.id.button_first).performClick();
        clickDialogButton("确定");
        until(() -> order("geneOrders", "geneordCode", "JY20261201002").get("geneordStatus").getAsInt() == 3);
        until(() -> "已取消".equals(text(row(all, paid), R.id.tv_order_state)));

        row(all, done).performClick();
        ActivityGeneOrderDetailsBinding detail = binding(openNext(GeneOrderDetailsActivity.class));
        // A completed order's detail page offers its report in place of another action.
        assertEquals("查看报告", detail.btOrder.getText().toString());
        detail.btOrder.performClick();

        Activity reports = openNext(ListReportsActivity.class);
        ActivityListReportsBinding list = binding(reports);
        until(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        // The first report listed is named health-risk.
        assertEquals("health-risk", text(row(list.recyclerView, 0), R.id.name));
        row(list.recyclerView, 0).performClick();

        Intent report = awaitNext();
        // Write permission is granted before the report screen opens, since that screen saves the
        // downloaded PDF to a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity shown = open(report);
        ActivityReportDetailsBinding page = binding(shown);
        // The viewer URL is set only after the download, so the wait covers the fetch.
        until(() -> shadowOf(page.webView).getLastLoadedUrl() != null);
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url.startsWith("file:///android_asset/pdfjs/web/viewer.html?file="));
        // the viewer page and the script it loads are among the app's assets
        android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        String viewer = new String(assets.open("pdfjs/web/viewer.html").readAllBytes(), "UTF-8");
        assertTrue(viewer.contains("<script src=\"../build/pdf.js\"></script>"));
        assertTrue(assets.open("pdfjs/build/pdf.js").readAllBytes().length > 0);
        // The file path follows ?file=, and 6 is the length of that marker.
        java.io.File pdf = new java.io.File(url.substring(url.indexOf("?file=") + 6));
        assertTrue(pdf.getName().startsWith("health-risk_"));
        // ISO-8859-1 maps each byte to one char, so the PDF header can be compared as text.
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        // Share starts a chooser wrapping a SEND Intent. Its stream is a content URI under the
        // app's FileProvider authority, not a file path.
        shown.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.share_gene_pdf));
        Intent chooser = awaitNext();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.nordaria.pukangbao.fileprovider", uri.getAuthority());

        // A copy cut short on the card is fetched again, not shown.
        java.nio.file.Files.write(pdf.toPath(), "%PDF".getBytes("ISO-8859-1"));
        // Reopening with the same Intent exercises the check on a file already on disk.
        ActivityReportDetailsBinding again = binding(open(report));
        until(() -> shadowOf(again.webView).getLastLoadedUrl() != null);
        // The file now ends with the PDF trailer, so the truncated copy was replaced by a full
        // download.
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "ISO-8859-1").endsWith("%%EOF\n"));

        // A download that fails closes the progress and says so.
        pdf.delete();
        // The local file is deleted so a fetch is forced, and the report's token on the server is
        // changed so that fetch fails.
        order("geneOrders", "geneordCode", "JY20261001001").getAsJsonArray("reports").get(0).getAsJsonObject().addProperty("token", "withdrawn");
        open(report);
        // String.valueOf turns a missing toast into the text null, so the wait keeps going instead
        // of throwing.
        until(() -> dialog() == null && String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).endsWith("报告下载失败"));
    }

    /** Calls the page's JS bridge handler as the page's script would. */
    private static void callBridge(WebView page, String name, String method, String json) throws Exception {
        // Robolectric keeps the object registered under that name. The handler is found by
        // reflection with one String parameter, and setAccessible allows a non-public bridge
        // class.
        Object bridge = shadowOf(page).getJavascriptInterface(name);
        java.lang.reflect.Method handler = bridge.getClass().getMethod(method, String.class);
        handler.setAccessible(true);
        handler.invoke(bridge, json);
        // Runs what the handler posted to the main thread, such as creating the order and showing
        // dialogs.
        idle();
    }

    /** Sends the SMS code from the pay dialog, types what reached the phone and confirms. */
    private static void payInDialog(DialogAkgbPayBinding dialog) throws InterruptedException {
        // idle first, so the dialog that was just shown has its views in place before they are
        // used.
        idle();
        dialog.etCapture.setText(sendCode(dialog.tvGetCapture));
        dialog.tvConfirm.performClick();
        idle();
    }

    @Test
    public void bookAnAkgbHealthCheckOnItsPageAndPayFromTheCard() throws Exception {
        double start = balance();
        Activity partner = open(AKGBActivity.class);
        // The partner screen loads the server root.
        assertEquals(server.url(), shadowOf(((ActivityAkgbBinding) binding(partner)).webView).getLastLoadedUrl());

        AppointmentAKGBActivity booking = akgbBookingPage();
        WebView page = ((ActivityAppointmentAkgbBinding) binding(booking)).wvDrugStore;
        assertEquals(server.url() + "h5/booking/akgb.html", shadowOf(page).getLastLoadedUrl());
        // Acts as the page's submit with a product code and address id. The activity then creates
        // the order and shows a pay dialog, reached through getPayViewModel.
        callBridge(page, "jsCallClient", "aikang_submitOrder", "{\"productCode\":\"AK-001\",\"addressId\":1}");
        until(() -> booking.getPayViewModel() != null);
        JsonObject order = last("akgbOrders");
        // The title stored on the server comes from the product chosen.
        assertEquals("爱康国宾入职体检套餐", order.get("orderTitle").getAsString());

        payInDialog(booking.getPayViewModel().getBinding());
        // orderPayStatus is expected to become 1 once the dialog's payment is accepted, after
        // which the booking screen finishes.
        until(() -> order.get("orderPayStatus").getAsInt() == 1);
        until(booking::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("支付成功"));
        // The package price, 299, is taken from the card.
        assertEquals(start - 299, balance(), 0.001);
    }

    /** The AKGB booking page, opened in its own screen as the partner page opens it. */
    private static AppointmentAKGBActivity akgbBookingPage() {
        // The activity takes its title from name and its page from the extra spelled Url.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentAKGBActivity.class)
                .putExtra("name", "爱康国宾体检").putExtra("Url", server.url() + "h5/booking/akgb.html");
        return (AppointmentAKGBActivity) open(intent);
    }

    // The booking page's own alert before any pay dialog
    @Test
    public void anAlertOfTheAkgbBookingPageIsShownAndConfirmedWithOk() throws Exception {
        AppointmentAKGBActivity booking = akgbBookingPage();
        WebView page = ((ActivityAppointmentAkgbBinding) binding(booking)).wvDrugStore;
        // An array, so the lambda can record the outcome.
        boolean[] confirmed = {false};
        // The JsResult's receiver stores whether the alert was confirmed.
        android.webkit.JsResult result = new android.webkit.JsResult(r -> confirmed[0] = r.getResult());
        // Returning true tells the WebView that the client shows the alert itself, so the app's
        // dialog must appear.
        assertTrue(shadowOf(page).getWebChromeClient().onJsAlert(page, shadowOf(page).getLastLoadedUrl(), "请选择体检地址", result));
        idle();
        assertNotNull(find(dialog().getWindow().getDecorView(), "请选择体检地址"));
        // OK must confirm the JsResult. Otherwise the page's script would stay waiting on the
        // alert.
        clickDialogButton("OK");
        assertTrue(confirmed[0]);
    }

    // The same order from a page in the app's WebActivity
    @Test
    public void akgbOrderFromAWebActivityPageIsPaidThroughItsBridge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("name", "爱康国宾体检").putExtra("Url", server.url() + "h5/booking/akgb.html");
        // The app's general web screen serves the same page and exposes the same bridge name.
        WebActivity web = (WebActivity) open(intent);
        WebView page = ((ActivityWebBinding) binding(web)).webView;
        callBridge(page, "jsCallClient", "aikang_submitOrder", "{\"productCode\":\"AK-002\",\"addressId\":1}");
        // payDialogViewModel is a public field, set once the bridge call has created the order.
        until(() -> web.payDialogViewModel != null);
        JsonObject order = last("akgbOrders");
        // The product code given to the bridge is stored on the order.
        assertEquals("AK-002", order.get("productCode").getAsString());

        payInDialog(web.payDialogViewModel.getBinding());
        until(() -> order.get("orderPayStatus").getAsInt() == 1);
    }

    @Test
    public void akgbOrdersListedAndAnUnpaidOnePaid() throws Exception {
        double start = balance();
        // Fetches the order list with the app's own Rx client, blocking, and hands it in as the
        // extra the screen reads, as its caller would.
        AKGBOrderInfo list = com.nordaria.pukangbao.net.RequestHelper.getRxRequest().getAKGBOrderList().toBlocking().first();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AKGBOrderActivity.class).putExtra("AKGBOrderList", list);
        Activity orders = open(intent);
        ActivityAkgborderBinding page = binding(orders);
        // One row per server order, with no extra rows.
        assertEquals(mine("akgbOrders").size(), page.rvAkgbOrder.getAdapter().getItemCount());
        // The first row is the unpaid order that the checks below look up by its code.
        find(row(page.rvAkgbOrder, 0), "查看详情").performClick();

        AKGBOrderDetailActivity detail = (AKGBOrderDetailActivity) openNext(AKGBOrderDetailActivity.class);
        ActivityAkgborderDetailBinding form = binding(detail);
        // The detail screen starts unpaid and relabels itself once the dialog's payment goes
        // through.
        assertEquals("未支付", form.statusText.getText().toString());
        form.payButton.performClick();
        payInDialog(detail.getPayViewModel().getBinding());
        until(() -> "已支付".contentEquals(form.statusText.getText()));
        assertEquals(1, order("akgbOrders", "orderCode", "AK20261105001").get("orderPayStatus").getAsInt());
        // The order's amount, 1299, is taken from the card.
        assertEquals(start - 1299, balance(), 0.001);
    }

    @Test
    public void greenChannelOrdersListedAndOneCancelled() throws Exception {
        Activity orders = open(MyHospitalAppointmentActivity.class);
        ActivityMyHospitalAppointmentBinding page = binding(orders);
        // The adapter is set only after the load, and the row count must match the user's
        // registers.
        until(() -> page.recyclerView.getAdapter() != null && page.recyclerView.getAdapter().getItemCount() == mine("registers").size());
        assertNotNull(find(row(page.recyclerView, 0), "北京协和医院"));
        row(page.recyclerView, 0).performClick();

        // The Intent is kept so that its result can be delivered to the list screen later.
        Intent opened = awaitNext();
        Activity detail = open(opened);
        ActivityMyHospitalAppointmentDetailBinding form = binding(detail);
        // The confirm button here cancels the register. The first 确定 agrees, and a second dialog
        // reports the outcome.
        form.confirmButton.performClick();
        clickDialogButton("确定");
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "取消成功") != null);
        clickDialogButton("确定");
        // The detail screen finishes once the outcome is acknowledged.
        assertTrue(detail.isFinishing());
        // A cancelled register has state -1 on the server.
        assertEquals("-1", order("registers", "registCode", "LT20261215001").get("registState").getAsString());

        // The detail was opened by hand, so its result is delivered by hand too. The list then
        // reloads and the row shows 已取消.
        shadowOf(orders).receiveResult(opened, Activity.RESULT_CANCELED, new Intent());
        until(() -> find(row(page.recyclerView, 0), "已取消") != null);
    }

    private static <T extends ViewDataBinding> T fragmentBinding(FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        // Waits until a fragment of the type has a view. The returned binding's type is unchecked,
        // so a wrong T fails with ClassCastException where it is assigned.
        until(() -> shown(activity, type) != null);
        return DataBindingUtil.getBinding(shown(activity, type).getView());
    }

    /**
     * Returns the first fragment of the type that has a view. Fragments whose view is not yet
     * created are skipped, and null is returned when none qualify.
     */
    private static Fragment shown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    /**
     * Casts whatever dialog was shown last, so another dialog shown after the date picker makes
     * this throw.
     */
    private static DatePickerDialog datePicker() {
        return (DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void healthCheckAppointmentMovedToADayThatIsNotFull() throws Exception {
        // The screen's extra is built from the stored order, so the screen and the server describe
        // the same appointment.
        JsonObject stored = order("mecOrders", "orderId", "501");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviceDateActivity.class)
                .putExtra("order", new Gson().fromJson(stored, MyAppointmentInfo.MecOrdersBean.class));
        Activity screen = open(intent);
        ActivityReviceDateBinding form = binding(screen);
        assertEquals("2027-01-06", form.checkupTimeText.getText().toString());
        assertEquals("美年大健康(朝阳门分院)", form.shopNameText.getText().toString());
        // The picker's range comes with the day's availability.
        until(() -> form.dateLabelText.getText().toString().contains("/"));

        form.checkupTimeText.performClick();
        // Months are zero-based, so (2027, 0, 8) is 2027-01-08.
        datePicker().updateDate(2027, 0, 8);
        datePicker().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The label reads booked over capacity for the chosen day. At 20/20 submitting is expected
        // to leave the stored date unchanged.
        until(() -> "20/20".contentEquals(form.dateLabelText.getText()));
        form.submitButton.performClick();
        assertEquals("2027-01-06", stored.get("checkupTime").getAsString());

        form.checkupTimeText.performClick();
        datePicker().updateDate(2027, 0, 12);
        datePicker().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // At 5/20 the move goes through and the stored date becomes 2027-01-12.
        until(() -> "5/20".contentEquals(form.dateLabelText.getText()));
        form.submitButton.performClick();
        until(() -> "2027-01-12".equals(stored.get("checkupTime").getAsString()));
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "修改预约成功") != null);
        // Acknowledging the success dialog closes the screen.
        dialog().findViewById(R.id.confirmBtn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registerAtAHospitalAndPayTheFeeFromTheCard() throws Exception {
        double start = balance();
        // Counted first, so the new register is found at size plus one whatever earlier tests
        // added.
        int registers = mine("registers").size();
        FragmentActivity screen = (FragmentActivity) open(AppointmentHospitalActivity.class);
        FragmentAppointmentHospitalBinding hospitals = fragmentBinding(screen, AppointmentHospitalFragment.class);
        // The instanceof check waits for the hospital adapter itself, rather than any other
        // adapter set before the data arrives.
        until(() -> hospitals.recyclerView.getAdapter() instanceof HospitalAdapter && hospitals.recyclerView.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.hospital_search).performClick();

        FragmentSearchHospitalBinding search = fragmentBinding(screen, AppointmentHospitalSearchFragment.class);
        // Typing the query narrows the results to one hospital.
        search.searchEdit.setText("协和");
        until(() -> search.recyclerView.getAdapter() instanceof HospitalAdapter && search.recyclerView.getAdapter().getItemCount() == 1);
        row(search.recyclerView, 0).performClick();

        FragmentAppointmentHospitalNowBinding form = fragmentBinding(screen, AppointmentHospitalNowFragment.class);
        until(() -> form.hospitalList.getAdapter() != null);
        screen.findViewById(R.id.select_hospital_department).performClick();
        // Takes the second department from the dialog list.
        pickItem(1);
        // Chooses the second visit type.
        form.secondRadioButton.performClick();
        idle();
        // hospitalList is an AdapterView. Building row 0's view directly and clicking its radio
        // button selects the first person without any layout pass.
        View person = form.hospitalList.getAdapter().getView(0, null, form.hospitalList);
        ((com.nordaria.pukangbao.databinding.ItemAppointmentHospitalUserBinding) DataBindingUtil.getBinding(person)).radioButton.performClick();
        idle();
        form.confirmButton.performClick();
        idle();
        // The confirmation dialog repeats the chosen department and visit type.
        assertNotNull(find(dialog().getWindow().getDecorView(), "骨科"));
        assertNotNull(find(dialog().getWindow().getDecorView(), "专家门诊"));
        clickDialogButton("确定");

        until(() -> mine("registers").size() == registers + 1);
        JsonObject register = last("registers");
        // A new register starts at state 1 with a fee of 50.00. Payment is expected to set state 0
        // and take 50 from the card.
        assertEquals("1", register.get("registState").getAsString());
        assertEquals("50.00", register.get("registAmt").getAsString());
        FragmentAppointmentHospitalPayBinding pay = fragmentBinding(screen, AppointmentHospitalPayFragment.class);
        // The send button sits in the activity's view tree, so it is found by id on the screen.
        pay.inputEdit.setText(sendCode(screen.findViewById(R.id.btn_send_msg)));
        pay.agreeCheckBox.setChecked(true);
        pay.confirmButton.performClick();
        until(() -> "0".equals(register.get("registState").getAsString()));
        assertEquals(start - 50, balance(), 0.001);
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "支付成功") != null);
    }

    @Test
    public void aHospitalOfferingOneVisitTypeShowsItsForm() throws Exception {
        JsonArray types = booking().getAsJsonObject("optionGroups").getAsJsonArray("registVisitType");
        // Removes the second visit type from the server's options so that only one is offered. The
        // finally block appends it back for later tests.
        JsonElement second = types.remove(1);
        try {
            FragmentActivity screen = (FragmentActivity) open(AppointmentHospitalActivity.class);
            FragmentAppointmentHospitalBinding hospitals = fragmentBinding(screen, AppointmentHospitalFragment.class);
            until(() -> hospitals.recyclerView.getAdapter() instanceof HospitalAdapter && hospitals.recyclerView.getAdapter().getItemCount() == 2);
            row(hospitals.recyclerView, 0).performClick();
            FragmentAppointmentHospitalNowBinding form = fragmentBinding(screen, AppointmentHospitalNowFragment.class);
            until(() -> form.hospitalList.getAdapter() != null);
            // With a single option, the first radio button carries it.
            assertEquals("1", form.firstRadioButton.getText().toString());
        } finally {
            types.add(second);
        }
    }

    /** Picks the item of the latest dialog's list. */
    private static void pickItem(int index) {
        // The latest dialog must be an appcompat AlertDialog with a list, or the cast throws.
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // A freshly built row view is passed, and the index serves as both position and id, which
        // is enough to fire the dialog's item listener.
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        idle();
    }

    @Test
    public void bookAHealthCheckPackageNatively() throws Exception {
        // Counted first, so the new order is found at size plus one.
        int before = mine("mecOrders").size();
        FragmentActivity screen = (FragmentActivity) open(AppointmentActivity.class);
        FragmentAppointmentBinding merchants = fragmentBinding(screen, AppointmentFragment.class);
        // Three merchants load; the second is opened.
        until(() -> merchants.recyclerView.getAdapter() != null && merchants.recyclerView.getAdapter().getItemCount() == 3);
        assertNotNull(find(row(merchants.recyclerView, 0), "美年大健康"));
        row(merchants.recyclerView, 1).performClick();

        FragmentChoosePackageBinding packages = fragmentBinding(screen, ChoosePackageFragment.class);
        // The first package of that merchant is opened, and its detail page shows the same name
        // once loaded.
        assertNotNull(find(row(packages.recyclerView, 0), "入职体检套餐A"));
        row(packages.recyclerView, 0).performClick();
        FragmentPackageDetailBinding detail = fragmentBinding(screen, PackageDetailFragment.class);
        until(() -> find(detail.getRoot(), "入职体检套餐A") != null);
        screen.findViewById(R.id.makeAppointment).performClick();

        FragmentAppointmentNowBinding form = fragmentBinding(screen, AppointmentNowFragment.class);
        // Three family members load into the list of people who can attend.
        until(() -> form.doctorList.getAdapter() != null && form.doctorList.getAdapter().getItemCount() == 3);
        screen.findViewById(R.id.select_shop).performClick();
        // The second shop in the dialog is the one expected on the order below.
        pickItem(1);
        // A week ahead keeps the date in the future whenever the test runs.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, 7);
        screen.findViewById(R.id.select_appointment_date).performClick();
        datePicker().updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        datePicker().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((ItemAppointmentFamilyBinding) DataBindingUtil.getBinding(row(form.doctorList, 0))).checkBox.setChecked(true);
        // Ticking the first family member's checkbox chooses who attends; idle lets the list
        // record it.
        idle();
        screen.findViewById(R.id.apply_appointment).performClick();
        clickDialogButton("确定");

        until(() -> mine("mecOrders").size() == before + 1);
        JsonObject order = last("mecOrders");
        assertEquals("SHOP-03", order.get("mecShopCode").getAsString());
        // The date reaches the server as yyyy-MM-dd, the same day that was picked.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), order.get("checkupTime").getAsString());
        assertEquals("张伟", order.get("checkupUserName").getAsString());
        assertEquals("入职体检套餐A", order.get("orderProductName").getAsString());
        until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), "预约成功") != null);

        // 我的预约 lists it among the booked ones (预约成功, state 10), last.
        FragmentActivity appointments = (FragmentActivity) open(MyAppointmentActivity.class);
        // The tab's list may still be empty while it loads, so the wait also requires at least one
        // row.
        until(() -> appointments(appointments, 10) != null && appointments(appointments, 10).getAdapter().getItemCount() > 0);
        RecyclerView booked = appointments(appointments, 10);
        // The new order is expected in the last row, matched by its order code.
        assertNotNull(find(row(booked, booked.getAdapter().getItemCount() - 1), order.get("orderCode").getAsString()));
    }

    /** The list of 我的预约's tab that shows the appointments of the state. */
    private static RecyclerView appointments(FragmentActivity screen, int state) {
        // A fragment without orderStatus in its arguments reads -1, so it never matches the states
        // asked for here.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("orderStatus", -1) == state && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_my_appointment);
            }
        }
        return null;
    }

    // Rules the payments rest on
    @Test
    public void aWrongSmsCodeOrTooLittleOnTheCardIsRefused() throws Exception {
        // Works on a copy, so the original order is untouched. The copy gets its own code and is
        // set back to unpaid.
        JsonObject unpaid = order("vacOrders", "vaordCode", "YM20261210003").deepCopy();
        unpaid.addProperty("vaordCode", "YM-RULES");
        unpaid.addProperty("vaordStatus", 1);
        mine("vacOrders").add(unpaid);
        // The same object as the copy just appended.
        JsonObject order = last("vacOrders");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VaccinePayActivity.class).putExtra("vaccinePayDataFlag", 1)
                .putExtra("vaccineOrder2VaccinePayData", new Gson().fromJson(unpaid, VaccineOrderList.GetVaccineOrderList.class));
        Activity pay = open(intent);
        ActivityVaccinePayBinding form = binding(pay);
        String code = sendCode(form.getCodeButton);
        // Chooses a six-digit code that is sure to differ from the one the server sent.
        form.smsCodeInput.setText(code.equals("000000") ? "111111" : "000000");
        form.agreementCheckBox.setChecked(true);
        form.submitButton.performClick();
        until(() -> find(pay, "验证码错误") != null);
        // A wrong code leaves the order unpaid.
        assertEquals(1, order.get("vaordStatus").getAsInt());

        double start = balance();
        // The balance is lowered to 100, so the same order fails for lack of funds even with the
        // right code.
        booking().getAsJsonObject("balances").addProperty("u1", 100);
        form.smsCodeInput.setText(code);
        form.submitButton.performClick();
        until(() -> find(pay, "卡内余额不足") != null);
        assertEquals(1, order.get("vaordStatus").getAsInt());
        // A refused payment takes nothing from the card and leaves the status at 1.
        assertEquals(100, balance(), 0.001);
        // Puts the balance back for later tests.
        booking().getAsJsonObject("balances").addProperty("u1", start);
    }

    @Test
    public void aChildUnderTheVaccinesAgeOrAPersonWithMissingDetailsCannotBeChosen() throws Exception {
        // Opened directly with the extras the vaccine detail would send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VaccinePurchaseActivity.class)
                .putExtra("vaccinePrice", "128.0").putExtra("vaccineCode", "ym001").putExtra("vaccineName", "四价流感疫苗").putExtra("vaccineId", 1);
        Activity purchase = open(intent);
        ActivityVaccinePurchaseBinding form = binding(purchase);
        // Waits for three people and a site, since checking a person depends on the appointment
        // data.
        until(() -> form.recyclerView.getAdapter().getItemCount() == 3 && form.siteNameText.getText().length() > 0);
        // The second person is under the age limit, and choosing them only shows a toast.
        row(form.recyclerView, 1).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("所选人员截止至预约日期未满16周岁，请重新选择"));
        // The third person's details are incomplete, and they are refused the same way.
        row(form.recyclerView, 2).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("接种人员信息不全，请进行编辑"));
        int orders = mine("vacOrders").size();
        // With no one chosen, submit refuses and no order is added.
        form.submitButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请选择接种人员"));
        assertEquals(orders, mine("vacOrders").size());
    }

    @Test
    public void anEmptyAkgbOrderListShowsTheNoDataRow() {
        // A list with no rows makes the screen set NoDataAdapter instead of the order adapter.
        AKGBOrderInfo none = new Gson().fromJson("{\"errorCode\":0,\"rows\":[]}", AKGBOrderInfo.class);
        Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), AKGBOrderActivity.class).putExtra("AKGBOrderList", none));
        assertTrue(((ActivityAkgborderBinding) binding(orders)).rvAkgbOrder.getAdapter() instanceof com.nordaria.pukangbao.common.adapter.NoDataAdapter);
    }
}
