/*
 * Shows the claim supervision notice and collects a hand-drawn signature below it; the notice is
 * the HTML in ClaimNoticeBean.templateCode, shown in a WebView. initData reads the bean and
 * requests an OSS token, and injectViews builds the page, shows any earlier signature from signUrl
 * and listens for strokes. On confirm, submit moves straight on to InformationRegisterFragment if
 * a signature is already shown or uploaded. Otherwise it turns the drawing into a bitmap, has
 * TpaTool save and compress it to a file, and uploads that with OssTask. It then stores the object
 * key in TpaViewModel and moves on.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nordaria.pkweb.util.BridgeWebUtils;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.PKBaseFragment;
import com.nordaria.pukangbao.common.manager.OssTask;
import com.nordaria.pukangbao.databinding.FragmentClaimNoticeBinding;
import com.nordaria.pukangbao.insure.tpa.bean.ClaimNoticeBean;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.threadpool.AppExecutors;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;
import com.rm.freedrawview.FreeDrawView;
import com.rm.freedrawview.PathDrawnListener;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description : 理赔监督告知书
 */
public class ClaimNoticeFragment extends PKBaseFragment implements View.OnClickListener {

    private static final String TAG = "ClaimNoticeFragment";

    private FragmentClaimNoticeBinding binding;
    private WebView mWebView;

    private OSSInfo mOssInfo;
    private ClaimNoticeBean mNoticeBean;
    /**
     * Built once per instance from the creation time, so every retry on the same screen saves to
     * the same file name.
     */
    private final String SIGN_NAME = "claimToSuperVise" + System.currentTimeMillis() + ".png";
    /**
     * Set true after a successful upload and reset by the first stroke of a new drawing; while it
     * is true, submit skips saving and uploading.
     */
    private boolean mNotUpload;

    // 调用此Fragment的工具方法
    public static ClaimNoticeFragment newInstance(ClaimNoticeBean bean) {
        ClaimNoticeFragment fragment = new ClaimNoticeFragment();
        Bundle args = new Bundle();
        args.putSerializable("claimNoticeBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the token for upload. Until the token arrives, or if the request fails, mOssInfo stays
     * null and submit refuses to go on.
     */
    private void request() {
        RequestHelper.getRxRequest().getPhotoToken()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PKSubscriber<OSSInfo>(context) {
            @Override
            public void onNext(OSSInfo ossInfo) {
                super.onNext(ossInfo);
                mOssInfo = ossInfo;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claim_notice;
    }

    @Override
    protected void initData(Bundle savedInstance) {
        super.initData(savedInstance);
        // mNoticeBean may be null here; injectViews checks for that before building the page.
        mNoticeBean = bindExtra("claimNoticeBean", true, null);
        // 请求 阿里云 token
        request();
    }

    @Override
    protected void injectViews(View rootView) {
        super.injectViews(rootView);
        // The title goes on the custom toolbar view and is cleared on the inner toolbar, whose
        // navigation icon pops this screen.
        binding.toolbar.setTitle("理赔监督告知书");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> pop());
        // Without a bean only the toolbar is set up. No WebView is created and no stroke or click
        // listeners are attached, so the confirm and re-sign views do nothing.
        if (mNoticeBean == null) {
            ToastUtil.show("参数有误！");
            return;
        }
        mWebView = new WebView(context);
        binding.containerLayout.removeAllViews();
        binding.containerLayout.addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BridgeWebUtils.setWebViewSettings(mWebView);
        // With a null base URL and null history URL, the page is built from the HTML string alone.
        mWebView.loadDataWithBaseURL(null, mNoticeBean.templateCode, "text/html; charset=UTF-8", "UTF-8", null);

        // 数据显示
        binding.imageView.setVisibility(View.GONE);
        // A saved signature URL shows the image and fetches it past both Glide caches, so it is
        // loaded fresh each time. On failure the content view comes back and the image hides. On
        // success the content view hides, and the visible image later lets submit skip the upload.
        if (StringUtil.isNotNull(mNoticeBean.signUrl)) {
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mNoticeBean.signUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new DrawableImageViewTarget(binding.imageView) {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            binding.contentView.setVisibility(View.VISIBLE);
                            binding.imageView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            binding.contentView.setVisibility(View.GONE);
                        }
                    });
        }
        binding.drawView.setOnPathDrawnListener(new PathDrawnListener() {
            @Override
            public void onNewPathDrawn() {

            }

            // Starting a stroke hides the old signature image and the content view and clears
            // mNotUpload, so the new drawing is uploaded on submit.
            @Override
            public void onPathStart() {
                binding.contentView.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.GONE);
                mNotUpload = false;
            }
        });
        binding.titleView.setOnClickListener(this);
        binding.footerView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_claim_notice_ok_tv:
                submit();
                break;
            // Re-sign clears the strokes and their history and hides the old image, so submit no
            // longer skips because of image visibility.
            case R.id.claim_notice_resign_tv:
                binding.drawView.clearDrawAndHistory();
                binding.contentView.setVisibility(View.VISIBLE);
                binding.imageView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: a signature image visible or already uploaded, then a token, then
     * at least one drawn path. Only then does the async chain start. Each failing step in it
     * dismisses the loading dialog and shows a toast.
     */
    private void submit() {
        // 判断是否已经存在签名文件
        if (binding.imageView.getVisibility() == View.VISIBLE || mNotUpload) {
            start(InformationRegisterFragment.newInstance());
            return;
        }

        if (mOssInfo == null) {
            ToastUtil.show("阿里云参数为空，请刷新重试！");
            return;
        }

        int points = binding.drawView.getPathCount(false);
        if (points == 0) {
            ToastUtil.show("请阅读全文并在文末签名确认");
            return;
        }

        // 显示 dialog
        showLoading("保存签名中...");
        // The draw view's screenshot goes through Glide as a bitmap. TpaTool then saves and
        // compresses it under SIGN_NAME, and the resulting file goes to upload.
        binding.drawView.getDrawScreenshot(new FreeDrawView.DrawCreatorListener() {
            @Override
            public void onDrawCreated(Bitmap draw) {
                Glide.with((Activity) context)
                        .asBitmap()
                        .load(draw)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                dismissLoading();
                                ToastUtil.show("保存签名失败，请重试");
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                TpaTool.saveAndCompressPic(context, resource, SIGN_NAME, new Subscriber<File>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();
                                        e.printStackTrace();
                                        ToastUtil.show("保存签名文件失败，请重试");
                                    }

                                    // Dismisses the save dialog before upload shows its own.
                                    @Override
                                    public void onNext(File file) {
                                        // 隐藏 dialog
                                        dismissLoading();
                                        // 上传阿里云
                                        upload(file);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onDrawCreationError() {
                dismissLoading();
                ToastUtil.show("保存签名失败，请重试");
            }
        });
    }

    /**
     * The object key comes from TpaTool, and the local path is the saved file. Both OSS callbacks
     * are posted to the main-thread executor because they change views, TpaViewModel state and
     * navigation.
     */
    private void upload(File file) {
        showLoading("上传签名图片中...");
        String fileKey = TpaTool.generateClaimNoticeSignObjectKey();
        OssTask.asyncUpload(context, mOssInfo, fileKey, file.getAbsolutePath(),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        AppExecutors.getMainThreadExecutor().execute(() -> {
                            PKLogUtil.d(TAG, "上传告知书签名图片成功=" + fileKey);
                            // Marks this signature as uploaded, so a later confirm goes straight
                            // to the next screen without another upload.
                            mNotUpload = true;
                            // Stores the uploaded object key in the TpaViewModel obtained for the
                            // host activity.
                            TpaViewModel.get(getActivity()).setNoticeSignUrl(fileKey);
                            dismissLoading();
                            start(InformationRegisterFragment.newInstance());
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException cliException, ServiceException serException) {
                        AppExecutors.getMainThreadExecutor().execute(() -> {
                            dismissLoading();
                            ToastUtil.show("上传签名图片失败，请重试！");
                            PKLogUtil.e(TAG, "-----上传告知书签名图片失败-----");
                            if (cliException != null) cliException.printStackTrace();
                            if (serException != null) serException.printStackTrace();
                        });
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the WebView made in injectViews before the base teardown runs.
        BridgeWebUtils.clearWebView(mWebView);
        super.onDestroyView();
    }

    @Override
    protected View setCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // binding is created here; injectViews and the click handlers all read their views through
        // it.
        binding = FragmentClaimNoticeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
