/*
 * Lets the user add or edit a claim payee's bank details: bank, account holder, ID number, card
 * number, a photo of the bank card and, for one slip type, branch, sub-branch and bank
 * province/city. initData wires the title bar and calls initView, which prefills the form from the
 * fragment's row when editing. requestNet loads the bank list and object-storage credentials
 * together and builds the bank picker. Submitting runs isDataComplete, then uploadBankPhoto, which
 * either reuses the stored image or compresses and uploads the new one through upload; the
 * resulting object key goes to addOrEdit, which saves the payee. Delete is offered only for an
 * existing row.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.nordaria.android.compress.ImageCompressor;
import com.nordaria.hhm.R;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.pukangbao.base.image.PKCompressListener;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.common.view.ProvincePickerView;
import com.nordaria.pukangbao.databinding.FragmentAddOrEditClaimInformationBinding;
import com.nordaria.pukangbao.model.AccountOpeningBankInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.model.ProvinceSingle;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.KeybordUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Edit mode is decided everywhere by fragment.getRow() being non-null; add mode has no row, so no
 * payee ids are sent and the delete button does nothing.
 */
public class AddOrEditClaimInformationViewModel extends BaseFragmentViewModel<AddOrEditClaimInformationFragment, FragmentAddOrEditClaimInformationBinding>
        implements View.OnClickListener, ProvincePickerView.OnProvinceSelectListener {

    private static final String TAG = "AddOrEditClaimInformationViewModel";

    /**
     * Branch and sub-branch names are read in checkSign, and only when the branch section is
     * visible; addOrEdit sends them only for the slip type that shows that section.
     */
    private String mBranchName;
    private String mSubBranchName;
    private ProvincePickerView mProvincePickerView;
    /**
     * Bank province and city, set either from the edited row in initView or from the province
     * picker callback in select; checkSign requires it when the branch section is shown.
     */
    private ProvinceSingle mProvinceBean;

    /**
     * Bank picker, built only after requestNet delivers the bank list; until then tapping the bank
     * field shows nothing.
     */
    private OptionsPickerView mPickerView1;
    /**
     * The five fields from here down to mBankAccount are filled by isDataComplete just before
     * upload, so upload and addOrEdit read the values that passed validation, not raw widget text.
     */
    private String mAccountOpenBank;
    private String mEntryName;// 户名
    private String mOpenBankIdCode;
    private String mBankAccount;// 开户行卡号
    /**
     * Local path of the newly picked bank-card photo; stays null when editing without choosing a
     * new picture.
     */
    private String mIvPositivePic;// 正面,银行卡

    /**
     * Replaced wholesale by the list from the bank-list response; picker indices map straight into
     * it.
     */
    private List<String> accountOpeningBankList = new ArrayList<>();

    /**
     * Temporary storage credentials, endpoint and bucket from the photo-token request;
     * uploadBankPhoto does nothing while this is still null.
     */
    private OSSInfo mOSSInfo;
    private AccountOpeningBankInfo mAccountOpeningBankInfo;

    private TpaViewModel mTpaViewModel;

    /**
     * Maps an object-key prefix to an image location. Only the key "bankCardFont" is ever written,
     * so a later put replaces the earlier one and uploadBankPhoto uploads at most one image.
     */
    private Map<String, String> path = new HashMap<>(); /*key --> 前缀；value --> 图片地址*/
    /**
     * True until the user picks a new photo; while it is true in edit mode the stored image URL is
     * reused and nothing is uploaded.
     */
    private boolean isEditPic = true;

    /**
     * Whitespace forms rejected or stripped from the ID and card numbers: non-breaking space,
     * ASCII space, full-width (U+3000) space and tab. String.trim alone only removes ASCII control
     * and space characters at the ends, so the first and third would survive it.
     */
    private String[] checkBank = new String[]{"\u00A0", " ", "　", "\t"};

    /**
     * Only hands the fragment and binding to the base class; widgets are set up later in initData.
     */
    public AddOrEditClaimInformationViewModel(
        AddOrEditClaimInformationFragment fragment,
        FragmentAddOrEditClaimInformationBinding binding) {
        super(fragment, binding);

    }

    /**
     * Pull-to-refresh is disabled; the refresh layout serves only as a busy spinner driven by the
     * network calls.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.actionBar.titleBarReturnBtn.setOnClickListener(this);
        binding.actionBar.titleBarRightBtn.setOnClickListener(this);
        mProvincePickerView = new ProvincePickerView(context, false);
        binding.refreshLayout.setColorSchemeColors(0xffff931f);
        binding.refreshLayout.setEnabled(false);
        initView();
    }

    /**
     * Shows the branch section only for the slip type reported by the TPA view model. In edit mode
     * the form is prefilled, and the ID and card number fields are locked and greyed, so only the
     * other fields can change.
     */
    private void initView() {
        if (getTpaViewModel()
            .isRuiTaiSlip()) {
            binding.llBranchInfo.setVisibility(View.VISIBLE); // 显示分行、支行及银行省市
            binding.tvProvinceHint.setHint("请选择");
            // Rebuilds the province selection from the row's stored codes and names so that saving
            // without reopening the picker still sends the same province and city ids.
            if (fragment.getRow() != null) {
                // 省市
                ProvinceSingle single = new ProvinceSingle();
                single.provinceCode = fragment.getRow().bankProvinceId;
                single.provinceName = fragment.getRow().bankProvinceName;
                single.cityCode = fragment.getRow().bankCityId;
                single.cityName = fragment.getRow().bankCityName;
                mProvinceBean = single;
                binding.etBranchName.setText(fragment.getRow().branchBank);
                binding.etSubBranchName.setText(fragment.getRow().subBranchBank);
                binding.tvProvince.setVisibility(View.VISIBLE);
                binding.tvProvinceHint.setHint("");
                binding.tvProvince.setText(mProvinceBean.formatTwo());
            }
        } else {
            binding.llBranchInfo.setVisibility(View.GONE);
        }

        if (fragment.getRow() != null) {
            binding.tvAccountOpenBank.setText(fragment.getRow()
                .getPayeeBank());
            binding.etEntryName.setText(fragment.getRow()
                .getPayeeName());
            binding.etIdCode.setEnabled(false);
            binding.etIdCode.setTextColor(context.getResources()
                .getColor(com.nordaria.pukangbao.base.R.color.colorGrey300));
            binding.etIdCode.setText(fragment.getRow()
                .getPayeeCertid());
            binding.etBankAccount.setEnabled(false);
            binding.etBankAccount.setTextColor(context.getResources()
                .getColor(com.nordaria.pukangbao.base.R.color.colorGrey300));
            binding.etBankAccount.setText(fragment.getRow()
                .getPayeeBankAccount());
            // Falls back to a placeholder image when the row has no visit address, which keeps
            // ivBankCard holding a drawable for the photo check in isDataComplete.
            Glide.with(context)
                .load(fragment.getRow()
                    .getBankImgVisitAddress() != null ? fragment.getRow()
                    .getBankImgVisitAddress() : R.mipmap.icon_idcard_front)
                .transform(new CenterCrop(), new RoundedCorners(20))
                .into(binding.ivBankCard);
            // Records the existing image's visit address under the upload prefix; it is only
            // uploaded if the user later picks a new photo, because startPick overwrites this
            // entry.
            path.put("bankCardFont", fragment.getRow()
                .getBankImgVisitAddress());
        }
    }

    /**
     * combineLatest emits only once both requests have produced a value, so the picker is never
     * built with the credentials missing or the bank list missing. The combiner stores both
     * responses in fields and emits false when either is null, which onNext ignores.
     */
    @Override
    public void requestNet() {
        binding.refreshLayout.setRefreshing(true);
        Observable.combineLatest(RequestHelper.getRxRequest()
            .getBankList(), RequestHelper.getRxRequest()
            .getPhotoToken(), new Func2<AccountOpeningBankInfo, OSSInfo, Boolean>() {
            @Override
            public Boolean call(AccountOpeningBankInfo bankInfo, OSSInfo ossInfo) {
                if (bankInfo != null && ossInfo != null) {
                    mAccountOpeningBankInfo = bankInfo;
                    mOSSInfo = ossInfo;
                    return true;
                }
                return false;
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Boolean>() {

                @Override
                public void onCompleted() {
                    binding.refreshLayout.setRefreshing(false);
                }

                // A failure of either request stops the spinner and is only logged; the picker and
                // credentials stay unset, so later taps on the bank field and the submit button
                // have no effect.
                @Override
                public void onError(Throwable e) {
                    binding.refreshLayout.setRefreshing(false);
                    PKLogUtil.e(TAG, "获取开户行信息失败：" + e);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (!Boolean.TRUE.equals(aBoolean)) {
                        return;
                    }
                    // In edit mode the picker is built with the position of the row's current
                    // bank, so it opens on that bank; it is built only if that bank appears in the
                    // list. In add mode it opens on the first entry.
                    accountOpeningBankList = mAccountOpeningBankInfo.getRow();
                    if (fragment.getRow() != null) {
                        for (String item : accountOpeningBankList) {
                            if (item.equals(fragment.getRow()
                                .getPayeeBank())) {
                                bottomDialog1(accountOpeningBankList.indexOf(item));
                            }
                        }
                    } else {
                        bottomDialog1(0);
                    }

                }
            });

    }

    /**
     * Builds the bank picker with the given index preselected; -1 is treated as 0. Both the
     * confirm callback and the scroll-change callback write the bank name into the bank field, so
     * the field follows the wheel even if the dialog is cancelled.
     */
    private void bottomDialog1(int k) {

        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {

                binding.tvAccountOpenBank.setText(accountOpeningBankList.get(option1));

            }
        });
        pvOptions.setSubmitColor(context.getResources()
            .getColor(R.color.colorPrimaryDark));
        pvOptions.setCancelColor(context.getResources()
            .getColor(R.color.colorPrimaryDark));
        pvOptions.setDividerColor(context.getResources()
            .getColor(R.color.colorPrimaryDark));
        pvOptions.setTextColorCenter(context.getResources()
            .getColor(R.color.colorPrimaryDark));
        pvOptions.setSelectOptions(k == -1 ? 0 : k, 0, 0);// 设置选择器默认选中项
        pvOptions.isCenterLabel(true);
        pvOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {

            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

                binding.tvAccountOpenBank.setText(accountOpeningBankList.get(options1));

            }
        });

        mPickerView1 = pvOptions.build();

        mPickerView1.setPicker(accountOpeningBankList);
    }

    /**
     * Routes taps from the title bar, the bank field, the province row, the photo button and the
     * submit button; only the return and right title buttons are registered in initData.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_return_btn:
                fragment.pop();
                break;
            case R.id.ivPhotoAlbum:

                // Closes the soft keyboard first so it does not cover the bottom picker.
                KeybordUtil.closeKeybord(context);
                if (mPickerView1 != null) {
                    mPickerView1.show();
                }
                break;
            case R.id.llPro:

                KeybordUtil.closeKeybord(context);
                if (mProvincePickerView != null) {
                    mProvincePickerView.show(this);
                }

                break;

            // Right title button opens the delete confirmation, which showTip ignores in add mode.
            case R.id.title_bar_right_btn:
                showTip();
                break;

            case R.id.btn_card:
                startPick();
                break;

            // Validation fills the fields that upload and addOrEdit read, so it has to run before
            // the upload starts.
            case R.id.btnSubmit:
                if (isDataComplete()) {
                    uploadBankPhoto();
                }
                break;
        }

    }

    /**
     * Although up to four images may be picked, only the first returned path is used as the
     * bank-card photo. Picking also clears isEditPic, forcing a real upload on the next submit.
     */
    private void startPick() {
        PKImagePicker.Builder builder = PKImagePicker.builder(context);
        builder.setSelectMode(1);
        builder.setMaxCount(4);
        builder.setPathListener(paths -> {
            if (ListUtil.isEmpty(paths)) {
                return;
            }
            mIvPositivePic = paths.get(0);
            Glide.with(context)
                .load(mIvPositivePic)
                .transform(new CenterCrop(), new RoundedCorners(20))
                .into(binding.ivBankCard);
            path.put("bankCardFont", mIvPositivePic);
            isEditPic = false;
        });
        builder.request();
    }

    /**
     * In edit mode with an unchanged photo it saves directly with the row's stored image URL.
     * Otherwise each path entry is compressed; if compression fails or yields no file, the
     * original path is uploaded instead, so the upload is still attempted. The spinner is started
     * here and stopped by addOrEdit or by the upload failure handler.
     */
    private void uploadBankPhoto() {
        if (mOSSInfo == null) {
            return;
        }

        binding.refreshLayout.setRefreshing(true);

        if (isEditPic && fragment.getRow() != null) {
            addOrEdit(fragment.getRow()
                .getPayeeBankImgurl());
            return; // 采用老图片
        }

        // User identifier read from shared preferences, defaulting to an empty string; it becomes
        // a path segment of the object key.
        final String userCardCode = (String) SpUtil.getParam(context, "userCardCode", "");
        // 遍历压缩上传
        for (Map.Entry<String, String> entry : path.entrySet()) {
            // The listener is given the prefix and original path so its callbacks can recover them
            // with getParams(0) and getParams(1).
            PKCompressListener listener = new PKCompressListener<String>(
                new String[]{entry.getKey(), entry.getValue()}) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    upload(userCardCode, getParams(0), getParams(1));
                }

                @Override
                public void onSuccess(File result) {
                    super.onSuccess(result);
                    if (result == null || !result.exists()) {
                        upload(userCardCode, getParams(0), getParams(1));
                    } else {
                        upload(userCardCode, getParams(0), result.getAbsolutePath());
                    }
                }
            };
            ImageCompressor.compress(context, entry.getValue(), listener);
        }
    }

    /**
     * Despite its name, fileName holds only the extension: for "/sdcard/DCIM/a.jpg" it is "jpg",
     * and the key becomes "bankInfo/<userCardCode>/<bankAccount>/bankCardFont.jpg". A path without
     * a dot makes lastIndexOf return -1, so the whole path is used as the extension.
     */
    private void upload(String userCardCode, String prefix, String filePath) {
        String fileName = filePath.substring(filePath.lastIndexOf(".") + 1);
        final String fileKey =
            "bankInfo/" + userCardCode + "/" + mBankAccount + "/" + prefix + "." + fileName;
        PKLogUtil.d(TAG, "fileKey: " + fileKey);
        // A new client is built for each upload from the temporary STS credentials fetched in
        // requestNet.
        OSSStsTokenCredentialProvider credentialProvider =
            new OSSStsTokenCredentialProvider(mOSSInfo.getAccessKeyId(),
                mOSSInfo.getAccessKeySecret(), mOSSInfo.getSecurityToken());
        OSSClient oss = new OSSClient(context, mOSSInfo.getEndpoint(), credentialProvider);
        // 构造上传请求
        PutObjectRequest put =
            new PutObjectRequest(mOSSInfo.getBucketName(), fileKey, filePath);

        // Asks the storage SDK to verify the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // The callbacks run off the main thread: success hands the object key to addOrEdit, which
        // observes on the main thread, while failure posts its widget changes with runOnUiThread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    PKLogUtil.d(TAG, "onSuccess, 开始调用后台接口");
                    addOrEdit(request.getObjectKey());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                    ServiceException serviceException) {
                    // 请求异常
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                binding.refreshLayout.setRefreshing(false);
                                ToastUtil.show(context, "银行卡照片上传失败", Toast.LENGTH_SHORT);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        serviceException.printStackTrace();
                    }
                }
            });
    }

    /**
     * Takes the image location (a new object key or the row's stored image URL) and sends the
     * whole payee record. In edit mode the row's payee, user and payee codes are added so the
     * server updates that record instead of creating one.
     */
    private void addOrEdit(String mFilePathFor1) {

        HashMap<String, Object> params = new HashMap<>();
        if (fragment.getRow() != null) {
            params.put("payeeId", fragment.getRow()
                .getPayeeId());
            params.put("userId", fragment.getRow()
                .getUserId());
            params.put("payeeCode", fragment.getRow()
                .getPayeeCode());
        }

        params.put("payeeBank", mAccountOpenBank);// 开户行
        params.put("payeeName", mEntryName);// 户名
        params.put("payeeCertid", mOpenBankIdCode);// 开户人证件号
        params.put("payeeBankAccount", mBankAccount);// 银行卡号
        params.put("payeeBankImgurl", mFilePathFor1);// 银行卡图片地址

        PKLogUtil.d(TAG, "银行卡oss路径: " + mFilePathFor1);
        if (getTpaViewModel().isRuiTaiSlip()) {
            params.put("branchBank", mBranchName); // 开户分行
            params.put("subBranchBank", mSubBranchName); // 开户支行
            // Province and city ids are omitted when no province is selected; checkSign already
            // blocks that case whenever the branch section is visible.
            if (mProvinceBean != null) {
                params.put("bankProvinceId", mProvinceBean.provinceCode);
                params.put("bankCityId", mProvinceBean.cityCode);
            }
        }

        Observable<ErrorResponse> observable = RequestHelper.getRxRequest()
            .updatePayeePerson(params);

        // PKSubscriber handles the shared response behaviour through the super calls. onNext
        // returns result code 222 to the previous fragment and pops this one; onCompleted then
        // shows the add or edit success toast.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PKSubscriber<ErrorResponse>(context) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    binding.refreshLayout.setRefreshing(false);
                    if (fragment.getRow() != null) {
                        ToastUtil.show(context, "修改成功", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtil.show(context, "添加成功", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    binding.refreshLayout.setRefreshing(false);
                }

                @Override
                public void onNext(ErrorResponse response) {
                    super.onNext(response);
                    fragment.setFragmentResult(222, null);
                    fragment.pop();
                    Log.e("TAG", "后台接口调用成功~");
                }
            });

    }

    /**
     * 弹出删除提示窗
     */
    private void showTip() {
        // Deletion only makes sense for an existing row, so add mode shows no dialog.
        if (fragment == null || fragment.getRow() == null) {
            return;
        }
        DialogUtil.showDoublePKDialog(context, "删除提示", "确认删除当前数据?", "", "确定", "取消",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    delete();
                }
            }, null);
    }

    /**
     * Deletes by the row's payee id. On success it shows a toast and pops without setting a
     * fragment result, unlike a save, which sets 222.
     */
    private void delete() {
        if (fragment.getRow() == null) {
            return;
        }
        binding.refreshLayout.setRefreshing(true);

        Observable<ErrorResponse> observable = RequestHelper.getRxRequest()
            .deletePayeePerson(fragment.getRow()
            .getPayeeId());

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<ErrorResponse>() {
                @Override
                public void onCompleted() {
                    binding.refreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(Throwable e) {
                    binding.refreshLayout.setRefreshing(false);
                    Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT)
                        .show();
                }

                @Override
                public void onNext(ErrorResponse response) {
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT)
                        .show();
                    fragment.pop();
                }
            });
    }

    /**
     * Checks fields in screen order and stops at the first failure with a toast. Text is trimmed,
     * then the holder name is limited to 50 characters, and the ID and card numbers to 30 after
     * internal whitespace is removed.
     */
    private boolean isDataComplete() {
        mAccountOpenBank = binding.tvAccountOpenBank.getText()
            .toString()
            .trim(); // 1 开户行

        if (mAccountOpenBank.equals("")) {
            Toast.makeText(context, "请选择开户行", Toast.LENGTH_SHORT)
                .show();
            return false;
        }

        mEntryName = binding.etEntryName.getText()
            .toString()
            .trim(); // 1 户名
        if (mEntryName.equals("")) {
            Toast.makeText(context, "请输入户名", Toast.LENGTH_SHORT)
                .show();
            return false;
        }
        if (mEntryName.length() > 50) {
            Toast.makeText(context, "户名过长", Toast.LENGTH_SHORT)
                .show();
            return false;
        }

        // Branch, sub-branch and province are checked between the name and the ID number, so their
        // messages appear in that order.
        if (!checkSign()) {
            return false;
        }

        // 填写身份证号
        mOpenBankIdCode = binding.etIdCode.getText()
            .toString()
            .trim(); // 1 开户人证件号
        if (mOpenBankIdCode.equals("")) {
            Toast.makeText(context, "请输入有效的开户人证件号", Toast.LENGTH_SHORT)
                .show();
            return false;
        }
        // 新开户检查空白字符
        if (fragment.getRow() == null) {
            for (String str : checkBank) {
                if (mOpenBankIdCode.contains(str)) {
                    ToastUtil.show(context, "只可输入数字,请去掉空格！",
                        Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }

        // 将特殊字符替换为空
        for (String trillStr : checkBank) {
            mOpenBankIdCode = mOpenBankIdCode.replace(trillStr, "");
        }

        // The length limit applies after whitespace removal, so spaces do not count toward 30.
        if (mOpenBankIdCode.length() > 30) {
            Toast.makeText(context, "请输入有效的开户人证件号", Toast.LENGTH_SHORT)
                .show();
            return false;
        }

        // 填写银行卡号
        mBankAccount = binding.etBankAccount.getText()
            .toString()
            .trim(); // 1 开户行卡号
        if (mBankAccount.equals("")) {
            Toast.makeText(context, "请输入有效的银行卡号", Toast.LENGTH_SHORT)
                .show();
            return false;
        }

        // 新开户检查空白字符
        if (fragment.getRow() == null) {
            for (String str : checkBank) {
                if (mBankAccount.contains(str)) {
                    ToastUtil.show(context, "只可输入数字,请去掉空格！",
                        Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        //  将特殊字符替换为空
        for (String trillStr : checkBank) {
            mBankAccount = mBankAccount.replace(trillStr, "");
        }

        if (mBankAccount.length() > 30) {
            Toast.makeText(context, "请输入有效的银行卡号", Toast.LENGTH_SHORT)
                .show();
            return false;
        }

        // 照片
        if (binding.ivBankCard.getDrawable() == null) {
            Toast.makeText(context, "请上传银行卡正面", Toast.LENGTH_SHORT)
                .show();
            return false;
        }

        return true;
    }

    /**
     * Province picker callback; a null selection clears mProvinceBean but leaves the previously
     * shown text in place.
     */
    @Override
    public void select(ProvinceSingle provinceBean) {
        mProvinceBean = provinceBean;
        if (mProvinceBean != null) {
            binding.tvProvince.setVisibility(View.VISIBLE);
            binding.tvProvinceHint.setHint("");
            binding.tvProvince.setText(
                String.format("%s %s", mProvinceBean.provinceName, mProvinceBean.cityName));
        }
    }

    /**
     * Lazily fetches the shared TPA view model on first use and caches it for later calls.
     */
    public TpaViewModel getTpaViewModel() {
        if (mTpaViewModel == null) {
            mTpaViewModel = TpaViewModel.get(context);
        }
        return mTpaViewModel;
    }

    /**
     * Returns true at once when the branch section is hidden. Otherwise branch and sub-branch
     * names are taken untrimmed and rejected when StringUtil.isNull reports them null; a province
     * selection is also required.
     */
    private boolean checkSign() { // 判断输入分行 支行 省市
        if (binding.llBranchInfo.getVisibility() == View.GONE) {
            return true;
        } else {
            mBranchName = binding.etBranchName.getText()
                .toString(); // 1 开户行分行名称
            if (StringUtil.isNull(mBranchName)) {
                ToastUtil.show("请输入分行名称");
                return false;
            }

            mSubBranchName = binding.etSubBranchName.getText()
                .toString(); // 1 开户行支行名称
            if (StringUtil.isNull(mSubBranchName)) {
                ToastUtil.show("请输入支行名称");
                return false;
            }

            if (mProvinceBean == null) {
                ToastUtil.show("请选择开户行省市");
                return false;
            }

            return true;
        }
    }

}
