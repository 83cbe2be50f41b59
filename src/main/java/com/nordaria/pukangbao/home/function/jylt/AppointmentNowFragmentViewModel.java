/*
 * Runs a checkup-package booking screen. It loads the user's family members, relation options and
 * system options, and in "AKGB" mode also the usable shops and the remaining booking count; the
 * user then picks members, a shop and a date. initData picks the mode from the merchant group and
 * listens on RxBus for member selection events. requestNet runs the combined load, and OnResponse
 * hands the outcome to initViewData or initViewError. In "AKGB" mode, changing the shop or date
 * refreshes the count through getPackageTimeInfo. onAppointment turns each selected member into
 * one order entry, and postJson sends them all in one JSON request.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentAppointmentNowBinding;
import com.nordaria.pukangbao.home.function.appointment.AppointmentFamilyAdapter;
import com.nordaria.pukangbao.home.function.appointment.AppointmentNowFragment;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.AppointmentShopsInfo;
import com.nordaria.pukangbao.model.ChildPackageInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.FamilyRelationInfo;
import com.nordaria.pukangbao.model.PackageInfo;
import com.nordaria.pukangbao.model.PackageTimeInfo;
import com.nordaria.pukangbao.model.PostAppointmentInfo;
import com.nordaria.pukangbao.model.UserSystemInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.personal.familly.FamilyDetailActivity;
import com.nordaria.utils.ToastUtil;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class AppointmentNowFragmentViewModel extends BaseFragmentViewModel<AppointmentNowFragment, FragmentAppointmentNowBinding> {

    /**
     * Set once in the constructor. Its product detail supplies the merchant group, the price, the
     * ids, the product code and, outside "AKGB" mode, the shop list.
     */
    public ObservableField<PackageInfo> packageInfo = new ObservableField<>();
    /**
     * Holds text in the form "unused/max", such as "3/10". onClick reads the part before the slash
     * to block booking, and every failure path writes "0/0".
     */
    public ObservableField<String> appointmentNum = new ObservableField<>();
    /**
     * Always set to the same value as needRequestHumanCount in initData.
     */
    public ObservableField<Boolean> showAppointmentNum = new ObservableField<>(false);

    /**
     * The shop written into every order entry. It defaults to the first shop in the loaded list
     * and is replaced by onShopPick.
     */
    public ObservableField<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> selectedShop = new ObservableField<>();
    /**
     * Holds the date formatted as yyyy-MM-dd. It is sent as checkupTime both in the count query
     * and in each order entry.
     */
    public ObservableField<String> appointmentDate = new ObservableField<>();

    /**
     * The last package time result from requestNet, or null if that step failed. Its latest date
     * caps the date picker in "AKGB" mode, and PackageTimeCallBack does not update it.
     */
    private PackageTimeInfo mPackageTimeInfo;
    /**
     * Kept together with mFamilyRelationsInfo so both can be passed to FamilyDetailActivity when
     * adding a family member.
     */
    private UserSystemInfo mUserSystemInfo;
    private FamilyRelationInfo mFamilyRelationsInfo;
    /**
     * Created on the first requestNet and kept across reloads. It holds the chosen date; outside
     * "AKGB" mode it starts five days ahead.
     */
    private Calendar calendar;
    /**
     * True only when the merchant group is "AKGB". It selects the four-source load path and gates
     * the count refreshes and the count check.
     */
    private boolean needRequestHumanCount;
    /**
     * The list that OnFamilySelect indexes into. It is the same list shown by
     * AppointmentFamilyAdapter, so event indexes match adapter positions.
     */
    private List<FamilyInfo.PkecUserFamilyBean> familyBeans;
    private AppointmentSelectedAdapter appointmentSelectedAdapter;

    /**
     * Members in the order they were chosen. Each one becomes a separate order entry, and the list
     * is cleared when a reload follows onActivityResult.
     */
    private List<FamilyInfo.PkecUserFamilyBean> selectedFamily = new ArrayList<>();
    private RequestService rxRequest;
    /**
     * Built lazily inside the requestNet chain and then reused by getPackageTimeInfo, so its
     * productCode entry persists.
     */
    private HashMap<String, String> timeParams;
    /**
     * Shop names in the same order as shopList, so a dialog index picks the matching shop.
     */
    private String[] shopItems;
    private List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> shopList;
    private SimpleDateFormat simpleDateFormat;

    private Subscription subscribe;
    private ChildPackageInfo.ProductChildrenBean childPackageInfo;

    /**
     * childPackageInfo may be null. When it is null, orders go to createOrder instead of
     * createThirdOrder and no product code is set on the entries.
     */
    public AppointmentNowFragmentViewModel(AppointmentNowFragment fragment, FragmentAppointmentNowBinding binding, PackageInfo packageInfo, ChildPackageInfo.ProductChildrenBean childPackageInfo) {
        super(fragment, binding);
        this.packageInfo.set(packageInfo);
        this.childPackageInfo = childPackageInfo;
    }

    /**
     * Re-queries the remaining count for the current shop and date. It overwrites shopCode and
     * checkupTime in the shared map and relies on requestNet having created the map and rxRequest.
     * PackageTimeCallBack closes the progress dialog.
     */
    private void getPackageTimeInfo() {
        fragment.showProgressDialog(R.string.dialog_loading);
        if (selectedShop != null) {
            timeParams.put("shopCode", selectedShop.get().getShopCode());
        }
        timeParams.put("checkupTime", appointmentDate.get());
        rxRequest.getPackageTimeInfo(timeParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PackageTimeCallBack(context));
    }

    /**
     * A null or empty list returns early and leaves any earlier shopItems and shopList in place.
     * For example, shops [A, B] give shopItems {"A", "B"} and select A.
     */
    private void initShopItem(List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> pkecShops) {
        if (pkecShops == null) {
            return;
        }
        if (pkecShops.size() == 0) {
            return;
        }
        shopItems = new String[pkecShops.size()];
        shopList = pkecShops;
        PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean pkecShopsBean;
        for (int i = 0; i < pkecShops.size(); i++) {
            pkecShopsBean = pkecShops.get(i);
            shopItems[i] = pkecShopsBean.getShopName();
        }
        selectedShop.set(pkecShops.get(0));
    }

    /**
     * When canAppointment is false and one of the three loaded results is still unset, it shows a
     * toast. Otherwise the data arrived but the shop or count step failed, so it shows the no-shop
     * dialog. A true result with no shops happens outside "AKGB" mode when the package lists none.
     * The lists are rebuilt on every load either way.
     */
    private void initViewData(boolean canAppointment) {
        if (!canAppointment) {
            if (mUserSystemInfo == null || mFamilyRelationsInfo == null || familyBeans == null) {
                fragment.showToast(R.string.not_ready_appointment);
            } else {
                fragment.showNoShopDialog();
                binding.footerText.setText("暂无体检机构");
            }
        } else if (shopItems == null || shopItems.length == 0) {
            fragment.showNoShopDialog();
            binding.footerText.setText("暂无体检机构");
        }
        binding.doctorList.setLayoutManager(new GridLayoutManager(context, 3));
        binding.doctorList.setAdapter(new AppointmentFamilyAdapter(context, familyBeans, childPackageInfo));
        binding.timeList.setLayoutManager(new LinearLayoutManager(context));
        appointmentSelectedAdapter = new AppointmentSelectedAdapter(context, selectedFamily);
        binding.timeList.setAdapter(appointmentSelectedAdapter);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The calendar is non-null here because requestNet creates it before any response can
        // arrive.
        appointmentDate.set(simpleDateFormat.format(calendar.getTime()));
        fragment.dismissProgressDialog();
    }

    /**
     * Runs only on a load error. It still shows the date and a zero count but leaves both lists
     * unbuilt.
     */
    private void initViewError() {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        appointmentDate.set(simpleDateFormat.format(calendar.getTime()));
        appointmentNum.set("0/0");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Held in subscribe so onDestroyView can stop delivery of selection events after the view
        // is gone.
        subscribe = RxBus.getDefault().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnFamilySelect());
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.setTitle(getString(R.string.appointment));
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPress());
        // Only the literal group "AKGB" turns on shop loading from the server, count tracking and
        // the date cap from package time info.
        String mcGroup = packageInfo.get().getProductDetail().getPkecMerchantWithShop().getMcGroup();
        if (!"AKGB".equals(mcGroup)) {
            showAppointmentNum.set(false);
            needRequestHumanCount = false;
        } else {
            showAppointmentNum.set(true);
            needRequestHumanCount = true;
        }
    }

    /**
     * Any non-null result data, whatever the request code, clears the selection and reruns the
     * full load. Because the calendar already exists, the shop list is not rebuilt from the
     * package.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            selectedFamily.clear();
            requestNet();
        }
    }

    /**
     * Each selected member yields one entry. The package, shop and date fields are shared, while
     * name, phone, ID card, marital status and sex come from that member. For example, two
     * selected members give a JSON array of two entries.
     */
    public void onAppointment() {
        if (selectedFamily.size() < 1) {
            ToastUtil.show("请选择预约家人");
            return;
        }
        fragment.showProgressDialog(R.string.dialog_loading);
        List<PostAppointmentInfo> postList = new ArrayList<>();
        for (FamilyInfo.PkecUserFamilyBean pkecUserFamilyBean : selectedFamily) {
            PostAppointmentInfo info = new PostAppointmentInfo();
            info.setOrderAmount("" + packageInfo.get().getProductDetail().getProductPrice());
            info.setCheckupTime(appointmentDate.get());
            info.setMecShopAddress(selectedShop.get().getShopAddress());
            info.setCheckupTel(pkecUserFamilyBean.getFamilyPhone());
            // The checkup type code and its text value are the same for every entry.
            info.setCheckupType("1");
            info.setCheckupUserName(pkecUserFamilyBean.getFamilyName());
            info.setOrderProductId("" + packageInfo.get().getProductDetail().getProductId());
            info.setOrderMerchant("" + packageInfo.get().getProductDetail().getProductMerchant());
            info.setIdCard(pkecUserFamilyBean.getFamilyIdCard());
            info.setMecShopName(selectedShop.get().getShopName());
            info.setMecShopId("" + selectedShop.get().getShopId());
            info.setCheckupTypeValue("常规体检");
            info.setUserMarried(pkecUserFamilyBean.getFamilyMarried());
            info.setUserSex(pkecUserFamilyBean.getFamilySex());
            if (childPackageInfo != null) {
                info.setOrderProductCode(childPackageInfo.getPpcCode());
            }
            postList.add(info);
        }
        postJson(postList);
    }

    /**
     * In "AKGB" mode every click, including confirm and add-family, is ignored until a non-empty
     * shop list has loaded.
     */
    public void onClick(View view) {
        if (needRequestHumanCount) {
            if (shopItems == null || shopItems.length == 0) {
                return;
            }
        }
        switch (view.getId()) {
            case R.id.header_add_family:
                Intent toDetail = new Intent(context, FamilyDetailActivity.class);
                toDetail.putExtra("familyRelations", mFamilyRelationsInfo);
                toDetail.putExtra("userSystemInfo", mUserSystemInfo);
                // Request code 3; the result comes back through onActivityResult, which reloads
                // everything.
                fragment.startActivityForResult(toDetail, 3);
                break;
            case R.id.select_shop:
                fragment.showShopDialog(shopItems);
                break;
            case R.id.select_appointment_date:
                if (needRequestHumanCount) {
                    if (mPackageTimeInfo == null) {
                        fragment.showToast(R.string.not_ready_appointment);
                    } else {
                        // The latest date must be a yyyy-mm-dd string, because
                        // java.sql.Date.valueOf throws IllegalArgumentException on any other
                        // format. It is passed as epoch milliseconds for the upper limit.
                        fragment.showDatePickerDialog(calendar, Date.valueOf(mPackageTimeInfo.getLatestDate()).getTime());
                    }
                } else {
                    // Outside "AKGB" mode the selectable range ends one month from now.
                    Calendar oneMonth = Calendar.getInstance();
                    oneMonth.add(Calendar.MONTH, 1);
                    fragment.showDatePickerDialog(calendar, oneMonth.getTimeInMillis());
                }
                break;
            case R.id.apply_appointment:
                if (selectedFamily.size() == 0) {
                    fragment.showToast(R.string.please_select_member);
                } else {
                    if (needRequestHumanCount) {
                        // For "0/5" the text before the slash is "0", so booking is blocked; "2/5"
                        // passes. The text always contains a slash because every writer uses the
                        // "a/b" form.
                        String num = appointmentNum.get();
                        String restCount = num.substring(0, num.indexOf("/"));
                        if ("0".equals(restCount)) {
                            fragment.showToast(R.string.appointment_count_limit);
                            return;
                        }
                    }
                    fragment.showAppointmentDialog(packageInfo.get(), selectedShop.get(), appointmentDate.get());
                }
                break;
            case R.id.btn_ensure:
                fragment.dismissResultDialog();
                // The branch used after the result dialog is shown: it closes that dialog and
                // finishes the host activity.
                context.finish();
                break;
        }
    }

    /**
     * monthOfYear is zero-based, as Calendar.set expects, so it is passed unchanged. The formatter
     * is created here if no load has finished yet.
     */
    public void onDatePick(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        // Outside "AKGB" mode, only the displayed date changes and no query is made.
        appointmentDate.set(simpleDateFormat.format(calendar.getTime()));
        if (needRequestHumanCount) {
            getPackageTimeInfo();
        }
    }

    @Override
    public void onDestroyView() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void onShopPick(int which) {
        // which indexes the shop list last passed to initShopItem, in the same order used to build
        // shopItems.
        selectedShop.set(shopList.get(which));
        if (needRequestHumanCount) {
            getPackageTimeInfo();
        }
    }

    /**
     * Only the first call creates the calendar. Outside "AKGB" mode it also adds five days (today
     * plus five becomes the default date) and fills shops from the package. Later calls keep the
     * existing date and shops.
     */
    @Override
    public void requestNet() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
            if (!needRequestHumanCount) {
                calendar.add(Calendar.DATE, 5);
                initShopItem(packageInfo.get().getProductDetail().getPkecMerchantWithShop().getPkecShops());
            }
        }
        fragment.showProgressDialog(R.string.dialog_loading);
        if (rxRequest == null) {
            rxRequest = RequestHelper.getRxRequest(context);
        }
        Observable<Boolean> request;
        if (needRequestHumanCount) {
            // combineLatest waits until all four requests have emitted, then checks them together.
            // A true result leads to the package time query, and the chain ends in one Boolean for
            // OnResponse.
            request = Observable.combineLatest(rxRequest.getAKGBShop(childPackageInfo.getPpcCode(), String.valueOf(packageInfo.get().getProductDetail().getProductMerchant()), App.getToken()), rxRequest.getFamily(), rxRequest.getFamilyRelation("2"), rxRequest.getSystemInfo("1"), new Func4<AppointmentShopsInfo, FamilyInfo, FamilyRelationInfo, UserSystemInfo, Boolean>() {
                @Override
                public Boolean call(AppointmentShopsInfo appointmentShopsInfo, FamilyInfo familyInfo, FamilyRelationInfo familyRelationInfo, UserSystemInfo userSystemInfo) {
                    // Both system option lists must be non-empty. Returning false here leaves any
                    // values stored by an earlier load untouched.
                    if (userSystemInfo == null || userSystemInfo.getOptionTeamList0().size() == 0 || userSystemInfo.getOptionTeamList3().size() == 0) {
                        return false;
                    }
                    if (familyRelationInfo == null || familyRelationInfo.getOptionTeamList0().size() == 0) {
                        return false;
                    }
                    if (familyInfo == null || familyInfo.getPkecUserFamily().size() == 0) {
                        return false;
                    }
                    // Stored before the shop check, so initViewData can tell "data loaded, no
                    // shops" apart from "data missing".
                    mUserSystemInfo = userSystemInfo;
                    mFamilyRelationsInfo = familyRelationInfo;
                    familyBeans = familyInfo.getPkecUserFamily();
                    if (appointmentShopsInfo == null || appointmentShopsInfo.getUsedShops() == null || appointmentShopsInfo.getUsedShops().size() == 0) {
                        return false;
                    }
                    selectedShop.set(appointmentShopsInfo.getUsedShops().get(0));
                    initShopItem(appointmentShopsInfo.getUsedShops());
                    return true;
                }
            }).flatMap(new Func1<Boolean, Observable<PackageTimeInfo>>() {
                @Override
                public Observable<PackageTimeInfo> call(Boolean aBoolean) {
                    if (!aBoolean) {
                        // Passes null downstream so the next step records a null mPackageTimeInfo
                        // and emits false.
                        return Observable.just(null);
                    }
                    // The parameter map is built only once, with shopCode refreshed on every load.
                    // Later calls from getPackageTimeInfo overwrite shopCode and checkupTime and
                    // keep this productCode.
                    if (timeParams == null) {
                        timeParams = new HashMap<>();
                        timeParams.put("checkupTime", new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
                        timeParams.put("productCode", packageInfo.get().getProductDetail().getProductCode());
                    }
                    if (selectedShop.get() != null) {
                        timeParams.put("shopCode", selectedShop.get().getShopCode());
                    }
                    return rxRequest.getPackageTimeInfo(timeParams);
                }
            }).flatMap(new Func1<PackageTimeInfo, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(PackageTimeInfo packageTimeInfo) {
                    // Overwritten even with null, so a failed count lookup makes the date picker
                    // show the not-ready toast.
                    mPackageTimeInfo = packageTimeInfo;
                    return Observable.just(packageTimeInfo == null ? false : true);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            request.subscribe(new OnResponse(context));
        } else {
            // The same checks without shops or counts, because shops come from the package and the
            // date cap is fixed.
            request = Observable.combineLatest(rxRequest.getFamily(), rxRequest.getFamilyRelation("2"), rxRequest.getSystemInfo("1"), new Func3<FamilyInfo, FamilyRelationInfo, UserSystemInfo, Boolean>() {
                @Override
                public Boolean call(FamilyInfo familyInfo, FamilyRelationInfo familyRelationInfo, UserSystemInfo userSystemInfo) {
                    if (userSystemInfo == null || userSystemInfo.getOptionTeamList0().size() == 0 || userSystemInfo.getOptionTeamList3().size() == 0) {
                        return false;
                    }
                    if (familyRelationInfo == null || familyRelationInfo.getOptionTeamList0().size() == 0) {
                        return false;
                    }
                    if (familyInfo == null || familyInfo.getPkecUserFamily().size() == 0) {
                        return false;
                    }
                    mUserSystemInfo = userSystemInfo;
                    mFamilyRelationsInfo = familyRelationInfo;
                    familyBeans = familyInfo.getPkecUserFamily();
                    return true;
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            request.subscribe(new OnResponse(context));
        }
    }

    /**
     * Expects the event bean to be an ArrayList holding an Integer index into familyBeans, then a
     * Boolean that is true for select. Deselecting removes the first equal member, if present.
     */
    private class OnFamilySelect implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            if ("selectAppointmentUser".equals(actionBean.getAction())) {
                ArrayList paramList = (ArrayList) actionBean.getBean();
                int index = (int) paramList.get(0);
                boolean select = (boolean) paramList.get(1);
                if (select) {
                    selectedFamily.add(familyBeans.get(index));
                } else {
                    FamilyInfo.PkecUserFamilyBean selectedFamilyBean = familyBeans.get(index);
                    if (selectedFamily.contains(selectedFamilyBean)) {
                        selectedFamily.remove(selectedFamilyBean);
                    }
                }
                // The adapter is given the same list again and then redrawn, so it shows the
                // selection in the order it was made.
                appointmentSelectedAdapter.setFamilyList(selectedFamily);
                appointmentSelectedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only onNext and onError close the progress dialog, through initViewData or directly;
     * onCompleted does nothing.
     */
    private class OnResponse extends PKSubscriber<Boolean> {

        OnResponse(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            fragment.dismissProgressDialog();
            initViewError();
        }

        @Override
        public void onNext(Boolean booleaH) {
            if (needRequestHumanCount) {
                String leftCount = "0/0";
                try {
                    // Any exception, such as a null mPackageTimeInfo or null third-party info,
                    // leaves "0/0". Unused 3 and max 10 give "3/10".
                    leftCount = mPackageTimeInfo.getThirdInfos().getUnusedNum() + "/" + mPackageTimeInfo.getThirdInfos().getMaxNum();
                } catch (Exception e) {
                }
                appointmentNum.set(leftCount);
            }
            initViewData(booleaH);
        }
    }

    /**
     * Updates only the count text. mPackageTimeInfo and the date picker cap stay as set by the
     * last requestNet.
     */
    private class PackageTimeCallBack extends PKSubscriber<PackageTimeInfo> {
        PackageTimeCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
            appointmentNum.set("0/0");
        }

        @Override
        public void onNext(PackageTimeInfo packageTimeInfo) {
            // A missing body or missing third-party info shows "0/0", which onClick treats as no
            // bookings left.
            if (packageTimeInfo == null || packageTimeInfo.getThirdInfos() == null) {
                appointmentNum.set("0/0");
                return;
            }
            PackageTimeInfo.ThirdInfosBean thirdInfos = packageTimeInfo.getThirdInfos();
            String leftNum = thirdInfos.getUnusedNum() + "/" + thirdInfos.getMaxNum();
            appointmentNum.set(leftNum);
        }
    }

    /**
     * Gson writes the list as a JSON array. Package orders that have a child package go to
     * createThirdOrder, and the rest go to createOrder.
     */
    private void postJson(List<PostAppointmentInfo> postList) {
        String json = new Gson().toJson(postList);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        Observable<ErrorResponse> observable;
        if (childPackageInfo == null) {
            observable = RequestHelper.getRxRequest(context).createOrder(requestBody);
        } else {
            observable = RequestHelper.getRxRequest(context).createThirdOrder(requestBody);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostAppointmentCallBack(context));
    }

    /**
     * On success, closes the progress dialog and shows a result dialog titled with the product
     * name. Failures only close the progress dialog, so the selection is kept for a retry.
     */
    private class PostAppointmentCallBack extends PKSubscriber<ErrorResponse> {
        PostAppointmentCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse httpHeaderInfo) {
            super.onNext(httpHeaderInfo);
            fragment.dismissProgressDialog();
            fragment.showAppointmentResultDialog("预约成功", packageInfo.get().getProductDetail().getProductName());
        }
    }
}
