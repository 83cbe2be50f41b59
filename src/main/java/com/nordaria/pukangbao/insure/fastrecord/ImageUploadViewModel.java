/*
 * Loads a claim's existing images and lets the user add, remove and re-upload images sorted into
 * five document groups. requestNet fetches four results together: the upload limit, the user,
 * storage credentials and the claim's details. When all four are non-null, ResponseCallBack turns
 * the details into CompensationCaseInfo items, buckets them by image type into five group lists
 * and builds the expandable list. RxBus events for adding or deleting change the flat list and the
 * group lists together and refresh that group's grid. onClick uploads every item tagged as pending
 * to object storage and then records each one on the server. requestNet reads pclaimCode, which
 * initData sets from the intent, so initData must run first.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nordaria.imagepicker.OnImagePickListener;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityImageUploadBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.CompensationCaseInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.model.PKECUserInfo;
import com.nordaria.pukangbao.model.TPACompensationCasesInfo;
import com.nordaria.pukangbao.model.UploadMaxCount;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

/**
 * Holds the state shared by the fetch, list-building, pick, delete and upload paths; every
 * callback that touches it is delivered on the main thread.
 */
public class ImageUploadViewModel extends BaseViewModel<ImageUploadActivity, ActivityImageUploadBinding> {

    /**
     * Image-type codes stored in pclaimDetailImagetype. Each code is also the index of its group
     * in list and in imageUploadChildAdapterList, because afterPickImage writes the group position
     * as the type; group 2 gets type "2".
     */
    private static final String PCLAIM_DETAIL_IMAGE_TYPE_ONE = "0";     //费用清单及病历
    private static final String PCLAIM_DETAIL_IMAGE_TYPE_TWO = "1";     //出院小结及检查报告
    private static final String PCLAIM_DETAIL_IMAGE_TYPE_THREE = "2";   //医疗费用收据
    private static final String PCLAIM_DETAIL_IMAGE_TYPE_FOUR = "3";    //有效证件（如身份证、户口本等）
    private static final String PCLAIM_DETAIL_IMAGE_TYPE_FIVE = "4";    //领款人银行卡
    /**
     * Group titles for the father adapter; the array length of 5 also sets how many child adapters
     * getImageUploadChildAdapterList builds.
     */
    private static final String[] IMAGE_BUSINESS_UPLOAD_TYPE = {"1. 费用清单及病历",
            "2. 出院小结及检查报告等", "3. 医疗费用收据", "4. 有效证件(如身份证、户口本等)", "5. 领款人银行卡"};    //父类item的列表
    /**
     * Incremented once per uploaded item and used as the index into listeners for that item's
     * progress reports; it is not reset between batches.
     */
    int listenerPosition = 0;
    private String imageType;
    /**
     * Created on the first addUploadListener call, so it stays null until a listener registers.
     */
    private ArrayList<OnUploadListener> listeners;
    private String pclaimCode;
    private int REQUEST_WRITE_EXTERNAL_STORAGE;
    private int uploadPosition;
    private OSSClient ossClient;
    /**
     * One adapter per group, and each adapter's index equals its group index; refresh loops depend
     * on this.
     */
    private List<ImageUploadChildAdapter> imageUploadChildAdapterList;
    private Subscription subscribe;
    private PKECUserInfo mPpkecUserInfo;
    private TPACompensationCasesInfo mTpaCompensationCasesInfo;
    private List<String> paths;
    /**
     * Credentials, endpoint and bucket from getPhotoToken; upload builds a storage client from
     * these for each item.
     */
    private OSSInfo mFederationToken;
    private UserInfo userInfo;
    private boolean isEnable = false;
    private String reason = "";
    private int groupPosition;
    private int childPosition;
    private int imageUpladMaxCount;
    private UploadMaxCount mUploadMaxCount;
    /**
     * Counts server confirmations in the current batch; upload resets it to 0 and success shows
     * once it reaches the batch size.
     */
    private int temp = 0;
    /**
     * Day of the upload in yyyy-MM-dd form, sent with each server record.
     */
    private String systemDate;
    private RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    /**
     * Five per-group lists holding the same objects as compensationCaseInfoList, so an add or a
     * remove has to touch both.
     */
    private List<List<CompensationCaseInfo>> list;
    /**
     * Every image of the claim: existing ones from the server (tag false) and newly picked ones
     * waiting to upload (tag true).
     */
    private List<CompensationCaseInfo> compensationCaseInfoList;
    private RequestService rxRequest;

    public ImageUploadViewModel(ImageUploadActivity context, ActivityImageUploadBinding binding) {
        super(context, binding);
    }

    /**
     * Adds each picked path as a pending item to both the flat list and group position's list,
     * refreshes that group's grid and enables the upload button.
     */
    private void afterPickImage(ArrayList<String> paths, int position) {
        if (ListUtil.isEmpty(paths))
            return;
        this.paths = paths;
        for (String path : paths) {
            // Keeps the extension with its dot, so "/sdcard/a.jpg" gives ".jpg".
            imageType = path.substring(path.lastIndexOf("."));
            CompensationCaseInfo compensationCaseInfo = new CompensationCaseInfo();
            compensationCaseInfo.setDetailImgOssUrl(path);    //设置图片的位置
            // An empty detail code marks the item as not yet on the server, so deleting it takes
            // the local-only branch in OnActionEvent.
            compensationCaseInfo.setPclaimDetailCode("");
            // The group position becomes the type string, so 3 becomes "3", matching the type
            // constants.
            compensationCaseInfo.setPclaimDetailImagetype(position + "");     //设置图片的类型
            // Tag true marks the item as pending; upload() sends only tagged items.
            compensationCaseInfo.setTag(true);
            compensationCaseInfoList.add(compensationCaseInfo);
            list.get(position).add(compensationCaseInfo);

        }
        int a = compensationCaseInfoList.size();
        int b = paths.size();
        // Only the adapter at index position is refreshed, since the other groups did not change.
        for (ImageUploadChildAdapter imageUploadChildAdapter : imageUploadChildAdapterList) {
            int i = imageUploadChildAdapterList.indexOf(imageUploadChildAdapter);
            if (position == i) {
                imageUploadChildAdapter.notifyDataSetChanged();
            }
        }
        // Items were just added with tag true, so the button ends up enabled whenever the paths
        // list was non-empty.
        for (int i = 0; i < compensationCaseInfoList.size(); i++) {
            if (compensationCaseInfoList.get(i).isTag()) {
                binding.uploadButton.setEnabled(true);
            }
        }
    }

    /**
     * Returns true only for a non-null, non-empty string: null gives false, "" gives false, "x"
     * gives true. Callers copy a value only when this returns true.
     */
    private boolean checkIsEmpty(String imgUrl) {
        if (imgUrl == null) {
            return false;
        }
        return !imgUrl.isEmpty();
    }

    /**
     * Does nothing when no listener was ever registered.
     */
    private void clearUploadListener() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * Builds a fresh list of five adapters. Each is bound to list.get(i), the same list object the
     * add and delete paths modify, which is why notifyDataSetChanged alone shows the change. list
     * must already hold five groups, and imageUpladMaxCount must already be set.
     */
    private List<ImageUploadChildAdapter> getImageUploadChildAdapterList() {
        imageUploadChildAdapterList = new ArrayList<>();
        for (int i = 0; i < IMAGE_BUSINESS_UPLOAD_TYPE.length; i++) {
            ImageUploadChildAdapter imageUploadChildAdapter = new ImageUploadChildAdapter(context, list.get(i), imageUpladMaxCount, i, context);
            imageUploadChildAdapterList.add(imageUploadChildAdapter);
        }
        return imageUploadChildAdapterList;

    }

    /**
     * Converts the claim's server-side details into items with tag false, so upload() never sends
     * them again. A field stays unset when the server value is null or empty.
     */
    private void handleCompensationCase() {
        String LOG_TAG = "imageUpload";
        String pclaimDetailImagetype;
        String pclaimDetailCode;
        String detailImgOssUrl;
        // 将获取到的理赔明细转换为图片信息
        List<TPACompensationCasesInfo.TPAPclaimDetail> tpaPclaimDetail = mTpaCompensationCasesInfo.getTpaPclaimDetail();
        // Appends to an existing list rather than replacing it.
        if (compensationCaseInfoList == null) {
            compensationCaseInfoList = new ArrayList<>();
        }
        if (tpaPclaimDetail != null) {
            int size = tpaPclaimDetail.size();
            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    CompensationCaseInfo compensationCaseInfo = new CompensationCaseInfo();
                    pclaimDetailImagetype = tpaPclaimDetail.get(i).getPclaimDetailImagetype();
                    // A null or empty type is left unset; handleCompensationCaseData then skips
                    // that item.
                    if (checkIsEmpty(pclaimDetailImagetype)) {
                        compensationCaseInfo.setPclaimDetailImagetype(pclaimDetailImagetype);
                    }
                    pclaimDetailCode = tpaPclaimDetail.get(i).getPclaimDetailCode();
                    if (checkIsEmpty(pclaimDetailCode)) {
                        compensationCaseInfo.setPclaimDetailCode(pclaimDetailCode);
                    }
                    detailImgOssUrl = tpaPclaimDetail.get(i).getDetailImgOssUrl();
                    if (checkIsEmpty(detailImgOssUrl)) {
                        compensationCaseInfo.setDetailImgOssUrl(detailImgOssUrl);
                    }
                    compensationCaseInfo.setTag(false);
                    compensationCaseInfoList.add(compensationCaseInfo);
                }
            } else {
                // A missing or empty detail list is only logged, and the screen still builds with
                // all groups empty.
                Log.e(LOG_TAG, "tpaPclaimDetail:0");
            }
        } else {
            Log.e(LOG_TAG, "tpaPclaimDetail:null");
        }

    }

    /**
     * Splits the flat list into five group lists by type code. Items whose type is null or any
     * other code stay only in the flat list and appear in no group.
     */
    private void handleCompensationCaseData() {
        int size = compensationCaseInfoList.size();
        if (list == null) {
            list = new ArrayList<>();
        }
        List<CompensationCaseInfo> compensationCaseInfoList0;
        List<CompensationCaseInfo> compensationCaseInfoList1;
        List<CompensationCaseInfo> compensationCaseInfoList2;
        List<CompensationCaseInfo> compensationCaseInfoList3;
        List<CompensationCaseInfo> compensationCaseInfoList4;
        compensationCaseInfoList0 = new ArrayList<>();
        compensationCaseInfoList1 = new ArrayList<>();
        compensationCaseInfoList2 = new ArrayList<>();
        compensationCaseInfoList3 = new ArrayList<>();
        compensationCaseInfoList4 = new ArrayList<>();
        // The five lists are added in order 0 to 4 even when empty, so the index in list always
        // equals the type code.
        if (size != 0) {
            for (int i = 0; i < size; i++) {

                String pClaimDetailImage = compensationCaseInfoList.get(i).getPclaimDetailImagetype();
                if (pClaimDetailImage == null) {
                    continue;
                }
                switch (pClaimDetailImage) {
                    case PCLAIM_DETAIL_IMAGE_TYPE_ONE:
                        compensationCaseInfoList0.add(compensationCaseInfoList.get(i));
                        break;
                    case PCLAIM_DETAIL_IMAGE_TYPE_TWO:
                        compensationCaseInfoList1.add(compensationCaseInfoList.get(i));
                        break;
                    case PCLAIM_DETAIL_IMAGE_TYPE_THREE:
                        compensationCaseInfoList2.add(compensationCaseInfoList.get(i));
                        break;
                    case PCLAIM_DETAIL_IMAGE_TYPE_FOUR:
                        compensationCaseInfoList3.add(compensationCaseInfoList.get(i));
                        break;

                    case PCLAIM_DETAIL_IMAGE_TYPE_FIVE:
                        compensationCaseInfoList4.add(compensationCaseInfoList.get(i));
                        break;
                }

            }

        }

        // Appends to list; if list already held groups, these five would follow them, so this runs
        // once per screen.
        list.add(compensationCaseInfoList0);
        list.add(compensationCaseInfoList1);
        list.add(compensationCaseInfoList2);
        list.add(compensationCaseInfoList3);
        list.add(compensationCaseInfoList4);
    }

    /**
     * Wraps the father adapter in the expandable manager, binds it to the RecyclerView and expands
     * the groups.
     */
    private void initRecyclerViewAndData() {
        recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        recyclerViewExpandableItemManager.setOnGroupExpandListener(new OnGroupExpand());          //展开分组时滚动到该分组
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Builds the child adapters here, after handleCompensationCaseData has filled list.
        List<ImageUploadChildAdapter> childAdapter = getImageUploadChildAdapterList();
        ImageUploadFatherAdapter fatherAdapter = new ImageUploadFatherAdapter(context, IMAGE_BUSINESS_UPLOAD_TYPE, childAdapter);
        binding.recyclerView.setAdapter(recyclerViewExpandableItemManager.createWrappedAdapter(fatherAdapter));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Attaches only after the wrapped adapter is set on the RecyclerView.
        recyclerViewExpandableItemManager.attachRecyclerView(binding.recyclerView);
        // Expands every group, including empty ones, so the add cell of each group is visible.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).size() >= 0) {
                recyclerViewExpandableItemManager.expandGroup(i);
            }
        }
    }

    /**
     * Requests camera and storage permissions; only in onGranted does it open the picker, capped
     * at maxCount images. Picked paths go to afterPickImage with the group position the click came
     * from.
     */
    private void pickImage(final int maxCount, final int position) {
        PKPermission.with(context)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PKPermissionCallback(context) {
                    @Override
                    public void onGranted(List<String> permissions) {
                        PKImagePicker.Builder builder = PKImagePicker.builder(ImageUploadViewModel.this.context);
                        builder.setSelectMode(maxCount);
                        builder.setPathListener(new OnImagePickListener<String>() {
                            @Override
                            public void onImagePick(ArrayList<String> strings) {
                                afterPickImage(strings, position);
                            }
                        });
                        builder.request();

                    }
                })
                .request();
    }

    /**
     * Shows the user name in the title only when the user record and its name are present.
     */
    private void setUserInfo() {
        PKECUserInfo.PkecUserBean pkecUser = mPpkecUserInfo.getPkecUser();
        if (pkecUser != null) {
            String userName = pkecUser.getUserName();
            if (checkIsEmpty(userName)) {
                binding.titleText.setText("用户：" + userName);
            }
        }
    }

    /**
     * Collects the pending items, then for each one uploads the file to object storage and, after
     * that succeeds, records it on the server.
     */
    private void upload() {
        final List<CompensationCaseInfo> uploadImageList = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // The same day string goes to every server record in this batch.
        systemDate = format.format(date);
        temp = 0;
        // Only tagged items are sent, so items from the server and items already confirmed are
        // skipped.
        for (int i = 0; i < compensationCaseInfoList.size(); i++) {
            CompensationCaseInfo compensationCaseInfo = compensationCaseInfoList.get(i);
            if (compensationCaseInfo.isTag()) {
                uploadImageList.add(compensationCaseInfo);
            }
        }
        rx.Observable.from(uploadImageList)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompensationCaseInfo>() {
                    @Override
                    public void call(final CompensationCaseInfo compensationCaseInfo) {
                        // Captures this item's listener index before the counter moves on, so
                        // later progress callbacks use the right listener.
                        final int lPosition = listenerPosition++;
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                        Date curDate = new Date();
                        String str = formatter.format(curDate);
                        // The object key is the day, card code and claim code as folders, then the
                        // claim code, uploadPosition and the file name. With claim "C1",
                        // uploadPosition 0 and path "/sdcard/a.jpg", it ends in "/C1/C10a.jpg".
                        final String imageName = "tpaImage/" + str + "/" + userInfo.getCardCode() + "/" + pclaimCode + "/" + pclaimCode + uploadPosition + compensationCaseInfo.getDetailImgOssUrl().substring(compensationCaseInfo.getDetailImgOssUrl().lastIndexOf("/") + 1);
                        // Picked items hold "0" to "4", so this yields the group index.
                        final int imageType = Integer.parseInt(compensationCaseInfo.getPclaimDetailImagetype());
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mFederationToken.getAccessKeyId(), mFederationToken.getAccessKeySecret(), mFederationToken.getSecurityToken());
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试2次
                        // A new client is built for each item from the token fields, with 15 s
                        // timeouts, 5 concurrent requests and 2 retries.
                        ossClient = new OSSClient(context, mFederationToken.getEndpoint(), credentialProvider, conf);
                        PutObjectRequest put = new PutObjectRequest(mFederationToken.getBucketName(), imageName, compensationCaseInfo.getDetailImgOssUrl());
                        // Asks the SDK to check the upload with a CRC64 checksum.
                        put.setCRC64(OSSRequest.CRC64Config.YES);
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                // Percent sent; 512 of 2048 bytes gives 0.25 times 100, so 25.
                                final int progress = (int) (100 * ((float) currentSize / (float) totalSize));
                                // The value is re-posted to the main thread before the listener is
                                // called.
                                Observable.just(progress)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Integer>() {
                                            @Override
                                            public void call(Integer integer) {
                                                // The last argument to onProgress is false only when
                                                // the progress reaches 100.
                                                if (progress == 100) {
                                                    listeners.get(lPosition).onProgress(uploadPosition, progress, false);
                                                } else {
                                                    listeners.get(lPosition).onProgress(uploadPosition, progress, true);
                                                }
                                            }
                                        });
                            }
                        });
                        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                // Records the stored object on the server. The detail code is the
                                // claim code plus a random number from 0 to 9999998, so "C1" and
                                // 4821 give "C14821".
                                rxRequest.uploadImage(pclaimCode, pclaimCode + new Random().nextInt(9999999), mPpkecUserInfo.getPkecUser().getUserName(), systemDate, "Android", imageType, imageName)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<ErrorResponse>() {
                                            @Override
                                            public void onCompleted() {
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Toast.makeText(context, "上传错误！", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onNext(ErrorResponse errorResponse) {
                                                // Clearing the tag keeps a later click from sending
                                                // this item again. Success shows only when every
                                                // item in the batch is confirmed, so one server
                                                // error keeps the success view from appearing.
                                                compensationCaseInfo.setTag(false);
                                                temp++;
                                                if (temp == uploadImageList.size()) {
                                                    context.showUploadSuccess();
                                                    binding.webView.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                Log.e("imageUpload", "onFailure: ");
                                // Moves to the main thread, then shows an error, hides the loader
                                // and re-enables the button. The failed item keeps its tag, so
                                // another click retries it.
                                Observable.just(0)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Integer>() {
                                            @Override
                                            public void call(Integer integer) {
                                                Toast.makeText(context, "上传错误！", Toast.LENGTH_SHORT).show();
                                                binding.webView.setVisibility(View.GONE);
                                                binding.uploadButton.setEnabled(true);
                                            }
                                        });
                            }
                        });
                    }
                });

    }

    /**
     * Creates the list lazily; listeners are kept in the order they are added, which is the order
     * listenerPosition indexes.
     */
    public void addUploadListener(OnUploadListener listener) {
        if (listeners == null)
            listeners = new ArrayList<>();
        listeners.add(listener);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Subscribes to action events for the life of the screen; onDestroy releases this
        // subscription.
        subscribe = RxBus.getDefault()
                .toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnActionEvent());
        binding.webView.setVisibility(View.GONE);
        userInfo = App.getUserInfo();
        binding.toolbar.setTitle("修改上传资料");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        //从上个页面获取
        Intent intent = context.getIntent();
        // pclaimCode and reason are read only when pclaimCode is non-empty; otherwise pclaimCode
        // stays null and reason stays "".
        if (checkIsEmpty(intent.getStringExtra("pclaimCode"))) {
            pclaimCode = intent.getStringExtra("pclaimCode");
            reason = intent.getStringExtra("reason");
        }
        int a = binding.textView28.getHeight();

        binding.textView28.setText(reason);
        // Lets a long reason scroll inside its text view.
        binding.textView28.setMovementMethod(ScrollingMovementMethod.getInstance());
        a = binding.textView28.getHeight();
    }

    /**
     * Disables the button and shows the loader before the upload starts. The button comes back
     * only after a storage failure, or when a later pick or delete leaves a pending item.
     */
    public void onClick(View view) {
        binding.uploadButton.setEnabled(false);
        binding.webView.setVisibility(View.VISIBLE);
        upload();
    }

    @Override
    public void onDestroy() {
        // Releases the RxBus subscription so events stop reaching this view model after the screen
        // is gone.
        if (subscribe != null)
            subscribe.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void requestNet() {
        // Creates the request service on first use.
        if (rxRequest == null) {
            rxRequest = RequestHelper.getRxRequest(context);
        }
        // combineLatest emits only after all four requests have emitted. The combiner returns
        // false if any result is null, and stores all four fields only when every one is present.
        rx.Observable<Boolean> listObservable = rx.Observable.combineLatest(rxRequest.getUploadMaxCount(),
                rxRequest.getPKECUserInfo(), rxRequest.getPhotoToken(), rxRequest.getThisClaimInfo(pclaimCode), new Func4<UploadMaxCount, PKECUserInfo, OSSInfo, TPACompensationCasesInfo, Boolean>() {
                    @Override
                    public Boolean call(UploadMaxCount uploadMaxCount, PKECUserInfo pPkecUserInfo,
                                        OSSInfo federationToken, TPACompensationCasesInfo tpaCompensationCasesInfo) {
                        if (uploadMaxCount == null || pPkecUserInfo == null || federationToken == null || tpaCompensationCasesInfo == null) {
                            return false;
                        } else {
                            mUploadMaxCount = uploadMaxCount;
                            mPpkecUserInfo = pPkecUserInfo;
                            mFederationToken = federationToken;
                            mTpaCompensationCasesInfo = tpaCompensationCasesInfo;
                            return true;
                        }

                    }
                });
        // The fields set in the combiner are read in ResponseCallBack.onNext, which runs on the
        // main thread.
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallBack(context));

    }

    /**
     * Scrolls to a group only when the user expands it, so the expandGroup calls made during setup
     * do not scroll the list.
     */
    private class OnGroupExpand implements RecyclerViewExpandableItemManager.OnGroupExpandListener {


        @Override
        public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
            if (fromUser) {
                final int headerHeight = context.getResources().getDimensionPixelSize(R.dimen.list_item_height);
                // 16 dp in pixels; at density 2.0 this is 32.
                final int margin = (int) ((context.getResources().getDisplayMetrics().density) * 16);
                recyclerViewExpandableItemManager.scrollToGroup(groupPosition, headerHeight, margin, margin);
            }
        }
    }

    /**
     * Handles the delete, add and show actions that the grids post through RxBus.
     */
    private class OnActionEvent implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            String action = actionBean.getAction();
            switch (action) {
                case "deleteOssSaveImage":
                    // The bean carries the group and child positions of the tapped cell.
                    Map<String, Integer> map2 = (Map<String, Integer>) actionBean.getBean();
                    groupPosition = map2.get("groupPosition");
                    childPosition = map2.get("childPosition");
                    final CompensationCaseInfo compensationCaseInfo = list.get(groupPosition).get(childPosition);
                    // Despite the variable name, this holds the item's detail code; a non-empty
                    // code means the image is already on the server.
                    String imageUrl = compensationCaseInfo.getPclaimDetailCode();
                    if (imageUrl != null && !imageUrl.equals("")) {
                        // Copied into a final local so a later event that changes the
                        // groupPosition field does not change which group this response updates.
                        final int delGroupPosition = groupPosition;
                        rxRequest.delTapPclaimDetail(imageUrl)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .subscribe(new Subscriber<ErrorResponse>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On a failed server delete the item stays in both lists.
                                        Toast.makeText(context, "删除失败！", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onNext(ErrorResponse errorResponse) {
                                        // The item is removed before its group's grid is told.
                                        list.get(delGroupPosition).remove(compensationCaseInfo);
                                        compensationCaseInfoList.remove(compensationCaseInfo);
                                        for (ImageUploadChildAdapter imageUploadChildAdapter : imageUploadChildAdapterList) {
                                            int i = imageUploadChildAdapterList.indexOf(imageUploadChildAdapter);
                                            if (delGroupPosition == i) {
                                                imageUploadChildAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                });
                    } else {
                        // An item not yet on the server is removed from both lists at once, with
                        // no request.
                        list.get(groupPosition).remove(compensationCaseInfo);
                        compensationCaseInfoList.remove(compensationCaseInfo);
                        for (ImageUploadChildAdapter imageUploadChildAdapter : imageUploadChildAdapterList) {
                            int i = imageUploadChildAdapterList.indexOf(imageUploadChildAdapter);
                            if (groupPosition == i) {
                                imageUploadChildAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Enables the button only if some item is still pending. In the server branch
                    // this check runs before the delete response arrives.
                    boolean isTag = false;
                    for (int j = 0; j < compensationCaseInfoList.size(); j++) {
                        if (compensationCaseInfoList.get(j).isTag()) {
                            isTag = true;
                        }
                    }
                    binding.uploadButton.setEnabled(isTag);
                    break;
                case "addImgClick":
                    Map<String, Integer> map = (Map<String, Integer>) actionBean.getBean();
                    groupPosition = map.get("groupPosition");
                    childPosition = map.get("childPosition");
                    // The limit counts images across all groups, not per group. With a limit of 20
                    // and 18 images, the picker allows 2 more.
                    int a = compensationCaseInfoList.size();
                    if (imageUpladMaxCount == a) {
                        ToastUtil.show(context, "最多上传" + imageUpladMaxCount + "张图片", Toast.LENGTH_SHORT);
                    } else {
                        int maxSelectCount = imageUpladMaxCount - a;
                        pickImage(maxSelectCount, groupPosition);
                    }
                    break;
                // Taps that show an image need nothing here.
                case "showImgClick":
                    break;
            }
        }
    }

    /**
     * Receives the combined result from requestNet and builds the screen when it is true.
     */
    class ResponseCallBack extends PKSubscriber<Boolean> {
        Context context;

        public ResponseCallBack(Context context) {
            super(context);
            this.context = context;
        }


        @Override
        public void onCompleted() {
            super.onCompleted();
            // Hides the loading view when the combined stream ends, whether it succeeded or not.
            binding.webView2.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.webView2.setVisibility(View.GONE);
        }

        @Override
        public void onNext(Boolean booleen) {
            super.onNext(booleen);
            // False means at least one of the four results was null, so nothing is built.
            if (!booleen) {
                Toast.makeText(context, "服务器忙！", Toast.LENGTH_SHORT).show();
                binding.webView2.setVisibility(View.GONE);
            } else {
                // Set first, because the child adapters read the limit when they are built. Then
                // come the title, the conversion, the bucketing and the list, in the order each
                // step needs.
                imageUpladMaxCount = mUploadMaxCount.getMaxCount();
                setUserInfo();
                handleCompensationCase();
                handleCompensationCaseData();
                initRecyclerViewAndData();

            }
        }
    }
}
