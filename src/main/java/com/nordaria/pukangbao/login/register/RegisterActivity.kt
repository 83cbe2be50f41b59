/*
 * Sets the registration layout and loads RegisterUserClauseFragment as the root fragment inside
 * the container view.
 */
package com.nordaria.pukangbao.login.register

import android.os.Bundle
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity

class RegisterActivity : BaseKotlinActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        loadRootFragment(R.id.container, RegisterUserClauseFragment.newInstance())
    }
}
