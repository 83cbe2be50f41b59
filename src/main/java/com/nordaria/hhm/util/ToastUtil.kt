package com.nordaria.hhm.util

import android.content.Context
import android.widget.Toast

/**
 * Toast工具函数
 */

/**
 * 显示Toast消息
 *
 * @param context
 * @param msg
 */
internal fun toast(context: Context, msg: String) {
    // Short toast; internal, so it is callable only inside this module.
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
