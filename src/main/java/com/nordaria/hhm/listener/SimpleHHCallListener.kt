/*
 * Provides a default HHCallListener whose callbacks only write a log line, so subclasses override
 * just the call events they need. The SDK drives these callbacks: onStart receives an order id,
 * and onFail receives an error code that is logged at error level. onLineUpTimeout and onInTheCall
 * are open but carry no override, so they are not HHCallListener members and are reached only if
 * other code calls them.
 */
package com.nordaria.hhm.listener

import android.util.Log
import com.galmenix.android.sdk.listener.HHCallListener

/**
 * 呼叫请求监听器
 */
open class SimpleHHCallListener : HHCallListener {

    /**
     * 呼叫开始
     */
    override fun onStart(orderId: String?) {
        Log.d(TAG, "call onStart > $orderId")
    }

    /**
     * 呼叫成功，等待医生接受
     */
    override fun onCallSuccess() {
        Log.d(TAG, "call onCallSuccess > 呼叫成功，等待医生接受")
    }

    /**
     * 需要排队等待
     */
    override fun onLineUp() {
        Log.d(TAG, "call onLineUp > 需要排队等待")
    }

    /**
     * 排队超时，自动取消
     */
    open fun onLineUpTimeout() {
        Log.d(TAG, "call onLineUpTimeout > 排队超时，自动取消")
    }

    /**
     * 呼叫中
     */
    override fun onCalling() {
        Log.d(TAG, "call onCalling > 呼叫中")
    }

    /**
     * 通话中
     */
    open fun onInTheCall() {
        Log.d(TAG, "call onInTheCall > 通话中")
    }

    /**
     * 通话结束
     */
    override fun onFinish() {
        Log.d(TAG, "call onFinish > 通话结束")
    }

    /**
     * 呼叫失败
     *
     * @param code 错误码
     */
    override fun onFail(code: Int) {
        Log.e(TAG, "call onFail > 呼叫失败,code: $code")
    }

    /**
     * 取消呼叫
     */
    override fun onCancel() {
        Log.d(TAG, "call onCancel > 取消呼叫 含 取消排队")
    }

    /**
     * TAG is taken from this class rather than the runtime class, so subclasses still log under
     * "SimpleHHCallListener".
     */
    companion object {
        private val TAG = SimpleHHCallListener::class.java.simpleName
    }
}
