/*
 * Runs the claim photo screen: it loads the upload limit, the OSS upload credentials and the
 * account user name together, lets the user pick images into titled groups, previews or deletes
 * them, and uploads each image to Alibaba Cloud OSS before recording it with the server. Picked
 * images live in two parallel stores: per-group UrlBean lists in uploadImgInfos and one flat list
 * of local paths in imagePaths. A flat index is group offset plus child index, and it ties a path,
 * its progress listener and its UrlBean together. requestNet must succeed and build ossClient
 * before onClick lets upload() start. Per-image results then gather until every image has
 * finished, and only then is one overall success or failure shown.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.nordaria.imagepicker.OnImagePickListener;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentUploadBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.model.PKECUserInfo;
import com.nordaria.pukangbao.model.UploadImgInfo;
import com.nordaria.pukangbao.model.UploadMaxCount;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.utils.FileProviderUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoViewAttacher;

public class UploadFragmentViewModel extends BaseFragmentViewModel<UploadFragment, FragmentUploadBinding> {
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * Upload date in yyyy-MM-dd form, fixed when upload() starts and sent with every image record
     * of that run.
     */
    private String systemDate;

    /**
     * Drives the full-screen preview: the showUploadImg event sets it true and a tap on the photo
     * view sets it false.
     */
    public ObservableField<Boolean> showPhoto = new ObservableField<>(false);
    public ObservableField<String> photoUrl = new ObservableField<>();

    //阿里云oss信息
    private OSSInfo mOssinfo;
    /**
     * Extension, dot included, of the last path in the most recent picked batch; it is appended to
     * every object key in the next upload run.
     */
    private String fileTyle;
    /**
     * Stays null until requestNet gets a user name and a non-empty security token; onClick refuses
     * to upload while it is null.
     */
    private OSSClient ossClient;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private UploadPhotoAdapter adapter;
    /**
     * Local file paths of all selected images in one flat list, used for duplicate checks, the
     * remaining-count math and the file each PutObjectRequest sends.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * One entry per group title, in title order, so a group position indexes both this list and
     * uploadChildAdapters.
     */
    private ArrayList<UploadImgInfo> uploadImgInfos;
    /**
     * Running counter that gives each emitted image its flat index during upload(); it is reset to
     * 0 at the start of every run.
     */
    private int uploadPosition;
    /**
     * Most recent batch from the picker; afterPickImage reads its items by the same index it loops
     * over.
     */
    private List<String> paths;
    private RequestService rxRequest;
    /**
     * Upper bound on selected images across all groups; each adapter is told the remainder,
     * maxUploadCount minus imagePaths.size().
     */
    private int maxUploadCount;
    private UserInfo userInfo;
    /**
     * Claim identifier used in the OSS object key and in each server record.
     */
    private String tpaClaim;
    /**
     * RxBus subscription for ActionBean events, ended in onDestroyView.
     */
    private Subscription subscribe;
    /**
     * Progress listeners indexed by flat image position; upload callbacks call
     * listeners.get(position). Registration order must therefore match flat order, and the list is
     * emptied whenever the selection changes.
     */
    private ArrayList<OnUploadListener> listeners;

    public UploadFragmentViewModel(UploadFragment fragment, FragmentUploadBinding binding, String tpaClaim, String refundId) {
        super(fragment, binding);
        this.tpaClaim = tpaClaim;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Events are delivered on the main thread because the handler touches views and adapters
        // directly.
        subscribe = RxBus.getDefault().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadFragmentViewModel.OnActionEvent());
        binding.toolbar.setTitle(getString(R.string.photo_claim));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPress());

        // Built with no saved state, so every group starts collapsed until group 0 is expanded
        // below.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(new OnGroupExpand());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        uploadChildAdapters = new ArrayList<>();
        uploadImgInfos = new ArrayList<>();
        int i = 0;
        // Each title gets an empty UploadImgInfo and its own child adapter sharing that object, so
        // the adapter sees images added to or removed from the group.
        for (String title : fragment.title) {
            UploadImgInfo uploadImgInfo = new UploadImgInfo();
            uploadImgInfo.setUrls(new ArrayList<>());
            uploadImgInfos.add(uploadImgInfo);
            uploadChildAdapters.add(new UploadChildAdapter(context, uploadImgInfos.get(i), i, fragment, 10, 10));
            i++;

        }
        adapter = new UploadPhotoAdapter(context, fragment.title, uploadChildAdapters);

        binding.recyclerView.setAdapter(mRecyclerViewExpandableItemManager.createWrappedAdapter(adapter));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerViewExpandableItemManager.attachRecyclerView(binding.recyclerView);
        // Only runs after attachRecyclerView, so the first group shows open at start.
        mRecyclerViewExpandableItemManager.expandGroup(0);

        binding.photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                UploadFragmentViewModel.this.showPhoto.set(false);
            }
        });

        // Its card code becomes one segment of every OSS object key.
        userInfo = App.getUserInfo();
    }

    /**
     * Handles adapter events by action name: preview, delete and select. Any other action is
     * ignored.
     */
    private class OnActionEvent implements Action1<ActionBean> {

        @Override
        public void call(ActionBean actionBean) {
            switch (actionBean.getAction()) {
                case "showUploadImg":
                    // The bean must be a Map holding Integer values under groupPosition and
                    // childPosition; the cast is unchecked.
                    Map<String, Integer> map = (Map<String, Integer>) actionBean.getBean();
                    Integer groupPosition = map.get("groupPosition");
                    Integer childPosition = map.get("childPosition");
                    binding.photoView.setImageURI(uploadImgInfos.get(groupPosition).getUrls().get(childPosition).getUrl());

                    showPhoto.set(true);
                    break;
                case "deleteUploadImg":
                    Map<String, Integer> map1 = (Map<String, Integer>) actionBean.getBean();
                    Integer groupPosition1 = map1.get("groupPosition");
                    Integer childPosition1 = map1.get("childPosition");
                    // Converts the group/child pair into a flat index by adding the sizes of all
                    // earlier groups; e.g. group sizes 2 and 3, group 1 child 1 gives 2 + 1 = 3.
                    int positionInt = 0;
                    int j = 0;
                    for (UploadImgInfo uploadImgInfo : uploadImgInfos) {
                        if (j < groupPosition1) {
                            positionInt += uploadImgInfo.getUrls().size();
                        }
                        if (j == groupPosition1) {
                            positionInt += childPosition1;
                        }
                        j++;
                    }
                    // Called with an int, so this is remove-by-index.
                    imagePaths.remove(positionInt);
                    // intValue() is needed here: passing the Integer would pick
                    // List.remove(Object) and look for an equal element instead of removing by
                    // index.
                    uploadImgInfos.get(groupPosition1).getUrls().remove(childPosition1.intValue());
                    // Flat positions shift after a removal, so the old listeners are dropped; the
                    // next upload run looks up a listener for every flat position it uploads.
                    clearUploadListener();

                    uploadChildAdapters.get(groupPosition1).setInfo(uploadImgInfos.get(groupPosition1));
                    for (UploadChildAdapter uploadChildAdapter : uploadChildAdapters) {
                        // Every group shares one limit, so all adapters get the new remainder,
                        // e.g. limit 10 with 4 selected leaves 6.
                        uploadChildAdapter.setCanSelectNum(maxUploadCount - imagePaths.size());
                        uploadChildAdapter.notifyDataSetChanged();
                    }
                    break;
                case "selectImg":
                    // Once the limit is reached the picker is not opened at all.
                    if (maxUploadCount == imagePaths.size()) {
                        ToastUtil.show("最多上传" + maxUploadCount + "张图片");
                        return;
                    }
                    // For selectImg the bean is just the target group position.
                    Integer groupPosition2 = (Integer) actionBean.getBean();
                    // The picker is capped at the remaining count, so one pick cannot pass
                    // maxUploadCount.
                    pickImage(maxUploadCount - imagePaths.size(), groupPosition2);
                    break;
            }
        }
    }


    /**
     * Checks in order that credentials exist, at least one image is selected and a user name was
     * loaded; only then is the button disabled and the upload started.
     */
    public void onClick(View view) {
        if (mOssinfo == null || ossClient == null) {
            fragment.showToast(R.string.get_oss_info_failure);
            return;
        }
        if (imagePaths.size() == 0) {
            fragment.showToast(R.string.please_select_photo);
            return;
        }
        if ("".equals(userName.get())) {
            fragment.showToast(R.string.no_user_msg_hint);
            return;
        }
        // Stays disabled until the success path re-enables it.
        binding.uploadButton.setEnabled(false);
        upload();
    }

    /**
     * Receives the combined Boolean from requestNet; the progress dialog is dismissed on
     * completion or error.
     */
    private class ResponseCallBack extends PKSubscriber<Boolean> {

        ResponseCallBack(Context context) {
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
        }

        @Override
        public void onNext(Boolean result) {
            // True means both the user name and a non-empty security token arrived, so mOssinfo is
            // set.
            if (result) {

                // Builds the client from the temporary STS key, secret and token; every later
                // upload in this screen uses these credentials.
                ossClient = new OSSClient(context, mOssinfo.getEndpoint(),
                        new OSSStsTokenCredentialProvider(mOssinfo.getAccessKeyId(), mOssinfo.getAccessKeySecret(),
                                mOssinfo.getSecurityToken()));
            } else {
                context.showToast(R.string.http_post_error);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops RxBus events from reaching a view model whose views are gone.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void requestNet() {
        fragment.showProgressDialog(R.string.loading);
        rxRequest = RequestHelper.getRxRequest(context);
        // combineLatest fires only after each of the three requests has emitted at least once, and
        // then combines their latest values.
        Observable.combineLatest(rxRequest.getUploadMaxCount(), rxRequest.getPhotoToken(),
                rxRequest.getPKECUserInfo(), new Func3<UploadMaxCount, OSSInfo, PKECUserInfo, Boolean>() {
                    @Override
                    public Boolean call(UploadMaxCount uploadMaxCount, final OSSInfo ossInfo, PKECUserInfo pkecUserInfo) {
                        // A missing user or empty user name returns false before OSS info is
                        // looked at, so mOssinfo stays null and onClick will refuse to upload.
                        if (pkecUserInfo == null || pkecUserInfo.getPkecUser() == null || "".equals(pkecUserInfo.getPkecUser().getUserName())) {
                            return false;
                        } else {
                            userName.set(pkecUserInfo.getPkecUser().getUserName());
                            // The user name is already set at this point even when OSS info fails.
                            if (ossInfo == null || "".equals(ossInfo.getSecurityToken())) {
                                return false;
                            } else {
                                mOssinfo = ossInfo;
                                // A missing response or a limit of 0 both fall back to 10.
                                if (uploadMaxCount == null) {
                                    maxUploadCount = 10;
                                } else maxUploadCount = uploadMaxCount.getMaxCount() != 0 ? uploadMaxCount.getMaxCount() : 10;
                                for (UploadChildAdapter uploadChildAdapter : uploadChildAdapters) {
                                    uploadChildAdapter.setCanSelectNum(maxUploadCount);
                                    // The combiner may run off the main thread, so each adapter
                                    // refresh is posted to the main thread.
                                    Observable.just(uploadChildAdapter)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Action1<UploadChildAdapter>() {
                                                @Override
                                                public void call(UploadChildAdapter adapter) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                }
                                return true;
                            }
                        }
                    }
                }).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallBack(context));
    }

    /**
     * Scrolls a group into view only when the user expands it, not when code does, such as the
     * expansion in initData.
     */
    private class OnGroupExpand implements RecyclerViewExpandableItemManager.OnGroupExpandListener {

        @Override
        public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
            if (fromUser) {
                Resources res = context.getResources();
                // The list item height is passed as each child's height so the scroll can fit the
                // group's rows.
                int dimension = res.getDimensionPixelSize(com.nordaria.pukangbao.base.R.dimen.list_item_height);
                // 16 dp turned into pixels, used as the top and bottom margin.
                int margin = (int) (16 * res.getDisplayMetrics().density);
                mRecyclerViewExpandableItemManager.scrollToGroup(groupPosition, dimension, margin, margin);
            }
        }
    }

    /**
     * Flattens all groups in group order and handles each image on the main thread. Every image
     * gets a flat position that indexes imagePaths and listeners. Each one is put to OSS, and each
     * OSS success is then recorded with the server.
     */
    public void upload() {
        uploadPosition = 0;
        systemDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Observable.from(uploadImgInfos).observeOn(Schedulers.io())
                .flatMap(new Func1<UploadImgInfo, Observable<List<UploadImgInfo.UrlBean>>>() {
                    @Override
                    public Observable<List<UploadImgInfo.UrlBean>> call(UploadImgInfo uploadImgInfo) {
                        return Observable.just(uploadImgInfo.getUrls());
                    }
                })
                .flatMap(new Func1<List<UploadImgInfo.UrlBean>, Observable<UploadImgInfo.UrlBean>>() {
                    @Override
                    public Observable<UploadImgInfo.UrlBean> call(List<UploadImgInfo.UrlBean> urlBeans) {
                        return Observable.from(urlBeans);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadImgInfo.UrlBean>() {
                    @Override
                    public void call(final UploadImgInfo.UrlBean urlBeanList) {
                        // The counter advances even for images that are skipped, so each position
                        // still matches the image's flat index.
                        final int position = uploadPosition;
                        uploadPosition++;
                        // Images that already succeeded in an earlier run are not sent again.
                        if (urlBeanList.isUploaded() && urlBeanList.isUploadSuccess())
                            return;
                        fragment.showProgressDialog(R.string.loading);
                        // Key layout: tpaImage/date/card code/claim/claim + counter + last segment
                        // of the URI path + fileTyle. The counter has already been incremented, so
                        // flat position 0 with claim C1 gives a name that starts C11.
                        final String imgName = "tpaImage/" +
                                new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" +
                                userInfo.getCardCode() + "/" + tpaClaim + "/" + tpaClaim +
                                uploadPosition + urlBeanList.getUrl().getPath().substring
                                (urlBeanList.getUrl().getPath().lastIndexOf("/") + 1,
                                        urlBeanList.getUrl().getPath().length()) + fileTyle;

                        // Sends the local file at this flat position in imagePaths.
                        final PutObjectRequest put = new PutObjectRequest(mOssinfo.getBucketName(), imgName, imagePaths.get(position));
                        // Asks the SDK for a CRC64 check of the uploaded data.
                        put.setCRC64(OSSRequest.CRC64Config.YES);
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                // Turns bytes into a whole percent, e.g. 512 of 2048 gives 25. The
                                // first progress tick also dismisses the loading dialog.
                                Observable.just((int) (((float) currentSize) / totalSize * 100))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Integer>() {
                                            @Override
                                            public void call(Integer progress) {
                                                fragment.dismissProgressDialog();
                                                // The last argument is true while the percent is
                                                // below 100.
                                                listeners.get(position).onProgress(position, progress,
                                                        progress == 100 ? false : true);
                                            }
                                        });
                            }
                        });
                        // Runs asynchronously; its callbacks hop back to the main thread through
                        // Rx before touching views.
                        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                                // Finds the group that holds this bean; the index passed as
                                // childIndex is that group position, and it defaults to 0.
                                int childIndex = 0;
                                for (int i = 0; i < uploadImgInfos.size(); i++) {
                                    if (uploadImgInfos.get(i).getUrls().contains(urlBeanList)) {
                                        childIndex = i;
                                    }
                                }
                                // Records the upload with the server; the second argument joins
                                // the claim and the flat position without the +1 used in the key.
                                rxRequest.uploadImage(tpaClaim, tpaClaim + position, userName.get(), systemDate, "Android", childIndex, imgName)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<ErrorResponse>() {
                                            @Override
                                            public void onCompleted() {
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                onUploadFailed(position);
                                            }

                                            @Override
                                            public void onNext(ErrorResponse errorResponse) {
                                                // Marks the image done and successful before
                                                // checking whether the whole run has finished.
                                                setUploadResult(position, true);
                                                listeners.get(position).onShutDown();
                                                // Only the last image to finish goes on; it then
                                                // shows failure if any image failed, or success and
                                                // re-enables the button.
                                                if (!allUploaded())
                                                    return;

                                                for (UploadImgInfo uploadImgInfo : uploadImgInfos) {
                                                    for (UploadImgInfo.UrlBean url : uploadImgInfo.getUrls()) {
                                                        if (!url.isUploadSuccess()) {
                                                            fragment.showUploadFail();
                                                            return;
                                                        }
                                                    }
                                                }
                                                binding.uploadButton.setEnabled(true);
                                                fragment.showUploadSuccess();
                                            }
                                        });
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                // OSS calls this off the main thread, so the failure is posted to
                                // the main thread.
                                Observable.just(position).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                                    @Override
                                    public void call(Integer position) {
                                        onUploadFailed(position);
                                    }
                                });
                            }
                        });

                    }
                });
    }

    /**
     * Asks for camera and storage permissions first; the picker opens only once they are granted,
     * allowing at most maxCount images.
     */
    private void pickImage(int maxCount, final int groupPosition) {

        PKPermission.with(context)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PKPermissionCallback(context) {
                    @Override
                    public void onGranted(List<String> permission) {
                        PKImagePicker.Builder builder = PKImagePicker.builder(context);

                        builder.setSelectMode(maxCount);
                        builder.setPathListener(new OnImagePickListener<String>() {
                            @Override
                            public void onImagePick(ArrayList<String> path) {
                                afterPickImage(path, groupPosition);
                            }
                        });
                        builder.request();
                    }
                })
                .request();
    }

    /**
     * Adds a picked batch to one group, skipping paths already selected in any group, then
     * refreshes every adapter's remaining count.
     */
    private void afterPickImage(ArrayList<String> path, int groupPosition) {
        // An empty pick disables the upload button even when earlier images are still selected.
        if (ListUtil.isEmpty(path)) {
            binding.uploadButton.setEnabled(false);
        } else
            binding.uploadButton.setEnabled(true);
        paths = path;
        boolean exist = false;
        int i = 0;
        for (String imagePath : paths) {
            // Overwritten for each path, so only the last path's extension is kept.
            fileTyle = imagePath.substring(imagePath.lastIndexOf("."), imagePath.length());
            // Duplicate check is by exact path string across all groups.
            if (!imagePaths.contains(imagePath)) {
                UploadImgInfo.UrlBean urlBean = new UploadImgInfo.UrlBean();
                // Each new image starts not uploaded and not successful, so upload() will send it.
                urlBean.setUrl(FileProviderUtil.getFileUri(context, new File(paths.get(i))));
                urlBean.setUploaded(false);
                urlBean.setUploadSuccess(false);
                uploadImgInfos.get(groupPosition).getUrls().add(urlBean);

                imagePaths.add(imagePath);
            } else {
                exist = true;
            }
            i++;
        }

        // One short toast covers all skipped duplicates.
        if (exist)
            ToastUtil.show(context, "部分照片已选择", Toast.LENGTH_SHORT);

        // The selection changed, so flat positions may no longer match the old listeners.
        clearUploadListener();
        uploadChildAdapters.get(groupPosition).setInfo(uploadImgInfos.get(groupPosition));

        for (UploadChildAdapter uploadChildAdapter : uploadChildAdapters) {
            uploadChildAdapter.setCanSelectNum(maxUploadCount - imagePaths.size());
            uploadChildAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list is created lazily by addUploadListener, so it may still be null here.
     */
    private void clearUploadListener() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public void addUploadListener(OnUploadListener onUploadListener) {
        if (listeners == null)
            listeners = new ArrayList<>();
        listeners.add(onUploadListener);
    }

    // Running totals of image counts per group, used to map a flat index to a group
    @NonNull
    private List<Integer> getPositionIntegers() {
        // E.g. group sizes 2, 0 and 3 give running totals 2, 2 and 5.
        List<Integer> positionInts = new ArrayList<>();
        int i = 0;
        for (UploadImgInfo uploadImgInfo : uploadImgInfos) {
            int size = uploadImgInfo.getUrls().size();
            if (i != 0)
                size += positionInts.get(i - 1);
            positionInts.add(size);
            i++;
        }

        return positionInts;
    }

    /**
     * Marks the item failed; once every item has finished, closes the progress and shows the failure.
     */
    private void onUploadFailed(int position) {
        setUploadResult(position, false);
        // The listener is found by the same flat position as the image.
        listeners.get(position).onFailure();
        // Only the last item to finish gets past this check.
        if (!allUploaded())
            return;
        fragment.dismissProgressDialog();
        fragment.showUploadFail();
    }

    /**
     * Whether every item has finished, whatever its result; any item not yet marked uploaded ends
     * the scan.
     */
    private boolean allUploaded() {
        for (UploadImgInfo uploadImgInfo : uploadImgInfos) {
            for (UploadImgInfo.UrlBean url : uploadImgInfo.getUrls()) {
                if (!url.isUploaded())
                    return false;
            }
        }
        return true;
    }

    /**
     * Maps a flat position back to its group and child and records that the image finished, with
     * its result. A position at or beyond the total count changes nothing.
     */
    private void setUploadResult(int position, boolean result) {
        List<Integer> positionInts = getPositionIntegers();

        int j = 0;
        int k;
        UploadImgInfo.UrlBean urlBean;
        // The first running total above the position marks its group, and the offset is the
        // previous total. E.g. totals 2 and 5 with position 3 give group 1, child 3 - 2 = 1.
        for (int i : positionInts) {
            if (position < i) {
                if (j == 0) {
                    urlBean = uploadImgInfos.get(j).getUrls().get(position);
                } else {
                    k = positionInts.get(j - 1);
                    urlBean = uploadImgInfos.get(j).getUrls().get(position - k);
                }
                urlBean.setUploaded(true);
                urlBean.setUploadSuccess(result);
                return;
            } else j++;
        }
    }

    /**
     * One child adapter per group, parallel to uploadImgInfos by index.
     */
    private ArrayList<UploadChildAdapter> uploadChildAdapters;
}
