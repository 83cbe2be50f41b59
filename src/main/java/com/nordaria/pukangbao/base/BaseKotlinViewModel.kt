/*
 * Provides an activity-scoped presenter that BaseKotlinActivity drives. Its onCreate calls
 * initView and then requestNet, both of which subclasses must implement, and every other hook does
 * nothing by default.
 */
package com.nordaria.pukangbao.base

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * Intro: activity 内部ViewModel,包含该Activity的生命周期方法,代理BaseActivity的声明周期方法
 *
 * @param context    实现该View的Activity
 * @param binding    ViewModel绑定的View
 */
abstract class BaseKotlinViewModel(open val context: BaseKotlinActivity, open val binding: ViewDataBinding) {

    /**
     * onCreate is not open, so subclasses cannot change the order: views are set up before
     * requestNet starts any request.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        requestNet()
    }

    open fun onStart() {}

    open fun onResume() {}

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

    }

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}

    open fun onBackPressed() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    abstract fun requestNet()

    abstract fun initView(savedInstanceState: Bundle?)
}
