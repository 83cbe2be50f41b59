/*
 * Provides a base fragment that asks subclasses for data through onRequest. It calls onRequest on
 * SupportFragment's lazy init and again whenever the fragment is re-shown while hasData is still
 * false. It also manages one non-cancelable ProgressDialog and offers toast helpers.
 */
package com.nordaria.pukangbao.base

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import com.nordaria.utils.ToastUtil
import me.yokeyword.fragmentation.SupportFragment

open abstract class BaseKotlinFragment : SupportFragment() {
    private var progressDialog: ProgressDialog? = null
    private var hasData: Boolean = false
    /**
     * Stays true until the fragment is first shown, so the initial reveal does not repeat the
     * request that onLazyInitView already made.
     */
    var isFirstShow = true

    /**
     * When the fragment is not attached, context is null and no activity is started.
     */
    protected fun startActivity(aim: Class<*>) {
        val intent = Intent(context, aim)
        context?.startActivity(intent)
    }

    fun loadMoreTimes(): Boolean {
        return false
    }

    fun setHasData(hasData: Boolean) {
        this.hasData = hasData
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        onRequest()
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Example: with hasData false and isFirstShow already false, showing the fragment (hidden
        // false) calls onRequest. After setHasData(true), later shows skip the request, because
        // loadMoreTimes always returns false.
        if (loadMoreTimes() || !hasData) {
            if (!isFirstShow && !hidden) {
                onRequest()
            }
        }
        if (!hidden) isFirstShow = false
    }

    /**
     * 向后台请求Fragment所需数据
     */
    open fun onRequest() {

    }

    /**
     * 弹出等待框
     *
     * @param content 等待框提示
     */
    fun showProgressDialog(@StringRes content: Int) {
        // The message and the cancelable flag are set only when the dialog is first created, so a
        // later call with different text still shows the first message.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setMessage(getString(content))
            progressDialog?.setCancelable(false)
        }
        progressDialog?.show()
    }

    /**
     * 弹出等待框
     *
     * @param content 等待框提示
     */
    fun showProgressDialog(content: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setMessage(content)
            progressDialog?.setCancelable(false)
        }
        progressDialog?.show()
    }

    /**
     * 关闭等待框
     */
    fun dismissProgressDialog() {
        // Only a visible dialog is dismissed. The instance is kept for reuse until onDestroyView
        // clears it.
        if (progressDialog != null && progressDialog?.isShowing!!) {
            progressDialog?.dismiss()
        }
    }

    fun showToast(@StringRes content: Int) {
        ToastUtil.show(context, getString(content), Toast.LENGTH_SHORT)
    }

    fun showToast(content: String) {
        ToastUtil.show(content)
    }
}
