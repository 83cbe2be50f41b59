/*
 * Loads the agreement for the current user's card code into a WebView, and shows the checkbox row
 * once the page has finished loading. When the confirm text is tapped with the box checked, the
 * WebView and the row are captured, merged into one bitmap and saved as `FILE_NAME_CLAUSE`. While
 * the agreement loads, a second request fetches the activation rule into `uploadIdRequired`. That
 * flag later chooses between the ID-upload step and the activation-info step. Both requests start
 * from `onViewCreated`, and nothing orders them against the user's tap.
 */
package com.nordaria.pukangbao.login.activate

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.nordaria.pkweb.util.BridgeWebUtils
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.databinding.FragmentCheckUserClauseBinding
import com.nordaria.pukangbao.login.request.LoginRequest
import com.nordaria.pukangbao.model.ActiveRuleBean
import com.nordaria.pukangbao.model.AgreementBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.util.FileUtil
import com.nordaria.utils.BitmapUtil
import com.nordaria.utils.ToastUtil
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.anim.DefaultNoAnimator
import rx.Observable
import rx.functions.Action1
import rx.schedulers.Schedulers

class CheckUserClauseFragment : BaseKotlinFragment() {

  /**
   * Starts true and is set again when the activation rule arrives. If the user saves the
   * screenshot first, the ID-upload step is chosen.
   */
  private var uploadIdRequired: Boolean = true

  private lateinit var binding: FragmentCheckUserClauseBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // Called before the layout holding the WebView is inflated, because this setting only affects
    // WebViews created afterwards. It lets the whole page, not only the visible part, be drawn for
    // the capture.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      WebView.enableSlowWholeDocumentDraw()
    }
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_user_clause,
        container, false)

    binding.fragmentClauseToolbar.setTitle("用户使用条款")
    // Closes the whole host activity, not just this fragment.
    binding.fragmentClauseToolbar.toolbar.setNavigationOnClickListener { activity?.finish() }

    // Assumes the host implements `ISupportActivity`. Fragment transitions are set to no
    // animation.
    val supportActivity = _mActivity as ISupportActivity
    supportActivity.setFragmentAnimator(DefaultNoAnimator())

    return binding.root
  }

  override fun onDestroyView() {
    // The WebView is cleared while the binding is still valid, before the base teardown runs.
    BridgeWebUtils.clearWebView(binding.fragmentClauseWebview)
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.fragmentClauseWebview.settings.loadWithOverviewMode = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      binding.fragmentClauseWebview.settings.mixedContentMode = 0
    }
    binding.fragmentClauseWebview.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // The checkbox row appears only after loading, so it cannot be ticked before the agreement
        // is shown.
        binding.cbCheckClauseFl.visibility = View.VISIBLE
      }
    }

    binding.textView.setOnClickListener {
      if (binding.cbCheckClause.isChecked) {
        saveClauseScreenshot()
      } else {
        ToastUtil.show("请滑动至底部，勾选用户手册！")
      }
    }

    request()
  }

  private fun saveClauseScreenshot() {
    showProgressDialog("保存协议截图中")
    // The views are drawn here on the UI thread; only the merge and the save run on io.
    val webCapture = BitmapUtil.captureWebView(binding.fragmentClauseWebview)
    val rowCapture = BitmapUtil.captureView(binding.cbCheckClauseFl)
    // The getter is evaluated once here, so the file name reflects the card code at the moment of
    // the tap.
    Observable.just(FILE_NAME_CLAUSE)
        .flatMap { t ->
          val bitmap = BitmapUtil.mergeBitmap(webCapture, rowCapture)
          // A failed merge turns into false instead of an error, so it takes the failed-screenshot
          // toast path.
          Observable.just(if (bitmap != null) FileUtil.saveBitmap(bitmap, t, 1024) else false)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(Action1 { aBoolean ->
          dismissProgressDialog()
          // A save that returns false keeps the user here; only a true result moves on.
          if (!aBoolean) {
            ToastUtil.show("生成协议截图失败")
            return@Action1
          }
          navigateNext()
        }, Action1 { throwable ->
          dismissProgressDialog()
          ToastUtil.show("生成协议截图异常")
          throwable.printStackTrace()
        })
  }

  private fun navigateNext() {
    // Reads the flag at the moment of navigation, so a rule response that arrives later has no
    // effect on this step.
    start(if (uploadIdRequired) {
      UploadIdInformationFragment.newInstance(null)
    } else {
      EditActivationInfoFragment.newInstance(null)
    })
  }

  private fun request() {
    LoginRequest.fetchAgreement(UserDataManager.get().userCardCode,
        object : PKSubscriber<AgreementBean>(activity) {
          override fun onNext(bean: AgreementBean?) {
            super.onNext(bean)
            if (bean == null) {
              ToastUtil.show("获取协议失败")
              return
            }
            // The agreement HTML is loaded as a string with no base URL, so any relative links in
            // it have nothing to resolve against.
            binding.fragmentClauseWebview.loadDataWithBaseURL(null, bean.agreementContent, "text/html; charset=UTF-8", "UTF-8", null)
          }
        }.loading(activity))

    LoginRequest.fetchActiveRule(
        object : PKSubscriber<ActiveRuleBean>(activity) {

          // On a failed rule request, the flag falls back to requiring the ID upload.
          override fun onError(e: Throwable?) {
            super.onError(e)
            uploadIdRequired = true
          }

          override fun onNext(response: ActiveRuleBean?) {
            super.onNext(response)
            // A null response also requires the upload; otherwise `needUploadIdImg` decides.
            uploadIdRequired = response == null || response.needUploadIdImg()
          }
        }.hideToast())
  }

  /**
   * The file name is the card code with "clause.png" appended and no separator; for example, card
   * code A1 gives A1clause.png.
   */
  companion object {

    /**
     * The clause save file name, read from the current user's card code on each use
     */
    val FILE_NAME_CLAUSE: String
      get() = UserDataManager.get().userCardCode + "clause.png"

    @JvmStatic
    fun newInstance() = CheckUserClauseFragment()
  }
}
