/*
 * Sends a client id to the server by wrapping it in a JSON object under "cid", posting it as a
 * UTF-8 JSON body and handing the result to a PKSubscriber.
 */
package com.nordaria.pukangbao.net.repository

import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.CoreUtil

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object UploadCidRequest {
    @JvmStatic
    fun uploadCid(clientId: String?) {
        val json = JSONObject()
        // With a null clientId, JSONObject.put removes the key, so the body sent is "{}".
        json.put("cid", clientId)
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), json.toString()
        )
        // Runs on the IO scheduler and delivers on the main thread; the method returns without
        // waiting.
        RequestHelper.getRxRequest().uploadCid(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PKSubscriber(CoreUtil.getApp()))
    }
}
