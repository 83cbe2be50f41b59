/*
 * Compresses an image and uploads it to Alibaba Cloud OSS with temporary STS credentials taken
 * from an OSSInfo. As an AsyncTask, doInBackground compresses the first file off the main thread
 * with ImageCompressor, and onPostExecute, back on the main thread, starts an asynchronous put
 * under the key given to the constructor. The outcome of that put is only logged and is not
 * reported to the caller. uploadAssignFile is a separate, blocking path that uploads under a key
 * built from the user's card code and returns the object key or an empty string.
 */
package com.nordaria.pukangbao.login.request;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.nordaria.android.compress.ImageCompressor;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.utils.PKLogUtil;

import java.io.File;

public class SignatureUploadTask extends AsyncTask<File, Void, File> {
    public static final String TAG = "SignatureUploadTask";

    private final Context context;
    private final OSSInfo ossInfo;
    private final String fileKey;

    public SignatureUploadTask(Context context, OSSInfo ossInfo, String fileKey) {
        this.context = context;
        this.ossInfo = ossInfo;
        this.fileKey = fileKey;
    }

    private String getCardCode() {
        return UserDataManager.get().getUserCardCode();
    }

    /**
     * Without ossInfo it logs and returns without uploading; otherwise it builds a new OSSClient
     * for this call from the endpoint and the STS key id, secret and token, and returns before the
     * upload ends.
     */
    private void upload(Context context, File file) {

        if (ossInfo == null) {
            PKLogUtil.e(TAG, "ossInfo is null");
            return;
        }
        PutObjectRequest put = new PutObjectRequest(ossInfo.getBucketName(),
                fileKey, file.getPath());

        OSSClient oss = new OSSClient(context, ossInfo.getEndpoint(),
                new OSSStsTokenCredentialProvider(ossInfo.getAccessKeyId(),
                        ossInfo.getAccessKeySecret(), ossInfo.getSecurityToken()));

        // Both callbacks only write to the log, so success or failure never reaches the code that
        // started the task.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result){
                Log.e(TAG, "上传签名成功------");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.e(TAG, "上传签名失败------");
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    Log.e(TAG, "clientException: " + clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e(TAG, "serviceException: " + serviceException.getMessage());
                }
            }
        });
    }

    /**
     * 同步上传指派文件
     * @param context app上下文
     * @param ossInfo oss授权信息
     * @param file 文件
     * @return 成功时返回对象key，失败时返回空字符串
     */
    public static String uploadAssignFile(Context context, OSSInfo ossInfo, File file) {
        // putObject blocks until the upload finishes, so this must be called from a background
        // thread; a null ossInfo returns "" at once.
        if (ossInfo == null) return "";

        // For a card code of "A1" the key is "signatureImage/A1/assign.png", so each upload by the
        // same user replaces the same object.
        String key = "signatureImage/" + UserDataManager.get().getUserCardCode() + "/assign.png";
        PutObjectRequest put = new PutObjectRequest(ossInfo.getBucketName(), key, file.getPath());

        OSSClient oss = new OSSClient(context, ossInfo.getEndpoint(),
                new OSSStsTokenCredentialProvider(ossInfo.getAccessKeyId(),
                        ossInfo.getAccessKeySecret(), ossInfo.getSecurityToken()));
        try {
            oss.putObject(put);
            // The request's object key is the key built above, which becomes the success value.
            return put.getObjectKey();
        } catch (ClientException clientException) {
            Log.e(TAG, "clientException: " + clientException.getMessage());
            clientException.printStackTrace();
        } catch (ServiceException serviceException) {
            Log.e(TAG, "serviceException: " + serviceException.getMessage());
            serviceException.printStackTrace();
        }
        return "";
    }

    @Override
    protected File doInBackground(File... files) {
        // Only the first file is used and any extra ones are ignored; with no file the result is
        // null, and onPostExecute then skips the upload.
        if (files != null && files.length > 0) {
            // ImageCompressor.compress returns a path, which is wrapped in a File for
            // onPostExecute.
            return new File(ImageCompressor.compress(context,
                    files[0].getAbsolutePath()));
        }
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (file != null) {
            upload(context, file);
        }
    }
}
