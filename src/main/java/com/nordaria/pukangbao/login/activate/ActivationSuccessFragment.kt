/*
 * Final activation screen: it titles the toolbar and lets both the navigation button and the
 * message view end activation through `finishActive`.
 */
package com.nordaria.pukangbao.login.activate

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.nordaria.pukangbao.base.BaseKotlinBindingFragment
import com.nordaria.pukangbao.databinding.FragmentActivationSuccessBinding

class ActivationSuccessFragment : BaseKotlinBindingFragment<FragmentActivationSuccessBinding>(FragmentActivationSuccessBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(vBinding) {
            fragmentActivationSuccessToolbar.title = "激活成功"
            fragmentActivationSuccessToolbar.toolbar.setNavigationOnClickListener { finishActive() }
            activationMessageView.setOnClickListener { finishActive() }
        }
    }

    private fun finishActive() {
        // `RESULT_OK` is set before `finish`, so a caller that started the host activity for a
        // result sees success; the safe calls skip both steps once the fragment is detached.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    companion object {
        fun newInstance(): ActivationSuccessFragment {
            return ActivationSuccessFragment()
        }
    }
}
