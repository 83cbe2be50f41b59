package com.nordaria.pukangbao.common.request

import android.app.Activity

import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.RequestHelper

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 上传文件的请求
 */
object UploadFileRequest {

    @JvmStatic
    fun uploadSignFile(context: Activity, file: File, subscriber: PKDataSubscriber<String?>?) {
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // When no subscriber is given, a default PKDataSubscriber with loading(context) handles
        // the call and the result is not passed anywhere.
        RequestHelper.getRxRequest().uploadSignImageFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber ?: PKDataSubscriber<String?>(context).loading(context))
    }
}
