/*
 * Provides a base activity that locks portrait orientation, reports pause and resume to
 * MobclickAgent, and forwards each lifecycle, back-press, activity-result and permission event to
 * an optional BaseKotlinViewModel. That view model is created once in onCreate by initViewModel.
 * onCreate also attaches a login-timeout observer and a version-update observer to the lifecycle.
 * The activity owns one reusable ProgressDialog, which is dismissed and released in onDestroy.
 */
package com.nordaria.pukangbao.base

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import com.nordaria.utils.ToastUtil
import com.umeng.analytics.MobclickAgent
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseKotlinActivity : SupportActivity() {

    private var progressDialog: ProgressDialog? = null

    private var versionUpdateBroadcast: VersionUpdateBroadcast? = null
    private var loginTimeoutBroadcast: LoginTimeoutBroadcast? = null

    open var baseViewModel: BaseKotlinViewModel? = null

    open fun initViewModel(): BaseKotlinViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        baseViewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressedSupport() {
        baseViewModel?.onBackPressed()

        super.onBackPressedSupport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // A subclass supplies its view model by overriding initViewModel. The default null turns
        // every forwarding call in this class into a no-op through the ?. operator.
        baseViewModel = initViewModel()
        baseViewModel?.onCreate(savedInstanceState)

        // The null checks keep a single instance of each observer per activity object. Because
        // they are registered with the lifecycle, they follow its state changes without any
        // explicit callbacks from this class.
        if (loginTimeoutBroadcast == null) {
            loginTimeoutBroadcast = LoginTimeoutBroadcast(this)
        }
        loginTimeoutBroadcast?.let { lifecycle.addObserver(it) }

        if (versionUpdateBroadcast == null) {
            versionUpdateBroadcast = VersionUpdateBroadcast(this, this)
        }
        versionUpdateBroadcast?.let { lifecycle.addObserver(it) }
    }

    /**
     * The dialog is dismissed and dropped before the activity finishes tearing down, so it is not
     * left attached to a destroyed window. The view model's onDestroy runs after super.onDestroy.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
        baseViewModel?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        baseViewModel?.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        baseViewModel?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        baseViewModel?.onResume()
    }

    override fun onStart() {
        super.onStart()
        baseViewModel?.onStart()
    }

    override fun onStop() {
        super.onStop()
        baseViewModel?.onStop()
    }

    /**
     * 弹出等待框
     *
     * @param content 等待框提示
     */
    fun showProgressDialog(content: String) {
        // The dialog is created once and reused. Each call resets the message and shows the dialog
        // again; the back key can cancel it, but a touch outside cannot.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog!!.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setMessage(content)
            show()
        }
    }

    fun showToast(@StringRes content: Int) {
        ToastUtil.show(this, getString(content), Toast.LENGTH_SHORT)
    }

    /**
     * Keeps the dialog instance so that the next showProgressDialog reuses it.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }
}
