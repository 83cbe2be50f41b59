/*
 * Drives the screen where a user books a visit at one hospital for a family member. requestNet
 * starts six service calls and merges their results into one Boolean; on success,
 * OnRequestCallBack fills the family list, the price, the default visit type and the first
 * department. The merged data stays in shared fields that the click, radio, date and department
 * handlers read later. The send button only opens a confirmation dialog: the order is posted when
 * an RxBus ActionBean event arrives, and "wechatPay" also chains a unified order request.
 * requestNet reads cityName, which initData copies from the fragment.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalNowBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.AppointmentAmtInfo;
import com.nordaria.pukangbao.model.AppointmentHospitalDisplayInfo;
import com.nordaria.pukangbao.model.AppointmentHospitalInfo;
import com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.FamilyRelationInfo;
import com.nordaria.pukangbao.model.HospitalDepartmentInfo;
import com.nordaria.pukangbao.model.HospitalListInfo;
import com.nordaria.pukangbao.model.PayInfo;
import com.nordaria.pukangbao.model.PostHospitalAppointmentOrderInfo;
import com.nordaria.pukangbao.model.UserSystemInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.personal.familly.FamilyDetailActivity;
import com.nordaria.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func6;
import rx.schedulers.Schedulers;

/**
 * Holds the booking selection for the single hospital passed to the constructor; every request
 * body and display entry takes its hospital code, name and address from hospitalBean.
 */
public class AppointmentHospitalNowViewModel extends BaseFragmentViewModel<AppointmentHospitalNowFragment, FragmentAppointmentHospitalNowBinding> {

    /**
     * Copied from the fragment in initData and sent with both the initial and the later price
     * queries.
     */
    public String cityName;
    public ObservableField<HospitalListInfo.RegistedHosptListBean> hospitalBean = new ObservableField<>();
    /**
     * Set to three days after today in initData; selectDate changes it in place, and date always
     * holds it formatted as yyyy-MM-dd.
     */
    private Calendar calendar;
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<AppointmentHospitalTypeInfo> mTypeInfo = new ObservableField<>();
    private HospitalDepartmentInfo mDepartmentInfo;
    /**
     * Parallel to mDepartmentInfo's department list by index, so selectDepartment can use one
     * dialog index for both.
     */
    private String[] departmentNameList;
    private RequestService rxRequest;
    /**
     * Character count of the remark field as a string, refreshed on every text change.
     */
    public ObservableField<String> inputCount = new ObservableField<>("0");
    /**
     * Defaults to the first option item after loading; the radio group later switches it between
     * option index 0 and 1.
     */
    private AppointmentHospitalTypeInfo.OptionItemsBean nowType;
    private HospitalDepartmentInfo.DepartmentListBean nowDepartment;

    /**
     * One false per family member, passed to the adapter as its checked states.
     */
    private List<Boolean> selectStatusList;
    private SelectUserAdapter selectUserAdapter;

    private FamilyRelationInfo mFamilyRelationsInfo;
    private UserSystemInfo mUserSystemInfo;
    /**
     * Set only by a "selectFamily" RxBus event; the send button stops with a toast while it is
     * null.
     */
    private FamilyInfo.PkecUserFamilyBean selectFamily;
    private AppointmentAmtInfo mAmtInfo;

    /**
     * Registration price shown to the user; it is replaced by each amount response and sent as
     * registAmt in the order.
     */
    public ObservableField<String> price = new ObservableField<>("0");
    /**
     * Becomes true once the merged load reports either success or failure.
     */
    public ObservableField<Boolean> requestFinish = new ObservableField<>(false);
    public ObservableField<Boolean> hasData = new ObservableField<>(true);

    public ObservableField<String> departmentName = new ObservableField<>();
    private FamilyInfo mFamilyInfo;
    /**
     * RxBus subscription opened in initData and released in onDestroyView.
     */
    public Subscription subscribe;

    public AppointmentHospitalNowViewModel(AppointmentHospitalNowFragment fragment, FragmentAppointmentHospitalNowBinding binding, HospitalListInfo.RegistedHosptListBean hospitalBean) {
        super(fragment, binding);
        this.hospitalBean.set(hospitalBean);
    }

    @Override
    public void requestNet() {
        // This dialog is closed by OnRequestCallBack in onCompleted or onError.
        fragment.showProgressDialog(R.string.please_wait);
        rxRequest = RequestHelper.getRxRequest(context);
        Observable<AppointmentHospitalTypeInfo> appointmentType = rxRequest.getAppointmentType("registVisitType");
        Observable<HospitalDepartmentInfo> hospitalDepartment = rxRequest.getHospitalDepartment(hospitalBean.get().getHosptCode());
        // The first price query passes an empty department code, because nothing is selected yet;
        // requestAmt repeats it with the chosen department and type.
        Observable<AppointmentAmtInfo> appointmentAmt = rxRequest.getAppointmentAmt(hospitalBean.get().getHosptCode(), cityName, "", "1");
        Observable<FamilyInfo> family = rxRequest.getFamily();
        Observable<FamilyRelationInfo> familyRelation = rxRequest.getFamilyRelation("2");
        Observable<UserSystemInfo> systemInfo = rxRequest.getSystemInfo("1");
        // combineLatest calls the Func6 with the latest value from each source once all six have
        // emitted. An error in any source goes straight to OnRequestCallBack.onError.
        Observable.combineLatest(hospitalDepartment, appointmentAmt, appointmentType, family, familyRelation, systemInfo, new Func6<HospitalDepartmentInfo, AppointmentAmtInfo, AppointmentHospitalTypeInfo, FamilyInfo, FamilyRelationInfo, UserSystemInfo, Boolean>() {
            @Override
            public Boolean call(HospitalDepartmentInfo hospitalDepartmentInfo, AppointmentAmtInfo appointmentAmtInfo, AppointmentHospitalTypeInfo appointmentHospitalTypeInfo, FamilyInfo familyInfo, FamilyRelationInfo familyRelationInfo, UserSystemInfo userSystemInfo) {
                // The checks return false at the first missing piece, in this order. For example,
                // with valid types but a null department list, mTypeInfo is already set when false
                // is returned, while the other fields are left as they were.
                if (appointmentHospitalTypeInfo == null || appointmentHospitalTypeInfo.getOptionItems() == null) {
                    return false;
                }
                if (appointmentAmtInfo == null || appointmentAmtInfo.getRegistAmt() == null) {
                    return false;
                }
                mTypeInfo.set(appointmentHospitalTypeInfo);
                if (hospitalDepartmentInfo == null || hospitalDepartmentInfo.getDepartmentList() == null) {
                    return false;
                }

                mDepartmentInfo = hospitalDepartmentInfo;
                // Copies the department names in list order; three departments give an array of
                // length 3 with names at indices 0 to 2.
                departmentNameList = new String[mDepartmentInfo.getDepartmentList().size()];
                int index = 0;
                for (HospitalDepartmentInfo.DepartmentListBean departmentListBean : mDepartmentInfo.getDepartmentList()) {
                    departmentNameList[index] = departmentListBean.getDptName();
                    index++;
                }

                if (familyInfo == null || familyInfo.getPkecUserFamily() == null) {
                    return false;
                }

                // The list is created once and then appended to, adding one false for each family
                // member in this response.
                if (selectStatusList == null) {
                    selectStatusList = new ArrayList<>();
                }
                for (FamilyInfo.PkecUserFamilyBean familyBean : familyInfo.getPkecUserFamily()) {
                    selectStatusList.add(false);
                }

                // These fields are assigned only after every check passes, so onNext(true) can
                // dereference mAmtInfo and mFamilyInfo.
                mAmtInfo = appointmentAmtInfo;
                mFamilyInfo = familyInfo;
                mFamilyRelationsInfo = familyRelationInfo;
                mUserSystemInfo = userSystemInfo;
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnRequestCallBack(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every ActionBean posted on the bus is routed to OnActionEvent until onDestroyView
        // unsubscribes.
        subscribe = RxBus.getDefault().toObservable(ActionBean.class).subscribe(new OnActionEvent());
        binding.toolbar.toolbar.requestFocus();
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.setTitle(getString(R.string.title_activity_apply_appointment));
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPress());
        cityName = fragment.cityName;
        calendar = Calendar.getInstance();
        // Calendar rolls over month ends, so day 30 of a 30-day month plus three becomes day 3 of
        // the next month.
        calendar.add(Calendar.DATE, 3);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        date.set(format.format(calendar.getTime()));

        // The first button is checked before the listener is attached, so this check does not call
        // requestAmt; the default nowType comes from OnRequestCallBack instead.
        binding.firstRadioButton.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(new VisitTypeCheckListener());
        binding.searchEdit.addTextChangedListener(new CommentTextWatcher());
    }


    /**
     * 申请预约网络请求回调
     */
    private class PostAppointmentCallBack extends PKSubscriber<AppointmentHospitalInfo> {

        PostAppointmentCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onNext(AppointmentHospitalInfo appointmentHospitalInfo) {
            // An error code of 0 opens the pay fragment with the response under "hospitalInfo";
            // any other code shows the server's error message and stays on this screen.
            if (appointmentHospitalInfo.getErrorCode() == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hospitalInfo", appointmentHospitalInfo);
                fragment.start(AppointmentHospitalPayFragment.getInstance(bundle));
            } else {
                ToastUtil.show(context, appointmentHospitalInfo.getErrorMessage(), Toast.LENGTH_SHORT);
            }

        }
    }

    /**
     * 微信统一下单网络请求成功回调
     */
    private class WeChatUnifiedOrderCallBack extends PKSubscriber<PayInfo> {

        WeChatUnifiedOrderCallBack(Context context) {
            super(context);
        }

        /**
         * Each override forwards to PKSubscriber without extra handling.
         */
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
        }

        @Override
        public void onNext(PayInfo payInfo) {
            super.onNext(payInfo);
        }
    }

    /**
     * 获取预约金额回调
     */
    private class AppointmentPriceCallBack extends PKSubscriber<AppointmentAmtInfo> {

        AppointmentPriceCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onNext(AppointmentAmtInfo appointmentAmtInfo) {
            // A null response or a null amount leaves the current price unchanged.
            if (appointmentAmtInfo != null && appointmentAmtInfo.getRegistAmt() != null) {
                price.set(appointmentAmtInfo.getRegistAmt().getRgpPrice());
            }
        }
    }

    /**
     * 其他按钮的点击事件
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.search_begin_time:
                // The picker opens on the calendar's current value; selectDate writes the chosen
                // day back.
                fragment.showDatePicker(calendar);
                break;
            case R.id.select_family_add:
                intent = new Intent(context, FamilyDetailActivity.class);
                intent.putExtra("familyRelations", mFamilyRelationsInfo);
                intent.putExtra("userSystemInfo", mUserSystemInfo);
                // Request code 3 here and 0 for editing; onActivityResult ignores the code and
                // reloads the family list whenever result data is present.
                fragment.startActivityForResult(intent, 3);
                break;
            case R.id.select_hospital_department:
                // An empty department list shows a toast instead of an empty dialog.
                if (departmentNameList.length == 0) {
                    fragment.showToast(R.string.data_empty);
                    return;
                }
                fragment.showDepartmentDialog(departmentNameList);
                break;
            case R.id.send_apply:
                // Required selections are checked in order: patient, department, then type. The
                // first missing one shows its toast, and nothing else happens.
                if (selectFamily == null) {
                    fragment.showToast(R.string.no_select_patient);
                    return;
                }
                if (nowDepartment == null) {
                    fragment.showToast(R.string.no_select_department);
                    return;
                }
                if (nowType == null) {
                    fragment.showToast(R.string.no_select_type);
                    return;
                }
                // Only builds the confirmation dialog's content; the order is posted later, when
                // the "pukangPay" or "wechatPay" event arrives through RxBus.
                AppointmentHospitalDisplayInfo info = new AppointmentHospitalDisplayInfo();
                info.setHospitalName(hospitalBean.get().getHosptName());
                info.setHospitalAddress(hospitalBean.get().getHosptAddress());
                info.setAppointmentType(nowType.getOptionDisplayValue());
                info.setAppointmentDepartment(nowDepartment.getDptName());
                info.setAppointmentDate(date.get());
                info.setUserName(selectFamily.getFamilyName());
                info.setUserPhone(selectFamily.getFamilyPhone());
                info.setAppointmentAmt(price.get());
                fragment.showAppointmentDialog(info);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the merged Boolean from requestNet and turns it into adapter, price, default
     * selections and the hasData state.
     */
    private class OnRequestCallBack extends PKSubscriber<Boolean> {

        OnRequestCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }

        /**
         * A failure in any of the six requests marks loading as finished with no data, both in the
         * observable field and through setHasData.
         */
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            fragment.dismissProgressDialog();
            requestFinish.set(true);
            hasData.set(false);
            setHasData(false);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            requestFinish.set(true);
            if (aBoolean) {
                // The adapter gets the family list together with the parallel checked-state list
                // built in requestNet.
                selectUserAdapter = new SelectUserAdapter(context, mFamilyInfo.getPkecUserFamily());
                selectUserAdapter.setCheckedStates(selectStatusList);
                binding.hospitalList.setAdapter(selectUserAdapter);
                price.set(mAmtInfo.getRegistAmt().getRgpPrice());
                // Empty option or department lists leave nowType or nowDepartment null; the send
                // button's checks then block submission.
                if (mTypeInfo.get().getOptionItems().size() != 0) {
                    nowType = mTypeInfo.get().getOptionItems().get(0);
                }
                if (mDepartmentInfo.getDepartmentList().size() != 0) {
                    nowDepartment = mDepartmentInfo.getDepartmentList().get(0);
                }
                if (nowDepartment != null) {
                    departmentName.set(nowDepartment.getDptName());
                }
                hasData.set(true);
                setHasData(true);
            } else {
                // A false result means one of the validation steps in requestNet failed; the
                // screen switches to its no-data state.
                context.showToast(R.string.no_data);
                setHasData(false);
                hasData.set(false);
            }
        }
    }

    private class CommentTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Runs before each edit with the old text, so the toast appears on any edit attempt
            // once the field holds 200 or more characters; it does not change the text.
            if (charSequence.length() >= 200) {
                ToastUtil.show(context, getString(R.string.max_text), Toast.LENGTH_SHORT);
            }

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The count reflects the text after the edit, for example 15 after typing the
            // fifteenth character.
            inputCount.set(String.valueOf(charSequence.length()));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private class VisitTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
            // The first button selects option index 0 and any other button selects index 1; the
            // price is then queried again for the new type.
            if (i == R.id.first_radio_button) {
                nowType = mTypeInfo.get().getOptionItems().get(0);
            } else {
                nowType = mTypeInfo.get().getOptionItems().get(1);
            }
            requestAmt();
        }
    }

    /**
     * 处理RxBus传来的操作事件
     */
    private class OnActionEvent implements Action1<ActionBean> {

        @Override
        public void call(ActionBean actionBean) {
            final String action = actionBean.getAction();
            // Maps the action string to a case number; any unknown action keeps -1, which matches
            // no case below.
            int eCase = -1;
            switch (action) {
                case "selectFamily":
                    eCase = 0;
                    break;
                case "editFamily":
                    eCase = 1;
                    break;
                case "nothingChoose":
                    eCase = 2;
                    break;
                case "pukangPay":
                    eCase = 3;
                    break;
                case "wechatPay":
                    eCase = 4;
                    break;
            }
            switch (eCase) {
                case 0:
                    // The event's bean is cast to a family member and becomes the patient used by
                    // the order.
                    FamilyInfo.PkecUserFamilyBean bean = (FamilyInfo.PkecUserFamilyBean) actionBean.getBean();
                    selectFamily = bean;
                    break;
                case 1:
                    Intent intent = new Intent(context, FamilyDetailActivity.class);
                    intent.putExtra("familyRelations", mFamilyRelationsInfo);
                    intent.putExtra("userSystemInfo", mUserSystemInfo);
                    bean = (FamilyInfo.PkecUserFamilyBean) actionBean.getBean();
                    intent.putExtra("userFamily", bean);
                    // Opens the family editor pre-filled with the chosen member; when it returns
                    // with data, onActivityResult reloads the list.
                    fragment.startActivityForResult(intent, 0);
                    break;
                case 2:
                    Toast.makeText(context, "什么都没选", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    // Posts the order, and dismisses the fragment's pay dialog right after
                    // starting the request.
                    postAppointment();
                    fragment.mPayDialogFragment.dismiss();
                    break;
                case 4:
                    Toast.makeText(context, "微信支付", Toast.LENGTH_SHORT).show();
                    // Shows a toast, then books the appointment and requests a unified order in
                    // one chain.
                    weChatPay();
                    break;
            }
        }

    }

    private void weChatPay() {
        // The service is created lazily here, in case this runs before requestNet has set it.
        if (rxRequest == null) {
            rxRequest = RequestHelper.getRxRequest(context);
        }
        fragment.showProgressDialog(R.string.please_wait);
        //组装预约信息
        PostHospitalAppointmentOrderInfo info = new PostHospitalAppointmentOrderInfo();
        // Builds the same request body as postAppointment from the current hospital, price,
        // patient, type, department, date and trimmed remark.
        info.setRegistHosptCode(hospitalBean.get().getHosptCode());
        info.setRegistAmt(price.get());
        info.setRegistPerson(selectFamily.getFamilyId());
        info.setRegistVisitType(nowType.getOptionItemCode());
        info.setRegistDepartment(nowDepartment.getDptCode());
        info.setRegistTime(date.get());
        info.setRegistComment(binding.searchEdit.getText().toString().trim());

        //Gson序列化
        Gson gson = new Gson();
        String jsonString = gson.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        //二次网络请求
        rxRequest.appointmentHospital(body).flatMap(new Func1<AppointmentHospitalInfo, Observable<PayInfo>>() {
            @Override
            public Observable<PayInfo> call(AppointmentHospitalInfo appointmentHospitalInfo) {
                AppointmentHospitalInfo.RegistInfoBean registInfo = appointmentHospitalInfo.getRegistInfo();
                return rxRequest.wxUnifiedOrder(registInfo.getRegistCode());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WeChatUnifiedOrderCallBack(context));
    }

    /**
     * 获取预约金额
     */
    private void requestAmt() {
        // Until a department has been chosen or defaulted, a type change does not trigger a price
        // request.
        if (nowDepartment == null) {
            return;
        }
        fragment.showProgressDialog(R.string.please_wait);
        // Sends the current department and type codes; AppointmentPriceCallBack updates price and
        // closes the dialog.
        rxRequest.getAppointmentAmt(hospitalBean.get().getHosptCode(), cityName, nowDepartment.getDptCode(), nowType.getOptionItemCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppointmentPriceCallBack(context));
    }

    /**
     * Reads selectFamily, nowType and nowDepartment, which the send button checks before it shows
     * the confirmation dialog.
     */
    public void postAppointment() {
        fragment.showProgressDialog(R.string.please_wait);
        //组装预约信息
        PostHospitalAppointmentOrderInfo info = new PostHospitalAppointmentOrderInfo();
        info.setRegistHosptCode(hospitalBean.get().getHosptCode());
        info.setRegistAmt(price.get());
        info.setRegistPerson(selectFamily.getFamilyId());
        info.setRegistVisitType(nowType.getOptionItemCode());
        info.setRegistDepartment(nowDepartment.getDptCode());
        info.setRegistTime(date.get());
        info.setRegistComment(binding.searchEdit.getText().toString().trim());

        //Gson序列化
        Gson gson = new Gson();
        String jsonString = gson.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        // The response opens the pay fragment on success; otherwise it shows a toast.
        rxRequest.appointmentHospital(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PostAppointmentCallBack(context));
    }

    /**
     * 获取家庭成员列表回调
     */
    private class FamilyInfoCallBack extends PKSubscriber<FamilyInfo> {

        FamilyInfoCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            fragment.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onNext(FamilyInfo familyInfo) {
            // A null or empty result keeps the existing list and only shows a no-data toast.
            if (familyInfo == null || familyInfo.getPkecUserFamily() == null || familyInfo.getPkecUserFamily().size() == 0) {
                ToastUtil.show(context, getString(R.string.no_data), Toast.LENGTH_SHORT);
                return;
            }
            mFamilyInfo = familyInfo;
            // Checked states are reset to one false per member, so no one stays preselected after
            // the list reloads.
            selectStatusList.clear();
            for (int i = 0; i < mFamilyInfo.getPkecUserFamily().size(); i++) {
                selectStatusList.add(i, false);
            }
            // The existing adapter is updated in place rather than replaced.
            selectUserAdapter.setFamilyList(mFamilyInfo.getPkecUserFamily());
            selectUserAdapter.setCheckedStates(selectStatusList);
            selectUserAdapter.notifyDataSetChanged();
        }
    }

    private void requestFamilyList() {
        fragment.showProgressDialog(R.string.please_wait);
        rxRequest.getFamily().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FamilyInfoCallBack(context));
    }

    /**
     * The dialog index addresses both parallel structures; item 2 selects the third department and
     * its name.
     */
    public void selectDepartment(int item) {
        nowDepartment = mDepartmentInfo.getDepartmentList().get(item);
        departmentName.set(departmentNameList[item]);
    }

    /**
     * Month is zero-based, matching Calendar.set. The date string is rebuilt from the calendar so
     * date and calendar stay in step.
     */
    public void selectDate(DatePicker datePicker, int year, int month, int day) {
        calendar.set(year, month, day);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        date.set(format.format(calendar.getTime()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        requestFamilyList();
    }

    @Override
    public void onDestroyView() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroyView();
    }
}
