/*
 * Wraps one order row for data binding, sets a fixed status label from its pay status code, and
 * opens that row's detail screen when clicked.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.content.Intent
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.nordaria.pukangbao.model.AKGBOrderInfo

class ItemAKGBOrderViewModel constructor(private val context: AKGBOrderActivity, rowBean: AKGBOrderInfo.RowsBean) : BaseObservable() {
    val rowBean = ObservableField<AKGBOrderInfo.RowsBean>()
    lateinit var statusText: String
        private set

    init {
        this.rowBean.set(rowBean)
        // Pay status 0, 1 and 2 each map to a label and any other code gives an empty label; the
        // label is set once, so a later change to the bean does not update it.
        statusText = when (rowBean.orderPayStatus) {
            0 -> "未支付"
            1 -> "已支付"
            2 -> "已退款"
            else -> ""
        }
    }


    fun onClick(view: View) {
        val intent = Intent(context, AKGBOrderDetailActivity::class.java)
        intent.putExtra("rowBean", rowBean.get())
        // Request code 1 sends the detail screen's result back to the order activity that built
        // this item.
        context.startActivityForResult(intent, 1)
    }
}
