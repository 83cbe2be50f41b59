/*
 * Shows the user terms in a WebView and, once the user ticks the checkbox and taps confirm, saves
 * a picture of those terms before moving on to identity checking. onCreateView inflates the
 * binding, and onViewCreated then sets up the WebView and fetches the agreement HTML for the
 * current user's card code. When the page finishes loading, the checkbox row is shown. On confirm,
 * the WebView and the row are captured on the main thread, merged and saved on an IO thread, and
 * only a successful save opens IdentityCheckFragment.
 */
package com.nordaria.pukangbao.login.register

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.nordaria.pkweb.util.BridgeWebUtils
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.databinding.FragmentCheckUserClauseBinding
import com.nordaria.pukangbao.login.request.LoginRequest
import com.nordaria.pukangbao.model.AgreementBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.util.FileUtil
import com.nordaria.utils.BitmapUtil
import com.nordaria.utils.ToastUtil
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.anim.DefaultNoAnimator
import rx.Observable
import rx.schedulers.Schedulers

class RegisterUserClauseFragment : BaseKotlinFragment() {
    
    private lateinit var binding: FragmentCheckUserClauseBinding

    /**
     * The views are captured before the Rx chain starts, so drawing happens on the calling UI
     * thread and only merging and saving run on the IO scheduler. Both the success and error
     * callbacks dismiss the progress dialog.
     */
    private fun captureAndSaveClause() {
        showProgressDialog("保存协议截图中")
        val webCapture = BitmapUtil.captureWebView(binding.fragmentClauseWebview)
        val rowCapture = BitmapUtil.captureView(binding.cbCheckClauseFl)
        // FILE_NAME_CLAUSE is read here, at capture time, so the file name follows whichever user
        // is current at that moment.
        rx.Observable.just(FILE_NAME_CLAUSE)
            .flatMap {
                // A null merge result becomes false, so the subscriber shows the failure toast
                // instead of receiving a null value.
                Observable.just(BitmapUtil.mergeBitmap(webCapture, rowCapture)?.let { bitmap ->
                        FileUtil.saveBitmap(bitmap, it, 1024)
                    } ?: false
                    )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ success ->
                dismissProgressDialog()
                if (success) {
                    startIdentityCheck()
                } else {
                    ToastUtil.show("生成协议截图失败")
                }
            }, {
                dismissProgressDialog()
                ToastUtil.show("生成协议截图异常")
                it.printStackTrace()
            })
    }

    private fun startIdentityCheck() {
        start(IdentityCheckFragment.newInstance(null))
    }

    private fun request() {
        // The agreement is requested with the current user's card code, and the response is
        // handled on this fragment's activity.
        LoginRequest.fetchAgreement(UserDataManager.get().userCardCode,object:PKSubscriber<AgreementBean>(activity){
            override fun onNext(t: AgreementBean?) {
               super.onNext(t)
                with(t){
                    if (t == null) {
                        ToastUtil.show("获取协议失败")
                    }else{
                        // The content is handed over as UTF-8 text, not as URL-encoded data.
                        binding.fragmentClauseWebview.loadDataWithBaseURL(null, t.agreementContent, "text/html; charset=UTF-8", "UTF-8", null)
                    }
                }
            }
        }.loading(activity))
    }

    companion object {
        /**
         * The clause save file name, read from the current user's card code on each use.
         */
        val FILE_NAME_CLAUSE : String
            get() = "${UserDataManager.get().userCardCode}clause.png"
        @JvmStatic
        fun newInstance() = RegisterUserClauseFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // This runs before inflation because it must happen before any WebView is created. It lets
        // a WebView draw its whole document and not only the visible part, which the later capture
        // relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_user_clause,
                container, false)
        binding.fragmentClauseToolbar.setTitle("用户使用条款")
        // Back navigation finishes the whole activity rather than popping this fragment.
        binding.fragmentClauseToolbar.toolbar.setNavigationOnClickListener { activity?.finish() }
        (_mActivity as ISupportActivity).setFragmentAnimator(DefaultNoAnimator())
        return binding.root
    }

    override fun onDestroyView() {
        // The WebView is cleared before the superclass teardown, while the binding still refers to
        // it.
        BridgeWebUtils.clearWebView(binding.fragmentClauseWebview)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.fragmentClauseWebview.settings) {
            loadWithOverviewMode = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.fragmentClauseWebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }
        // The client is set before request() loads content, so onPageFinished fires for the
        // agreement page.
        binding.fragmentClauseWebview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.cbCheckClauseFl.visibility = View.VISIBLE
            }
        })
        // Saving and navigation run only while the checkbox is ticked; otherwise the user gets a
        // toast and nothing else happens.
        binding.textView.setOnClickListener {
            if (binding.cbCheckClause.isChecked) {
                captureAndSaveClause()
            } else {
                ToastUtil.show("请滑动至底部，勾选用户手册！")
            }
        }
        request()
    }
}
