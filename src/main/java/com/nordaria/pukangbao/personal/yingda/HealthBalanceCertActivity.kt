/*
 * Lets the user submit a screenshot as proof for a supplementary medical account application, and
 * shows the status of an earlier submission. onCreate hides the form, then request() loads the
 * existing record and fillView decides what is visible and editable. Tapping the image asks for
 * storage permission, opens the picker and keeps the chosen path in mImgPath. Submitting runs this
 * chain: compress the image, upload it through OssTaskManager under mFileKey, then post the
 * returned path to saveHealthBalanceInfo. A progress dialog is open across the whole chain and is
 * closed by whichever step ends it.
 */
package com.nordaria.pukangbao.personal.yingda

import android.Manifest
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.nordaria.android.compress.ImageCompressor
import com.nordaria.imagepicker.OnImagePickListener
import com.nordaria.imagepicker.PKImagePicker
import com.nordaria.permission.PKPermission
import com.nordaria.permission.listener.PermissionCallback
import com.nordaria.pukangbao.base.BaseKotlinBindingActivity
import com.nordaria.pukangbao.base.R
import com.nordaria.pukangbao.base.image.PKCompressListener
import com.nordaria.pukangbao.common.manager.OssTaskManager
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.databinding.ActivityHealthBalanceCertBinding
import com.nordaria.pukangbao.model.UserInfo
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.listener.SimplifyRequestListener
import com.nordaria.pukangbao.widget.ActionBarUtil
import com.nordaria.utils.DateUtils
import com.nordaria.utils.PKLogUtil
import com.nordaria.utils.ToastUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayList

/**
 * 需要补充医疗账户开通申请证明
 */
class HealthBalanceCertActivity : BaseKotlinBindingActivity<ActivityHealthBalanceCertBinding>(ActivityHealthBalanceCertBinding::inflate), View.OnClickListener {

    /**
     * Local path of the picked image. Empty (set in initData) or null means nothing is chosen, and
     * submit stops there. Only the picker callback stores a real path.
     */
    private var mImgPath: String? = null
    /**
     * Created lazily on the first upload and reused by any later upload from this screen.
     */
    private val mOssHelper: OssTaskManager by lazy { OssTaskManager.newInstance() }

    companion object {
        const val TAG = "HealthBalanceCertActivity"
    }
    /**************************************************oss******************************************************/
    private val mFileKey: String by lazy {
        "healthCareToProve/${UserDataManager.get().userCardCode}/healthCareToProve${System.currentTimeMillis()}.jpeg"
    }

    /**************************************************click*****************************************************/
    private fun chooseImage() {
        // The picker opens only from onGranted. A denial ends with the toast and no picker.
        PKPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(object : PermissionCallback {
                    override fun onDenied(deniedList: MutableList<String>?, alwaysDeniedList: MutableList<String>?) {
                        ToastUtil.show("图片选择需要存储权限，请打开！")
                    }

                    override fun onGranted(grantedList: MutableList<String>?) {
                        PKImagePicker.builder(this@HealthBalanceCertActivity)
                                .apply { setSelectMode(1) }
                                .apply { setShowOriginal(true) }
                                .apply {
                                    setPathListener(object : OnImagePickListener<String> {
                                        override fun onImagePick(paths: ArrayList<String>?) {
                                            // A null or empty result keeps the previous choice.
                                            // Otherwise only the first path is used.
                                            if (paths.isNullOrEmpty()) return
                                            PKLogUtil.d(TAG, "选择的图片：$paths")
                                            // Stored before the preview so that submit uploads
                                            // exactly the image being shown.
                                            mImgPath = paths[0]
                                            fillImage(mImgPath)
                                        }
                                    })
                                }
                                .request()
                    }
                })
                .request()
    }

    internal fun fillImage(path: String?) {
        // Used both for a local path and for the server's imgUrl. Corners are rounded with a
        // 20-pixel radius.
        Glide.with(this).load(path).transform(RoundedCorners(20)).into(vBinding.healthBalanceImgIv)
    }

    private fun fillView(bean: HealthBalanceBean?) {
        // A null bean means there is no record yet, so the screen switches to a fresh application:
        // commit button with the plain label, image tappable, no status and no dates.
        if (bean == null) {
            vBinding.healthBalanceStatusContainer.visibility = View.GONE
            vBinding.healthBalanceCommitBtn.visibility = View.VISIBLE
            vBinding.healthBalanceCommitBtn.text = getString(R.string.cm_commit)
            vBinding.healthBalanceImgFl.isClickable = true
            vBinding.healthBalanceTimeGroup.visibility = View.GONE
            return
        }

        // These overwrite the name and ID set by the user lookup in initData, so the response that
        // arrives later decides the text.
        vBinding.healthBalanceNameTv.text = bean.personName
        vBinding.healthBalanceCertIdTv.text = bean.personCertId
        vBinding.healthBalanceStatusContainer.visibility = View.VISIBLE
        vBinding.healthBalanceStatusTv.text = bean.statusDesc
        // For a rejected record the memo is shown, and the button further down reads as "commit
        // again".
        if (bean.isRejectStatus) {
            vBinding.healthBalanceDescGroup.visibility = View.VISIBLE
            vBinding.healthBalanceDescTv.text = bean.memo
        } else {
            vBinding.healthBalanceDescGroup.visibility = View.GONE
        }
        fillImage(bean.imgUrl)
        // showSubmitBtn controls editing. When it is false, both the button and the image tap are
        // disabled, which locks the shown image.
        if (bean.showSubmitBtn()) {
            vBinding.healthBalanceCommitBtn.visibility = View.VISIBLE
            vBinding.healthBalanceCommitBtn.text = if (bean.isRejectStatus) getString(R.string.cm_commit_again) else getString(R.string.cm_commit)
            vBinding.healthBalanceImgFl.isClickable = true
        } else {
            vBinding.healthBalanceCommitBtn.visibility = View.GONE
            vBinding.healthBalanceImgFl.isClickable = false
        }

        if (bean.isApproved) {
            vBinding.healthBalanceTimeGroup.visibility = View.VISIBLE
            // Converts "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd", which drops the time of day.
            vBinding.healthBalanceTimeApplyTv.text = DateUtils.dateStrFormatChange(bean.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
            vBinding.healthBalanceTimeEndTv.text = DateUtils.dateStrFormatChange(bean.effectiveTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
        } else {
            vBinding.healthBalanceTimeGroup.visibility = View.GONE
        }
    }

    /**************************************************init*****************************************************/
    private fun initData() {
        // Resetting the path makes submit refuse until the user picks an image.
        mImgPath = ""
        // Everything stays hidden and the image stays untappable until fillView has the server's
        // answer, so nothing can be submitted before the status is known.
        vBinding.healthBalanceCommitBtn.visibility = View.GONE
        vBinding.healthBalanceStatusContainer.visibility = View.GONE
        vBinding.healthBalanceImgFl.isClickable = false
        vBinding.healthBalanceTimeGroup.visibility = View.GONE

        vBinding.healthBalanceImgFl.setOnClickListener(this)
        vBinding.healthBalanceCommitBtn.setOnClickListener(this)

        // Only the name and ID are filled from here. Failure leaves them for fillView to set.
        UserDataManager.get().requestIfNotExist(this, object : SimplifyRequestListener<UserInfo> {
            override fun onSuccess(t: UserInfo?) {
                if (t != null) {
                    vBinding.healthBalanceNameTv.text = t.userName
                    vBinding.healthBalanceCertIdTv.text = t.personCertId
                }
            }

            override fun onFailed(e: Throwable?) {
                // do nothing
            }
        })
    }

    /**************************************************request*****************************************************/
    private fun request() {
        // The request runs on the io scheduler, and the result is delivered on the main thread
        // because fillView touches views.
        RequestHelper.getRxRequest().healthBalanceInfo
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<HealthBalanceBean>(this) {

                    override fun onNexted(bean: HealthBalanceBean?) {
                        super.onNexted(bean)
                        fillView(bean)
                    }
                }.loading(this))
    }

    private fun save(path: String) {
        val jsonObject = JSONObject()
        try {
            // The request body is {"imgUrl": <remote path returned by the upload>}.
            jsonObject.put("imgUrl", path)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Sent as a JSON body with a UTF-8 charset.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        RequestHelper.getRxRequest().saveHealthBalanceInfo(body)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<Boolean>(this) {

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Ends the dialog opened in submit when saving fails.
                        dismissProgressDialog()
                    }

                    override fun onNexted(b: Boolean?) {
                        super.onNexted(b)
                        dismissProgressDialog()
                        // Any non-null Boolean, including false, shows the success toast and
                        // closes the screen. A null result only closes the dialog.
                        if (b != null) {
                            ToastUtil.show("提交成功！")
                            finish()
                        }
                    }
                })

    }

    /**************************************************utils*****************************************************/
    private fun submit() {
        // Covers both the empty string set in initData and null.
        if (mImgPath.isNullOrEmpty()) {
            ToastUtil.show("请选择医保账户余额截图！")
            return
        }
        // The dialog stays open through compression, upload and save. It closes on upload failure
        // or on either save callback.
        showProgressDialog("提交中，请稍后...")
        // The picked path also goes to the listener's constructor, where getParams reads from.
        ImageCompressor.compress(this, mImgPath!!, object : PKCompressListener<String>(mImgPath!!) {

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                // fall back to the original image
                upload(getParams(0))
            }

            override fun onSuccess(file: File?) {
                super.onSuccess(file)
                // The compressed file is used only if it exists on disk. Otherwise this takes the
                // same path as onError.
                if (file != null && file.exists()) {
                    upload(file.absolutePath)
                } else {
                    upload(getParams(0))
                }
            }
        })
    }

    private fun upload(filePath: String?) {
        // mFileKey is built lazily on the first upload, for example "healthCareToProve/<card
        // code>/healthCareToProve<millis>.jpeg". Its timestamp is fixed from then on, so a second
        // submit from the same screen reuses that key.
        mOssHelper.upload(this, mFileKey, filePath, object : SimplifyRequestListener<String> {

            override fun onSuccess(t: String?) {
                // The returned string becomes the imgUrl that save posts. A null result stops the
                // chain here.
                t?.let { save(it) }
            }

            override fun onFailed(e: Throwable?) {
                // An upload failure ends the chain here, so the dialog is closed and the error
                // message shown.
                dismissProgressDialog()
                ToastUtil.show(e?.message)
            }
        })
    }

    /**************************************************************lifecycle*******************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActionBarUtil.wrapCustomPKActionBarLeft(this, "补充医疗账户开通申请")

        // initData runs before request so that views are hidden and click listeners are set before
        // any response reaches fillView.
        initData()
        request()
    }

    /****************************************************************view*************************************************/
    override fun onClick(v: View?) {
        // A null view matches no branch and is ignored. The action bar's left button closes the
        // screen.
        when (v?.id) {
            R.id.btn_health_balance_cert_commit -> {
                submit()
            }
            R.id.iv_health_balance_cert_take_pic -> {
                chooseImage()
            }
            R.id.ActionBar_left -> {
                finish()
            }
        }
    }
}
