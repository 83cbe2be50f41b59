/*
 * Hosts the activation flow: after setting its layout, it loads `CheckUserClauseFragment` as the
 * root fragment into `activation_fl_container`.
 */
package com.nordaria.pukangbao.login.activate

import android.os.Bundle
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity

class ActivationActivity : BaseKotlinActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activation)
        loadRootFragment(R.id.activation_fl_container, CheckUserClauseFragment.newInstance())
    }
}
