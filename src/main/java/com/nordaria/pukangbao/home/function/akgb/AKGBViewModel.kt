/*
 * Hosts the AKGB web page in a WebView whose links stay inside the view. It also fetches the
 * user's address list and passes it to showAddress on the main thread.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.os.Bundle
import com.nordaria.pukangbao.AppBootstrap
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityAkgbBinding
import com.nordaria.pukangbao.model.UserAddressListInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import rx.schedulers.Schedulers

class AKGBViewModel(private val activity: AKGBActivity, private val akgbBinding: ActivityAkgbBinding)
    : BaseKotlinViewModel(activity, akgbBinding) {

    override val binding: ActivityAkgbBinding get() {
        return akgbBinding
    }

    override val context: AKGBActivity get() {
        return activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a WebViewClient, a tapped link would be handed to an outside browser instead of
        // loading in this WebView.
        binding.webView.webViewClient = UrlLoadingWebViewClient()
        binding.webView.loadUrl(AppBootstrap.onServer("http://192.168.8.228:8080/"))
    }

    override fun requestNet() {
        val rxRequest = RequestHelper.getRxRequest(context)
        // The response is observed on the main thread so that AKGBSubscriber can pass it straight
        // to UI code.
        rxRequest.userAddress
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AKGBSubscriber())
    }

    fun showAddress(info: UserAddressListInfo) {

    }

    inner class AKGBSubscriber : PKSubscriber<UserAddressListInfo>(context) {
        override fun onNext(info: UserAddressListInfo) {
            super.onNext(info)
            showAddress(info)
        }

    }
}
