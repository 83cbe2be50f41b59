/*
 * Drives the claim registration form: it loads the user's profile and claim rule settings, fills
 * the patient and payee sections, checks the form and moves on to the photo claims screen.
 * requestNet starts three requests at once. The first gets user info and then uses its slip code
 * to fetch the rule config, which sets the apply type options and decides whether the address
 * block and deduction account row are shown. The other two fetch the patient and payee lists. The
 * Next button checks the form, builds a Bundle, and updateInsuPerson either navigates at once or
 * first saves the address.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.base.widget.PKOptionsPicker;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.common.manager.ProvinceManager;
import com.nordaria.pukangbao.common.view.ProvincePickerView;
import com.nordaria.pukangbao.databinding.FragmentInformationRegisterBinding;
import com.nordaria.pukangbao.insure.tpa.bean.ClaimRuleConfig;
import com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsFragment;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OptionTeamBean;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.model.ProvinceSingle;
import com.nordaria.pukangbao.model.ResponseData;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ParseUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the province picker's listener so that select() receives the province, city and
 * district the user picks.
 */
public class InformationRegisterViewModel extends BaseFragmentViewModel<InformationRegisterFragment, FragmentInformationRegisterBinding> implements ProvincePickerView.OnProvinceSelectListener {

    private static final String TAG = "InformationRegisterViewModel";
    /**
     * Created lazily by getViewHolder and reused for both the payee and patient sections.
     */
    private InformationRegisterViewHolder mViewHolder;
    private OptionsPickerView<OptionTeamBean> mPickerView;
    private OptionsPickerView<OptionTeamBean> mDeduAccountPickerView;
    /**
     * Assigned from the config's registVisitType in onNext. Until then the Next button returns
     * without any message, and its entries are the only way to turn the shown apply type text back
     * into a code.
     */
    private List<OptionTeamBean> mApplyOptionItems;
    /**
     * Assigned only when the config says to show the deduction account. Whether it is non-null
     * decides if "deduAccount" is put into the bundle.
     */
    private List<OptionTeamBean> mDeduAccountOptionItems;
    /**
     * Seeded from the user's stored area code and replaced by select(). updateInsuPerson requires
     * it whenever the address block is visible.
     */
    private ProvinceSingle mSelectedProvinceBean;
    private ProvincePickerView mProvincePickerView;
    private TpaViewModel mTpaViewModel;
    /**
     * Set inside the flatMap on the io scheduler before the config request runs. It is read later
     * on the main thread.
     */
    private UserInfo mUserInfo;


    public InformationRegisterViewModel(InformationRegisterFragment fragment, FragmentInformationRegisterBinding binding) {
        super(fragment, binding);
    }

    /**
     * Fetched lazily from the activity, so the slip flags and rule config are shared with that
     * activity's other screens. The fragment must be attached when this is first called.
     */
    private TpaViewModel getTpaViewModel() {
        if (mTpaViewModel == null) {
            mTpaViewModel = TpaViewModel.get(fragment.getActivity());
        }
        return mTpaViewModel;
    }

    private InformationRegisterViewHolder getViewHolder() {
        if (mViewHolder == null) {
            mViewHolder = new InformationRegisterViewHolder(context);
        }
        return mViewHolder;
    }

    /**
     * If no province matches personAreacode, mSelectedProvinceBean and the title keep their
     * earlier values. The address text is still overwritten. A copy of the matched province is
     * stored, not the manager's instance.
     */
    private void initUserInfoView(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        binding.tvUserName.setText(mUserInfo.getUserName());
        ProvinceSingle provinceSingle = ProvinceManager.getInstance().getProvinceFromAreaCode(userInfo.personAreacode);
        if (provinceSingle != null) {
            mSelectedProvinceBean = new ProvinceSingle(provinceSingle);
            binding.addressBinding.addressTitle.setText(provinceSingle.formatThree());
        }
        binding.addressBinding.addressInput.setText(userInfo.personAddress);
    }

    /**
     * The address title's click listener shows this picker only once this has run, and initData
     * calls it last.
     */
    private void initObserver() {
        mProvincePickerView = new ProvincePickerView(context);
    }

    public void fillClaimInfo(ClaimInformationData.Row row) {
        // A null row clears the payee name. The view holder still receives the null row for its
        // own section.
        binding.tvPayeeName.setText(row != null ? row.getPayeeName() : "");
        getViewHolder().fillClaimInfo(row, binding.layoutClaimInfo);
    }

    public void fillPatientInfo(PatientInformationData.Row row) {
        binding.tvPatientName.setText(row != null ? row.getRecognizeeName() : "");
        getViewHolder().fillPatientInfo(row, binding.layoutPatientInfo);
    }

    /**
     * Returns a picker only for two or more items. An empty or null list gives null. A single item
     * is written straight into textView, for example a lone visit type "A" fills tvApplyType with
     * "A", and null is returned, so the matching select button then does nothing.
     */
    private OptionsPickerView<OptionTeamBean> initOptionsView(final List<OptionTeamBean> items, final TextView textView) {
        if (ListUtil.isEmpty(items)) {
            return null;
        } else if (items.size() == 1) {
            setSelectedType(items, 0, textView);
            return null;
        }
        return PKOptionsPicker.create(context, items, (confirmed, selectedItems, position) -> setSelectedType(items, position, textView));
    }

    private void setSelectedType(List<OptionTeamBean> items, int options1, TextView tv) {
        // Ignores out-of-range positions: position 3 on a three-item list leaves the text
        // unchanged.
        if (!ListUtil.isEmpty(items) && options1 >= 0 && options1 < items.size()) {
            OptionTeamBean item = items.get(options1);
            tv.setText(item.getPickerViewText());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The deduction row and the address block stay hidden until the config response decides
        // whether they are shown.
        binding.llDeduAccount.setVisibility(View.GONE);
        binding.addressBinding.addressContainer.setVisibility(View.GONE);
        binding.addressBinding.addressTitle.setOnClickListener(v -> {
            if (mProvincePickerView != null) {
                mProvincePickerView.show(InformationRegisterViewModel.this);
            }
        });
        binding.refreshLayout.setColorSchemeColors(0xFFFF931F);
        // The refresh layout is used only as a loading spinner; pull to refresh stays off.
        binding.refreshLayout.setEnabled(false);
        initObserver();
    }

    @Override
    public void requestNet() {
        // Only the user info and config chain turns the spinner off. The patient and payee
        // requests below run in parallel and do not touch it.
        binding.refreshLayout.setRefreshing(true);
        getTpaViewModel().checkTaiBaoSlip(context);

        //更新用户信息和领款账户配置信息
        RequestHelper.getRxRequest().getUserInfo().flatMap(userInfo -> {
            if (userInfo != null) {
                mUserInfo = userInfo;
                // The user's slip code is handed to TpaViewModel.isNeedClaimFile before the config
                // is requested.
                checkRuiTaiSlip(mUserInfo.getSlipCode());
                return RequestHelper.getRxRequest().getClaimRuleConfig(mUserInfo.getSlipCode());
            }
            return null;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ResponseData<ClaimRuleConfig>>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(ResponseData<ClaimRuleConfig> configResponseData) {
                        super.onNext(configResponseData);
                        // The user views are filled here on the main thread, because mUserInfo was
                        // set on the io thread.
                        initUserInfoView(mUserInfo);

                        if (configResponseData != null && configResponseData.getData() != null) {
                            // postValue publishes the config to the shared TpaViewModel so other
                            // observers of it can read the same rules.
                            getTpaViewModel().getRuleConfig().postValue(configResponseData.getData());

                            mApplyOptionItems = configResponseData.getData().registVisitType;
                            // Rebuilt on every response, so a repeated requestNet replaces the
                            // earlier picker, or clears it when the list has fewer than two items.
                            mPickerView = initOptionsView(mApplyOptionItems, binding.tvApplyType);

                            binding.addressBinding.addressContainer.setVisibility(configResponseData.getData().showAddress() ? View.VISIBLE : View.GONE);

                            if (configResponseData.getData().showDeduAccount()) {
                                mDeduAccountOptionItems = configResponseData.getData().choiceClaimInfo;
                                mDeduAccountPickerView = initOptionsView(mDeduAccountOptionItems, binding.tvDeduAccount);
                                // Preselects the first account so the Next button's empty check
                                // passes by default. With a single option, initOptionsView has
                                // already set the same text.
                                setSelectedType(mDeduAccountOptionItems, 0, binding.tvDeduAccount);
                                binding.llDeduAccount.setVisibility(View.VISIBLE);
                            } else {
                                binding.llDeduAccount.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        // These do not wait for the config. Each one updates the fragment's selection on its own.
        refreshPatientInfo();
        refreshClaimInfo();
    }

    private void checkRuiTaiSlip(String cnsrNo) {
        getTpaViewModel().isNeedClaimFile(context, cnsrNo);
    }

    /**
     * One returned row becomes the payee selection directly. Several rows are matched against the
     * current selection through findMatchRow. A null or empty result clears the selection.
     */
    protected void refreshClaimInfo() {
        TpaViewModel.getPayeeList(new PKSubscriber<ClaimInformationData>(context) {
            @Override
            public void onNext(ClaimInformationData resultData) {
                super.onNext(resultData);
                if (resultData != null && ListUtil.isNotEmpty(resultData.getRow())) {
                    //默认领款人
                    if (resultData.getRow().size() == 1) {
                        fragment.setClaimInformationInfo(resultData.getRow().get(0));
                    } else {
                        fragment.setClaimInformationInfo(ClaimInformationData.findMatchRow(resultData.getRow(), fragment.getClaimInformationInfo()));
                    }
                } else {
                    fragment.setClaimInformationInfo(null);
                }
            }
        });
    }

    protected void refreshPatientInfo() {
        // Follows the same rule as refreshClaimInfo: one row is taken directly, several rows are
        // matched against the current patient, and none clears the patient.
        TpaViewModel.getPatientList(new PKSubscriber<PatientInformationData>(context) {
            @Override
            public void onNext(PatientInformationData resultData) {
                super.onNext(resultData);
                if (resultData != null && ListUtil.isNotEmpty(resultData.getRow())) {
                    //只有一个参保人，就不用选择了
                    if (resultData.getRow().size() == 1) {
                        fragment.setPatientInformation(resultData.getRow().get(0));
                    } else {
                        fragment.setPatientInformation(PatientInformationData.findMatchRow(resultData.getRow(), fragment.getPatientInformation()));
                    }
                } else {
                    fragment.setPatientInformation(null);
                }
            }
        });
    }

    public void onClick(View btn) {
        switch (btn.getId()) {
            // Checks run in order: config loaded, patient chosen and complete, apply type
            // resolved, payee chosen and complete, deduction account chosen if shown. The first
            // failure stops with a toast or dialog.
            case R.id.btn_next:
                if (mUserInfo == null || ListUtil.isEmpty(mApplyOptionItems)) {
                    return;
                }
                if (fragment.getPatientInformation() == null) {
                    ToastUtil.show(getString(R.string.please_selected_patient_information));
                    return;
                }
                if (!checkPatientComplete(fragment.getPatientInformation())) {
                    // Accepting the dialog opens the edit screen for this patient under request
                    // code 10.
                    DialogUtil.showSinglePKDialog(context, "", "该就诊人信息不完整，请补充", "", "去补充", (dialog, which) -> fragment.startForResult(AddOrEditPatientInformationFragment.newInstance(fragment.getPatientInformation()), 10));
                    return;
                }
                String applyType = binding.tvApplyType.getText().toString().trim();
                String applyCode = "";
                // The apply code is found by matching the shown text against each display value.
                // If nothing was picked from a multi-item list, no entry matches and applyCode
                // stays empty.
                for (OptionTeamBean teamBean : mApplyOptionItems) {
                    if (teamBean.getOptionDisplayValue().equals(applyType)) {
                        applyCode = teamBean.getOptionItemCode();
                        break;
                    }
                }
                if (StringUtil.isNull(applyCode)) {
                    ToastUtil.show(getString(R.string.please_selected_application_information));
                    return;
                }

                if (fragment.getClaimInformationInfo() == null) {
                    ToastUtil.show(getString(R.string.please_selected_claim_information));
                    return;
                }
                if (!checkClaimComplete(fragment.getClaimInformationInfo())) {
                    // Accepting the dialog opens the edit screen for this payee under request code
                    // 13.
                    DialogUtil.showSinglePKDialog(context, "", "该领款信息不完整，请补充", "", "去补充", (dialog, which) -> fragment.startForResult(AddOrEditClaimInformationFragment.newInstance(fragment.getClaimInformationInfo()), 13));
                    return;
                }

                String bKTypeStr = binding.tvDeduAccount.getText().toString();
                // The empty check applies only while the deduction row is visible. When it is
                // hidden, any leftover text is ignored here.
                if (binding.llDeduAccount.getVisibility() == View.VISIBLE
                        && StringUtil.isNull(bKTypeStr)) {
                    ToastUtil.show("请选择允许扣减的理赔账户");
                    return;
                }

                final Bundle bundle = new Bundle();
                bundle.putSerializable("baseInfo", fragment.getPatientInformation());
                bundle.putInt("applicantType", ParseUtil.parseStringToInt(applyCode));
                bundle.putSerializable("bankInfo", fragment.getClaimInformationInfo());
                bundle.putString("pkecUserName", mUserInfo.getUserName());
                if (mDeduAccountOptionItems != null) {
                    // Maps the chosen account's shown text back to its item code through
                    // OptionTeamBean.getItemCodeFromValue, passing -1 to parseStringToInt along
                    // with it.
                    bundle.putInt("deduAccount", ParseUtil.parseStringToInt(OptionTeamBean.getItemCodeFromValue(mDeduAccountOptionItems, bKTypeStr), -1));
                }

                updateInsuPerson(bundle);
                break;
            case R.id.tv_customer_information_select:
                fragment.startForResult(PatientInformationFragment.newInstance(fragment.getPatientInformation()), 11);
                break;
            case R.id.tv_paid_information_select:
                fragment.startForResult(ClaimInformationFragment.newInstance(fragment.getClaimInformationInfo()), 12);
                break;
            case R.id.btn_select_apply:
                if (mPickerView != null) {
                    mPickerView.show();
                }
                break;
            case R.id.btn_select_special_account:
                if (mDeduAccountPickerView != null) {
                    mDeduAccountPickerView.show();
                }
                break;
        }
    }

    private void startNext(Bundle bundle) {
        // Pushes the photo claims screen with the bundle built by the Next button, unchanged.
        fragment.start(PhotoClaimsFragment.newInstance(bundle));
    }

    private void updateInsuPerson(Bundle bundle) {
        // With the address block hidden, nothing is saved and the next screen opens at once.
        // Otherwise a province and a non-empty detail address are both required before the update
        // is sent.
        if (binding.addressBinding.addressContainer.getVisibility() == View.GONE) {
            startNext(bundle);
            return;
        }
        if (mSelectedProvinceBean == null) {
            ToastUtil.show("请选择省市区");
            return;
        }
        String address = binding.addressBinding.addressInput.getText().toString();
        if (StringUtil.isNull(address)) {
            ToastUtil.show("请输入详细地址");
            return;
        }
        Map<String, Object> requestBodyParams = new HashMap<>();
        // If user info is missing, an empty personCode is sent.
        requestBodyParams.put("personCode", mUserInfo != null ? mUserInfo.personCode : "");//用户编号
        requestBodyParams.put("personProvincecode", mSelectedProvinceBean.provinceCode);//用户所在省编号
        requestBodyParams.put("personCitycode", mSelectedProvinceBean.cityCode);//用户所在市编号
        requestBodyParams.put("personAreacode", mSelectedProvinceBean.districtCode);//用户所在区编号
        requestBodyParams.put("personAddress", address);//用户详细地址

        JSONObject jsonObject = new JSONObject(requestBodyParams);
        // The JSON text is wrapped as an OkHttp body with a UTF-8 JSON media type for
        // cardUpdateInsuPerson.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        RequestHelper.getRxRequest().cardUpdateInsuPerson(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(context) {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only logged and the form stays open, so the user
                        // can press Next again.
                        super.onError(e);
                        PKLogUtil.e(TAG, "更新用户保单地址信息失败: " + e);
                    }

                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        super.onNext(errorResponse);
                        // Navigation happens only after the address update succeeds.
                        startNext(bundle);
                    }
                }.loading(context));
    }

    private boolean checkPatientComplete(PatientInformationData.Row bean) {
        // Which completeness rule applies depends on the TaiBao flag that checkTaiBaoSlip set up
        // in requestNet.
        if (getTpaViewModel().isTaiBaoSlip()) {
            return bean.checkTbsDataComplete();
        }
        return bean.checkDataComplete();
    }

    private boolean checkClaimComplete(ClaimInformationData.Row bean) {
        // The payee check switches to the RuiTai rule when TpaViewModel reports a RuiTai slip.
        if (getTpaViewModel().isRuiTaiSlip()) {
            return bean.checkRuiTaiDataComplete();
        }
        return bean.checkDataComplete();
    }

    @Override
    public void select(ProvinceSingle item) {
        mSelectedProvinceBean = item;
        binding.addressBinding.addressTitle.setText(item.formatThree());
    }
}
