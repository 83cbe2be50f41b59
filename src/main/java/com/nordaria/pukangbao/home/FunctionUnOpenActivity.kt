/*
 * Shows the activity_function_un_open layout under a custom action bar titled "暂未开通功能" (feature
 * not yet available). A click on the action bar's left element closes the screen.
 */
package com.nordaria.pukangbao.home

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.PKBaseActivity
import com.nordaria.pukangbao.widget.ActionBarUtil

class FunctionUnOpenActivity : PKBaseActivity(), OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_function_un_open
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "暂未开通功能")
    }

    override fun onClick(v: View?) {
        // Clicks on any other view are ignored.
        if (v?.id == R.id.ActionBar_left) {
            finish()
        }
    }
}
