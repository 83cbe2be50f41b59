/*
 * Binds each HealthOrderBean to an item_order_health row and rebuilds that row's operation
 * buttons. Binding runs from onBindViewHolder through convertSelf, using a data index adjusted for
 * headers, so the empty convert override plays no part. Row fields depend on orderType: type 7
 * gets a short layout, and other types fill every field before some are flipped back by type
 * group. Each button gets an OperateButtonClickListener, which either runs the button's own action
 * or calls doOtherAction. doOtherAction confirms with a dialog, then sends a delete or cancel
 * request whose subscriber edits the list and shows a toast.
 */
package com.nordaria.pukangbao.personal.order

import android.app.Activity
import android.content.DialogInterface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.util.DialogUtil
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.HealthOrderBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.utils.DisplayUtil
import com.nordaria.utils.PriceUtil
import com.nordaria.utils.ToastUtil

class HealthOrderAdapter(val activity: Activity) : BaseQuickAdapter<HealthOrderBean, BaseViewHolder>(R.layout.item_order_health) {

    /**
     * Puts showTime in the appointment-date slot instead of the department name, and passes false
     * to setGone for the price, user and pay-time views.
     */
    private fun bindJklyOrder(helper: BaseViewHolder, item: HealthOrderBean) {
        helper.setText(R.id.text_order_type, item.getOrderType()?.second)
                .setImageResource(R.id.image_type, item.getOrderType()?.first!!)
                .setText(R.id.tv_hospital, item.hospitalName ?: "")
                .setText(R.id.textOrderStatus, item.getOrderStatus())
                .setText(R.id.txtAppointDate, item.showTime)
                .setGone(R.id.txtAppointDate, true)
                .setGone(R.id.txtMedicalPrice, false)
                .setGone(R.id.txtRegisteredUser, false)
                .setGone(R.id.txtPayTime, false)
    }

    /**
     * A null holder or item returns before the button container is touched, so that row's old
     * buttons stay in place. Types 3, 4 and 8 flip date, user and pay time back; types 2, 5 and 6
     * flip only the date; any other type keeps the values set here. For example, orderType 5 ends
     * in mntjConvert.
     */
    private fun convertSelf(itemViewHolder: BaseViewHolder?, pos: Int, item: HealthOrderBean?) {
        if (itemViewHolder == null || item == null) {
            return
        }
        if (item.orderType == 7) {
            bindJklyOrder(itemViewHolder, item)
        } else {
            itemViewHolder.setText(R.id.text_order_type, item.getOrderType()?.second)
                    ?.setImageResource(R.id.image_type, item.getOrderType()?.first!!)
                    ?.setText(R.id.tv_hospital, item.hospitalName ?: "")
                    ?.setText(R.id.textOrderStatus, item.getOrderStatus())
                    ?.setText(R.id.txtAppointDate, item.departmentName ?: "")
                    ?.setText(R.id.txtRegisteredUser, item.userNameInfo)
                    ?.setText(R.id.txtPayTime, item.showTime)
                    ?.setText(R.id.txtMedicalPrice, "${PriceUtil.formatDecimal(item.registeredAmt, PriceUtil.format4)}元")
                    ?.setGone(R.id.txtAppointDate, true)
                    ?.setGone(R.id.txtRegisteredUser, true)
                    ?.setGone(R.id.txtPayTime, true)

            when (item.orderType) {
                3, 4, 8 -> srysConvert(itemViewHolder)
                2, 5, 6 -> mntjConvert(itemViewHolder)
            }
        }
        // If the layout has no layout_operate view, binding stops here and no buttons are built.
        val btnContainer = itemViewHolder.getView<LinearLayout>(R.id.layout_operate) ?: return
        // Holders are recycled, so without this clear the buttons of the previously bound item
        // would pile up next to the new ones.
        btnContainer.removeAllViews()
        item.assembleOperateButton(activity)
                ?.forEach {
                    val button: TextView = generateOperateButton(it)
                    // The listener keeps pos and item from bind time; after a removal,
                    // notifyItemRangeChanged rebinds the later rows so that their saved positions
                    // shift down.
                    button.setOnClickListener(OperateButtonClickListener(it, btnContainer, this, item, pos))
                    btnContainer.addView(button)
                }
    }

    /**
     * Nothing happens unless the response reports success. For a delete, the item at pos is
     * removed and rows from pos to the end are refreshed: with 5 items left after removing pos 2,
     * the range covers 3 rows. For a cancel, orderStatus becomes 4 and the row is redrawn. msg
     * replaces the default cancel toast, but every caller shown passes null.
     */
    private fun deleteSubscriber(pos: Int, delete: Boolean, msg: String?): PKSubscriber<ErrorResponse> {
        return object : PKSubscriber<ErrorResponse>(activity){
            override fun onNext(errorResponse: ErrorResponse?) {
                super.onNext(errorResponse)
                if (errorResponse?.isSuccess == true) {
                    val s: String
                    if (delete) {
                        try {
                            data?.removeAt(pos)
                            notifyItemRemoved(pos)
                            notifyItemRangeChanged(pos, data.size - pos)
                        }catch (e:Exception){
                            e.printStackTrace()
                            // If removing or notifying throws, it posts true on this bus key
                            // instead of relying on the list update.
                            LiveEventBus.get("event_mntj_order_delete", Boolean::class.java).post(true)
                        }
                        s = "删除成功"
                    } else {
                        try {
                            data[pos].orderStatus = 4
                            notifyItemChanged(pos)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                        s = msg ?: "取消订单成功"
                    }
                    ToastUtil.show(s)
                }
            }
        }.loading(activity)
    }

    /**
     * Only three type and status pairs get a dialog: (2,5) and (6,4) delete through two different
     * requests, and type 7 with status 0 or 1 cancels. Any other pair returns silently. The
     * request is sent only from the dialog's positive listener; the other listener is null.
     */
    internal fun doOtherAction(pos: Int, bean: HealthOrderBean) {
        val per: String
        val perActivity: Activity
        val listener: DialogInterface.OnClickListener
        val orderType = bean.orderType
        val orderStatus = bean.orderStatus
        if (orderType == 2 && orderStatus == 5) {
            perActivity = activity
            per = "确定要删除订单吗？"
            listener = DialogInterface.OnClickListener { _, _ -> GetOrderH5Request.deleteMntjOrder(bean.registeredCode, deleteSubscriber(pos, true, null)) }
        } else if (orderType == 6 && orderStatus == 4) {
            perActivity = activity
            per = "确定要删除订单吗？"
            listener = DialogInterface.OnClickListener { _, _ -> GetOrderH5Request.deleteCouponOrder(bean.registeredCode, deleteSubscriber(pos, true, null)) }
        } else if (orderType == 7 && (orderStatus == 0 || orderStatus == 1)) {
            perActivity = activity
            per = "确定要取消订单吗？"
            listener = DialogInterface.OnClickListener { _, _ -> GetOrderH5Request.cancelHealthOrder(bean.registeredCode, deleteSubscriber(pos, false, null)) }
        } else {
            return
        }
        DialogUtil.showDoublePKDialog(perActivity, "提示", per, listener, null)
    }

    /**
     * Builds each button in code with wrap_content size, an 8dp start margin to space it from the
     * previous button, 15sp text, and 12dp by 6dp padding. The background and text colour come
     * from the bean's resources.
     */
    private fun generateOperateButton(bean: HealthOrderBean.OperateButton): TextView {
        return TextView(activity).also {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(DisplayUtil.dip2px(activity, 8f), 0, 0, 0)
            it.layoutParams = params
            it.text = bean.showText
            it.setBackgroundResource(bean.bgRes)
            it.setTextColor(activity.resources.getColor(bean.textColorRes))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            it.setPadding(DisplayUtil.dip2px(activity, 12f), DisplayUtil.dip2px(activity, 6f), DisplayUtil.dip2px(activity, 12f), DisplayUtil.dip2px(activity, 6f))
        }
    }

    private fun mntjConvert(helper: BaseViewHolder?) {
        helper?.setGone(R.id.txtAppointDate, false)
    }

    private fun srysConvert(helper: BaseViewHolder?) {
        helper?.setGone(R.id.txtAppointDate, false)
                ?.setGone(R.id.txtRegisteredUser, false)
                ?.setGone(R.id.txtPayTime, false)
    }

    override fun convert(helper: BaseViewHolder?, item: HealthOrderBean?) {

    }

    /**
     * Subtracting headerLayoutCount turns the adapter position into a data index, so with one
     * header, adapter position 3 binds data item 2.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemViewType
        val pos = position - headerLayoutCount
        convertSelf(holder, pos, getItem(pos))
    }
}
