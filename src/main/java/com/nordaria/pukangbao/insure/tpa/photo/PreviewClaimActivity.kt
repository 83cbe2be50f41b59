/*
 * Shows a claim document image that the server builds from a locally stored signature image.
 * `start` packs a claim code, the signature file path and a `ruiTaiSlip` flag into the intent, and
 * `onCreate` reads them back. `checkParams` then makes sure the file exists and uses the flag to
 * choose one of two upload calls. Both calls send the file as a multipart part on the io scheduler
 * and handle results on the main thread. They show the loading view on start, hide it on result or
 * error, and load the returned image into the zoomable `PhotoView` through Glide.
 */
package com.nordaria.pukangbao.insure.tpa.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.insure.record.MyRecordActivity
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.widget.ActionBarUtil
import com.nordaria.utils.PKLogUtil
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.android.schedulers.AndroidSchedulers
import uk.co.senab.photoview.PhotoView
import java.io.File

class PreviewClaimActivity : BaseKotlinActivity(), View.OnClickListener {
    private lateinit var mClaimIv: PhotoView
    private lateinit var mCheckRecordView: TextView
    /**
     * Visible only while an upload request is in flight.
     */
    private lateinit var mLoadingView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_claim)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "理赔申请书")
        val pClaimCode = intent.getStringExtra(KEY_CLAIM_CODE)
        val signFilePath = intent.getStringExtra(KEY_SIGN_FILE_PATH)
        // A missing extra reads as false, which routes to the general preview path.
        val ruiTaiSlip = intent.getBooleanExtra(KEY_RUITAI_SLIP, false)
        // These views must exist in `activity_preview_claim`, because `!!` throws if an id is not
        // found.
        mClaimIv = findViewById(R.id.activity_preview_claim_iv)!!
        mCheckRecordView = findViewById(R.id.activity_preview_claim_check_record_view)!!
        mLoadingView = findViewById(R.id.activity_preview_claim_loading)!!
        // Opening the records screen also finishes this one, so going back from records skips the
        // preview.
        mCheckRecordView.setOnClickListener { startMyRecordActivity() }
        checkParams(pClaimCode, signFilePath, ruiTaiSlip)
    }

    /**
     * 校验参数
     */
    private fun checkParams(pClaimCode: String?, filePath: String?, isRuiTaiSlip: Boolean) {
        // A null or empty path, or a missing file, is only logged, so no request is sent and no
        // image is shown; `isNullOrEmpty` also smart-casts `filePath` to non-null for `File`.
        if (filePath.isNullOrEmpty()) {
            PKLogUtil.e("tpa", "拍照理赔签名图片不存在")
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            PKLogUtil.e("tpa", "拍照理赔签名图片不存在")
            return
        }
        // For example, `ruiTaiSlip = true` calls `previewClaimFile`, while `false` calls
        // `previewGeneralClaimInfo`, which also sends the user's slip code.
        if (isRuiTaiSlip) {
            previewClaimFile(pClaimCode, file)
        } else {
            previewGeneralClaimInfo(pClaimCode, file)
        }
    }

    private fun previewGeneralClaimInfo(pClaimCode: String?, file: File) {
        val mediaType = MediaType.parse("image/jpg")
        // The body is created from the `File` itself, so its bytes are read when OkHttp writes the
        // request, not at this line.
        val requestBody = RequestBody.create(mediaType, file)
        val imageFile = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Besides the claim code and the image, this call sends `slipCode` from `UserDataManager`.
        // `subscribeOn(io)` keeps the network off the main thread, and `observeOn(mainThread)`
        // lets the callbacks touch views.
        RequestHelper.getRxRequest().previewClainInfo(pClaimCode,
                UserDataManager.get().slipCode, imageFile)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<String>(this) {
                    // In RxJava 1, `onStart` runs on the thread that calls `subscribe`, which here
                    // is the main thread from `onCreate`.
                    override fun onStart() {
                        super.onStart()
                        mLoadingView.visibility = View.VISIBLE
                    }

                    override fun onNexted(r: String?) {
                        super.onNexted(r)
                        mLoadingView.visibility = View.GONE
                        // A null result only hides the loader. `SIZE_ORIGINAL` stops Glide from
                        // downsampling to the view size, so zooming keeps full resolution.
                        r?.let {
                            Glide.with(this@PreviewClaimActivity)
                                    .load(it)
                                    .apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                                    .into(mClaimIv)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mLoadingView.visibility = View.GONE
                    }
                })
    }

    private fun previewClaimFile(pClaimCode: String?, file: File) {
        val mediaType = MediaType.parse("image/jpg")
        val requestBody = RequestBody.create(mediaType, file)
        val imageFile = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Unlike the general path, this one sends no slip code and receives a `PreviewClaimBean`
        // instead of a bare string.
        RequestHelper.getRxRequest().previewClaimFile(pClaimCode, imageFile)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<PreviewClaimBean>(this) {
                    override fun onStart() {
                        super.onStart()
                        mLoadingView.visibility = View.VISIBLE
                    }

                    override fun onNext(t: PreviewClaimBean?) {
                        super.onNext(t)
                        mLoadingView.visibility = View.GONE
                        // The image source is the bean's `data`; a null bean leaves the view
                        // empty.
                        t?.apply {
                            Glide.with(this@PreviewClaimActivity)
                                    .load(data)
                                    .apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                                    .into(mClaimIv)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mLoadingView.visibility = View.GONE
                    }
                })
    }

    private fun startMyRecordActivity() {
        startActivity(Intent(this, MyRecordActivity::class.java))
        finish()
    }

    /**
     * This screen uses no view model.
     */
    override fun initViewModel(): BaseKotlinViewModel? = null

    /**
     * Only the `ActionBar_left` id finishes the screen; all other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ActionBar_left -> finish()
            else -> {
            }
        }
    }

    companion object {
        private const val KEY_CLAIM_CODE = "pClaimCode"
        private const val KEY_SIGN_FILE_PATH = "signFilePath"
        private const val KEY_RUITAI_SLIP = "ruiTaiSlip"

        @JvmStatic
        fun start(context: Context, pClaimCode: String, signFilePath: String, ruiTaiSlip: Boolean) {
            val intent = Intent(context, PreviewClaimActivity::class.java)
            intent.putExtra(KEY_CLAIM_CODE, pClaimCode)
            intent.putExtra(KEY_SIGN_FILE_PATH, signFilePath)
            intent.putExtra(KEY_RUITAI_SLIP, ruiTaiSlip)
            context.startActivity(intent)
        }
    }
}
