/*
 * Shows the account security screen with no view model, and sends both text rows through one
 * onClick. The cancellation row starts AccountCancelActivity. The hotline row opens a two-button
 * confirmation dialog, and only its positive button dials, through IntentUtil.call. The negative
 * button is given no listener.
 */
package com.nordaria.pukangbao.personal.setting

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.base.util.DialogUtil
import com.nordaria.pukangbao.util.IntentUtil
import com.nordaria.pukangbao.widget.ActionBarUtil

/**
 * 账号安全
 *
 */
class AccountSafeActivity : BaseKotlinActivity(), View.OnClickListener {

    override fun initViewModel(): BaseKotlinViewModel? {
        return null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ActionBar_left -> { // 取消
                finish()
            }
            R.id.tv_account_cancel -> { // 账号注销
                val intent = Intent(this, AccountCancelActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_call -> { // 拨打热线电话
                // The shown text and the dialed number are separate literals, so changing the
                // hotline means editing both.
                val msg = "400-000-0000(当前应用的热线电话)"
                DialogUtil.showDoublePKDialog(this, "拨打电话", msg, "",
                        "拨打电话", "取消", DialogInterface.OnClickListener { di, i ->
                    IntentUtil.call(this, "400-000-0000")
                } , null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_safe)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "账号安全")
        // The !! throws if the layout lacks either row; ActionBar_left is handled in onClick but
        // is not registered as a listener here.
        findViewById<TextView>(R.id.tv_account_cancel)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_call)!!.setOnClickListener(this)
    }

}
