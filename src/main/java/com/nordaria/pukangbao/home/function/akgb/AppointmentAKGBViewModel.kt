/*
 * Drives a WebView appointment page. It loads a URL taken from the launching intent and routes the
 * page's JavaScript dialogs, file picks and bridge calls to the activity. It pushes the user's
 * address into the page by calling the page's userAddress function. When the page submits its
 * form, an order is created over the network and a pay dialog opens; an RxBus action from that
 * dialog then pays the stored order. Address data comes from the default address fetched after
 * each page load, or from a bean or a list returned by the address screen.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.google.gson.Gson
import com.nordaria.imagepicker.OnImagePickListener2
import com.nordaria.imagepicker.PKImagePicker
import com.nordaria.permission.PKPermission
import com.nordaria.pukangbao.App
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.common.PKPermissionCallback
import com.nordaria.pukangbao.databinding.ActivityAppointmentAkgbBinding
import com.nordaria.pukangbao.listener.RxBus
import com.nordaria.pukangbao.model.CreateAKGBOrderInfo
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.UserAddressListInfo
import com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean
import com.nordaria.pukangbao.model.eventModel.ActionBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import com.nordaria.pukangbao.personal.address.AddressActivity
import com.nordaria.utils.ToastUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class AppointmentAKGBViewModel(override val context: AppointmentAKGBActivity,
                               override val binding: ActivityAppointmentAkgbBinding) :
        BaseKotlinViewModel(context, binding) {

    /**
     * Opened in initView and released in onDestroy, which asserts it is non-null, so initView must
     * run before the view model is destroyed.
     */
    private var actionSubscription: Subscription? = null
    private var pageName: String? = null//页面命名
    private var pageUrl: String? = null//页面地址

    /**
     * Set only when order creation succeeds; payOrder reads its orderId, so the pay action depends
     * on a successful submit first.
     */
    private var orderInfo: CreateAKGBOrderInfo? = null
    /**
     * The address currently shown in the page, kept so onActivityResult can check whether it still
     * exists after the address list was edited.
     */
    private var selectedAddress: AddressListBean? = null

    /**
     * Pending file-chooser callback; each pick outcome answers it once and then clears it, since
     * WebView expects one onReceiveValue per chooser request.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val requestService: RequestService

    init {
        requestService = RequestHelper.getRxRequest(context)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Actions from the pay dialog arrive over RxBus and are handled on the main thread by
        // OnActionSubscribe.
        actionSubscription = RxBus.getDefault().toObservable(ActionBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnActionSubscribe())

        pageName = context.intent.getStringExtra("name")
        pageUrl = context.intent.getStringExtra("Url")

        binding.toolbar?.setTitle(pageName)
        // The support toolbar's own title is cleared, leaving the page name to the toolbar
        // binding's setTitle.
        binding.toolbar?.toolbar?.title = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 16 carries address data, and the extra holds either a whole address
        // list or one chosen bean.
        if (resultCode == 16) {
            val serializable = data?.getSerializableExtra("addressBean")
            if (serializable is UserAddressListInfo) {
                //从选择地址返回
                var fillNew = true
                val address = serializable
                // With no list, the selection is dropped and fillNew stays true, so the page is
                // cleared below.
                if (address.addressList == null) {
                    selectedAddress = null
                } else {
                    // If the selected uaId is still in the list, the page keeps it; if it is gone,
                    // or nothing was selected, fillNew stays true.
                    for (bean in address.addressList) {
                        if (selectedAddress != null && bean.uaId == selectedAddress!!.uaId) {
                            fillNew = false
                            break
                        }
                    }
                }
                if (fillNew) {
                    // A freshly built bean is sent, and when its uaId is 0, fillAddressOnPage
                    // gives the page an empty object.
                    fillAddressOnPage(AddressListBean())
                }
            } else if (serializable is AddressListBean) {
                val address = serializable
                selectedAddress = address
                fillAddressOnPage(address)
            }
        }
    }

    override fun onDestroy() {
        if (!actionSubscription!!.isUnsubscribed) {
            actionSubscription!!.unsubscribe()
        }
        context.dismissPayDialog()
        context.dismissProgressDialog()
        super.onDestroy()
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun requestNet() {
        //修改ToolBar
        context.setSupportActionBar(binding.toolbar?.toolbar)
        binding.toolbar?.toolbar?.setNavigationOnClickListener({ context.onBackPressedSupport() })

        CookieSyncManager.createInstance(context)
        binding.wvDrugStore.settings.allowFileAccess
        //支持javascript
        binding.wvDrugStore.settings.javaScriptEnabled = true
        binding.wvDrugStore.settings.domStorageEnabled = true
        // Each finished page load triggers a fetch of the user's addresses, so the default one can
        // be pushed into the page.
        binding.wvDrugStore.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                requestService.userAddress.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(OnAddressResponse(context))
            }


            // Every navigation is loaded in this same WebView rather than handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        binding.wvDrugStore.webChromeClient = object : WebChromeClient() {
            // The activity shows JS alerts, confirms and prompts and must resolve the JsResult;
            // returning true stops WebView from showing its own dialog.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                context.showJsAlert(message, result)
                return true
            }

            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                context.showJsConfirm(message, result)
                return true
            }

            override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
                context.showJsPrompt(message, result)
                return true
            }

            override fun onProgressChanged(view: WebView, progress: Int) {
                // The bar is shown on every progress update and hidden only when progress reaches
                // 100.
                binding.pbProgress.visibility = View.VISIBLE
                if (progress == 100) {
                    binding.pbProgress.visibility = View.GONE
                }
                super.onProgressChanged(view, progress)
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                                           fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                // The callback is kept until pickImage reports a result or a denial.
                this@AppointmentAKGBViewModel.filePathCallback = filePathCallback
                pickImage()
                return true
            }
        }

        CookieManager.getInstance().setAcceptCookie(true)
        CookieSyncManager.getInstance().sync()
        // pageUrl comes from the "Url" intent extra; if that extra is absent, the non-null
        // assertion throws here.
        binding.wvDrugStore.loadUrl(pageUrl!!)
        // Page scripts reach these objects under the names pukangbao and jsCallClient.
        binding.wvDrugStore.addJavascriptInterface(PukangJsBridge(), "pukangbao")
        binding.wvDrugStore.addJavascriptInterface(JSInterface(), "jsCallClient")
    }

    /**
     * 用户选择地址后回调
     */
    private fun fillAddressOnPage(bean: AddressListBean) {
        val gson = Gson()
        var addressJson = ""
        // A uaId of 0 means no address, so the page gets an empty object.
        if (bean.uaId == 0) {
            addressJson = "{}"
        } else {
            addressJson = gson.toJson(bean)
        }
        // The JSON text is encoded again as a JSON string, so the script receives it as one
        // quoted, escaped argument; for an empty address the call becomes userAddress("{}").
        val addressArg = gson.toJson(addressJson)
        // evaluateJavascript needs API 19, so older versions run the same call through a
        // javascript: URL.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            binding.wvDrugStore.evaluateJavascript("userAddress($addressArg)") { }
        } else {
            binding.wvDrugStore.loadUrl("javascript:userAddress($addressArg)")
        }
    }

    private fun pickImage() {
        // Camera and storage permissions are requested before the picker opens; on denial the
        // chooser is answered with null so the page's file input is released.
        PKPermission.with(context)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : PKPermissionCallback(context) {
                    override fun onDenied(deniedForever: List<String>?, denied: List<String>?) {
                        super.onDenied(deniedForever, denied)
                        if (filePathCallback != null) {
                            filePathCallback!!.onReceiveValue(null)
                            filePathCallback = null
                        }
                    }

                    override fun onGranted(granted: List<String>?) {
                        val builder = PKImagePicker.builder(this@AppointmentAKGBViewModel.context)
                        builder.setSelectMode(10)
                        builder.setUriFailListener(object : OnImagePickListener2<Uri> {
                            override fun onImagePick(images: ArrayList<Uri>?) {
                                // A result that arrives after the callback was already answered is
                                // ignored.
                                if (filePathCallback == null) {
                                    return
                                }

                                // An empty or missing selection is reported as null, which WebView
                                // treats as a cancelled chooser.
                                if (null == images || images.isEmpty()) {
                                    filePathCallback!!.onReceiveValue(null)
                                } else {
                                    filePathCallback!!.onReceiveValue(images.toTypedArray())
                                }
                                filePathCallback = null
                            }

                            override fun onPickFailed(errorType: Int, errorMessage: String?) {
                                if (filePathCallback != null) {
                                    filePathCallback!!.onReceiveValue(null)
                                    filePathCallback = null
                                }
                            }
                        })
                        builder.request()
                    }
                }).request()
    }

    inner class OnActionSubscribe : Action1<ActionBean> {
        override fun call(actionBean: ActionBean) {
            // Any other action string is ignored.
            when (actionBean.action) {
                "payAKGBOder" -> payOrder()
                "cancelPay" -> context.dismissPayDialog()
            }
        }
    }

    inner class JSInterface {
        //选择地址接口
        @JavascriptInterface
        fun aikang_go_to_adress(data: String) {
            // The address screen's result returns through onActivityResult, which pushes the
            // chosen address into the page.
            val intent = Intent(context, AddressActivity::class.java)
            context.startActivityForResult(intent, 1)
        }

        //提交申请
        @JavascriptInterface
        fun aikang_submitOrder(json: String) {
            // Bridge methods run on a WebView background thread, so UI steps are posted to the
            // main thread; a user with no mobile number gets the bind dialog and no order is sent.
            val userInfo = App.getUserInfo()
            if (userInfo == null || userInfo.mobile == null || "" == userInfo.mobile) {
                context.runOnUiThread { context.showBindMobileDialog() }
            } else {
                Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1 { context.showProgressDialog(context.getString(R.string.progressing)) })

                // The page's JSON is forwarded unchanged as the request body.
                val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
                requestService.createAKGBOrder(requestBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OnCreateOrderResponse(context))
            }

        }
    }

    inner class OnCreateOrderResponse(context: Context) : PKSubscriber<CreateAKGBOrderInfo>(context) {
        override fun onError(e: Throwable) {
            super.onError(e)
            this@AppointmentAKGBViewModel.context.dismissProgressDialog()
        }

        /**
         * Stores the order for the later pay action, then swaps the progress dialog for the pay
         * dialog.
         */
        override fun onNext(info: CreateAKGBOrderInfo) {
            super.onNext(info)
            this@AppointmentAKGBViewModel.context.dismissProgressDialog()
            this@AppointmentAKGBViewModel.context.showPayDialog()
            orderInfo = info
        }
    }

    private inner class OnAddressResponse(context: Context) : PKSubscriber<UserAddressListInfo>(context) {

        override fun onNext(response: UserAddressListInfo) {
            super.onNext(response)
            // The first address with uaPriority 1 becomes the selection; if none has it, the page
            // is left unchanged.
            for (bean in response.addressList) {
                if (bean.uaPriority != null && bean.uaPriority == 1) {
                    selectedAddress = bean
                    fillAddressOnPage(bean)
                    break
                }
            }
        }
    }

    class PukangJsBridge internal constructor() {
        @JavascriptInterface
        fun isInnerPukang(key: String): Boolean {
            return "KAD" == key
        }
    }

    private fun payOrder() {
        context.dismissPayDialog()
        context.showProgressDialog(context.getString(R.string.progressing))
        // The amount is read from the pay dialog's input and sent with the stored order id.
        requestService.payAKGBOrder(context.payViewModel?.binding?.amountInput?.text
                .toString(), orderInfo!!.orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PayOrderResponse(context))
    }

    inner class PayOrderResponse(context: Context) : PKSubscriber<ErrorResponse>(context) {
        /**
         * On failure the pay dialog is reopened so payment can be tried again.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            this@AppointmentAKGBViewModel.context.dismissProgressDialog()
            this@AppointmentAKGBViewModel.context.showPayDialog()
        }

        /**
         * On success the server's message is shown and the activity closes.
         */
        override fun onNext(response: ErrorResponse) {
            super.onNext(response)
            this@AppointmentAKGBViewModel.context.dismissProgressDialog()
            ToastUtil.show(this@AppointmentAKGBViewModel.context, response.errorMessage, Toast.LENGTH_SHORT)
            this@AppointmentAKGBViewModel.context.finish()
        }
    }
}
