/*
 * Drives the vaccine appointment screen. initData reads price, code, name and id from the
 * launching intent, wires the click handlers and defaults the date to tomorrow. requestNet loads
 * the region tree, the family list, system info and family relations together; only a complete
 * result sets the temp flag that lets the condition, site, time and submit clicks act, and it
 * turns the tree into nested province, city and district lists for the activity's picker. A picked
 * id leads to requestVaccineNmae, and submit runs createVaccineEmptyOrder, which validates and
 * posts the order before opening the pay screen. Family edits come back through RxBus events and
 * activity results that reload the family list.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityVaccinePurchaseBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.FamilyRelationInfo;
import com.nordaria.pukangbao.model.GetVacShengShiQu;
import com.nordaria.pukangbao.model.NewVaccineOrder;
import com.nordaria.pukangbao.model.ProvinceBean;
import com.nordaria.pukangbao.model.UserSystemInfo;
import com.nordaria.pukangbao.model.VacProvinces;
import com.nordaria.pukangbao.model.VacSiteByDistrict;
import com.nordaria.pukangbao.model.VaccineProducts;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.pukangbao.personal.familly.FamilyDetailActivity;
import com.nordaria.pukangbao.widget.SpinnerPopWindow;
import com.nordaria.utils.ToastUtil;
import com.nordaria.view.SimpleDividerItemDecoration;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class VaccinePurchaseViewModel extends BaseViewModel<VaccinePurchaseActivity, ActivityVaccinePurchaseBinding> {
    /**
     * Parsed in initData from the "vaccinePrice" string extra; a missing extra makes the
     * BigDecimal constructor throw NullPointerException, and a non-numeric one
     * NumberFormatException.
     */
    public BigDecimal vaccinePrice;
    /**
     * Appointment date in yyyy-MM-dd form: initData sets it to tomorrow, setTime replaces it, and
     * createVaccineEmptyOrder sends it as vaordAppointTime.
     */
    private String time;
    private String vaccineCode;

    /**
     * Taken from the "vaccineId" int extra, 0 when absent, and sent with both the region request
     * and the site request.
     */
    private int vaccineId;

    private RequestService mRequest;

    private FamilyInfo mFamilyInfo;
    private UserSystemInfo mUserSystemInfo;
    private FamilyRelationInfo mFamilyRelationInfo;

    /**
     * Starts empty and is handed to SelectedPeopleAdapter at construction; later family data
     * reaches the adapter through its setPkecUserFamilyBeans calls.
     */
    private List<FamilyInfo.PkecUserFamilyBean> pkecUserFamilyBeans = new ArrayList<>();
    private VaccineProducts vaordVacCode;
    private SelectedPeopleAdapter selectedPeopleAdapter;
    private SpinnerPopWindow<String> spinnerPopWindow;

    /**
     * The three option lists are parallel: cityOptions.get(p) holds the city names of province p,
     * and districtOptions.get(p).get(c) holds the district names of city c in that province.
     */
    private ArrayList<ProvinceBean> provinceOptions = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtOptions = new ArrayList<>();
    private GetVacShengShiQu getVacShengShiQu;
    private VacSiteByDistrict byDistrict;
    private VacProvinces mVacProvinces;
    List<List<List<List<String>>>> data;
    private Subscription subscription;
    /**
     * Becomes true only when requestNet's combined result has all four parts, and a
     * combined-stream error sets it back to false; until then the condition, site, time and submit
     * clicks do nothing.
     */
    private boolean temp = false;

    public VaccinePurchaseViewModel(VaccinePurchaseActivity context, ActivityVaccinePurchaseBinding binding) {
        super(context, binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(final Bundle savedInstanceState) {
        binding.titleBar.setTitle("预约");
        binding.titleBar.toolbar.setTitle("");
        binding.titleBar.toolbar.setNavigationOnClickListener(new OnNavigationClick());

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Kept so onDestroy can unsubscribe from the RxBus stream when the screen goes away.
        subscription = RxBus.getDefault().toObservable(ActionBean.class).subscribe(new OnActionEvent());
        // Replaced at the end of initData by tomorrow's date.
        time = context.dateString;

        String price   = context.getIntent().getStringExtra("vaccinePrice");
        vaccinePrice  = new BigDecimal(price);

        vaccineCode = context.getIntent().getStringExtra("vaccineCode");
        // A null "vaccineCode" extra throws here; codes other than the two listed leave the tip
        // text as the layout set it.
        if (vaccineCode.equals("ym001")) {
            binding.tipText.setText("本疫苗仅针对16周岁及以上人员生效");
        } else if (vaccineCode.equals("ym002")) {
            binding.tipText.setText("本疫苗仅针对3周岁及以上人员生效");
        }

        String vaccineName = context.getIntent().getStringExtra("vaccineName");
        vaccineId = context.getIntent().getIntExtra("vaccineId", 0);
        binding.vaccineNameText.setText(vaccineName);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new SimpleDividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        // The adapter gets this view model and the vaccine code as well as the shared list.
        selectedPeopleAdapter = new SelectedPeopleAdapter(context, this, pkecUserFamilyBeans, vaccineCode);
        binding.recyclerView.setAdapter(selectedPeopleAdapter);

        binding.conditionSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Ignored until requestNet has stored a complete result.
                if (temp) {
                    context.showConditionSelect();
                }

            }
        });

        binding.vaccineNameSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (temp) {
                    context.showVaccineName();
                }

            }
        });

        binding.timeSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (temp) {
                    context.showTimeSelect();
                }

            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (temp) {
                    createVaccineEmptyOrder();
                }

            }
        });

        binding.addFamilyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Uses request code 3; onActivityResult reloads the family list when any result
                // data comes back.
                Intent intent = new Intent(context, FamilyDetailActivity.class);
                intent.putExtra("userSystemInfo", mUserSystemInfo);
                intent.putExtra("familyRelations", mFamilyRelationInfo);
                context.startActivityForResult(intent, 3);
            }
        });

        // Calendar.add rolls the month and year over, so the default date is always the calendar
        // day after today.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        Date nextDate = calendar.getTime();
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        time = myFmt.format(nextDate);
        binding.dateText.setText(time);

        // The adapter gets its own copy of the date here; later setTime calls do not reach it.
        selectedPeopleAdapter.setTime(time);
    }

    /**
     * Handles "clickEdit" events by opening FamilyDetailActivity for the event's bean with request
     * code 0; every other action is ignored. The cast requires that bean to be a
     * PkecUserFamilyBean.
     */
    private class OnActionEvent implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            switch (actionBean.getAction()) {
                case "clickEdit":
                    Intent intent = new Intent(context, FamilyDetailActivity.class);
                    intent.putExtra("userFamily", (FamilyInfo.PkecUserFamilyBean) actionBean.getBean());
                    intent.putExtra("userSystemInfo", mUserSystemInfo);
                    intent.putExtra("familyRelations", mFamilyRelationInfo);
                    context.startActivityForResult(intent, 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Neither requestCode nor resultCode is checked, so any non-null result data, from request
     * code 0 or 3, triggers a family reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            requestFamilyList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * The loading view stays up until the combined stream completes or fails.
     */
    @Override
    public void requestNet() {
        binding.loadingView.setVisibility(View.VISIBLE);

        if (mRequest == null) {
            mRequest = RequestHelper.getRxRequest(context);
        }

        // combineLatest calls the combiner once every source has emitted, and again whenever any
        // source emits later. The combiner stores the four results in fields before the observeOn
        // hop, and onNext reads them from there.
        Observable.combineLatest(mRequest.getVacShengShiQu(vaccineId), mRequest.getFamily(), mRequest.getSystemInfo("1"), mRequest.getFamilyRelation("2"), new Func4<GetVacShengShiQu, FamilyInfo, UserSystemInfo, FamilyRelationInfo, Boolean>() {
            @Override
            public Boolean call(GetVacShengShiQu result1, FamilyInfo result2, UserSystemInfo result3, FamilyRelationInfo result4) {
                // If any part is null, temp is left as it was and onNext returns at once, so the
                // picker and the people list are not filled.
                if (result1 == null || result2 == null || result3 == null || result4 == null) {
                    return false;
                }
                getVacShengShiQu = result1;
                mFamilyInfo = result2;
                mUserSystemInfo = result3;
                mFamilyRelationInfo = result4;
                temp = true;
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {

            @Override
            public void onCompleted() {
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // Keeps the gated clicks disabled after a failure.
                temp = false;
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Boolean result) {
                if (!result) {
                    return;
                }

                List<GetVacShengShiQu.ProvinceCityArea> list = getVacShengShiQu.getList();

                // With no regions, the people list is still filled and the picker is initialised
                // with nulls.
                if (list.size() == 0) {
                    selectedPeopleAdapter.setPkecUserFamilyBeans(mFamilyInfo, mUserSystemInfo, mFamilyRelationInfo);
                    context.setCitySelectedInit(null, null, null, null);
                    return;
                }

                ArrayList<String>  firstArray;
                ArrayList<String>  thirdArray;
                ArrayList<ArrayList<String>> secondArray_;
                ArrayList<ProvinceBean> provinceBean = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    // 遍历所有省的数据
                    provinceBean.add(new ProvinceBean(list.get(i).getVacprovName()));
                    firstArray = new ArrayList<>();
                    secondArray_ = new ArrayList<>();

                    // A province without cities gets one "" city, and that same one-item list is
                    // its district list. For example, a province with no cities adds [""] to
                    // cityOptions and [[""]] to districtOptions, so the indexes of all three lists
                    // stay aligned.
                    if (list.get(i).getCities() == null || list.get(i).getCities().size() == 0) {
                        firstArray.add("");

                        secondArray_.add(firstArray);
                    } else {
                        for (int k = 0; k < list.get(i).getCities().size(); k++) {
                            // 遍历该省份的所有城市
                            firstArray.add(list.get(i).getCities().get(k).getVaccityName());
                            thirdArray = new ArrayList<>();

                            // A city without districts gets a single "" district for the same
                            // alignment.
                            if (list.get(i).getCities().get(k).getDists() == null || list.get(i).getCities().get(k).getDists().size() == 0) {
                                thirdArray.add("");
                            } else {
                                for (int l = 0; l < list.get(i).getCities().get(k).getDists().size(); l++) {
                                    thirdArray.add(list.get(i).getCities().get(k).getDists().get(l).getVacdistName());
                                }
                            }

                            secondArray_.add(thirdArray);
                        }
                    }

                    // Appended in province order, so index p here matches provinceBean.get(p).
                    cityOptions.add(firstArray);
                    districtOptions.add(secondArray_);
                }

                provinceOptions = provinceBean;
                // The activity receives the raw response along with the lists, so a picked
                // position can be mapped back to its source record.
                context.setCitySelectedInit(provinceOptions, cityOptions, districtOptions, getVacShengShiQu);
                selectedPeopleAdapter.setPkecUserFamilyBeans(mFamilyInfo, mUserSystemInfo, mFamilyRelationInfo);

            }
        });
    }

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            // setTextImage only loads and sizes the drawable.
            setTextImage(R.drawable.bg_vaccine_left);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

        }
    };

    /**
     * Loads the sites for the chosen id together with vaccineId. Names and records go to the
     * activity in the same order, so a picked name's position indexes its record.
     */
    public void requestVaccineNmae(int vacsiteId) {
        if (mRequest == null) {
            mRequest = RequestHelper.getRxRequest(context);
        }

        mRequest.getVacSiteByDistrict(vacsiteId, vaccineId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<VacSiteByDistrict>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(VacSiteByDistrict vacSiteByDistrict) {
                List<VacSiteByDistrict.GetVacSiteByDistrict> list = vacSiteByDistrict.getList();
                int size = list.size();
                ArrayList<String> vaccineNameArr = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    String vacsiteName = list.get(i).getVacsiteName();
                    vaccineNameArr.add(vacsiteName);
                }
                context.initVaccineNameSelect(vaccineNameArr, list);
            }
        });

    }

    /**
     * Checks run in order: vaccine code, date, site, then person. The first failing check stops
     * the request; each failure shows a toast, except an empty code, which returns silently.
     */
    private void createVaccineEmptyOrder() {
        if (mRequest == null) {
            mRequest = RequestHelper.getRxRequest(context);
        }
        HashMap<String, Object> create_ym_order = new HashMap<>();
        if (vaccineCode == null || "".equals(vaccineCode)) {
            return;
        }
        create_ym_order.put("vaordVacCode", vaccineCode);
        if (time == null || time.equals("")) {
            ToastUtil.show(context, "请选择预约接种日期", Toast.LENGTH_SHORT);
            return;
        }
        create_ym_order.put("vaordAppointTime", time);
        // 0 means the activity has no site selected yet.
        if (context.vacsiteId == 0) {
            ToastUtil.show(context, "请选择接种点", Toast.LENGTH_SHORT);
            return;
        }
        create_ym_order.put("vacsiteId", context.vacsiteId);


        // The adapter's current selection supplies the familyId; without one the order is not
        // sent.
        if (selectedPeopleAdapter.getSelected() != null) {
            create_ym_order.put("familyId", selectedPeopleAdapter.getSelected().getFamilyId());
        } else {
            Toast.makeText(context, "请选择接种人员", Toast.LENGTH_SHORT).show();
            return;
        }

        mRequest.newVaccineOrder(create_ym_order).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewVaccineOrder>() {
            @Override
            public void onCompleted() {

            }

            // ApiException messages are shown as they are; other failures show a generic network
            // message.
            @Override
            public void onError(Throwable e) {
                // ApiException messages are shown; other failures show a generic message.
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    ToastUtil.show(context, exception.getErrorMessage(), Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.show(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(NewVaccineOrder result) {

                // A non-zero errorCode in a successful response shows the server message; zero
                // opens VaccinePayActivity with flag 0 and the whole response.
                if (result.getErrorCode() != 0) {
                    ToastUtil.show(context, result.getErrorMessage(), Toast.LENGTH_SHORT);
                } else {
                    Intent intent = new Intent(context, VaccinePayActivity.class);
                    intent.putExtra("vaccinePayDataFlag", 0);
                    intent.putExtra("vaccinePayData", result);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Updates only this field, which createVaccineEmptyOrder reads; the adapter keeps the date
     * given in initData.
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Loads the drawable and sets its bounds to its minimum width and height.
     */
    private void setTextImage(int resId) {
        Drawable dr = context.getResources().getDrawable(resId);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
    }

    /**
     * Reloads only the family list and passes it through the one-argument adapter setter; system
     * info and relations keep their values from requestNet.
     */
    private void requestFamilyList() {
        binding.loadingView.setVisibility(View.VISIBLE);

        if (mRequest == null) {
            mRequest = RequestHelper.getRxRequest(context);
        }

        mRequest.getFamily().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<FamilyInfo>() {

            @Override
            public void onCompleted() {
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable throwable) {
                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(FamilyInfo familyInfo) {
                selectedPeopleAdapter.setPkecUserFamilyBeans(familyInfo.getPkecUserFamily());
            }
        });
    }

    public SelectedPeopleAdapter getSelectedPeopleAdapter() {
        return selectedPeopleAdapter;
    }

    public String getTime() {
        return time;
    }
}
