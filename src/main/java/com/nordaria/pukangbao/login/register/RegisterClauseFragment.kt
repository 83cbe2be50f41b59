/*
 * Shows the user agreement from a bundled HTML asset and finishes registration once the user has
 * ticked the agreement box. The checkbox and signature image are made visible when the page
 * finishes loading. The signature file that RegisterSignatureFragment stored on the view model
 * from RegisterViewModel.create(activity) is read back and shown here. register() builds the
 * request JSON from that view model, posts it off the main thread and handles the reply on the
 * main thread. On success it returns the ID card number and password to the calling activity as
 * RESULT_OK extras and finishes that activity.
 */
package com.nordaria.pukangbao.login.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.base.util.SpUtil
import com.nordaria.pukangbao.databinding.FragmentRegisterClauseBinding
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.CoreUtil
import com.nordaria.utils.PKLogUtil
import com.nordaria.utils.ToastUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.schedulers.Schedulers

/**
 * @description 注册协议页面
 *
 */
class RegisterClauseFragment : BaseKotlinFragment() {
    /**
     * Assigned in onCreateView; the WebView callback and the click handler both depend on it, so
     * neither may run before the view exists.
     */
    lateinit var binding: FragmentRegisterClauseBinding

    companion object ClauseFactory{
        @JvmStatic
        fun newInstance(bundle: Bundle?): RegisterClauseFragment {
            // apply sets the arguments before the instance is returned; passing null, as
            // RegisterSignatureFragment does, leaves it with no arguments.
            return RegisterClauseFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_clause, container, false)
        binding.registerClauseToolbar.setTitle("授权确认")
        binding.registerClauseToolbar.toolbar.setNavigationOnClickListener { pop() }
        // Hands this fragment to the layout's binding variable so layout expressions can reach its
        // public members such as onClick.
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wvContent.loadUrl("file:///android_asset/userAgreement.html")
        binding.wvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Showing these only once the page has loaded keeps the checkbox out of reach
                // until the agreement text is on screen.
                binding.cbCheckClause.visibility = View.VISIBLE
                binding.ivSignature.visibility = View.VISIBLE
            }
        }
        val viewModel = RegisterViewModel.create(activity)
        val signatureFile = viewModel.signatureFile
        // With no recorded file, or a file that no longer exists, nothing is loaded and the
        // ImageView keeps what the layout gives it.
        if (signatureFile != null && signatureFile.exists()){
            val load = Glide.with(this@RegisterClauseFragment).load(signatureFile)
            load.into(binding.ivSignature)
        }
    }

    fun onClick(view: View){
        when(view.id){
            R.id.btn_register -> {
                // An unticked box blocks registration and only shows a toast.
                if (binding.cbCheckClause.isChecked){
                    register()
                }else{
                    showToast("请滑动至底部，勾选用户手册！")
                }
            }
        }
    }

    private fun register(){
        // Every path must dismiss this dialog: the early return below, onCompleted or onError.
        showProgressDialog(R.string.dialog_commit)

        val viewModel = RegisterViewModel.create(activity)
        val json = viewModel.buildRegisterJson()
        // 注册参数含密码，日志中只记录长度
        PKLogUtil.d("RegisterClauseFragment", "注册参数：json.length=" + (json?.length ?: 0))
        // A null or empty JSON string stops here before any request is built.
        if (json.isNullOrEmpty()) {
            dismissProgressDialog()
            ToastUtil.show("参数有误，返回重新注册！")
            return
        }
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        // The request runs on an IO thread and its callbacks run on the main thread, so they can
        // touch the dialog and the activity.
        RequestHelper.getRxRequest().register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object: PKSubscriber<ErrorResponse>(context){
                    override fun onCompleted() {
                        super.onCompleted()
                        dismissProgressDialog()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissProgressDialog()
                    }

                    override fun onNext(response: ErrorResponse?) {
                        super.onNext(response)
                        // Only a non-null response with errorCode 0 counts as success; for a null
                        // response the toast is given a null message.
                        if (response != null && response.errorCode == 0){
                            // The stored ID number preference is cleared only after a successful
                            // registration.
                            SpUtil.removeParam(CoreUtil.getApp(), "IDNumber")
                            val intent = Intent()
                            // The ID card number goes back under the "username" key, so the caller
                            // receives it as the login name.
                            intent.putExtra("username", viewModel.params.idCardNumber)
                            intent.putExtra("password", viewModel.params.password)
                            // If the fragment is detached, activity is null and neither the result
                            // nor finish() is applied.
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        }else{
                            ToastUtil.show(response?.errorMessage)
                        }
                    }
                })
    }
}
