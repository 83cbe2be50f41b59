/*
 * Displays a StaffProtection bean passed in the launch intent, binding it to the
 * insurance_safe_activity layout through data binding. getIntent stores the bean under
 * EXTRA_PARAM, and start launches with that intent. initData reads the bean back, sets the action
 * bar title, and hands the bean to the binding.
 */
package com.nordaria.pukangbao.insure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseActivityBinding
import com.nordaria.pukangbao.databinding.InsuranceSafeActivityBinding
import com.nordaria.pukangbao.insure.bean.StaffProtection
import com.nordaria.pukangbao.widget.ActionBarUtil

class InsuranceSafeActivity : BaseActivityBinding<InsuranceSafeActivityBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.insurance_safe_activity
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ActionBar_left) {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, getString(R.string.insurance_insured_safe))
        // The safe cast gives null when the extra is absent or is not a StaffProtection, and in
        // that case the binding is left without a bean.
        val staffProtection = intent.getSerializableExtra(EXTRA_PARAM) as? StaffProtection
        if (staffProtection != null) {
            binding.setStaffProtection(staffProtection)
        }
    }

    companion object {
        /**
         * The same key is used to write the bean in getIntent and to read it in initData.
         */
        const val EXTRA_PARAM = "staff_bean"
        @JvmStatic
        fun getIntent(context: Context, bean: StaffProtection?): Intent {
            // A null bean is still stored under the key, so the screen opens without data to show.
            return Intent(context, InsuranceSafeActivity::class.java).putExtra(EXTRA_PARAM, bean)
        }

        @JvmStatic
        fun start(context: Context, bean: StaffProtection?) {
            context.startActivity(getIntent(context, bean))
        }
    }

}
