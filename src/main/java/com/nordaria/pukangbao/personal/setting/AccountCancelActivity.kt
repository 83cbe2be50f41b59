/*
 * Shows an account cancellation screen with no view model, since initViewModel returns null. The
 * cancel button and the action bar's left item both close the activity. The submit button only
 * shows a one-button notice saying the request was submitted and awaits review.
 */
package com.nordaria.pukangbao.personal.setting

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.base.util.DialogUtil
import com.nordaria.pukangbao.widget.ActionBarUtil

/**
 * 账号注销
 *
 */
class AccountCancelActivity : BaseKotlinActivity(), View.OnClickListener {

    override fun initViewModel(): BaseKotlinViewModel? {
        return null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel_right, R.id.ActionBar_left -> { // 取消
                finish()
            }
            R.id.btn_submit -> { // 提交
                // This makes no cancellation request itself; it only shows the notice, with an
                // empty title and a single acknowledge button that has no listener.
                DialogUtil.showSinglePKDialog(this, "", "提交成功，通过审核后将为您注销账号", "", "我知道了", null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_cancel)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "账号注销")
        findViewById<Button>(R.id.btn_submit)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btn_cancel_right)!!.setOnClickListener(this)
    }

}
