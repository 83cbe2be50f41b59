/*
 * Drives a fragment form that adds a new patient, or edits an existing one when the fragment
 * supplies a row, and then validates the input, uploads any newly picked certificate photos to
 * object storage and submits everything in one update request. requestNet loads the storage token,
 * the country list and the gender options. initObserver takes the relationship and
 * certificate-type options from TpaViewModel's rule config, and each option list becomes a picker
 * that onClick opens. Each picked photo is compressed and uploaded on its own, and each success is
 * relayed through RxBus to OnActionEvent on the main thread. OnActionEvent records the storage key
 * and calls addOrEdit once two keys are held and both selection flags are set again. The extra
 * patientInfo block is shown only when the rule-config flag is true, and only then are its fields
 * validated and sent.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.nordaria.android.compress.ImageCompressor;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.image.PKCompressListener;
import com.nordaria.pukangbao.base.util.AesUtil;
import com.nordaria.pukangbao.base.util.CrashReportUtil;
import com.nordaria.pukangbao.base.widget.PKOptionsPicker;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.common.manager.OssTask;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.common.view.ProvincePickerView;
import com.nordaria.pukangbao.databinding.FragmentAddOrEditPatientInformationBinding;
import com.nordaria.pukangbao.insure.tpa.bean.PatientInfoParams;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.CountryInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.model.OptionGroup;
import com.nordaria.pukangbao.model.OptionTeamBean;
import com.nordaria.pukangbao.model.ProvinceSingle;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKDataSubscriber;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.widget.PKTimePicker;
import com.nordaria.threadpool.AppExecutors;
import com.nordaria.utils.DateUtils;
import com.nordaria.utils.EditTransInformation;
import com.nordaria.utils.IDCardUtil;
import com.nordaria.utils.KeybordUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ParseUtil;
import com.nordaria.utils.PatternUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for the form's tappable views and as the province-picker callback,
 * so both routes come back into this instance and its fields.
 */
public class AddOrEditPatientInformationViewModel extends BaseFragmentViewModel<AddOrEditPatientInformationFragment, FragmentAddOrEditPatientInformationBinding> implements View.OnClickListener, ProvincePickerView.OnProvinceSelectListener {

    private static final String TAG = "AddOrEditPatientInformationViewModel";

    /**
     * Fetched lazily through TpaViewModel.get(context) by getTpaViewModel; use the getter rather
     * than the field.
     */
    private TpaViewModel mTpaViewModel;
    /**
     * Gender, relationship and certificate-type pickers, in that order. Each stays null until its
     * option list arrives, and while it is null onClick returns without showing anything.
     */
    private OptionsPickerView<OptionTeamBean> mPickerView1;
    private OptionsPickerView<OptionTeamBean> mPickerView2;
    private OptionsPickerView<OptionTeamBean> mPickerView3;
    /**
     * Built by initCountPicker only after a non-empty country list loads; null until then, so
     * tapping the country row does nothing.
     */
    private OptionsPickerView mCountryPicker;
    private ProvincePickerView mProvincePickerView;
    /**
     * Certificate start-date and end-date pickers, created on first tap and reused afterwards;
     * both write the date as yyyy-MM-dd into their text views.
     */
    private TimePickerView mStartTimePicker, mEndTimePicker;

    /**
     * True while the matching photo slot needs no upload. startPick clears it when a new image is
     * picked, and OnActionEvent sets it again when that upload succeeds. beforeCommitServer skips
     * uploading only when both flags are true.
     */
    private boolean mSelectedFirst = true;
    private boolean mSelectedSecond = true;
    /**
     * Region chosen in the address picker, or rebuilt from the row when editing; addOrEdit sends
     * its province, city and district codes only when it is not null.
     */
    private ProvinceSingle mProvinceBean;
    private List<OptionTeamBean> mGenderOptions;
    private List<OptionTeamBean> mRelationOptions;
    private List<OptionTeamBean> mIdTypeOptions;

    /**
     * Snapshot of the validated form values. isDataComplete writes it, and upload and addOrEdit
     * read it later, so validation must run before either of them.
     */
    private String mVisitorName;
    private String mVisitorGender;
    private String mVisitorRelationship;
    private String mVisitorIdType;
    private String mVisitorIdCode;

    /**
     * RxBus subscription for upload-success events, released in onDestroyView.
     */
    private Subscription subscribe;
    /**
     * pathMap holds the local file paths of newly picked photos, keyed by PIC_FIRST or PIC_SECOND,
     * and a new pick replaces the earlier one for that slot. uploadPathMap holds the storage keys
     * that are actually submitted; in edit mode it is filled in advance from the row.
     */
    private ArrayMap<String, String> pathMap = new ArrayMap<>();
    private ArrayMap<String, String> uploadPathMap = new ArrayMap<>();
    /**
     * Keys for the two photo slots. upload passes them as the name part to
     * TpaTool.generatePatientInfoName, and OnActionEvent picks the slot by whether the returned
     * object key contains PIC_FIRST.
     */
    private static final String PIC_FIRST = "idCardNationalEmblem";
    private static final String PIC_SECOND = "idCardHeadPortrait";

    /**
     * Storage credentials from getPhotoToken; while this is null, beforeCommitServer refuses to
     * upload and shows a toast.
     */
    private OSSInfo mOssInfo;
    /**
     * Countries from SystemRequest.getCounties. They feed the country picker, and addOrEdit uses
     * them to turn the chosen country name back into its code.
     */
    private List<CountryInfo> mCountries;

    public AddOrEditPatientInformationViewModel(AddOrEditPatientInformationFragment fragment, FragmentAddOrEditPatientInformationBinding binding) {
        super(fragment, binding);
    }

    public TpaViewModel getTpaViewModel() {
        if(mTpaViewModel == null) {mTpaViewModel = TpaViewModel.get(context); }
        return mTpaViewModel;
    }

    @Override
    public void initData(Bundle bundle) {

        initPatientInfo();
        initObserver();

        binding.idCodeEdit.setTransformationMethod(new EditTransInformation());

        //有效日期选择
        binding.patientInfo.secondLayout.setOnClickListener(this);
        //有效截止日
        binding.patientInfo.firstTextView.setOnClickListener(this);
        //长期有效监听
        binding.patientInfo.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.patientInfo.firstTextView.setText(isChecked ? "长期有效" : "");
            binding.patientInfo.firstTextView.setEnabled(!isChecked);
        });

        //国籍选择
        binding.patientInfo.thirdLayout.setOnClickListener(this);
        //联系地址
        binding.patientInfo.fourthLayout.setOnClickListener(this);
        //证件类型变化时更新上传提示文字
        binding.idTypeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every text change, including the setText calls from initPatientInfo and
                // from the certificate-type picker, so the photo captions always follow the
                // current type.
                setIdCardTip();
            }
        });
    }

    /**
     * Runs only in edit mode, when the row is not null. It copies the row into the views and
     * disables the ID-number field and thirdItemLayout, so an edited patient keeps the same
     * number.
     */
    private void initPatientInfo() {
        if(fragment.getRow() == null) { return; }
        binding.nameEdit.setText(fragment.getRow().getRecognizeeName() != null ? fragment.getRow().getRecognizeeName() : "");
        binding.genderText.setText(fragment.getRow().getGender() != null ? fragment.getRow().getGender() : "");
        binding.relationText.setText(fragment.getRow().getRelation() != null ? fragment.getRow().getRelation() : "");
        binding.thirdItemLayout.setEnabled(false);
        binding.idTypeText.setText(fragment.getRow().getCerttype() != null ? fragment.getRow().getCerttype() : "");
        // Loads the existing photo from its visit address and falls back to the card drawable when
        // there is none. The resource id is boxed to Object so both branches of the ternary give
        // Glide the same load type.
        Glide.with(context)
                .load(fragment.getRow().getImgVisitAddress1() != null ? (Object) fragment.getRow().getImgVisitAddress1() : (Object) Integer.valueOf(R.mipmap.icon_idcard_front))
                .transform(new CenterCrop(), new RoundedCorners(20))
                .into(binding.firstImageView);
        Glide.with(context)
                .load(fragment.getRow().getImgVisitAddress2() != null ? (Object) fragment.getRow().getImgVisitAddress2() : (Object) Integer.valueOf(R.mipmap.icon_idcard_front))
                .transform(new CenterCrop(), new RoundedCorners(20))
                .into(binding.secondImageView);
        // Keeps the row's storage keys, not the display addresses, because these are what
        // addOrEdit submits when neither photo is replaced.
        uploadPathMap.put(PIC_FIRST, fragment.getRow().getRecognizeeImpurl1());
        uploadPathMap.put(PIC_SECOND, fragment.getRow().getRecognizeeImpurl2());

        binding.idCodeEdit.setEnabled(false);
        binding.idCodeEdit.setTextColor(context.getResources().getColor(com.nordaria.pukangbao.base.R.color.colorGrey300));
        binding.idCodeEdit.setText(fragment.getRow().getRecognizeeCertid() != null ? fragment.getRow().getRecognizeeCertid() : "");

        binding.patientInfo.secondTextView.setText(fragment.getRow().recognizeeCertStartDate);
        // The stored end date is passed through AesUtil.recoverIdCardEndDate for display, and
        // addOrEdit passes the field through AesUtil.replaceIdCardEndDate before sending it.
        String endDate = AesUtil.recoverIdCardEndDate(fragment.getRow().recognizeeCertEndDate);
        binding.patientInfo.firstTextView.setText(endDate);
        if (StringUtil.isNotNull(endDate) && endDate.equals("长期有效")) {
            // initData registers the checkbox listener only after this method returns, so
            // setChecked below does not disable the field; it has to be done here by hand.
            binding.patientInfo.firstTextView.setEnabled(false);
            binding.patientInfo.checkBox.setChecked(true);
        }
        binding.patientInfo.thirdTextView.setText(fragment.getRow().countryName);
        binding.patientInfo.secondEditText.setText(fragment.getRow().recognizeeCareer);
        binding.patientInfo.thirdEditText.setText(fragment.getRow().recognizeeMobile);
        binding.patientInfo.fourthTextView.setText(fragment.getRow().concatProvince());

        // The region bean is rebuilt only when a province code exists. addOrEdit then resends the
        // row's region codes unless the user picks a new address.
        if (StringUtil.isNotNull(fragment.getRow().recognizeeProvince)) {
            mProvinceBean = new ProvinceSingle();
            mProvinceBean.provinceCode = fragment.getRow().recognizeeProvince;
            mProvinceBean.provinceName = fragment.getRow().provinceName;
            mProvinceBean.cityCode = fragment.getRow().recognizeeCity;
            mProvinceBean.cityName = fragment.getRow().cityName;
            mProvinceBean.districtCode = fragment.getRow().recognizeeCounty;
            mProvinceBean.districtName = fragment.getRow().countyName;
        }
        binding.patientInfo.firstEditText.setText(fragment.getRow().recognizeeAddress);
        binding.patientInfo.fourthEditText.setText(fragment.getRow().recognizeeZipcode);
    }

    private void initObserver() {
        // Rebuilds the relationship and certificate-type pickers on every config emission. Each
        // one preselects the row's current value by its display text, or index 0 for a new
        // patient; initPickerDialog ignores an index that falls outside the list.
        getTpaViewModel().getRuleConfig().observe(fragment, config -> {
            if (config == null) { return; }
            if (ListUtil.isNotEmpty(config.insurerType)) {
                mRelationOptions = config.insurerType;
                int selectIndex = 0;
                if(fragment.getRow() != null && StringUtil.isNotNull(fragment.getRow().getRelation())) {
                    selectIndex = OptionTeamBean.getIndexFromDisplayValue(mRelationOptions, fragment.getRow().getRelation());
                }
                mPickerView2 = initPickerDialog(mRelationOptions, selectIndex, binding.relationText);
            }
            if (ListUtil.isNotEmpty(config.certificatesType)) {
                mIdTypeOptions = config.certificatesType;
                int selectIndex = 0;
                if(fragment.getRow() != null && StringUtil.isNotNull(fragment.getRow().getCerttype())) {
                    selectIndex = OptionTeamBean.getIndexFromDisplayValue(mIdTypeOptions, fragment.getRow().getCerttype());
                }
                mPickerView3 = initPickerDialog(mIdTypeOptions, selectIndex, binding.idTypeText);
            }
        });
        // Only a true flag shows the extra block, and null or false hide it. That visibility later
        // decides whether checkDynamicData validates the block and whether addOrEdit sends its
        // fields.
        getTpaViewModel().getIsTaiBaoSlip().observe(fragment, (value -> {
            binding.patientInfo.getRoot().setVisibility((value != null && value) ? View.VISIBLE : View.GONE);
        }));
        mProvincePickerView = new ProvincePickerView(context);

        // Receives every ActionBean posted on the bus and delivers it on the main thread, where
        // OnActionEvent can safely touch the views and the maps; events other than uploadSuccess
        // are ignored there.
        subscribe = RxBus.getDefault().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnActionEvent());
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onClick(View view) {
        BasePickerView picker = null;
        switch (view.getId()) {
            case R.id.btn_commit: //提交
                // Uploading and submitting run only after validation passes, and validation also
                // fills the mVisitor fields that upload and addOrEdit read.
                if (isDataComplete()) {
                    beforeCommitServer();
                }
                return;
            case R.id.iv_first_face_selected: //第一张图片上传
                // The boolean tells startPick which slot, flag and pathMap key the picked image
                // belongs to.
                startPick(true, binding.firstImageView);
                return;
            case R.id.iv_second_back_page_selected: //第二张图片上传
                startPick(false, binding.secondImageView);
                return;
            case R.id.edt_gender: //性别选择
                KeybordUtil.closeKeybord(context);
                picker = mPickerView1;
                if (picker == null) { return; }
                break;
            case R.id.edt_relation: //亲属关系
                KeybordUtil.closeKeybord(context);
                picker = mPickerView2;
                if (picker == null) { return; }
                break;
            case R.id.edt_id_type: //证件类型
                KeybordUtil.closeKeybord(context);
                picker = mPickerView3;
                if (picker == null) { return; }
                break;
            case R.id.aoe_patient_card_start_ll: //有效日期选择
                KeybordUtil.closeKeybord(context);
                if (mStartTimePicker == null) {
                    mStartTimePicker = PKTimePicker.create(context, (date, v) ->
                            binding.patientInfo.secondTextView.setText(DateUtils.getStringByDate(date, "yyyy-MM-dd")));
                }
                picker = mStartTimePicker;
                break;
            case R.id.aoe_patient_card_end_tv: //有效截止日期
                KeybordUtil.closeKeybord(context);
                if(mEndTimePicker == null) {
                    mEndTimePicker = PKTimePicker.create(context, (date, view1) -> {
                        binding.patientInfo.firstTextView.setText(DateUtils.getStringByDate(date, "yyyy-MM-dd"));
                    });
                }
                picker = mEndTimePicker;
                break;
            case R.id.aoe_patient_country_ll: //国籍
                KeybordUtil.closeKeybord(context);
                picker = mCountryPicker;
                if (picker == null) { return; }
                break;
            case R.id.aoe_patient_province_ll: //联系地址
                KeybordUtil.closeKeybord(context);
                if(mProvincePickerView != null) { mProvincePickerView.show(this); }
                return;
            default:
                return;
        }

        picker.show();
    }

    //判断证件必填项目
    private boolean isDataComplete() {
        //就诊人姓名
        mVisitorName = binding.nameEdit.getText().toString().trim();
        String msg;
        if (mVisitorName.equals("")) {
            msg = "请输入就诊人姓名";
        } else if (mVisitorName.length() > 50) {
            msg = "就诊人姓名过长";
        } else if ((mVisitorGender = binding.genderText.getText().toString().trim()).equals("")) {
            //性别
            msg = "请选择性别";
        } else if ((mVisitorRelationship = binding.relationText.getText().toString().trim()).equals("")) {
            //与申请人关系
            msg = "请选择与申请人关系";
        } else if( StringUtil.isNotNull(UserDataManager.get().getUserName())
                    && "本人".equals(mVisitorRelationship)
                    && !mVisitorName.equals(UserDataManager.get().getUserName())) {
            msg = "就诊人姓名与申请人本人姓名不一致";
        } else if(StringUtil.isNull(mVisitorIdType = binding.idTypeText.getText().toString().trim())) { //证件类型
            msg = "请选择证件类型";
        } else if (mVisitorIdType.equals("身份证")) { //身份证号必填 新增就诊人才需要校验证件是否有空格
            mVisitorIdCode = binding.idCodeEdit.getText().toString().trim();
            if (mVisitorIdCode.equals("")) {
                msg = "请输入有效的身份证号";
            } else if (mVisitorIdCode.length() > 18) {
                msg = "请输入有效的身份证号";
            } else if (!IDCardUtil.isIdCardSimple(mVisitorIdCode)) {
                msg = "请输入有效的身份证号";
            } else {
                //非编辑情况下校验空格是否存在
                if (fragment.getRow() == null) {
                    for (String s : checkBank) {
                        if (mVisitorIdCode.contains(s)) {
                            msg = "只可输入数字,请去掉空格！";
                            ToastUtil.show(msg);
                            return false;
                        }
                    }
                }
                // Strips the same four characters listed in checkBank, so a number with a space in
                // the middle is submitted with the space removed.
                mVisitorIdCode = mVisitorIdCode.replace("\u00A0", "")
                        .replace(" ", "")
                        .replace("\u3000", "")
                        .replace("\t", "");

                // checkDynamicData shows its own toast when it fails, so this branch returns false
                // directly instead of reaching the shared toast at the end.
                if (checkDynamicData()) {
                    //证件正面照片 国徽面
                    if (binding.firstImageView.getDrawable() == null) {
                        msg = "请上传证件正面照片";
                    } else if (binding.secondImageView.getDrawable() == null) {
                        //证件反面照片 人像面
                        msg = "请上传证件反面照片";
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            }
        } else { //其他证件
            mVisitorIdCode = binding.idCodeEdit.getText().toString().trim();
            if (mVisitorIdCode.equals("")) {
                msg = "请输入有效的证件号";
            } else if (mVisitorIdCode.length() > 30) {
                msg = "请输入有效的证件号";
            } else {
                //非编辑情况下校验空格是否存在
                if (fragment.getRow() == null) {
                    for (String s : checkBank) {
                        if (mVisitorIdCode.contains(s)) {
                            msg = "只可输入数字,请去掉空格！";
                            ToastUtil.show(msg);
                            return false;
                        }
                    }
                }
                mVisitorIdCode = mVisitorIdCode.replace("\u00A0", "")
                        .replace(" ", "")
                        .replace("\u3000", "")
                        .replace("\t", "");

                if(checkDynamicData()) {
                    if (binding.firstImageView.getDrawable() == null) { //证件正面照片
                        msg = "请上传证件正面照片";
                    } else if (binding.secondImageView.getDrawable() == null) {
                        //证件反面照片
                        msg = "请上传证件反面照片";
                    } else {
                        return true;
                    }

                } else {
                    return false;
                }
            }
        }

        // Shared exit for every branch that set a message.
        ToastUtil.show(msg);
        return false;
    }

    /*特殊情况需要做必填判断的动态解决方法*/
    private boolean checkDynamicData() {

        String msg;

        //动态字段必填,目前是太保行程单的
        if (binding.patientInfo.getRoot().getVisibility() == View.GONE) {
            return true;
        } else { //太保-门急诊、住院--行程单
            if(StringUtil.isNull(binding.patientInfo.secondTextView.getText().toString())) {
                //有效日期起
                msg = "请选择有效期起";
            } else if(StringUtil.isNull(binding.patientInfo.firstTextView.getText().toString()) && !binding.patientInfo.checkBox.isChecked()) {
                //有效日期止
                msg = "请选择有效期止或勾选长期有效";
            } else if(StringUtil.isNull(binding.patientInfo.thirdTextView.getText().toString())) {
                //国籍
                msg = "请选择国籍";
            } else if(StringUtil.isNull(binding.patientInfo.secondEditText.getText().toString().trim())) {
                //职业 20个字以内
                msg = "请填写职业";
            } else if (binding.patientInfo.secondEditText.getText().toString().trim().length() > 20) {
                msg = "职业最多不能超过20个字";
            } else if (StringUtil.isNull(binding.patientInfo.thirdEditText.getText().toString().trim())) {
                //联系电话
                msg = "请填写联系电话";
            } else if (!PatternUtil.isMobile(binding.patientInfo.thirdEditText.getText().toString().trim())) {
                msg = "请输入正确的手机号";
            } else if(StringUtil.isNull(binding.patientInfo.fourthTextView.getText().toString())) {
                //请选择联系地址
                msg = "请选择联系地址";
            } else if(StringUtil.isNull(binding.patientInfo.firstEditText.getText().toString())) {
                //详细地址
                msg = "请填写详细地址";
            } else if (binding.patientInfo.firstEditText.getText().toString().length() > 50) {
                msg = "详细地址最多不能超过50个字";
            }else if (StringUtil.isNull(binding.patientInfo.fourthEditText.getText().toString())) {
                msg = "请填写邮编";
            } else {
                return true;
            }
        }

        ToastUtil.show(msg);
        return false;
    }

    /**
     * 初始化国籍选择数据
     */
    private void initCountPicker() {
        // Called once the country list arrives; an empty or null list leaves mCountryPicker null.
        // With exactly one country, that name is written straight into the field and replaces any
        // text already there.
        if (ListUtil.isEmpty(mCountries)) { return; }
        mCountryPicker = PKOptionsPicker.create(context, mCountries, (options1, items, index) ->
                binding.patientInfo.thirdTextView.setText(((CountryInfo) items.get(index)).countryName));
        mCountryPicker.setSelectOptions(0);
        if( ListUtil.isNotEmpty(mCountries) && mCountries.size() == 1 ) {
            binding.patientInfo.thirdTextView.setText(mCountries.get(0).countryName);
        }
    }

    /**
     * 根据证件类型动态修改相关文字的提示
     */
    private void setIdCardTip() {
        // The ID card type gets captions for its emblem side and portrait side, and every other
        // non-empty type gets generic front and back captions. An empty type leaves the captions
        // unchanged.
        String idType = binding.idTypeText.getText().toString().trim();
        if (StringUtil.isNull(idType)) { return; }
        if (idType.equals("身份证")) {
            binding.firstPhotoText.setText("上传国徽面");
            binding.secondPhotoText.setText("上传人像面");
        } else {
            binding.firstPhotoText.setText("上传正面");
            binding.secondPhotoText.setText("上传背面");
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the RxBus subscription before the view is destroyed, so upload events that arrive
        // late no longer reach this binding.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroyView();
    }
    /**
     * Asks for camera and storage permissions and opens the image picker only once they are
     * granted. When the picker returns paths, it takes the first one, clears the slot's flag so
     * the next commit uploads it, shows a rounded preview and records the local path in pathMap.
     * An empty result changes nothing.
     */
    private void startPick(final boolean first, final ImageView imageView) {
        PKPermission.with(context)
                .permission(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .callback(new PKPermissionCallback(context) {
                    @Override
                    public void onGranted(List<String> permissions) {
                        PKImagePicker.Builder builder = PKImagePicker.builder(AddOrEditPatientInformationViewModel.this.context);
                        builder.setSelectMode(1);
                        builder.setPathListener(paths -> {
                            if (ListUtil.isEmpty(paths)) { return; }
                            if (first) {
                                mSelectedFirst = false;
                            } else {
                                mSelectedSecond = false;
                            }
                            final String path = paths.get(0);
                            Glide.with(AddOrEditPatientInformationViewModel.this.context).load(path)
                                    .transform(new CenterCrop(), new RoundedCorners(20))
                                    .into(imageView);
                            pathMap.put(first ? PIC_FIRST : PIC_SECOND, path);
                        });
                        builder.request();
                    }
                }).request();
    }


    /**
     * Whitespace characters that are rejected in a new patient's ID number; the replace chains in
     * isDataComplete remove the same four characters from every number.
     */
    private static final String[] checkBank = new String[] {"\u00A0", " ", "\u3000", "\t"};
    /**
     * 提交到服务器之前
     */
    private void beforeCommitServer() {
        if (mSelectedFirst && mSelectedSecond) {
            addOrEdit(uploadPathMap);
            return;
        }
        if (mOssInfo == null) {
            ToastUtil.show("数据出错，请退出重试！");
            return;
        }

        final Iterator<ArrayMap.Entry<String, String>> iterator = pathMap.entrySet().iterator();
        while (iterator.hasNext()) {
            ArrayMap.Entry<String, String> entry = iterator.next();
            PKLogUtil.d(TAG, "上传图片：key: " + entry.getKey() + ", value=" + entry.getValue());
            // The slot key and the original path are passed into the listener and read back in its
            // callbacks through getParams: index 0 is the slot name and index 1 is the fallback
            // path.
            ImageCompressor.compress(context, entry.getValue(), new PKCompressListener<String>(new String[]{entry.getKey(), entry.getValue()}) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    upload(getParams(0), getParams(1));
                }

                @Override
                public void onSuccess(File file) {
                    super.onSuccess(file);
                    if (file != null && file.exists()) {
                        upload(getParams(0), file.getAbsolutePath());
                    } else {
                        upload(getParams(0), getParams(1));
                    }
                }
            });
        }
    }

    /**
     * Shows the spinner, builds the object key from the user's card code, the validated ID number
     * and the slot name, and uploads the file asynchronously. Success is posted through RxBus
     * rather than handled here. The failure path switches to the main thread explicitly to stop
     * the spinner and show a toast, then logs and reports both exception objects.
     */
    private void upload(String name, String path) {
        binding.refreshLayout.setRefreshing(true);
        String fileKey = TpaTool.generatePatientInfoName(
                UserDataManager.get().getUserCardCode(), mVisitorIdCode, name);
        PKLogUtil.d(TAG, "上传图片fileKey: " + fileKey);
        OssTask.asyncUpload(context, mOssInfo, fileKey, path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                PKLogUtil.d(TAG, "oss上传图片成功: " + request.getObjectKey());
                postUploadSuccess(request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                AppExecutors.getMainThreadExecutor().execute(() -> {
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtil.show("上传图片失败，请重试！");
                });
                PKLogUtil.e(TAG, "上传就诊人图片失败", clientExcepion);
                PKLogUtil.e(TAG, "上传就诊人图片失败", serviceException);
                CrashReportUtil.postError(clientExcepion);
                CrashReportUtil.postError(serviceException);
            }
        });
    }

    /**
     * Wraps the object key in an ActionBean with the action uploadSuccess and the map key ossPath,
     * the exact names that OnActionEvent reads back.
     */
    private void postUploadSuccess(String path) {
        ActionBean bean = new ActionBean();
        bean.setAction("uploadSuccess");
        HashMap<String, Object> beam = new HashMap<>();
        beam.put("ossPath", path);
        bean.setBean(beam);
        RxBus.getDefault().post(bean);
    }

    /**
     * For each upload success it marks the slot as done and stores the key: the first slot when
     * the key contains PIC_FIRST, otherwise the second. It submits only when uploadPathMap holds
     * two entries and both flags are true. In edit mode with only the first photo replaced, the
     * second flag stays true and the map already holds the row's second key, so the single success
     * triggers addOrEdit. For a new patient with two photos, the map holds one entry after the
     * first success, so it waits for the second.
     */
    private class OnActionEvent implements Action1<ActionBean> {

        @Override
        public void call(ActionBean actionBean) {
            if (actionBean.getAction().equals("uploadSuccess")) {
                HashMap<String, Object> bean = (HashMap<String, Object>) actionBean.getBean();
                String path = (String) bean.get("ossPath");
                if(path.contains(PIC_FIRST)) {
                    mSelectedFirst = true;
                    uploadPathMap.put(PIC_FIRST, path);
                } else {
                    mSelectedSecond = true;
                    uploadPathMap.put(PIC_SECOND, path);
                }

                PKLogUtil.d(TAG, "上传成功：" + path);
                PKLogUtil.d(TAG, "检测是否上传完毕：需要上传数量 :" + pathMap.size()
                        + ", 上传成功数量：" + uploadPathMap.size());

                if(uploadPathMap.size() == 2 && mSelectedFirst && mSelectedSecond) {
                    addOrEdit(uploadPathMap);
                }
            }
        }
    }

    @Override
    public void requestNet() {
        binding.refreshLayout.setRefreshing(true);
        if(UserDataManager.get().getUserInfo() == null) {
            UserDataManager.requestUserInfo(context, null);
        }
        RequestHelper.getRxRequest().getPhotoToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<OSSInfo>(context) {
                    @Override
                    public void onNext(OSSInfo ossInfo) {
                        super.onNext(ossInfo);
                        // Kept for beforeCommitServer; a commit with new photos made before this
                        // arrives is refused with a toast.
                        mOssInfo = ossInfo;
                    }
                });

        SystemRequest.getCounties(new PKDataSubscriber<List<CountryInfo>>(context) {
            @Override
            public void onNexted(@Nullable List<CountryInfo> countryInfos) {
                super.onNexted(countryInfos);
                mCountries = countryInfos;
                initCountPicker();
            }
        });

        // The sys.sex option group feeds the gender picker, and the row's gender is preselected by
        // display value in the same way as for the config-driven pickers.
        RequestHelper.getRxRequest().getOptionByGroup("sys.sex")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<OptionGroup>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(OptionGroup optionBean) {
                        super.onNext(optionBean);
                        binding.refreshLayout.setRefreshing(false);
                        if (optionBean == null) { return; }
                        if(ListUtil.isEmpty(optionBean.getOptionItems())) { return; }
                        mGenderOptions = optionBean.getOptionItems();
                        int selectIndex = 0;
                        if(fragment.getRow() != null && StringUtil.isNotNull(fragment.getRow().getGender())) {
                            selectIndex = OptionTeamBean.getIndexFromDisplayValue(mGenderOptions, fragment.getRow().getGender());
                        }
                        mPickerView1 = initPickerDialog(mGenderOptions, selectIndex, binding.genderText);
                    }
                });
    }

    @Override
    public void select(ProvinceSingle provinceSingle) {
        mProvinceBean = provinceSingle;
        if (provinceSingle != null) {
            binding.patientInfo.fourthTextView.setText(provinceSingle.formatThree());
        }
    }

    /**
     * 创建选择器
     */
    private OptionsPickerView<OptionTeamBean> initPickerDialog(final List<OptionTeamBean> data,
                                                               int currentIndex, TextView vDisplay) {
        if(ListUtil.isEmpty(data)) { return null; }
        OptionsPickerView<OptionTeamBean> picker = PKOptionsPicker.create(
                context, data, (options1, items, index) ->
                vDisplay.setText(((OptionTeamBean) items.get(index)).getOptionDisplayValue()));
        if(currentIndex >= 0 && currentIndex < data.size()) {
            picker.setSelectOptions(currentIndex);
        }
        if( ListUtil.isNotEmpty(data) && data.size() == 1 ) {
            vDisplay.setText(data.get(0).getOptionDisplayValue());
        }
        return picker;
    }

    /**
     * Builds the request from the mVisitor snapshot. Gender, relation and certificate type are
     * mapped from their display texts back to codes through the option lists, with -1 as the parse
     * default. Edit mode adds the row's id. Image keys are set only for a non-empty map, and the
     * extra block's fields only while that block is visible.
     */
    private void addOrEdit(final Map<String, String> ossPath) {
        binding.refreshLayout.setRefreshing(true);
        PatientInfoParams params = new PatientInfoParams();
        if(fragment.getRow() != null) {
            params.recognizeeId = fragment.getRow().getRecognizeeId();
        }
        params.recognizeeName = mVisitorName;
        params.recognizeeGender = ParseUtil.parseStringToInt(
                OptionTeamBean.getItemCodeFromValue(mGenderOptions, mVisitorGender), -1);
        params.recognizeeRelation = ParseUtil.parseStringToInt(
                OptionTeamBean.getItemCodeFromValue(mRelationOptions, mVisitorRelationship), -1);
        params.recognizeeCertid = mVisitorIdCode;
        params.recognizeeCerttype = ParseUtil.parseStringToInt(
                OptionTeamBean.getItemCodeFromValue(mIdTypeOptions, mVisitorIdType), -1);
        //身份证照片
        if (ossPath != null && !ossPath.isEmpty()) {
            params.recognizeeImpurl1 = ossPath.get(PIC_FIRST);
            params.recognizeeImpurl2 = ossPath.get(PIC_SECOND);

            PKLogUtil.d(TAG, "编辑-提交-路径一: " + ossPath.get(PIC_FIRST));
            PKLogUtil.d(TAG, "编辑-提交-路径二: " + ossPath.get(PIC_SECOND));
        }

        //太保-门急诊、住院--行程单
        if(binding.patientInfo.getRoot().getVisibility() == View.VISIBLE) {
            params.recognizeeCertStartDate = binding.patientInfo.secondTextView.getText().toString();
            params.recognizeeCertEndDate = AesUtil.replaceIdCardEndDate(binding.patientInfo.firstTextView.getText().toString());
            // The country is sent as the code that matches the displayed name in mCountries, not
            // as the name itself.
            params.recognizeeCountry =
                    CountryInfo.getCodeFromName(mCountries, binding.patientInfo.thirdTextView.getText().toString());
            params.recognizeeCareer = binding.patientInfo.secondEditText.getText().toString();
            params.recognizeeMobile = binding.patientInfo.thirdEditText.getText().toString();
            params.recognizeeAddress = binding.patientInfo.firstEditText.getText().toString().trim();
            params.recognizeeZipcode = binding.patientInfo.fourthEditText.getText().toString();
            if(mProvinceBean != null) {
                params.recognizeeProvince = mProvinceBean.provinceCode;
                params.recognizeeCity = mProvinceBean.cityCode;
                params.recognizeeCounty = mProvinceBean.districtCode;
            }
        }

        RequestHelper.getRxRequest().updateTreatmentPerson(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(context) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.refreshLayout.setEnabled(false);
                        ToastUtil.show(fragment.getRow() != null ? "修改成功" : "添加成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.setEnabled(false);
                    }

                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        super.onNext(errorResponse);
                        // An error code of 0 means success: the fragment sets result code 111 for
                        // onFragmentResult and pops itself. Any other code only shows the server
                        // message and keeps the form open for another try.
                        if (errorResponse.getErrorCode() != 0) {
                            ToastUtil.show(errorResponse.getErrorMessage());
                        } else {
                            AddOrEditPatientInformationViewModel.this.fragment.setFragmentResult(111, null); //设置带参返回，需要在onFragmentResult方法中接收值
                            AddOrEditPatientInformationViewModel.this.fragment.pop();
                            PKLogUtil.d(TAG, "接口调用成功");
                        }
                    }
                });
    }
}
