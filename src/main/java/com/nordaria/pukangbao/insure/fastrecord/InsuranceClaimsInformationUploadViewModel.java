/*
 * Collects insurance-claim photos in five fixed categories, then compresses and uploads them to
 * OSS and registers each uploaded object with the backend. requestNet fetches four values in
 * parallel; only when all four arrive does the result handler set up the expandable list of
 * category groups. Picking and deleting images arrive as RxBus ActionBean events and edit
 * mAllDataList, which holds one image list per category. onClick starts compression for each
 * non-empty category, and each compressed file goes through uploadInsuranceClaimsInformation.
 * Success is reported once the number of registered objects matches the number of selected paths.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.nordaria.android.compress.CompressionPredicate;
import com.nordaria.android.compress.ImageCompressor;
import com.nordaria.android.compress.OnCompressListener;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentInsuranceClaimsInformationUploadBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.model.PKECUserInfo;
import com.nordaria.pukangbao.model.TpaCodeInfo;
import com.nordaria.pukangbao.model.UploadImgInfo;
import com.nordaria.pukangbao.model.UploadMaxCount;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class InsuranceClaimsInformationUploadViewModel extends BaseFragmentViewModel<InsuranceClaimsInformationUploadFragment, FragmentInsuranceClaimsInformationUploadBinding> {

    private static final int COLUMN_COUNT = 4;
    /**
     * Category titles; their count sets the number of groups and child adapters, and the group
     * index (0 to 4) is embedded in each object key as a single digit.
     */
    private static final String[] IMAGE_BUSINESS_UPLOAD_TYPE = new String[]{"1. 费用清单及病历", "2. 出院小结及检查报告等", "3. 医疗费用收据", "4. 有效证件(如身份证、户口本等)", "5. 领款人银行卡"};
    private InsuranceClaimsInformationUploadFragment fragment;
    /**
     * One UploadImgInfo per category, indexed by group position; each child adapter is given the
     * same object at creation.
     */
    private ArrayList<UploadImgInfo> mAllDataList;
    private List<InsuranceClaimsInformationUploadChildAdapter> childAdapterList;
    /**
     * Progress listeners, looked up by upload sequence number rather than by group or path.
     */
    private ArrayList<OnUploadListener> listeners;
    private Integer mGroupPosition;
    private Integer mChildPosition;
    private TpaCodeInfo mTpaCode;
    private UploadMaxCount mUploadMaxCount;
    private OSSInfo mOSSInfo;
    private PKECUserInfo mPKECUserInfo;
    private RequestService rxRequest;
    private int progressIndex;
    private int progressGroupPosition;
    private String fileName;
    /**
     * Object keys that finished uploading; compared by size with uploadAllPathList to detect that
     * the whole submission is done.
     */
    private List<String> successPathList;
    private List<String> uploadAllPathList;
    private UserInfo userInfo;
    /**
     * Incremented once per started upload, so each upload takes the next listener slot.
     */
    private int uploadSequence;

    private RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    private int listenerPosition = 0;
    private ArrayList<String> mAllPicturePath;
    private List<String> mCompressionPathList;
    private Subscription subscribe;
    private int uploadImageType;
    private int uploadMaxCount;
    private ArrayList<String> mDeduplicationImageItem;

    public ObservableField<String> userinfo = new ObservableField<>();

    public InsuranceClaimsInformationUploadViewModel(InsuranceClaimsInformationUploadFragment fragment, FragmentInsuranceClaimsInformationUploadBinding binding) {
        super(fragment, binding);
        this.fragment = fragment;
        // Synchronized because the OSS completion callback adds keys to it, and that callback may
        // run off the main thread.
        successPathList = Collections.synchronizedList(new ArrayList<>());
        uploadAllPathList = new ArrayList<>();
    }

    @Override
    public void initData(Bundle arguments) {
        // Subscribes to RxBus ActionBean events, observed on the main thread so the handlers can
        // touch views and adapters directly; onDestroy unsubscribes this subscription.
        binding.toolbar.setTitle("上传资料");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPress());

        /*获取用户信息*/
        userInfo = App.getUserInfo();
        /*注册rxBus*/
        subscribe = RxBus.getDefault().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OnActionEvent());

    }

    @Override
    public void requestNet() {
        if (rxRequest == null) {
            rxRequest = RequestHelper.getRxRequest(context);
        }
        // The four requests run together; combineLatest calls the combiner only after every source
        // has emitted at least once.
        Observable<TpaCodeInfo> codeInfoObservable = rxRequest.getTpaCode();
        Observable<UploadMaxCount> maxCountObservable = rxRequest.getUploadMaxCount();
        Observable<OSSInfo> photoTokenObservable = rxRequest.getPhotoToken();
        Observable<PKECUserInfo> pkecUserInfo = rxRequest.getPKECUserInfo();
        Observable.combineLatest(codeInfoObservable, maxCountObservable, photoTokenObservable, pkecUserInfo, new Func4<TpaCodeInfo, UploadMaxCount, OSSInfo, PKECUserInfo, Boolean>() {
            @Override
            public Boolean call(TpaCodeInfo tpaCodeInfo, UploadMaxCount uploadMaxCount, OSSInfo ossInfo, PKECUserInfo pkecUserInfo) {
                // Results are stored only when all four are non-null. The combiner always returns
                // false, and ResponseCallBack.onNext builds the list only on false.
                if (uploadMaxCount != null && ossInfo != null && pkecUserInfo != null && tpaCodeInfo != null) {
                    mTpaCode = tpaCodeInfo;
                    mUploadMaxCount = uploadMaxCount;
                    mOSSInfo = ossInfo;
                    mPKECUserInfo = pkecUserInfo;
                }
                return false;
            }
        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallBack(context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    /**
     * Needs mUploadMaxCount and the other requestNet results, so it is only called from
     * ResponseCallBack.onNext.
     */
    private void initRecyclerViewAndData() {

        recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        recyclerViewExpandableItemManager.setOnGroupExpandListener(new OnGroupExpand());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        List<InsuranceClaimsInformationUploadChildAdapter> childAdapterList = getChildAdapterList();
        InsuranceClaimsInformationUploadParentAdapter groupAdapter = new InsuranceClaimsInformationUploadParentAdapter(context, IMAGE_BUSINESS_UPLOAD_TYPE, childAdapterList);
        RecyclerView.Adapter wrapper = recyclerViewExpandableItemManager.createWrappedAdapter(groupAdapter);
        binding.recyclerView.setAdapter(wrapper);
        // Disable the change animation.
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewExpandableItemManager.attachRecyclerView(binding.recyclerView);
        // Opens the first category so the user starts with a visible group.
        recyclerViewExpandableItemManager.expandGroup(0);
    }

    /**
     * Adds one empty UploadImgInfo and one child adapter per category, passing the category index
     * so the adapter knows its group.
     */
    private List<InsuranceClaimsInformationUploadChildAdapter> getChildAdapterList() {
        if (childAdapterList == null) {
            childAdapterList = new ArrayList<>();
        }
        if (mAllDataList == null) {
            mAllDataList = new ArrayList<>();
        }
        for (int i = 0; i < IMAGE_BUSINESS_UPLOAD_TYPE.length; i++) {
            UploadImgInfo info = new UploadImgInfo();
            info.setUrls(new ArrayList<>());
            mAllDataList.add(info);
            InsuranceClaimsInformationUploadChildAdapter adapter = new InsuranceClaimsInformationUploadChildAdapter(context, info, i);
            adapter.setUploadFragment(fragment);
            childAdapterList.add(adapter);
        }
        return childAdapterList;
    }

    /**
     * Disables submit so the button cannot start a second run while one is active; onUploadFailed
     * and the final success re-enable it.
     */
    public void onClick(View v) {
        binding.submitButton.setEnabled(false);
        successPathList.clear();
        uploadAllPathList.clear();
        // Paths are gathered per group because compression(i) tags every file with its group index
        // for the object key. uploadAllPathList instead collects every path across all groups as
        // the success target. For example, 2 images in group 0 and 3 in group 2 give a target of
        // 5.
        mCompressionPathList = new ArrayList<>();
        for (int i = 0; i < mAllDataList.size(); i++) {
            mCompressionPathList.clear();
            List<UploadImgInfo.UrlBean> urls = mAllDataList.get(i).getUrls();
            if (urls.size() > 0) {
                for (UploadImgInfo.UrlBean url : urls) {
                    mCompressionPathList.add(url.getPath());
                    uploadAllPathList.add(url.getPath());
                }
                this.uploadImageType = i;
                compression(i);
            }
        }
    }

    /**
     * Compresses the files queued in mCompressionPathList and uploads each result under the given
     * group index; the index is captured as a parameter because onClick changes the field on every
     * loop pass.
     */
    private void compression(final int uploadImageType) {
        ImageCompressor.Builder builder = ImageCompressor.with(context);
        builder.load(mCompressionPathList);
        builder.ignoreBy(100);
        builder.setTargetDir(setLuBanPath());
        builder.filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Skips empty paths and GIFs by a case-insensitive ".gif" suffix check, so "A.GIF"
                // is excluded too.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        });
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Called for each compressed file, and the upload starts right away without
                // waiting for the other files.
                uploadInsuranceClaimsInformation(file.getPath(), uploadImageType);
            }

            @Override
            public void onError(Throwable e) {
                onUploadFailed();
            }
        });
        builder.launch();
    }

    /**
     * Re-enables the submit button and shows the failure, on the UI thread.
     */
    private void onUploadFailed() {
        // Posted to the button's view because compressor and OSS callbacks may not run on the UI
        // thread.
        binding.submitButton.post(() -> {
            binding.submitButton.setEnabled(true);
            fragment.showUploadFail();
        });
    }

    /**
     * Creates the cache subfolder if it is missing and returns the directory path with a trailing
     * slash; mkdirs' result is not checked.
     */
    private String setLuBanPath() {
        String savePath = context.getCacheDir() + "/MyLuBan/image/";
        File savePathFile = new File(savePath);
        savePathFile.mkdirs();
        return savePath;
    }

    /**
     * Needs mOSSInfo, mTpaCode and mPKECUserInfo from requestNet, and a listener registered at
     * position index; otherwise the callbacks dereference null or go out of range.
     */
    private void uploadInsuranceClaimsInformation(String path, final int uploadImageType) {
        final int index = uploadSequence++;
        // A new client is built for each file from the temporary STS credentials in mOSSInfo.
        OSSClient client = new OSSClient(context, mOSSInfo.getEndpoint(), new OSSStsTokenCredentialProvider(mOSSInfo.getAccessKeyId(), mOSSInfo.getAccessKeySecret(), mOSSInfo.getSecurityToken()));
        PutObjectRequest put = new PutObjectRequest(mOSSInfo.getBucketName(), fileName(path, uploadImageType), path);
        // Asks the SDK to verify the CRC64 checksum of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(final PutObjectRequest request, long currentSize, long totalSize) {
                // Converts bytes sent to a whole percent. For example, 512 of 2048 bytes gives 25,
                // and the float division keeps this from truncating to 0.
                final int progress = (int) (currentSize / (float) totalSize * 100);
                Observable.just(progress).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The final flag is true while the upload is in progress and false at
                        // 100%.
                        if (progress == 100) {
                            listeners.get(index).onProgress(index, progress, false);
                        } else {
                            listeners.get(index).onProgress(index, progress, true);
                        }
                    }
                });

            }
        });
        // 异步上传时可以设置回调
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("upload", "onSuccess: ");
                // Counts this object as uploaded before the backend call, so the completion check
                // in onNext already includes it.
                successPathList.add(request.getObjectKey());
                if (rxRequest == null) {
                    rxRequest = RequestHelper.getRxRequest(context);
                }
                // Reads the single character after the last occurrence of the TPA code in the key,
                // which is the group index written by fileName. For example, with code "AB" and
                // key ".../AB/AB31712...jpg", the character read is "3", so serialNo becomes 3. A
                // single character is enough because the groups are numbered 0 to 4.
                int startIndex = request.getObjectKey().lastIndexOf(mTpaCode.getCode()) + mTpaCode.getCode().length();
                int endIndex = startIndex + 1;
                String serialNo = request.getObjectKey().substring(startIndex, endIndex);
                // Task id is the TPA code, the current millis and a literal "1". The
                // date-formatted value is today's date as yyyy-MM-dd.
                String taskId = mTpaCode.getCode() + System.currentTimeMillis() + "1";
                String password = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                rxRequest.uploadImage(mTpaCode.getCode(), taskId, mPKECUserInfo.getPkecUser().getUserName(), password, "Android", Integer.parseInt(serialNo), request.getObjectKey())
                        .subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ErrorResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                fragment.showUploadFail();
                            }

                            @Override
                            public void onNext(ErrorResponse errorResponse) {
                                // Runs for each registered file, but reports success only once
                                // every selected path has a stored key. For example, with a target
                                // of 5, only the fifth response shows success.
                                if (successPathList.size() == uploadAllPathList.size()) {
                                    binding.submitButton.setEnabled(true);
                                    fragment.showUploadSuccess();
                                }
                            }
                        });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                Log.e("upload", "onFailure: ");
                onUploadFailed();
            }
        });
    }

    private void requestBackgroundUploadImageInterface(PutObjectRequest request, PutObjectResult result) {
        request.getObjectKey();
    }

    /**
     * Builds the object key tpaImage/<yyyyMMdd>/<card code>/<TPA code>/<TPA code><group
     * index><millis><extension>. The extension is everything from the last dot, so "x/img.jpeg"
     * keeps ".jpeg". A path without a dot makes lastIndexOf return -1, and substring(-1) throws.
     */
    private String fileName(String filePath, int index) {
        String substring = filePath.substring(filePath.lastIndexOf('.'));
        fileName = "tpaImage/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + userInfo.getCardCode() + "/" + mTpaCode.getCode() + "/" + mTpaCode.getCode() + index + System.currentTimeMillis() + substring;
        return fileName;
    }

    /**
     * Creates the list on first use; the order of registration sets which sequence number each
     * listener answers to.
     */
    public void addUploadListener(OnUploadListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Finds the last group and the last queued compression position whose path equals the
     * request's upload file path.
     */
    private void syncProgress(PutObjectRequest request, long currentSize, long totalSize) {
        String path = request.getUploadFilePath();
        for (int i = 0; i < mAllDataList.size(); i++) {
            List<UploadImgInfo.UrlBean> urls = mAllDataList.get(i).getUrls();
            for (UploadImgInfo.UrlBean url : urls) {
                if (url.getPath().equals(path)) {
                    progressGroupPosition = i;
                }
            }
        }

        for (int i = 0; i < mCompressionPathList.size(); i++) {
            if (mCompressionPathList.get(i).equals(path)) {
                listenerPosition = i;
            }
        }
    }

    /**
     * Returns the position of the path in mCompressionPathList, or 0 if it is absent.
     */
    private int saveProgressIndex(String path) {
        int index = 0;
        for (String s : mCompressionPathList) {
            if (s.equals(path)) {
                index = mCompressionPathList.indexOf(s);
            }
        }
        return index;
    }

    /**
     * Handles the combined result of requestNet and hides the progress bar whether it completes or
     * fails.
     */
    private class ResponseCallBack extends PKSubscriber<Boolean> {

        ResponseCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // Only the false value from the combiner continues into building the list.
            if (aBoolean) return;
            userinfo.set("用户：" + mPKECUserInfo.getPkecUser().getUserName());
            uploadMaxCount = mUploadMaxCount.getMaxCount();
            initRecyclerViewAndData();
        }
    }

    private class OnGroupExpand implements RecyclerViewExpandableItemManager.OnGroupExpandListener {
        @Override
        public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
            // Scrolls only when the user expanded the group, not for programmatic expansion such
            // as expandGroup(0).
            if (fromUser) {
                final int scrollItemHeight = context.getResources().getDimensionPixelSize(com.nordaria.pukangbao.base.R.dimen.list_item_height);
                // Converts 16dp to pixels; for example, a density of 2.0 gives 32 px.
                final int topMargin = (int) (16 * context.getResources().getDisplayMetrics().density);
                int offset = topMargin;
                recyclerViewExpandableItemManager.scrollToGroup(groupPosition, scrollItemHeight, topMargin, offset);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private class OnActionEvent implements Action1<ActionBean> {

        @Override
        public void call(ActionBean actionBean) {
            String action = actionBean.getAction();
            // The bean is a HashMap carrying "groupPosition" and "childPosition"; other action
            // names are ignored.
            switch (action) {
                case "addInsuranceClaimsInformation":
                    HashMap<String, Object> bean = (HashMap<String, Object>) actionBean.getBean();
                    mGroupPosition = (Integer) bean.get("groupPosition");
                    mChildPosition = (Integer) bean.get("childPosition");
                    enterPictureSelector();
                    break;
                case "deleteInsuranceClaimsInformation":
                    HashMap<String, Object> data = (HashMap<String, Object>) actionBean.getBean();
                    mGroupPosition = (Integer) data.get("groupPosition");
                    mChildPosition = (Integer) data.get("childPosition");
                    // The cast selects List.remove(int index); passing the Integer would call
                    // remove(Object) and look for an equal element.
                    mAllDataList.get(mGroupPosition).getUrls().remove((int) mChildPosition);
                    // Enabled while any group still holds an image
                    boolean isEnable = true;
                    // Stops at the first non-empty group; if every group is empty, the last check
                    // leaves the value false.
                    for (UploadImgInfo uploadInfo : mAllDataList) {
                        isEnable = !uploadInfo.getUrls().isEmpty();
                        if (isEnable) {
                            break;
                        }
                    }
                    binding.submitButton.setEnabled(isEnable);
                    showImage(false);
                    break;
            }
        }

        /**
         * Opens the picker with this group's current images preselected and a limit that keeps the
         * total across all groups within uploadMaxCount.
         */
        private void enterPictureSelector() {
            ArrayList<String> selectPictures = new ArrayList<>();
            for (UploadImgInfo.UrlBean urlBean : mAllDataList.get(mGroupPosition).getUrls()) {
                selectPictures.add(urlBean.getPath());
            }
            int canSelectCount = 0;
            for (int i = 0; i < mAllDataList.size(); i++) {
                canSelectCount += mAllDataList.get(i).getUrls().size();
            }
            // Remaining capacity plus this group's own images. For example, with a max of 9, 5
            // images in total and 2 here, the limit is 9 - 5 + 2 = 6. At exactly the max, only
            // this group's 2 can be reselected. Above the max, the limit stays at the running
            // total.
            if (uploadMaxCount > canSelectCount) {
                canSelectCount = uploadMaxCount - canSelectCount + selectPictures.size();
            } else if (uploadMaxCount == canSelectCount) {
                canSelectCount = selectPictures.size();
            }

            PKImagePicker.Builder request = PKImagePicker.builder(context);
            request.setMaxCount(canSelectCount);
            request.setMimeTypes(1, 2, 3);
            request.setSelectedPaths(selectPictures);
            request.setPathListener(paths -> {
                // An empty or null selection leaves the group unchanged.
                if (paths == null || paths.size() <= 0) return;
                mAllPicturePath = new ArrayList<>();
                mDeduplicationImageItem = new ArrayList<>();
                for (int j = 0; j < paths.size(); j++) {
                    mAllPicturePath.add(paths.get(j));
                }
                // Holds the newly picked paths, meaning the selection minus the paths that were
                // preselected.
                mDeduplicationImageItem.addAll(mAllPicturePath);
                mDeduplicationImageItem.removeAll(selectPictures);
                showImage(true);
            });
            request.request();
        }

        /**
         * With isUpdate true, replaces the current group's images with the latest picker result,
         * marked as not yet uploaded. In both cases it then refreshes only the child adapter whose
         * list position equals mGroupPosition.
         */
        private void showImage(boolean isUpdate) {
            if (mAllPicturePath != null && mAllPicturePath.size() > 0) {
                if (isUpdate) {
                    mAllDataList.get(mGroupPosition).getUrls().clear();
                    for (int j = 0; j < mAllPicturePath.size(); j++) {
                        UploadImgInfo.UrlBean urlBean = new UploadImgInfo.UrlBean();
                        urlBean.setPath(mAllPicturePath.get(j));
                        urlBean.setUploaded(false);
                        urlBean.setUploadSuccess(false);
                        mAllDataList.get(mGroupPosition).getUrls().add(urlBean);
                    }
                    binding.submitButton.setEnabled(true);
                }

            }
            for (InsuranceClaimsInformationUploadChildAdapter childAdapter : childAdapterList) {
                int tempPosition = childAdapterList.indexOf(childAdapter);
                // Integer mGroupPosition is unboxed for this comparison, so it must be set by an
                // action event before this runs.
                if (mGroupPosition == tempPosition) {
                    childAdapter.setData(mAllDataList.get(mGroupPosition));
                    childAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
