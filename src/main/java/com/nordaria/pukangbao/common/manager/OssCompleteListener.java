/*
 * Base OSS upload callback that only logs the outcome, with the object key and any client or
 * service error message. Subclasses override both methods, call super to keep the log, and add
 * their own handling. The param field carries a caller-chosen value of type T that this class
 * never reads.
 */
package com.nordaria.pukangbao.common.manager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.nordaria.utils.PKLogUtil;

public class OssCompleteListener<T> implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public T param;
    public OssCompleteListener(T param) {
        this.param = param;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        PKLogUtil.e("OssCompleteListener", "上传oss失败: " + request.getObjectKey()
                + (clientException != null ? clientException.getMessage() : "")
                + (serviceException != null ? serviceException.getMessage() : ""));
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        PKLogUtil.d("OssCompleteListener", "上传oss成功: " + request.getObjectKey());
    }
}
