/*
 * A no-op HHLoginListener that subclasses can override for only onSuccess or onError.
 */
package com.nordaria.hhm.listener

import com.galmenix.android.sdk.listener.HHLoginListener

open class SimpleHHLoginListener : HHLoginListener {

    override fun onSuccess() {
    }

    override fun onError(tips: String?) {
    }
}
