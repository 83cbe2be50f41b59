/*
 * Runs the two-photo ID step of the patient form. The user picks a photo for each side, and it is
 * shown in the matching ImageView. When next is pressed, each newly picked photo is compressed and
 * uploaded to OSS using a token that is fetched when the object is built. Each successful upload
 * posts an uploadSuccess ActionBean on RxBus. OnActionEvent receives it on the main thread, marks
 * that side as uploaded and records its object key, then hides the view once the number of
 * successes equals the number of picked photos. The owner must call onDestroyView to release the
 * bus subscription.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.Manifest;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.nordaria.android.compress.ImageCompressor;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.image.PKCompressListener;
import com.nordaria.pukangbao.base.util.CrashReportUtil;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.common.manager.OssTask;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.databinding.ViewAoePatientIdcardBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.threadpool.AppExecutors;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AOEPatientIdCardView implements View.OnClickListener {

    private static final String TAG = "AOEPatientIdCardView";

    /**
     * Upload key for the national-emblem side. It becomes part of the OSS object name, and
     * OnActionEvent tells the two sides apart by searching the returned key for this string.
     */
    private static final String PIC_FIRST = "idCardNationalEmblem";   //国徽面

    /**
     * Upload key for the portrait side; any successful key that does not contain PIC_FIRST is
     * treated as this side.
     */
    private static final String PIC_SECOND = "idCardHeadPortrait";   //人像面

    /**
     * 国徽面无需再上传（未重新选择或已上传成功）
     */
    private boolean mSelectedFirst = true;

    /**
     * Same meaning as mSelectedFirst, for the portrait side: true when nothing new waits for
     * upload, set to false by a pick and back to true by an upload success.
     */
    private boolean mSelectedSecond = true;

    private AddOrEditPatientInformationViewModel viewModel;

    private PatientInformationData.Row mEditPatientInfo;

    /**
     * Local paths of photos picked since the last nextStep, keyed by PIC_FIRST or PIC_SECOND;
     * picking the same side again replaces its entry, so the map holds at most two entries.
     */
    private ArrayMap<String, String> pathMap = new ArrayMap<>();

    /**
     * Object keys of the stored photos under idCardFont and idCardBack, seeded from the edited row
     * and overwritten by each upload success.
     */
    private ArrayMap<String, String> uploadPathMap = new ArrayMap<>();

    /**
     * OSS credentials from requestNet; stays null until that request delivers, and beforeUpload
     * refuses to upload while it is null.
     */
    private OSSInfo mOssInfo;

    private final ViewAoePatientIdcardBinding binding;

    private final Activity mContext;

    private Subscription subscribe;

    public AOEPatientIdCardView(Activity activity, AddOrEditPatientInformationViewModel viewModel, ViewAoePatientIdcardBinding binding, PatientInformationData.Row row) {
        mContext = activity;
        this.viewModel = viewModel;
        this.binding = binding;
        mEditPatientInfo = row;
        // The token request is started before anything else. Because initData runs before initView
        // attaches the TextWatcher, the certificate text set in edit mode does not trigger
        // setIdCardTip.
        requestNet();
        initData();
        initView();
    }

    public static AOEPatientIdCardView delegate(Activity activity, AddOrEditPatientInformationViewModel viewModel, ViewAoePatientIdcardBinding binding, PatientInformationData.Row row) {
        return new AOEPatientIdCardView(activity, viewModel, binding, row);
    }

    private void initData() {

        if (mEditPatientInfo != null) {

            binding.rootLayout.setEnabled(false);
            binding.secondTextView.setText(mEditPatientInfo.getCerttype() != null ? mEditPatientInfo.getCerttype() : "");
            // A missing visit address falls back to the bundled ID card image, so once Glide
            // loads, both image views hold a drawable and next() accepts them without a new pick.
            Glide.with(mContext)
                    .load(mEditPatientInfo.getImgVisitAddress1() != null ? mEditPatientInfo.getImgVisitAddress1() : R.mipmap.icon_idcard_front)
                    .transform(new CenterCrop(), new RoundedCorners(20))
                    .into(binding.firstImage);

            Glide.with(mContext)
                    .load(mEditPatientInfo.getImgVisitAddress2() != null ? mEditPatientInfo.getImgVisitAddress2() : R.mipmap.icon_idcard_front)
                    .transform(new CenterCrop(), new RoundedCorners(20))
                    .into(binding.secondImage);

            uploadPathMap.put("idCardFont", mEditPatientInfo.getRecognizeeImpurl1());
            uploadPathMap.put("idCardBack", mEditPatientInfo.getRecognizeeImpurl2());
        }
    }

    private void initView() {

        binding.firstFrame.setOnClickListener(this);
        binding.secondFrame.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);

        binding.secondTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the two upload captions whenever the certificate type text changes.
                setIdCardTip();
            }
        });

        // Events are delivered on the main thread, so OnActionEvent can touch views and flags
        // directly.
        subscribe = RxBus.getDefault().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnActionEvent());
    }

    @Override
    public void onClick(View v) {
        boolean first;
        ImageView targetView;
        // The two frame ids choose which side to pick and which image view to fill; the action
        // button validates and uploads; any other id is ignored.
        switch (v.getId()) {
            case R.id.aoe_patient_first_cd: // 国徽面
                first = true;
                targetView = binding.firstImage;
                break;
            case R.id.aoe_patient_second_cd: //人像面
                first = false;
                targetView = binding.secondImage;
                break;
            case R.id.aoe_patient_idcard_next:
                next();
                return;
            default:
                return;
        }
        startPick(first, targetView);
    }

    /**
     * 下一步
     */
    private void next() {

        String result = null;
        // Checks run in order and only the first failing message is shown: certificate type, then
        // the first image, then the second.
        if (StringUtil.isNull(binding.secondTextView.getText().toString().trim())) {
            result = "请选择证件类型";
        } else if (binding.firstImage.getDrawable() == null) {
            result = "请上传证件正面照片";
        } else if (binding.secondImage.getDrawable() == null) {
            result = "请上传证件反面照片";
        }
        if (result != null) {
            ToastUtil.show(result);
            return;
        }

        beforeUpload();
    }

    /**
     * 提交图片到oss
     */
    private void beforeUpload() {

        // A false flag means that side has a picked photo that has not been uploaded yet; when
        // both flags are true, nothing is sent and the section is hidden at once.
        if (!mSelectedFirst || !mSelectedSecond) {

            if (mOssInfo == null) {
                ToastUtil.show("数据出错，请退出重试！");
                return;
            }

            // Every entry in pathMap is compressed and uploaded, including a side that already
            // succeeded earlier, as long as nextStep has not yet cleared the map.
            for (Map.Entry<String, String> path : pathMap.entrySet()) {

                PKLogUtil.d(TAG, "上传图片：key: " + path.getKey() + ", value=" + path.getValue());
                // The key and original path travel inside the listener as params 0 and 1, so each
                // callback knows which side it serves.
                ImageCompressor.compress(mContext, path.getValue(), new PKCompressListener<String>(new String[]{path.getKey(), path.getValue()}) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed compression still uploads the original file.
                        upload(getParams(0), getParams(1));
                    }

                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);

                        // The compressed file is used only if it exists; otherwise the original
                        // path is uploaded.
                        if (file != null && file.exists()) {
                            upload(getParams(0), file.getAbsolutePath());
                        } else {
                            upload(getParams(0), getParams(1));
                        }
                    }
                });
            }
        } else {
            nextStep();
        }
    }

    /**
     * Forgets the picked paths, so a later next() with no new picks skips uploading, then hides
     * this section.
     */
    private void nextStep() {
        pathMap.clear();
        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * 提交图片到oss
     *
     * @param key
     * @param file
     */
    private void upload(String key, String file) {

        // Example: key idCardHeadPortrait with user card code C1 gives
        // patientInfo/C1/idCardHeadPortrait.jpg, so uploading the same side again targets the same
        // object name.
        String fileKey = "patientInfo/" + UserDataManager.get().getUserCardCode() + "/" + key + ".jpg";
        PKLogUtil.d(TAG, "上传图片fileKey: " + fileKey);

        OssTask.asyncUpload(mContext, mOssInfo, fileKey, file, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                // The toast goes through the main-thread executor. The side's flag stays false, so
                // pressing the action button again repeats the upload.
                AppExecutors.getMainThreadExecutor().execute(() -> ToastUtil.show("上传失败，请重试！"));

                PKLogUtil.e(TAG, "上传就诊人图片失败", clientException);
                PKLogUtil.e(TAG, "上传就诊人图片失败", serviceException);

                CrashReportUtil.postError(clientException);
                CrashReportUtil.postError(serviceException);
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                PKLogUtil.d(TAG, "oss上传图片成功: " + request.getObjectKey());
                AppExecutors.getMainThreadExecutor().execute(() -> {
                });
                // Completion bookkeeping is not done here; it is broadcast on RxBus and handled by
                // OnActionEvent on the main thread.
                postUploadSuccess(request.getObjectKey());
            }
        });
    }

    /**
     * 通知自己上传成功
     */
    private void postUploadSuccess(String result) {
        // The object key is carried in a HashMap under ossPath, the shape OnActionEvent casts it
        // back to.
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("uploadSuccess");
        HashMap<Object, Object> map = new HashMap<>();
        map.put("ossPath", result);
        actionBean.setBean(map);
        RxBus.getDefault().post(actionBean);
    }


    private void requestNet() {
        // The token is fetched once per view. Only onNext assigns mOssInfo, so if the request
        // fails it stays null.
        RequestHelper.getRxRequest().getPhotoToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<OSSInfo>(mContext) {
                    @Override
                    public void onNext(OSSInfo ossInfo) {
                        super.onNext(ossInfo);
                        mOssInfo = ossInfo;
                    }
                }.loading(mContext));
    }

    private void startPick(boolean first, ImageView imageView) {
        // Camera and storage permissions are requested first; the picker opens only from
        // onGranted.
        PKPermission.with(mContext).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PKPermissionCallback(mContext) {
            @Override
            public void onGranted(List<String> granted) {
                PKImagePicker.Builder builder = PKImagePicker.builder(mContext);
                builder.setSelectMode(1);
                builder.setMaxCount(4);
                // An empty result leaves the flag, the image and pathMap untouched.
                builder.setPathListener(paths -> {
                    if (ListUtil.isEmpty(paths)) return;

                    if (first) {
                        mSelectedFirst = false;
                    } else {
                        mSelectedSecond = false;
                    }

                    // Only the first returned path is used, however many the picker returns.
                    String path = paths.get(0);
                    Glide.with((Activity) mContext)
                            .load(path)
                            .transform(new CenterCrop(), new RoundedCorners(20))
                            .into(imageView);

                    // Storing the path alongside the cleared flag is what makes beforeUpload send
                    // this side.
                    pathMap.put(first ? PIC_FIRST : PIC_SECOND, path);
                });
                builder.request();
            }
        }).request();
    }

    private void setIdCardTip() {

        String info = binding.secondTextView.getText().toString().trim();
        if (StringUtil.isNull(info)) return;

        // Only the exact value 身份证 (ID card) gets the emblem and portrait captions; any other type
        // gets front and back, and empty text keeps the current captions.
        if (info.equals("身份证")) {
            binding.firstTextView.setText("上传国徽面");
            binding.thirdTextView.setText("上传人像面");
        } else {
            binding.firstTextView.setText("上传正面");
            binding.thirdTextView.setText("上传背面");
        }

    }

    /**
     * Counts upload successes against the size of pathMap; the list persists across next() presses
     * and is cleared only when the two counts meet.
     */
    private class OnActionEvent implements Action1<ActionBean> {

        private List<String> resultList = new ArrayList<>();

        @Override
        public void call(ActionBean bean) {
            // Every ActionBean on the default bus reaches this method; only those with the action
            // uploadSuccess are handled.
            if (bean.getAction().equals("uploadSuccess")) {

                String ossPath = (String) ((HashMap) bean.getBean()).get("ossPath");
                resultList.add(ossPath);

                // A key containing idCardNationalEmblem marks the emblem side; any other key
                // counts as the portrait side.
                if (ossPath.contains(PIC_FIRST)) {
                    mSelectedFirst = true;
                    uploadPathMap.put("idCardFont", ossPath);
                } else {
                    mSelectedSecond = true;
                    uploadPathMap.put("idCardBack", ossPath);
                }

                PKLogUtil.d(TAG, "上传成功：" + ossPath);
                PKLogUtil.e(TAG, "检测是否上传完毕：需要上传数量 :" + pathMap.size() + ", 上传成功数量：" + resultList.size());
                // Example: with both sides picked, pathMap has size 2, so the first success (count
                // 1) waits and the second (count 2) clears the list and calls nextStep; with one
                // side picked, a single success is enough.
                if (resultList.size() == pathMap.size()) {
                    resultList.clear();
                    nextStep();
                }
            }
        }
    }

    /**
     * The owner must call this when the view goes away; otherwise the bus keeps delivering events
     * to this object.
     */
    public void onDestroyView() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }
}
