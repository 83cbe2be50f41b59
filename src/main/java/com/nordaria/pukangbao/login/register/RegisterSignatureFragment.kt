/*
 * Lets the user draw a signature, turns it into a bitmap, combines it with the stored clause
 * image, and hands the combined file to SignatureUploadTask before opening RegisterClauseFragment.
 * An OSSInfo photo token is fetched in onRequest; if it is still missing when Next is pressed, it
 * is fetched again before saving. saveDraw takes a screenshot of the FreeDrawView and passes it
 * through Glide to get a Bitmap. uploadSignature then does all the file work on an IO thread and
 * reports back through an ErrorResponse. On success the plain signature file is stored on the view
 * model so the clause page can display it.
 */
package com.nordaria.pukangbao.login.register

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
import com.nordaria.pukangbao.databinding.FragmentRegisterSignatureBinding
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
import rx.schedulers.Schedulers

/**
 * @description 注册签名页，用于注册用户的电子签名
 *
 */
class RegisterSignatureFragment : BaseKotlinFragment() {
    /*电子签名图片按时间生成的名字*/
    private val signaturePicFileName: String by lazy {
        // The lazy delegate computes the name once per fragment instance. As a result,
        // uploadSignature, which saves the file, and navigateToClause, which looks it up, share
        // one timestamp: card code + "signaturePic" + millis + ".png".
        val userDataManager = UserDataManager.get()
        userDataManager.userCardCode + "signaturePic" + System.currentTimeMillis() + ".png"
    }
    /**
     * Stays null until a photoToken request delivers a value; onClick checks it before saving, and
     * uploadSignature passes it to SignatureUploadTask.
     */
    private var ossInfo: OSSInfo? = null

    companion object SignatureFactory{
        @JvmStatic
        fun newInstance(bundle: Bundle?): RegisterSignatureFragment {
            return RegisterSignatureFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: FragmentRegisterSignatureBinding

    override fun onRequest() {
        super.onRequest()
        // Prefetches the token so Next can usually go straight to saveDraw; a failed fetch leaves
        // ossInfo null for onClick to retry.
        RequestHelper.getRxRequest().photoToken.subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : PKSubscriber<OSSInfo>(activity) {
            override fun onNext(ossInfo: OSSInfo?) {
                super.onNext(ossInfo)
                this@RegisterSignatureFragment.ossInfo = ossInfo
            }
        }.loading(activity))
    }

    private fun saveDraw() {
        // This dialog is dismissed either on draw error or in uploadSignature's onNext or onError.
        showProgressDialog("保存图片中")
        binding.drawView.getDrawScreenshot(object : FreeDrawView.DrawCreatorListener {
            override fun onDrawCreated(draw: Bitmap?) {
                // Nothing is loaded if the fragment is no longer attached when this callback arrives.
                val ctx = this@RegisterSignatureFragment.context ?: return
                // @formatter:off
                Glide.with(ctx)
                        .asBitmap()
                        .load(draw)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The dialog is shown again with a new message before the upload
                                // work begins.
                                showProgressDialog("保存图片中..")
                                uploadSignature(resource)
                            }
                        })
                // @formatter:on
            }

            override fun onDrawCreationError() {
                showToast("保存图片失败")
                dismissProgressDialog()
            }
        })
    }

    private fun uploadSignature(resource: Bitmap) {
        // Wrapping the file name in just() and doing the work in flatMap keeps disk I/O inside the
        // chain, so subscribeOn moves it onto the IO thread.
        Observable.just(signaturePicFileName)
                .flatMap { fileName ->
                    FileUtil.saveBitmap(resource, fileName, 0)
                    // A missing clause image becomes an errorCode -1 response instead of an
                    // exception, so onNext shows its message rather than onError firing.
                    val waterMarkBitmap = BitmapFactory.decodeFile(FileUtil.getImagePath(RegisterUserClauseFragment.FILE_NAME_CLAUSE)) ?: return@flatMap Observable.just(ErrorResponse(-1, "生成签名图片失败"))
                    val uploadBitmap = BitmapUtil.createWaterMaskBitmap(waterMarkBitmap, resource, 0, 0)
                            ?: return@flatMap Observable.just(ErrorResponse(-1, "生成签名图片失败"))
                    val userDataManager = UserDataManager.get()
                    // This uses a different name from signaturePicFileName ("signature" versus
                    // "signaturePic") and a fresh timestamp. The composite is therefore a separate
                    // file from the plain signature.
                    val uploadFileName = userDataManager.userCardCode + "signature" + System.currentTimeMillis() + ".png"
                    FileUtil.saveBitmap(uploadBitmap, uploadFileName, 1024)
                    val uploadFile = FileUtil.getImageFile(uploadFileName)
                    if (uploadFile.exists()) {
                        val userDataManager1 = UserDataManager.get()
                        // The object key depends only on the card code, so every upload for the
                        // same card uses the same key.
                        val objectKey = "signatureImage/" + userDataManager1.userCardCode + "/signature.png"
                        SignatureUploadTask(activity, ossInfo, objectKey).execute(uploadFile)
                        Observable.just(ErrorResponse(0, "生成签名图片成功"))
                    } else {
                        Observable.just(ErrorResponse(-1, "生成签名图片失败"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<ErrorResponse>(activity) {
                    // Exceptions thrown inside flatMap, such as from saving a bitmap, arrive here
                    // and are logged and reported.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissProgressDialog()
                        PKLogUtil.e("RegisterSignatureFragment", "协议签名异常", e)
                        CrashReportUtil.postError(e)
                    }

                    override fun onNext(errorResponse: ErrorResponse?) {
                        super.onNext(errorResponse)
                        dismissProgressDialog()
                        // A null response or any nonzero errorCode shows a toast and stays on this
                        // page; only errorCode 0 moves on.
                        if (errorResponse == null || errorResponse.errorCode != 0) {
                            ToastUtil.show(errorResponse?.errorMessage)
                        } else {
                            navigateToClause()
                        }
                    }
                })
    }

    private fun navigateToClause() {
        val viewModel = RegisterViewModel.create(activity)
        // The view model receives the plain signature, not the composite, which is the image
        // RegisterClauseFragment loads.
        viewModel.signatureFile = FileUtil.getImageFile(signaturePicFileName)
        start(RegisterClauseFragment.newInstance(null))
    }

    fun onClick(view: View){
        when(view.id){
            R.id.btn_reset -> {
                binding.drawView.clearDrawAndHistory()
            }
            R.id.next-> {
                // A path count of zero means nothing has been drawn, so no screenshot or upload is
                // attempted.
                if (binding.drawView.getPathCount(false) == 0){
                    showToast("不能上传空的签名文件")
                    return
                }
                // When the token is missing, saving waits for a fresh token; if that request
                // fails, onNext never runs and saveDraw is not called.
                if (ossInfo == null){
                    RequestHelper.getRxRequest().photoToken
                            .subscribeOn(Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(object: PKSubscriber<OSSInfo>(activity){
                                override fun onNext(t: OSSInfo?) {
                                    super.onNext(t)
                                    ossInfo = t
                                    saveDraw()
                                }
                            }.loading(activity))
                }else{
                    saveDraw()
                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_register_signature, container, false)
        (_mActivity as ISupportActivity).apply {
            setFragmentAnimator(DefaultNoAnimator())
        }
        binding.fragmentRegisterSignatureToolbar.setTitle("电子签名")
        binding.fragmentRegisterSignatureToolbar.toolbar.setNavigationOnClickListener { pop() }
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
