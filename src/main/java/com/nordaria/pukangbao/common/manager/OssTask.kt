/*
 * Uploads files to an OSS bucket with the temporary STS credentials in an OSSInfo, building a
 * fresh OSSClient from its endpoint, key id, secret and token on every call. The two path-based
 * uploads put the file at uploadFilePath under uploadFileName: one reports through a callback, the
 * other blocks and returns the result. The byte-array upload first fetches credentials through
 * RequestHelper, then reduces the outcome to an ErrorResponse.
 */
package com.nordaria.pukangbao.common.manager

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.OSSResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.OSSInfo
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.PKLogUtil
import rx.Observable

object OssTask {
    /**
     * Returns at once; the SDK performs the put in the background and reports success or failure
     * only through callback.
     */
    @JvmStatic
    fun asyncUpload(context: Context, info: OSSInfo, uploadFileName: String, uploadFilePath: String,
                    callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>) {
        val oss = OSSClient(context, info.endpoint,
                OSSStsTokenCredentialProvider(info.accessKeyId, info.accessKeySecret, info.securityToken))
        info.run {
            val put = PutObjectRequest(bucketName, uploadFileName, uploadFilePath)
            // Asks the SDK to check the uploaded data with a CRC64 checksum.
            put.setCRC64(OSSRequest.CRC64Config.YES)
            oss.asyncPutObject(put, callback)
        }
    }

    /**
     * Blocking version of asyncUpload: the calling thread waits for the put to finish.
     */
    @JvmStatic
    @Throws(ClientException::class)
    fun upload(context: Context, info: OSSInfo, uploadFileName: String, uploadFilePath: String): PutObjectResult? {
        val oss = OSSClient(context, info.endpoint,
                OSSStsTokenCredentialProvider(info.accessKeyId, info.accessKeySecret, info.securityToken))
        info.run {
            val put = PutObjectRequest(bucketName, uploadFileName, uploadFilePath)
            put.setCRC64(OSSRequest.CRC64Config.YES)
            return oss.putObject(put)
        }
    }

    /**
     * Uploads an in-memory signature image. The key depends only on the user card code, so a later
     * upload for the same user replaces the earlier one. The put runs synchronously inside
     * flatMap. A null token info emits code -1 without uploading.
     */
    fun upload(context: Context, file: ByteArray): Observable<ErrorResponse> {
        val fileKey = "signatureImage/${UserDataManager.get().userCardCode}/signature.png"
        return RequestHelper.getRxRequest().photoToken
                .doOnError({ e -> PKLogUtil.e("oss", "doOnError$e") })
                .flatMap { info ->
                    info?.let {
                        val putObjectRequest = PutObjectRequest(it.bucketName, fileKey, file)
                        val oss = OSSClient(context, it.endpoint,
                                OSSStsTokenCredentialProvider(it.accessKeyId, it.accessKeySecret, it.securityToken))
                        var result : OSSResult? = null
                        // Both exception types are caught here, so any failed put leaves result
                        // null and ends as code -1 below.
                        try {
                            result = oss.putObject(putObjectRequest)
                        } catch (e: ClientException) {
                            e.printStackTrace()
                        } catch (e: ServiceException) {
                            PKLogUtil.e("oss", "oss上传签名文件失败：${e.errorCode}, ${e.rawMessage}")
                        }
                        // Only HTTP status 200 counts as success (code 0).
                        if (result != null && result.statusCode == 200) {
                            Observable.just<ErrorResponse>(ErrorResponse(0, "上传oss成功"))
                        } else {
                            Observable.just<ErrorResponse>(ErrorResponse(-1, "上传oss失败"))
                        }
                    } ?: Observable.just<ErrorResponse>(ErrorResponse(-1, "获取token失败"))
                }
    }
}// 不允许外部实例化
