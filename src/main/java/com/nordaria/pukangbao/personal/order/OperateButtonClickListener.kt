/*
 * Handles clicks on a single order operation button. When the button carries an action, the action
 * runs. Otherwise the bound order and its data index go to the adapter's doOtherAction, which
 * chooses the confirmation dialog and the request that follows.
 */
package com.nordaria.pukangbao.personal.order

import android.view.View
import android.widget.LinearLayout

import com.nordaria.pukangbao.model.HealthOrderBean

internal class OperateButtonClickListener(private val button: HealthOrderBean.OperateButton
                                          , private val layout: LinearLayout
                                          , private val adapter: HealthOrderAdapter
                                          , private val bean: HealthOrderBean
                                          , private val pos: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val run = button.action
        if (run != null) {
            run.run()
        } else {
            adapter.doOtherAction(pos, bean)
        }
    }
}
