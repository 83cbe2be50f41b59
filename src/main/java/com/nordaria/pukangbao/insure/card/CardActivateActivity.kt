/*
 * Activates the user's first unactivated card after they accept an agreement and draw a signature.
 * On creation the card list is fetched, the first unactivated card is kept in mCardBean, and its
 * agreement HTML is loaded into a WebView placed in the signature container. On confirm, check
 * requires the checkbox and a drawn signature. Then upload builds and uploads a signature image,
 * and only a zero errorCode reaches submit's subscriber, which calls activate. A successful
 * activation sets RESULT_OK and finishes after the dialog button is pressed. mCardBean is shared
 * state: requestNet writes it, while updateView and activate read it.
 */
package com.nordaria.pukangbao.insure.card

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.nordaria.android.compress.ImageCompressor
import com.nordaria.pkweb.util.BridgeWebUtils
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.base.util.DialogUtil
import com.nordaria.pukangbao.common.manager.OssTask
import com.nordaria.pukangbao.common.manager.UserCardTask
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.databinding.ActivityCardActivateBinding
import com.nordaria.pukangbao.model.AgreementBean
import com.nordaria.pukangbao.model.CardListBean
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import com.nordaria.pukangbao.util.FileUtil
import com.nordaria.pukangbao.widget.ActionBarUtil
import com.nordaria.utils.BitmapUtil
import com.nordaria.utils.ToastUtil
import com.rm.freedrawview.FreeDrawView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import java.io.File

class CardActivateActivity : BaseKotlinActivity(), View.OnClickListener {
    /**
     * This screen has no view model, so the base class gets null.
     */
    override fun initViewModel(): BaseKotlinViewModel? {
        return null
    }

    private lateinit var binding: ActivityCardActivateBinding
    private lateinit var mWebView: WebView
    /**
     * Stays null until the card list arrives; then it holds the first entry of unActiveCard.
     */
    private var mCardBean: CardListBean.CardBean? = null
    /**
     * Created on the first requestNet call and reused after that.
     */
    private var request : RequestService? = null

    companion object {

        /**
         * The caller's onActivityResult sees RESULT_OK only after activation succeeds and the user
         * dismisses the success dialog.
         */
        @JvmStatic fun startForResult(context: Activity, requestCode: Int) {
            Intent(context, CardActivateActivity::class.java)
                .also { context.startActivityForResult(it, requestCode) }
        }
    }

    /**
     * Dispatches by view id; clicks from other views fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ActionBar_left -> {
                finish()
            }
            R.id.card_active_signature_clear_btn -> {
                // Clearing the drawn paths brings the path count back to zero, so check will
                // reject a confirm until something is drawn again.
                binding.signatureDrawView.clearDrawAndHistory()
            }
            R.id.card_active_affirm_iv -> {
                submit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableSlowWholeDocumentDraw only works if called before any WebView is created. It lets
        // the later WebView capture draw the whole document rather than only the visible part.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_activate)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "授权确认条款")
        // The requests are asynchronous and deliver on the main thread, so initView has already
        // created mWebView before updateView can use it.
        requestNet()
        initView()
    }

    private fun activate() {
        val subscriber = object : PKSubscriber<ErrorResponse>(this) {
            override fun onNext(t: ErrorResponse?) {
                super.onNext(t)
                DialogUtil.showSingleCustomDialog(this@CardActivateActivity, "提示", "激活成功", "我知道了", View.OnClickListener {
                    this@CardActivateActivity.setResult(RESULT_OK)
                    finish()
                })
            }
        }.loading(this, "激活中，请稍后...")
        UserCardTask.cardActive(mCardBean, subscriber)
    }

    /**
     * The checks run in order, so only the first failure is shown: the checkbox first, then the
     * signature.
     */
    private fun check(): Boolean {
        return if (!binding.cardActiveCheckClauseCb.isChecked) {
            ToastUtil.show(R.string.card_no_check_authorize)
            false
        } else if (binding.signatureDrawView.getPathCount(false) == 0) {
            ToastUtil.show(R.string.card_no_signature_hint)
            return false
        } else {
            return true
        }
    }

    private fun initView() {
        mWebView = WebView(this)
        // The container is emptied so the WebView is its only child. The card content stays hidden
        // until updateView runs with a known card.
        binding.signatureContainer.removeAllViews()
        binding.signatureContainer.addView(mWebView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.cardActiveContentLl.visibility = View.GONE
    }

    private fun requestAgreement(cardCode: String) {
        RequestHelper.getRxRequest().getAgreement(1, cardCode)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PKSubscriber<AgreementBean>(this) {
                override fun onNext(bean: AgreementBean?) {
                    super.onNext(bean);
                    if (bean == null) {
                        ToastUtil.show("获取协议异常")
                        return
                    }
                    updateView(bean.agreementContent)
                }
            }.loading(this))
    }

    private fun requestNet() {
        if (request == null) request = RequestHelper.getRxRequest();
        request!!.getAllCard()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PKSubscriber<CardListBean>(this) {
                override fun onNext(bean: CardListBean?) {
                    super.onNext(bean)
                    // A null response or an empty unactivated list stops the chain here: no
                    // agreement is requested and the content stays hidden.
                    if (bean == null || bean.unActiveCard.isNullOrEmpty()) {
                        ToastUtil.show("获取卡异常")
                        return
                    }
                    // Only the first unactivated card is activated, even when several are
                    // returned.
                    mCardBean = bean.unActiveCard[0]
                    requestAgreement(mCardBean!!.cardCode)
                }
            }.loading(this))
    }

    private fun submit() {
        if (!check()) return
        val subscriber = object : PKSubscriber<ErrorResponse>(this){
            override fun onNext(t: ErrorResponse?) {
                super.onNext(t)
                // This onNext is called directly by upload's inner subscriber, and only after a
                // successful upload, so activation always follows the upload.
                activate()
            }
        }
        upload(subscriber)
    }

    private fun updateView(htmlContent: String) {
        // The content is handed over as UTF-8 text, not as URL-encoded data.
        mWebView.loadDataWithBaseURL(null, htmlContent, "text/html; charset=UTF-8", "UTF-8", null)
        // In the shown flow mCardBean is set before the agreement is requested, so the ID line
        // appears together with the agreement.
        if (mCardBean != null) {
            binding.cardActiveContentLl.visibility = View.VISIBLE
            binding.cardActiveIdcardTv.text = getString(R.string.card_user_id, mCardBean?.personCertId)
        }
    }

    private fun upload(subscriber: PKSubscriber<ErrorResponse>) {
        // This dialog covers the screenshot step. It is swapped for the upload dialog once Glide
        // delivers the bitmap.
        showProgressDialog("保存签名中...")
        binding.signatureDrawView.getDrawScreenshot(object : FreeDrawView.DrawCreatorListener {
            override fun onDrawCreated(bitmap: Bitmap?) {
                // Glide hands back the drawing screenshot as `resource`, which is later painted
                // over the merged capture.
                Glide.with(this@CardActivateActivity).asBitmap().load(bitmap).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        dismissProgressDialog()
                        showProgressDialog("上传签名文件中...")
                        val dataManager =  UserDataManager.get()
                        // The name joins the card code, a fixed tag and the current millis. Card
                        // code C at time T gives "CsignatureCardT.png", so each attempt writes a
                        // new file.
                        val sign = dataManager.userCardCode + "signatureCard" + System.currentTimeMillis() + ".png"
                        // The views are captured here on the UI thread; the rest runs in the stream.
                        val bitmap = BitmapUtil.mergeBitmap(BitmapUtil.captureWebView(mWebView), BitmapUtil.captureView(binding.signatureView))
                        // getImageFile runs immediately on the UI thread. The flatMap body runs on
                        // the io scheduler because of the subscribeOn below.
                        Observable.just(FileUtil.getImageFile(sign))
                            .flatMap(object : Func1<File, Observable<ErrorResponse>> {
                                override fun call (file: File): Observable<ErrorResponse> {
                                    var flag: Boolean
                                    if (bitmap != null) {
                                        // The drawing is overlaid at the top-left corner of the
                                        // merged agreement and signature capture.
                                        val waterMaskBitmap = BitmapUtil.createWaterMaskBitmap(bitmap, resource, 0, 0)
                                        flag = if (waterMaskBitmap != null) {
                                            FileUtil.saveBitmap(
                                                waterMaskBitmap,
                                                sign,
                                                1024
                                            )
                                        } else {
                                            false
                                        }
                                    } else {
                                        flag = false
                                    }
                                    // A failed bitmap step is emitted as an ErrorResponse with
                                    // code -1 instead of an error. The subscriber then shows its
                                    // message as a toast.
                                    return if (flag) {
                                        // The saved file is compressed, and the bytes of the
                                        // compressed copy are uploaded.
                                        val path = ImageCompressor.compress(this@CardActivateActivity, file.absolutePath)
                                        OssTask.upload(this@CardActivateActivity, File(path).readBytes())
                                    }
                                    else Observable.just(ErrorResponse(-1, "生成签名图片失败"))
                                }
                            })
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : PKSubscriber<ErrorResponse>(this@CardActivateActivity) {
                                // On error the progress dialog is dismissed, and submit's
                                // subscriber is never called.
                                override fun onError(e: Throwable?) {
                                    super.onError(e);
                                    dismissProgressDialog()
                                }
                                override fun onNext(errorResponse: ErrorResponse?) {
                                    super.onNext(errorResponse)
                                    dismissProgressDialog()
                                    // Only errorCode 0 moves on to activation. Any other code, or
                                    // a null response, shows the server message as a toast
                                    // instead.
                                    if (errorResponse != null && errorResponse.errorCode == 0) {
                                        subscriber.onNext(errorResponse)
                                    } else {
                                        ToastUtil.show(errorResponse?.errorMessage)
                                    }
                                }

                            })
                    }
                })
            }

            // The screenshot failed, so nothing is uploaded and the user is asked to retry.
            override fun onDrawCreationError() {
                dismissProgressDialog()
                ToastUtil.show("保存签名失败，请重试")
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // mWebView is always initialised in onCreate, so it exists by the time it is cleared here.
        BridgeWebUtils.clearWebView(mWebView)
    }
}
