/*
 * Drives the photo-claims screen, from loading its data to uploading claim images and moving on.
 * requestNet loads the upload limit, the OSS credentials and either the claim case (when
 * fragment.isIs() is true) or a claim code from getTpaCode, then builds an expandable list of
 * image groups. On submit, onClick validates the input, compresses pending images on an io thread
 * and gives each an OSS object path; upload then sends each one to OSS and registers it with the
 * backend through TpaViewModel. Three shared lists track each round, and every backend result
 * posts a backgroundUploadMessage on RxBus whose handler either offers a retry or moves on. Moving
 * on may create a claim notice, then either saves and previews the signature or finishes the
 * screen; onDestroy clears the compression cache.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nordaria.android.compress.ImageCompressor;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.common.manager.OssCompleteListener;
import com.nordaria.pukangbao.common.manager.OssTask;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.databinding.FragmentPhotoClaimsBinding;
import com.nordaria.pukangbao.insure.record.MyRecordActivity;
import com.nordaria.pukangbao.insure.tpa.TpaTool;
import com.nordaria.pukangbao.insure.tpa.TpaViewModel;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.ItemImageInfo;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.model.TPACompensationCasesInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKDataSubscriber;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.util.FileUtil;
import com.nordaria.utils.DateUtils;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;
import com.rm.freedrawview.FreeDrawView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PhotoClaimsViewModel extends BaseFragmentViewModel<PhotoClaimsFragment, FragmentPhotoClaimsBinding>
        implements RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener {
    private static final String TAG = "PhotoClaimsViewModel";
    /**
     * Bundle key from which initData restores the expand and collapse state of the list.
     */
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";
    /**
     * Created in initData; it wraps mAdapter and maps flat list positions to the group and child
     * positions it tracks.
     */
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RequestService rxRequest;
    /**
     * Claim code from getTpaCode, set only when fragment.isIs() is false; getPClaimCode returns it
     * in that mode.
     */
    private String mTpaCode;
    /**
     * Claim case from getThisClaimInfo, loaded only when fragment.isIs() is true and passed to the
     * adapter.
     */
    private TPACompensationCasesInfo mTPACompensationCasesInfo;
    /**
     * OSS credentials from getPhotoToken; upload returns at once while this is still null.
     */
    private OSSInfo mOSSInfo;
    /**
     * Stays null until requestNet delivers TRUE; checkData, checkSubmitBtnEnable,
     * createSignatureFile and the signature observer all treat null as nothing to do.
     */
    private ExpandableGroupAdapter mAdapter;
    /**
     * 需要提交的附件
     */
    private List<ItemImageInfo> mNeedUploadImageList = new ArrayList<>();
    /**
     * 上传成功后回调成功的图片集合
     */
    private List<String> mUploadSuccessImageList = new ArrayList<>();
    /**
     * 上传失败的图片集合
     */
    private List<ItemImageInfo> mFailImages = new ArrayList<>();
    /**
     * RxBus subscription made in initObserver and released in onDestroyView, so bus events stop
     * reaching a destroyed view.
     */
    private Subscription subscribe;
    /**
     * Upload count limit from getUploadMaxCount, handed to the adapter's constructor.
     */
    private int uploadMaxNum;
    /**
     * Filled lazily by getTpaViewModel.
     */
    private TpaViewModel mTpaViewModel;

    public PhotoClaimsViewModel(PhotoClaimsFragment fragment, FragmentPhotoClaimsBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData(Bundle savedState) {
        // A null savedState, or one without this key, lets the manager start from its default
        // expansion state.
        final Parcelable eimSavedState = (savedState != null) ? savedState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);

        binding.refreshLayout.setColorSchemeColors(0xFFFF931F);
        // The refresh layout serves only as a loading spinner: swiping is turned off, and
        // requestNet and ResponseCallBack switch its refreshing state.
        binding.refreshLayout.setEnabled(false);
        initObserver();
    }

    private void initObserver() {
        // The observer is tied to the fragment lifecycle; a value that arrives before mAdapter
        // exists is dropped, which is why initRecyclerViewAndData reads isShowSign directly.
        getTpaViewModel().getShowSign().observe(fragment, show -> {
            if (mAdapter != null) {
                mAdapter.setShowSignature(show);
                mAdapter.notifyDataSetChanged();
            }
        });

        // Buffers up to 60 bus events under backpressure and delivers them on the main thread, the
        // same thread that the OSS callbacks post to with runOnUiThread.
        subscribe = RxBus.getDefault()
                .toObservable(ActionBean.class)
                .onBackpressureBuffer(60)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OnActionEvent());
    }

    @Override
    public void onDestroyView() {
        // subscribe is still null if initData never ran.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 删除缓存的图片
        FileUtil.deleteDir(ImageCompressor.getCompressDir(context), false);
    }

    /**
     * The listeners are registered in initData, but expanding or collapsing a group needs no
     * reaction here.
     */
    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {
    }

    @Override
    public void requestNet() {
        // The spinner stays on until ResponseCallBack's onCompleted or onError.
        binding.refreshLayout.setRefreshing(true);

        // The request service is created once and reused on later refreshes.
        if (rxRequest == null) {
            rxRequest = RequestHelper.getRxRequest();
        }
        // The user card code used in OSS file names comes from this user data; the fetch is
        // started here without waiting for its result.
        if (UserDataManager.get().getUserInfo() == null) {
            // 防止获取不到用户信息
            UserDataManager.requestUserInfo(context, null);
        }

        Observable<Boolean> observable;
        ResponseCallBack responseCallBack;
        // combineLatest emits once all three requests have emitted. The combiner writes the fields
        // before the main-thread subscriber reads them, and it returns TRUE only when none of the
        // three values is null. If, for example, getPhotoToken yields null, the result is FALSE
        // and no list is built, though the spinner still stops on completion.
        if (fragment.isIs()) {
            observable = Observable.combineLatest(rxRequest.getUploadMaxCount(),
                    rxRequest.getPhotoToken(),
                    rxRequest.getThisClaimInfo(fragment.getPclaimCode()),
                    (count, info, info1) -> {
                        if (count != null && null != info && info1 != null) {
                            uploadMaxNum = count.getMaxCount();
                            mOSSInfo = info;
                            mTPACompensationCasesInfo = info1;
                            return Boolean.TRUE;
                        } else {
                            return Boolean.FALSE;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            responseCallBack = new ResponseCallBack(context);
        } else {
            // In this mode the claim code comes from getTpaCode instead of the fragment, and no
            // claim case is fetched.
            observable = Observable.combineLatest(rxRequest.getTpaCode(),
                    rxRequest.getUploadMaxCount(),
                    rxRequest.getPhotoToken(),
                    (info, count, info1) -> {
                        if (null != info && count != null && null != info1) {
                            mTpaCode = info.getCode();
                            uploadMaxNum = count.getMaxCount();
                            mOSSInfo = info1;
                            return Boolean.TRUE;
                        } else {
                            return Boolean.FALSE;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            responseCallBack = new ResponseCallBack(context);
        }
        observable.subscribe(responseCallBack);
    }

    /**
     * 初始化界面和数据
     */
    private class ResponseCallBack extends PKSubscriber<Boolean> {
        public ResponseCallBack(Context context) {
            super(context);
        }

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
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // FALSE leaves mAdapter null, so checkData later rejects any submit.
            if (aBoolean) {
                initRecyclerViewAndData();
            }
        }

        private void initRecyclerViewAndData() {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

            // The isIs() constructor also takes the claim case and the no-compensation reason.
            if (fragment.isIs()) {
                mAdapter = new ExpandableGroupAdapter(fragment.isIs(), mTPACompensationCasesInfo, context, uploadMaxNum,
                        fragment.getPatientInformation(), fragment.getClaimInformationInfo(), fragment.getPkecUserName(), fragment.getNoCompensateReason());
            } else {
                mAdapter = new ExpandableGroupAdapter(fragment.isIs(), context, uploadMaxNum,
                        fragment.getPatientInformation(), fragment.getClaimInformationInfo(), fragment.getPkecUserName());
            }
            // 是否显示签名
            mAdapter.setShowSignature(getTpaViewModel().isShowSign());

            // The wrapped adapter must be set before attachRecyclerView, because the manager
            // translates positions through it.
            binding.recyclerView.setAdapter(mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter));
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            mRecyclerViewExpandableItemManager.attachRecyclerView(binding.recyclerView);
            // Opens the first four groups in isIs() mode and the first three otherwise, so the
            // adapter must hold at least that many groups.
            if (fragment.isIs()) {
                mRecyclerViewExpandableItemManager.expandGroup(0);
                mRecyclerViewExpandableItemManager.expandGroup(1);
                mRecyclerViewExpandableItemManager.expandGroup(2);
                mRecyclerViewExpandableItemManager.expandGroup(3);
            } else {
                mRecyclerViewExpandableItemManager.expandGroup(0);
                mRecyclerViewExpandableItemManager.expandGroup(1);
                mRecyclerViewExpandableItemManager.expandGroup(2);
            }

            // 在最后一个item底部加padding
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    // Index of the last adapter item: with 10 items it is 9, and only that view
                    // gets a 300px bottom inset.
                    int layoutItemCount = state.getItemCount() - 1;
                    int currentPosition = parent.getChildLayoutPosition(view);
                    // getChildLayoutPosition returns -1 for a view with no layout position, and
                    // such a view gets no offset.
                    if (currentPosition == -1) {
                        return;
                    }
                    if (layoutManager instanceof LinearLayoutManager && currentPosition == layoutItemCount) {
                        outRect.set(0, 0, 0, 300);
                    }
                }
            });
        }
    }

    /**
     * Fetched once through TpaViewModel.get(context) and cached for every later call.
     */
    public TpaViewModel getTpaViewModel() {
        if (mTpaViewModel == null) {
            mTpaViewModel = TpaViewModel.get(context);
        }
        return mTpaViewModel;
    }

    /**
     * 处理上传结果和提交按钮状态的事件
     */
    private class OnActionEvent extends rx.Subscriber<ActionBean> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // After onError an Rx subscriber receives no more events, so this makes one final
            // tally and hides the dialog.
            PKLogUtil.e(TAG, "sendBackgroundUploadMsg: 发生异常------");
            checkUploadSuccess();
            if (fragment.isShowProgressDialog()) {
                fragment.dismissProgressDialog();
            }
            e.printStackTrace();
        }

        @Override
        public void onNext(ActionBean actionBean) {
            if (null == actionBean) return;
            switch (actionBean.getAction()) {
                // Posted by sendBackgroundUploadMsg after each backend result, success or failure.
                case "backgroundUploadMessage":
                    checkUploadSuccess();
                    break;
                case "checkSubmitButton":
                    checkSubmitBtnEnable();
                    break;
            }
        }
    }

    /**
     * 检测按钮是否允许点击
     */
    private void checkSubmitBtnEnable() {
        // The button is disabled first, so every early return leaves it off; it is enabled only
        // when existLocalImage finds at least one local image.
        binding.submitButton.setEnabled(false);
        if (mAdapter == null) {
            return;
        }
        ArrayList<ItemImageInfo> allImages = mAdapter.getAllImageList();
        if (ListUtil.isEmpty(allImages)) {
            return;
        }
        if (ItemImageInfo.existLocalImage(allImages)) {
            binding.submitButton.setEnabled(true);
        }
    }

    // ---------------------上传图片-----------------------------------------------------------------------------------
    public void onClick(View view) {
        // checkData requires an adapter, at least one image and a valid signature.
        if (!checkData()) return;
        // Clearing the three lists starts a fresh round, so checkUploadSuccess compares counts
        // from this round only.
        mNeedUploadImageList.clear();
        mUploadSuccessImageList.clear();
        mFailImages.clear();
        //检测有几张图片没上传成功
        Observable.from(mAdapter.getAllImageTypeList())
                .flatMap(itemImageInfoList -> {
                    ArrayList<ItemImageInfo> images = new ArrayList<>();
                    for (int i = 0; i < itemImageInfoList.size(); i++) {
                        ItemImageInfo itemImageInfo = itemImageInfoList.get(i);
                        // Images already on OSS (isOssImage) and images that finished both steps
                        // in an earlier round are skipped.
                        if (itemImageInfo.isOssImage || (itemImageInfo.isOssSuccess && itemImageInfo.isPkSuccess)) {
                            // 已上传的图片跳过
                            continue;
                        }
                        // This runs only once per image: after the first round ossSavePathName is
                        // set, so a resubmit does not compress again or add a second suffix. The
                        // suffix uses the index in the type list, skipped images included, so
                        // claimName A at index 2 becomes A_3.
                        if (!itemImageInfo.isOssSuccess && StringUtil.isNull(itemImageInfo.ossSavePathName)) {
                            // 尚未生成OSS路径时压缩图片并生成路径
                            itemImageInfo.claimName += "_" + (i + 1);
                            // picPath is replaced by the compressed copy's path, and that path is
                            // what the success list later records.
                            itemImageInfo.picPath = ImageCompressor.compress(context, itemImageInfo.picPath);
                            itemImageInfo.ossSavePathName = TpaTool.generateTpaFileName(
                                    UserDataManager.get().getUserCardCode(), getPClaimCode(),
                                    itemImageInfo.claimName, itemImageInfo.suffix);
                        }
                        // Images uploaded to OSS but not registered are still added; upload sends
                        // them straight to the backend.
                        images.add(itemImageInfo);
                    }
                    return Observable.just(images);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ArrayList<ItemImageInfo>>(context) {
                    @Override
                    public void onNext(ArrayList<ItemImageInfo> itemImageInfos) {
                        super.onNext(itemImageInfos);
                        if (ListUtil.isNotEmpty(itemImageInfos)) {
                            mNeedUploadImageList.addAll(itemImageInfos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        fragment.dismissProgressDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        fragment.dismissProgressDialog();
                        // Runs only after every type list has been processed; an empty list means
                        // nothing is pending, so the flow moves straight to the next step.
                        if (ListUtil.isNotEmpty(mNeedUploadImageList)) {
                            upload(mNeedUploadImageList);
                        } else {
                            // 没有需要上传的图片，直接进入下一步
                            afterPicAllUploadSuccess();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        fragment.showProgressDialog(R.string.upload_slip_hint);
                    }
                });
    }

    /**
     * 上传图片到OSS服务器
     *
     * @param imageList 图片集合
     */
    private void upload(List<ItemImageInfo> imageList) {
        // Without OSS credentials nothing is uploaded, and no dialog is shown for this call.
        if (mOSSInfo == null) return;
        fragment.showProgressDialog(R.string.upload_slip_hint);
        // Every request starts at once without waiting for the others; images whose OSS step
        // already succeeded go straight to backend registration.
        for (ItemImageInfo imageInfo : imageList) {
            if (imageInfo.isOssSuccess) {
                requestBackgroundInterface(imageInfo);
            } else {
                requestOssUpload(imageInfo);
            }
        }
    }

    private void requestOssUpload(final ItemImageInfo mImageInfo) {
        PKLogUtil.d(TAG, "----------------------准备上传图片到oss：" + mImageInfo);
        // The OSS callbacks run off the main thread, so each state change is posted with
        // runOnUiThread.
        OssTask.asyncUpload(context, mOSSInfo, mImageInfo.ossSavePathName, mImageInfo.picPath,
                new OssCompleteListener<ItemImageInfo>(mImageInfo) {
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An OSS failure is counted as a failure and tallied by calling
                                // checkUploadSuccess directly, not through RxBus.
                                param.isOssSuccess = false;
                                mFailImages.add(param);
                                fragment.dismissProgressDialog();
                                ToastUtil.show("图片上传失败，请重试！");
                                checkUploadSuccess();
                            }
                        });
                        if (clientException != null && param != null) {
                            PKLogUtil.e(TAG, "1. 上传oss图片失败：" + param + "; client: " + clientException.getMessage());
                        }
                        if (serviceException != null && param != null) {
                            PKLogUtil.e(TAG, "理赔图片上传失败：" + param + "; service: " + serviceException.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                param.isOssSuccess = true;
                                PKLogUtil.d(TAG, "1. 上传oss图片成功：" + param);
                                // A successful OSS upload chains into backend registration for the
                                // same image.
                                requestBackgroundInterface(param);
                            }
                        });
                    }
                });
    }

    /**
     * 请求后台生成赔案明细
     */
    private void requestBackgroundInterface(final ItemImageInfo mImageInfo) {
        // A null image only hides the dialog; it adds nothing to the success or failure lists.
        if (mImageInfo == null) {
            fragment.dismissProgressDialog();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pclaimCode", getPClaimCode());
        // A millisecond timestamp taken when the request is built serves as the detail code.
        params.put("detailCode", System.currentTimeMillis());
        params.put("personName", fragment.getPkecUserName());
        // Only the date is sent, in yyyy-MM-dd format.
        params.put("uploadTime", DateUtils.getNowTime("yyyy-MM-dd"));
        params.put("terminal", "Android");
        params.put("imageType", mImageInfo.type);
        params.put("path", mImageInfo.ossSavePathName);
        params.put("recognizeeId", fragment.getPatientInformation().getRecognizeeId());
        params.put("payeeId", fragment.getClaimInformationInfo().getPayeeId());
        params.put("type", fragment.getApplicantType());     // 申请人类型
        // accountType is sent only when the fragment has a deduction account.
        if (fragment.getDeduAccount() != null) {
            params.put("accountType", fragment.getDeduAccount());
        }
        // Logs the parameters, in debug builds only.
        print(TAG, params);

        PKLogUtil.d(TAG, "2. 请求后台生成赔案接口：" + mImageInfo);
        // onError marks the image failed and onNext marks it done; both post a bus message so that
        // the tally runs on the main thread through OnActionEvent.
        getTpaViewModel().insertTapPClaimWithDetail(params, new PKSubscriber<ErrorResponse>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fragment.dismissProgressDialog();
                mImageInfo.isPkSuccess = false;
                mFailImages.add(mImageInfo);
                PKLogUtil.e(TAG, "2. 请求后台生成赔案接口失败: " + (e != null ? e.getMessage() : "" + mImageInfo.ossSavePathName));
                sendBackgroundUploadMsg();
            }

            @Override
            public void onNext(ErrorResponse errorResponse) {
                super.onNext(errorResponse);
                mImageInfo.isPkSuccess = true;
                // The compressed path is recorded; checkUploadSuccess uses only the size of this
                // list.
                mUploadSuccessImageList.add(mImageInfo.picPath);
                PKLogUtil.d(TAG, "2. 请求后台生成赔案接口成功：" + mImageInfo);
                sendBackgroundUploadMsg();
            }
        });
    }

    /**
     * 打印网络参数，方便调试bug
     *
     * @param TAG tag
     */
    public static void print(String TAG, Map<String, Object> params) {
        // Prints nothing in release builds or for a null or empty map.
        if (AppConfig.DEBUG && null != params && !params.isEmpty()) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Log.d(TAG, "key:" + entry.getKey() + ", value=" + entry.getValue());
            }
        }
    }

    private void sendBackgroundUploadMsg() {
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("backgroundUploadMessage");
        RxBus.getDefault().post(actionBean);
    }

    /**
     * 后台理赔接口处理完毕后，检测是否全部成功，如果失败允许重传
     */
    private void checkUploadSuccess() {
        // The round is decided only when the successes and failures add up to the pending count.
        // With 5 pending: 3 successes and 2 failures open the retry dialog, 5 successes move on,
        // and 3 successes and 1 failure wait for the last result.
        int needUploadSize = mNeedUploadImageList.size();
        PKLogUtil.d(TAG, "3. 检测是否全部上传成功: 需要上传的图片大小：" + needUploadSize + "，已经成功上传的图片大小：" + mUploadSuccessImageList.size() + "，上传失败的图片大小：" + mFailImages.size());

        if (mFailImages.size() != 0 && mFailImages.size() + mUploadSuccessImageList.size() == needUploadSize) {
            //部分文件上传失败，询问是否重新上传
            fragment.dismissProgressDialog();
            // Confirming runs failUploadAgain; cancelling leaves the lists unchanged, and
            // submitting again starts a new round.
            DialogUtil.showDoublePKDialog(context, "提示", "部分图片上传失败，是否重新上传？", (dialog, which) -> failUploadAgain(), null);
        } else {
            if (needUploadSize == mUploadSuccessImageList.size()) {
                // The message is shown and dismissed at once before moving on.
                fragment.showProgressDialog(" 全部上传成功~");
                fragment.dismissProgressDialog();
                afterPicAllUploadSuccess();
            }
        }
    }

    /**
     * 进入下一步
     */
    private void afterPicAllUploadSuccess() {
        // The claim notice comes first, then the signature; createSignatureFile returns true when
        // it takes over navigation itself, so finishOperate runs only when no signature is shown.
        createClaimNotice(() -> {
            if (!createSignatureFile()) {
                finishOperate();
            }
        });
    }

    /**
     * 先生成理赔告知书
     */
    private void createClaimNotice(Runnable runnable) {
        // Runs the next step at once, with no request, in isIs() mode or when no claim notice is
        // needed.
        if (fragment.isIs() || !getTpaViewModel().neededClaimNotice()) {
            runnable.run();
            return;
        }

        fragment.showProgressDialog("生成理赔告知书中...");
        // The flow continues only on a non-empty response. After an error the user can submit
        // again: every image is then skipped as done, so onClick returns straight here.
        getTpaViewModel().createClaimNotice(getPClaimCode(), new PKDataSubscriber<String>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fragment.dismissProgressDialog();
                PKLogUtil.e(TAG, "理赔告知书生成失败！");
            }

            @Override
            public void onNexted(@Nullable String s) {
                super.onNexted(s);
                fragment.dismissProgressDialog();
                if (StringUtil.isNotNull(s)) {
                    runnable.run();
                } else {
                    ToastUtil.show("理赔告知书生成失败！");
                }

            }
        });
    }

    /**
     * 需要签名时生成签名文件并返回true
     */
    private boolean createSignatureFile() {
        // false tells the caller to finish directly.
        if (mAdapter == null || !mAdapter.getShowSignature()) {
            return false;
        }
        fragment.showProgressDialog("保存签名中...");
        // The drawn bitmap is loaded through Glide, and saveSignFile receives the bitmap that
        // Glide delivers.
        mAdapter.createSignFile(new FreeDrawView.DrawCreatorListener() {
            @Override
            public void onDrawCreated(Bitmap bitmap) {
                Glide.with(context)
                        .asBitmap()
                        .load(bitmap)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> arg1) {
                                saveSignFile(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable ignored) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                fragment.dismissProgressDialog();
                                ToastUtil.show("保存签名失败，请重试");
                            }
                        });
            }

            @Override
            public void onDrawCreationError() {
                fragment.dismissProgressDialog();
                ToastUtil.show("保存签名失败，请重试");
            }
        });
        // Returns true while the save is still running, so the caller must not finish; the preview
        // path closes the activity instead.
        return true;
    }

    // 保存签名文件并打开预览
    private void saveSignFile(@NonNull final Bitmap bitmap) {
        // On an io thread the bitmap is saved to a generated path, read back as a file and
        // compressed; the result is handled on the main thread.
        Observable.just(bitmap)
                .flatMap((Func1<Bitmap, Observable<File>>) bm -> {
                    String signFilePath = TpaTool.generateTpaSignFileName();
                    FileUtil.saveBitmap(bitmap, signFilePath);
                    return Observable.just(FileUtil.getImageFile(signFilePath));
                })
                .map(srcFile -> new File(ImageCompressor.compress(context, srcFile.getAbsolutePath())))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        fragment.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.dismissProgressDialog();
                        e.printStackTrace();
                        ToastUtil.show("保存签名文件失败，请重试");
                    }

                    @Override
                    public void onNext(File file) {
                        PKLogUtil.d(TAG, "保存签名文件成功：" + (file != null ? file.getAbsolutePath() : null));

                        // Only an existing file opens the preview and closes this activity;
                        // otherwise onCompleted just hides the dialog.
                        if (file != null && file.exists()) {
                            PreviewClaimActivity.start(context, getPClaimCode(),
                                    file.getAbsolutePath(), getTpaViewModel().isRuiTaiSlip());
                            fragment.getActivity().finish();
                        }
                    }
                });
    }

    private void finishOperate() {
        // Outside isIs() mode the record list is opened before the activity finishes.
        if (!fragment.isIs()) {
            Intent intent = new Intent(context, MyRecordActivity.class);
            fragment.startActivity(intent);
        }
        fragment.getActivity().finish();
    }

    private String getPClaimCode() {
        // In isIs() mode the claim code comes from the fragment, otherwise from getTpaCode's
        // result.
        return fragment.isIs() ? fragment.getPclaimCode() : mTpaCode;
    }

    private boolean checkData() {
        if (null == mAdapter) return false;
        String reason;
        // No images gives one message; otherwise a failed signature check gives the other.
        if (0 == mAdapter.getAllImageSize()) {
            reason = "请选择理赔图片";
        } else if (mAdapter.checkSignature()) {
            return true;
        } else {
            reason = "请完成签名授权";
        }
        ToastUtil.show(reason);
        return false;
    }

    /**
     * 对文件重新上传
     */
    private void failUploadAgain() {
        // Only failed images are retried, and the success list is cleared so the tally counts this
        // retry alone: with 2 failures, needUploadSize becomes 2.
        if (ListUtil.isEmpty(mFailImages)) return;
        mNeedUploadImageList.clear();
        mUploadSuccessImageList.clear();
        mNeedUploadImageList.addAll(mFailImages);
        mFailImages.clear();
        // Images whose OSS step succeeded earlier skip straight to backend registration in upload.
        upload(mNeedUploadImageList);
    }
}
