/*
 * Dialog button listener that dials a fixed customer service number through IntentUtil.call,
 * whichever button index it receives.
 */
package com.nordaria.pukangbao.personal.order

import android.app.Activity
import android.content.DialogInterface

import com.nordaria.pukangbao.util.IntentUtil

internal class CallServiceClickListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(inter: DialogInterface, which: Int) {
        IntentUtil.call(activity, "400-000-0000")
    }
}
