package com.nordaria.hhm

import android.content.Context
import android.util.Log
import com.galmenix.android.sdk.HHDoctor
import com.galmenix.android.sdk.listener.HHLoginListener
import com.nordaria.hhm.listener.SimpleHHCallListener
import com.nordaria.hhm.listener.SimpleHHLoginListener
import com.nordaria.hhm.util.toast

object HHManager {

    const val TAG = "HHManager"

    /**
     * 客户端呼叫
     * 选择成员呼叫
     *
     * @param context
     * @param listener 呼叫监听器
     */
    @JvmStatic
    fun call(context: Context, listener: SimpleHHCallListener?) {
        Log.d(TAG, "选择成员呼叫--")
        HHDoctor.call(context, listener)
    }

    /**
     * 选定成员呼叫
     * 直接呼叫
     * @param context
     * @param userToken 成员id
     * @param listener  呼叫监听器
     */
    @JvmStatic
    fun call(context: Context, userToken: String?, listener: SimpleHHCallListener?) {
        Log.d(TAG, "选定成员呼叫--userToken=$userToken")
        // A null or empty token falls back to the member-selection call instead of calling one
        // member directly.
        if (userToken.isNullOrEmpty()) {
            call(context, listener)
        } else {
            HHDoctor.call(context, userToken, listener)
        }
    }

    /**
     * 获取登录状态
     *
     * @param context 上下文
     * @return 登录状态, true 已登录，false 未登录
     */
    @JvmStatic
    fun isLogined(context: Context): Boolean = HHDoctor.isLoggedIn(context)

    /**
     * 使用登录态进行登录
     *
     * @param context   上下文
     * @param userToken 登录Token
     * @param listener  登录结果
     */
    @JvmStatic
    fun login(context: Context, userToken: String?, listener: SimpleHHLoginListener?) {
        Log.d(TAG, "login userToken=$userToken")
        // The caller's listener is wrapped, so errors are always logged and toasted here, even
        // when listener is null.
        HHDoctor.login(context, userToken, object : HHLoginListener {
            override fun onSuccess() {
                Log.d(TAG, "hhm login success")
                listener?.onSuccess()
            }

            override fun onError(tips: String?) {
                Log.e(TAG, "hhm login onError: $tips")
                toast(context, "login error: $tips")
                listener?.onError(tips)
            }
        })
    }

    /**
     * 消息记录
     *
     * @param context 上下文
     */
    @JvmStatic
    fun message(context: Context) {
        Log.d(TAG, "call message method")
        HHDoctor.message(context)
    }

    /**
     * 设置登录前扩展信息
     *
     * @param ext 扩展信息
     */
    @JvmStatic
    fun setExtensionBeforeLogin(ext: String?) {
        HHDoctor.setExtension(ext)
    }

}
