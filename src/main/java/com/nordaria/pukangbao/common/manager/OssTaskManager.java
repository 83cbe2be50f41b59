/*
 * Uploads a local file to Alibaba Cloud OSS using temporary credentials fetched from the app
 * server, and reports either the object key or a failure to a SimplifyRequestListener. Each
 * instance from newInstance caches its own OSSInfo: getOssInfo can prefetch it, and upload fetches
 * it itself when it is missing. An upload without cached credentials does the put synchronously on
 * an IO thread inside the Rx chain. Once credentials are cached, later uploads go through
 * OssTask.asyncUpload with an OssCompleteListener.
 */
package com.nordaria.pukangbao.common.manager;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.listener.SimplifyRequestListener;
import com.nordaria.utils.PKLogUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class OssTaskManager {
    private static final String TAG = "OssTaskManager";
    /**
     * Holds the temporary credentials, endpoint and bucket name. Set by getOssInfo or by the first
     * upload and never cleared, so an instance keeps reusing the same values.
     */
    private OSSInfo mOssInfo;

    private OssTaskManager() {

    }

    /**
     * No singleton: credentials cached by one instance are not seen by another.
     */
    public static OssTaskManager newInstance() {
        return new OssTaskManager();
    }

    /**
     * The result is applied on the main thread, so an upload started before it arrives still takes
     * the fetch-and-upload path.
     */
    public void getOssInfo(Context context) {
        RequestHelper.getRxRequest().getPhotoToken()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<OSSInfo>(context) {
                    @Override
                    public void onNext(OSSInfo ossInfo) {
                        super.onNext(ossInfo);
                        mOssInfo = ossInfo;
                    }
                });
    }

    /**
     * filePathName becomes the OSS object key and uploadPath the local file path given to
     * PutObjectRequest. On success the listener receives the object key.
     */
    public void upload(final Context context, String filePathName, String uploadPath, final SimplifyRequestListener<String> listener) {
        if (mOssInfo == null) {
            RequestHelper.getRxRequest().getPhotoToken()
                    .map(new Func1<OSSInfo, ErrorResponse>() {
                        @Override
                        public ErrorResponse call(OSSInfo ossInfo) {
                            // Failures inside this step become an ErrorResponse with code -1 and a
                            // message, so they reach onNext rather than onError. Only a failed
                            // token request or an exception not caught below reaches onError.
                            if (ossInfo == null) {
                                return new ErrorResponse(-1, "获取OssInfo失败");
                            }

                            // Cached before the upload, so even if this put fails, the next upload
                            // on this instance takes the asynchronous path.
                            mOssInfo = ossInfo;

                            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                    mOssInfo.getAccessKeyId(),
                                    mOssInfo.getAccessKeySecret(),
                                    mOssInfo.getSecurityToken());
                            OSSClient ossClient = new OSSClient(context, mOssInfo.getEndpoint(), credentialProvider);

                            PutObjectRequest request = new PutObjectRequest(mOssInfo.getBucketName(), filePathName, uploadPath);
                            // 开启CRC64校验
                            request.setCRC64(OSSRequest.CRC64Config.YES);
                            try {
                                // 同步上传
                                OSSResult result = ossClient.putObject(request);
                                // Only HTTP 200 counts as success; code 0 with the object key in
                                // the message field is the success shape that onNext reads. Any
                                // other status falls through to the generic failure below.
                                if (result != null && result.getStatusCode() == 200) {
                                    return new ErrorResponse(0, request.getObjectKey());
                                }
                            } catch (ClientException e) {
                                // 本地异常如网络异常等
                                PKLogUtil.e(TAG, "上传oss客户端异常", e);
                                return new ErrorResponse(-1, "上传oss客户端异常: " + e.getMessage());
                            } catch (ServiceException e) {
                                // 服务异常
                                PKLogUtil.e(TAG, "上传oss服务端异常", e);
                                return new ErrorResponse(-1, "上传oss服务端异常: errorCode=" + e.getErrorCode());
                            }

                            return new ErrorResponse(-1, "上传oss失败");
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ErrorResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (listener != null) {
                                listener.onFailed(e);
                            }
                        }

                        @Override
                        public void onNext(ErrorResponse errorResponse) {
                            // A null response, or one that isSuccess rejects, is reported as a
                            // Throwable carrying its message.
                            if (errorResponse != null && errorResponse.isSuccess()) {
                                if (listener != null) {
                                    listener.onSuccess(errorResponse.getErrorMessage());
                                }
                            } else {
                                if (listener != null) {
                                    listener.onFailed(new Throwable(errorResponse == null ? "上传图片失败" : errorResponse.getErrorMessage()));
                                }
                            }
                        }
                    });
            return;
        }

        // The OssCompleteListener base logs the result via super before this override forwards it.
        // On failure the client exception is preferred over the service exception.
        OssTask.asyncUpload(context, mOssInfo, filePathName, uploadPath, new OssCompleteListener<String>("") {

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                super.onFailure(request, clientException, serviceException);
                if (listener != null) {
                    listener.onFailed(clientException != null ? clientException : serviceException);
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                super.onSuccess(request, result);
                if (listener != null) {
                    listener.onSuccess(request.getObjectKey());
                }
            }
        });
    }
}
