/*
 * Captures a hand-drawn signature, uploads it and builds a signed clause image before moving on to
 * the next activation step. The next button first checks that something was drawn and that OSS
 * credentials are present, fetching them if they are not. It then calls saveDraw, which takes a
 * screenshot of the draw view, and hands the resulting bitmap to uploadBitmap. uploadBitmap saves
 * and uploads the raw signature, combines it with the saved clause image and starts an upload of
 * the combined file. Its results go into ActivationViewModel as name, signatureFile and email,
 * which SignatureNextFragment reads. Only a response with errorCode 0 opens that fragment; any
 * other response shows its message in a toast.
 */
package com.nordaria.pukangbao.login.activate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.base.util.CrashReportUtil
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.databinding.FragmentSignatureBinding
import com.nordaria.pukangbao.login.request.SignatureUploadTask
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.OSSInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.util.FileUtil
import com.nordaria.utils.BitmapUtil
import com.nordaria.utils.PKLogUtil
import com.nordaria.utils.ToastUtil
import com.rm.freedrawview.FreeDrawView
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.anim.DefaultNoAnimator
import rx.Observable
import rx.functions.Func1

/**
 * 类描述：电子签名Fragment（涂鸦）
 */
class SignatureFragment : BaseKotlinFragment() {
    /**
     * Assigned in onCreateView; drawView and the toolbar are reached through it, so it must not be
     * used before the view is inflated.
     */
    private lateinit var binding: FragmentSignatureBinding
    /**
     * Stays null until a photoToken request delivers credentials; onClick checks it to decide
     * whether another fetch is needed before saving.
     */
    private var ossInfo: OSSInfo? = null    //oss凭证信息
    /**
     * Because it is lazy, the name is built once, on first access, and every later upload from
     * this fragment instance reuses the same timestamped name.
     */
    private val signaturePicFileName: String by lazy { UserDataManager.get().userCardCode + "signaturePic" + System.currentTimeMillis() + ".png" }

    companion object Factory {

        /**
         *
         * 创建并返回一个SignatureFragment实例
         *
         * @return 返回创建的实例
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): SignatureFragment {
            val fragment = SignatureFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * 保存图片
     */
    private fun saveDraw() {
        // The dialog stays up through the whole screenshot and upload chain and is closed by the
        // draw error callback or by the upload subscriber.
        showProgressDialog("保存图片中")
        binding.drawView.getDrawScreenshot(object : FreeDrawView.DrawCreatorListener {
            override fun onDrawCreated(draw: Bitmap?) {
                // Nothing is loaded if the fragment is no longer attached when this callback arrives.
                val ctx = this@SignatureFragment.context ?: return
                // Glide turns the screenshot into the Bitmap handed to the SimpleTarget, and that
                // Bitmap is what gets uploaded.
                Glide.with(ctx)
                        .asBitmap()
                        .load(draw)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Shows the dialog again with new text while the upload chain
                                // starts.
                                showProgressDialog("保存图片中..")
                                uploadBitmap(resource)
                            }
                        })
            }

            override fun onDrawCreationError() {
                showToast("保存图片失败")
                dismissProgressDialog()
            }
        })
    }

    private fun uploadBitmap(bitmap: Bitmap) {
        // subscribeOn(io) makes the file writes and uploads inside flatMap run off the main
        // thread, and observeOn sends the single ErrorResponse back to the main thread.
        Observable.just(signaturePicFileName)
                .flatMap(object : Func1<String, Observable<ErrorResponse?>> {
                    override fun call(t: String?): Observable<ErrorResponse?> {
                        // t is signaturePicFileName, so the raw signature is written under the
                        // same name that getImageFile reads on the next line.
                        FileUtil.saveBitmap(bitmap, t, 0)
                        // The returned string is logged as the OSS path; if it is null or empty,
                        // the chain ends with the "保存用户签名图片失败" response.
                        val signatureFileAssignFile = SignatureUploadTask.uploadAssignFile(activity, ossInfo, FileUtil.getImageFile(signaturePicFileName))
                        PKLogUtil.d("SignatureFragment", "签名图片oss路径：$signatureFileAssignFile")
                        return if (!signatureFileAssignFile.isNullOrEmpty()) {
                            // Stores the uploaded path as name; SignatureNextFragment sends it as
                            // recognizeeSignature.
                            ActivationViewModel.get(activity).name = signatureFileAssignFile
                            // Reads the clause image saved under
                            // CheckUserClauseFragment.FILE_NAME_CLAUSE. If the file is missing
                            // or cannot be decoded, this is null and the failure response follows.
                            val clauseBitmap = BitmapFactory.decodeFile(FileUtil.getImagePath(CheckUserClauseFragment.FILE_NAME_CLAUSE))
                            if (clauseBitmap != null) {
                                // Combines the clause bitmap with the signature at offsets 0, 0; a
                                // null result falls through to the failure response.
                                val signatureBitmap = BitmapUtil.createWaterMaskBitmap(clauseBitmap, bitmap, 0, 0)
                                if (signatureBitmap != null) {
                                    // Uses "signature" rather than "signaturePic" and a fresh
                                    // timestamp, so this file's name differs from the raw
                                    // signature's file.
                                    val fileName = UserDataManager.get().userCardCode + "signature" + System.currentTimeMillis() + ".png"
                                    FileUtil.saveBitmap(signatureBitmap, fileName, 1024)
                                    val file = FileUtil.getImageFile(fileName)
                                    // The combined image counts as produced only if the saved file
                                    // exists; otherwise the chain returns the -1 response.
                                    if (file.exists()) {
                                        // The key depends only on userCardCode, for example card
                                        // code 123 gives "signatureImage/123/signature.png".
                                        // SignatureNextFragment sends it as signatureMarked.
                                        val email = "signatureImage/" + UserDataManager.get().userCardCode + "/signature.png"
                                        ActivationViewModel.get(activity).signatureFile = file
                                        ActivationViewModel.get(activity).email = email
                                        // The success response is returned right after the upload
                                        // task is started.
                                        SignatureUploadTask(activity, ossInfo, email).execute(file)
                                        return Observable.just(ErrorResponse(0, "生成签名图片成功"))
                                    }
                                }
                            }
                            // Reached when the clause image cannot be decoded, when combining
                            // returns null or when the combined file is missing.
                            Observable.just(ErrorResponse(-1, "生成签名图片失败"))
                        } else Observable.just(ErrorResponse(-1, "保存用户签名图片失败"))
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<ErrorResponse?>(activity) {

                    // Exceptions thrown inside flatMap end up here; the dialog is closed and the
                    // error is logged and reported.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissProgressDialog()
                        PKLogUtil.e("SignatureFragment", "协议签名异常", e)
                        CrashReportUtil.postError(e)
                    }

                    override fun onNext(response: ErrorResponse?) {
                        super.onNext(response)
                        dismissProgressDialog()
                        // Only errorCode 0, produced solely by the path through the combined-file
                        // upload, advances; a null response shows a toast with no text.
                        if (response != null && response.errorCode == 0) {
                            openNextFragment()
                        } else {
                            ToastUtil.show(response?.errorMessage)
                        }
                    }
                })
    }

    /**
     * 打开下一步的fragment
     */
    private fun openNextFragment() {
        // Pushes SignatureNextFragment, which reads the values stored in ActivationViewModel
        // above.
        start(SignatureNextFragment.newInstance())
    }
    /**
     * 处理布局中按钮的点击事件
     *
     * @param view 被点击的视图
     */
    fun onClick(view: View) {
        // The binding receives this fragment in onCreateView, so the layout can route clicks here.
        when (view.id) {
            //下一步按钮
            R.id.nextText -> {
                //没有作画不能上传
                if (binding.drawView.getPathCount(false) == 0) {
                    showToast("不能上传空的签名文件")
                    return
                }
                // Covers the case where the fetch from onRequest has not delivered yet; saveDraw
                // runs only after the token arrives.
                if (ossInfo == null) {
                    val rxRequest = RequestHelper.getRxRequest()
                    rxRequest.photoToken
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(object : PKSubscriber<OSSInfo>(activity) {

                                override fun onNext(t: OSSInfo?) {
                                    super.onNext(t)
                                    ossInfo = t
                                    saveDraw()
                                }

                            }.loading(activity))
                } else {
                    // Credentials are already present, so saving starts at once.
                    saveDraw()
                }
            }
            //清屏
            R.id.clearText -> binding.drawView.clearDrawAndHistory()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signature, container, false)
        //转场动画:这样设置的话，将不会实现push或者pop的转场动画
        (_mActivity as ISupportActivity).setFragmentAnimator(DefaultNoAnimator())
        //顶部条相关设置
        binding.fragmentSignatureToolbar.setTitle("电子签名")
        binding.fragmentSignatureToolbar.toolbar.setNavigationOnClickListener { pop() }
        // Exposes this fragment to the layout binding, so layout click handlers can call onClick.
        binding.setFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequest() {
        super.onRequest()
        // Prefetches credentials so that a later click can usually skip the fetch.
        val rxRequest = RequestHelper.getRxRequest()
        rxRequest.photoToken
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<OSSInfo>(activity) {

                    override fun onNext(t: OSSInfo?) {
                        super.onNext(t)
                        // Only stores the credentials; unlike the fetch in onClick, it does not
                        // start saving.
                        ossInfo = t
                    }

                }.loading(activity))
    }
}
