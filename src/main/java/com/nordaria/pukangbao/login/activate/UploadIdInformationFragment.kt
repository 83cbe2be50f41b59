/*
 * Runs the ID-card capture and upload step of activation: the user photographs both sides of the
 * card, then submits them for recognition. onClick opens the camera for either side after the
 * camera and storage permissions are granted, and onActivityResult hands each saved photo to
 * showImage, which previews it and records its path in imagePaths. The next button is enabled only
 * once both sides are captured; pressing it compresses both images off the main thread, uploads
 * them as one multipart request, and copies the recognized fields into idCardInfo. A success
 * dialog then leads to EditActivationInfoFragment, which receives idCardInfo as a serializable
 * argument.
 */
package com.nordaria.pukangbao.login.activate

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nordaria.android.compress.ImageCompressor
import com.nordaria.camera.CameraActivity
import com.nordaria.permission.PKPermission
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.base.util.DialogUtil
import com.nordaria.pukangbao.common.PKPermissionCallback
import com.nordaria.pukangbao.databinding.FragmentUploadIdInformationBinding
import com.nordaria.pukangbao.model.RecognizeBean
import com.nordaria.pukangbao.model.UserIdCardInfo
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.util.FileUtil
import com.nordaria.utils.PKLogUtil
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

class UploadIdInformationFragment : BaseKotlinFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Each flag turns true once a photo of that side is shown; showImage needs both before it
     * enables the next button, and nothing here resets them.
     */
    private var frontUploaded = false
    private var backUploaded = false

    lateinit var binding: FragmentUploadIdInformationBinding

    /**
     * Maps "face" or "back" to the photo path for that side; a retake overwrites the same key, so
     * the map never holds more than two entries.
     */
    private val imagePaths: HashMap<String, String> = HashMap()

    /**
     * Filled from the recognition response and passed on whole to the next screen.
     */
    private var idCardInfo: UserIdCardInfo = UserIdCardInfo()

    /**
     * The timestamp is fixed on first access, so every front capture in this fragment instance
     * writes to the same file; mBackPath behaves the same way.
     */
    private val mFrontPath: String by lazy {
        FileUtil.getImagePath(System.currentTimeMillis().toString() + "front.jpg")
    }

    private val mBackPath: String by lazy {
        FileUtil.getImagePath(System.currentTimeMillis().toString() + "back.jpg")
    }

    /**
     * Request code 105 means the front capture and 106 the back; a cancelled or unknown result
     * returns early and leaves the current preview and flags untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var isFront = false
        var saveAt: String
        when {
            requestCode == 105 && resultCode == Activity.RESULT_OK -> {
                isFront = true
                saveAt = mFrontPath
            }
            requestCode == 106 && resultCode == Activity.RESULT_OK -> {
                isFront = false
                saveAt = mBackPath
            }
            else -> return
        }
        showImage(isFront, saveAt)
    }

    /**
     * Copies the issuing authority, validity dates and image URL from the back-side result into
     * idCardInfo.
     */
    private fun fillBackInfo(back: RecognizeBean.Back) {
        idCardInfo.idCardIssuingAuthority = back.issue
        idCardInfo.idCardStartDate = back.startDate
        idCardInfo.idCardEndDate = back.endDate
        idCardInfo.frontUrl = back.imageUrl
    }

    /**
     * Copies the personal fields and the image URL from the front-side result into idCardInfo.
     */
    private fun fillFrontInfo(front: RecognizeBean.Front) {
        idCardInfo.idCardName = front.name
        idCardInfo.idCardGender = front.gender
        idCardInfo.idCardEthnic = front.nationality
        idCardInfo.idCardDateOfBirth = front.birthDate
        idCardInfo.identityNumber = front.iDNumber
        idCardInfo.idCardAddress = front.address
        idCardInfo.backUrl = front.imageUrl
    }

    /**
     * The camera opens only from onGranted, so a denied permission ends the flow without a
     * capture; the request code chosen here is what routes the result in onActivityResult.
     */
    private fun openCamera(isFront: Boolean) {
        PKPermission.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : PKPermissionCallback(activity) {
                    override fun onGranted(permissions: MutableList<String>?) {
                        // The fragment may already be detached when permission is granted, so it
                        // exits without launching the camera.
                        val context = this@UploadIdInformationFragment.context ?: return
                        if (isFront) { // 拍摄正面
                            val intent = Intent(context, CameraActivity::class.java)
                            intent.putExtra("contentType", "IDCardBack")
                            intent.putExtra("outputFilePath", mFrontPath)
                            startActivityForResult(intent, 105)
                        } else { // 拍摄反面
                            val intent: Intent = Intent(context, CameraActivity::class.java)
                            intent.putExtra("contentType", "IDCardFront")
                            intent.putExtra("outputFilePath", mBackPath)
                            startActivityForResult(intent, 106)
                        }
                    }
                })
                .request()
    }

    /**
     * Previews the new photo, records its path under the matching key, and sets the flag for that
     * side.
     */
    private fun showImage(isFront: Boolean, saveAt: String) {
        PKLogUtil.d(TAG, "front=$isFront, path=$saveAt")
        val prefix: String
        if (isFront) {
            prefix = "国徽面: "
            // Disk and memory caching are skipped because a retake reuses the same file path, and
            // a cached bitmap would otherwise show the previous photo.
            Glide.with(this)
                    .load(saveAt)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.frontImage)
            imagePaths["face"] = saveAt
            frontUploaded = true
        } else {
            prefix = "人像面: "
            Glide.with(this)
                    .load(saveAt)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.backImage)
            imagePaths["back"] = saveAt
            backUploaded = true
        }
        PKLogUtil.d(TAG, "$prefix$saveAt")
        // After the front capture alone, the button stays disabled; it turns on only once the back
        // capture also returns.
        if (backUploaded && frontUploaded) binding.btUploadIdcardNext.isEnabled = true
    }

    private fun uploadFiles(paths: List<File>) {
        val files: MutableList<MultipartBody.Part> = ArrayList()
        for (file in paths) {
            val requestBody: RequestBody =
                    RequestBody.create(MediaType.parse("image/*"), file)
            val formData: MultipartBody.Part =
                    MultipartBody.Part.createFormData("files", file.name, requestBody)
            files.add(formData)
        }
        RequestHelper.getRxRequest().recognizedIdCard(files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<RecognizeBean>(context) {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Re-enables the button so the user can retry after a failed request.
                        binding.btUploadIdcardNext.isEnabled = true
                        dismissProgressDialog()
                    }

                    override fun onNexted(bean: RecognizeBean?) {
                        super.onNexted(bean)
                        dismissProgressDialog()
                        // Either result may be missing from the response, and only the parts that
                        // are present are written into idCardInfo.
                        bean?.frontResult?.let { this@UploadIdInformationFragment.fillFrontInfo(it) }
                        bean?.backResult?.let { this@UploadIdInformationFragment.fillBackInfo(it) }
                        showSuccessAndNext()
                    }

                })
    }

    /**
     * With no host activity, no dialog can be shown, so it navigates straight on; otherwise
     * navigation waits for the dialog's confirm button.
     */
    private fun showSuccessAndNext() {
        if (activity == null) {
            goToEditActivation()
            return
        }
        DialogUtil.showSinglePKDialog(activity, "提示", "上传成功", "", "确定")
        { d, _ ->
            goToEditActivation()
        }
    }

    /**
     * Shows the progress dialog that uploadFiles' callbacks or this method's error path later
     * dismiss.
     */
    private fun prepareAndUpload() {
        showProgressDialog(R.string.uploading)
        // subscribeOn(io) moves both the map emission and the compression inside concatMap off the
        // main thread, and the results are delivered on the main thread.
        Observable.just(imagePaths)
                .concatMap(Func1 { t: HashMap<String, String> ->
                    val llFiles: MutableList<File> = ArrayList()
                    for ((k, v) in t) {
                        val cf = File(ImageCompressor.compress(context, v))
                        // HashMap iteration order is not fixed, so the back entry is inserted at
                        // index 0; for example, {face: A, back: B} yields [compressed B,
                        // compressed A] in either order.
                        if (k == "back") { // "back" 图片放在列表首位
                            llFiles.add(0, cf)
                        } else {
                            llFiles.add(cf)
                        }
                    }
                    PKLogUtil.d(TAG, "paths=$llFiles")
                    return@Func1 Observable.just(llFiles)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<MutableList<File>>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable?) {
                        PKLogUtil.e(TAG, e?.message)
                        binding.btUploadIdcardNext.isEnabled = true
                        dismissProgressDialog()
                    }

                    // An empty list only closes the progress dialog, leaving the button disabled.
                    override fun onNext(t: MutableList<File>?) {
                        if (t != null && t.isNotEmpty()) {
                            this@UploadIdInformationFragment.uploadFiles(t)
                        } else {
                            dismissProgressDialog()
                        }
                    }

                })
    }

    /**
     * The button is re-enabled first, so it is active again if the user comes back to this screen.
     */
    private fun goToEditActivation() {
        binding.btUploadIdcardNext.isEnabled = true
        val bundle = Bundle()
        bundle.putSerializable("IdentityCheckInfo", idCardInfo)
        start(EditActivationInfoFragment.newInstance(bundle))
    }

    /**
     * Both branches clear the two locator images and refresh their drawable state, so toggling the
     * agreement box always disables the next button until another capture calls showImage.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            Glide.with(this)
                    .clear(requireView().findViewById(R.id.iv_id_card_locator_front))
            Glide.with(this)
                    .clear(requireView().findViewById(R.id.iv_id_card_locator_back))
            requireView().findViewById<ImageView>(R.id.iv_id_card_locator_front)!!.refreshDrawableState()
            requireView().findViewById<ImageView>(R.id.iv_id_card_locator_back)!!.refreshDrawableState()
        } else {
            Glide.with(this)
                    .clear(requireView().findViewById(R.id.iv_id_card_locator_front))
            Glide.with(this)
                    .clear(requireView().findViewById(R.id.iv_id_card_locator_back))
            requireView().findViewById<ImageView>(R.id.iv_id_card_locator_front)!!.refreshDrawableState()
            requireView().findViewById<ImageView>(R.id.iv_id_card_locator_back)!!.refreshDrawableState()
        }
        binding.btUploadIdcardNext.isEnabled = false
    }

    @SuppressLint("SetTextI18n")
    fun onClick(view: View) {
        // The layout calls this through the fragment set on the binding, and the next button
        // disables itself first so repeated taps cannot start a second upload.
        when (view.id) {
        // 上传正面
            R.id.front_panel -> openCamera(true)
        // 上传反面
            R.id.back_panel -> openCamera(false)
        // 下一步
            R.id.action_button -> {
                binding.btUploadIdcardNext.isEnabled = false
                prepareAndUpload()
            }
        }
    }

    /**
     * Inflates through data binding and gives the layout this fragment, so that its click handlers
     * can reach onClick.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_id_information,
                container, false)
        binding.fragmentUploadInfoToolbar.title = "上传证件信息"
        binding.fragmentUploadInfoToolbar.toolbar.setNavigationOnClickListener { v -> pop() }
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.agreementCheckBox.setOnCheckedChangeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * newInstance attaches the given bundle as the fragment's arguments, and TAG labels every log
     * line in this class.
     */
    companion object Factory {
        private const val TAG = "UploadIdInformation"
        @JvmStatic
        fun newInstance(args: Bundle?): UploadIdInformationFragment {
            val fragment = UploadIdInformationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
