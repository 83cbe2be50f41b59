/*
 * Lists up to four entries from the permission info as cells of equal width. setNewData filters
 * myInfoListUp against showFunList, then derives one cell width from the screen width and the item
 * count. onCreateViewHolder and onBindViewHolder both apply that width to item views. A click
 * opens the entry's intent or requests its H5 URL, then reports a tracking event whose name comes
 * from clickMap.
 */
package com.nordaria.pukangbao.personal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.comm.TrackClick
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.request.GetH5UrlRequest
import com.nordaria.pukangbao.model.OpenFunctionHelper
import com.nordaria.pukangbao.model.UserPermissionInfo
import com.nordaria.utils.DisplayUtil

class MineFeatureUpAdapter(override val context: Context) : KotlinAdapter<MineFeatureUpHolder>(context) {

    /**
     * This order sets the display order, and only these four keys can appear.
     */
    private val showFunList = listOf("WDDD", "THSCDD", "JKFWDD", "XFJL")
    /**
     * Built once by an immediately invoked lambda; it maps each key in showFunList to the event
     * name that trackClick sends.
     */
    private val clickMap = ({
        val map = LinkedHashMap<String, String>()
        map["WDDD"] = "Online_pharmacy_orders_click"
        map["THSCDD"] = "Mall_orders_click"
        map["JKFWDD"] = "Health_Service_Orders_click"
        map["XFJL"] = "Store_orders_click"
        map
    }).invoke()
    private val permissionList = ArrayList<UserPermissionInfo.OpenListBean>()
    /**
     * Cell width in pixels; 0 means setNewData has not run yet, so the layout's own width is kept.
     */
    private var itemWidth = 0

    /**
     * Null info or an empty myInfoListUp leaves the list empty. For each key, the first bean with
     * that name and isShow set is used. The inner loop breaks after it whether or not mineUpCreate
     * returned a bean, so each key adds at most one entry.
     */
    private fun filter(info: UserPermissionInfo?) {
        permissionList.clear()
        info?.let { userInfo ->
            val upList = userInfo.myInfoListUp
            if (upList.isNullOrEmpty()) {
                return
            }
            for (key in showFunList) {
                for (listBean in userInfo.myInfoListUp) {
                    if (key == listBean.functionName && listBean.isShow) {
                        val bean = OpenFunctionHelper.mineUpCreate(listBean.functionName, context)
                        bean?.let { permissionList.add(it) }
                        break
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MineFeatureUpHolder, position: Int) {
        val item = permissionList[position]
        holder.imageView.setImageResource(item.resource)
        holder.nameView.text = item.showName
        // Skips the layout update when the width already matches, which avoids an extra layout
        // request on every bind.
        if (itemWidth != 0 && holder.itemView.layoutParams.width != itemWidth) {
            val params = holder.itemView.layoutParams
            params.width = itemWidth
            holder.itemView.layoutParams = params
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                item.intent?.let { context.startActivity(it) } ?: GetH5UrlRequest.getH5Url(context, item.functionName)
                trackClick(item.functionName)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineFeatureUpHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mine_feature_up, parent, false)
        val mineFeatureUpHolder = MineFeatureUpHolder(view)
        // itemWidth is 0 until setNewData runs, and holders created before then keep the layout's
        // own width. The width is also applied on bind, so holders that already exist pick up the
        // new width.
        if (itemWidth != 0) {
            val params = mineFeatureUpHolder.itemView.layoutParams
            params.width = itemWidth
            mineFeatureUpHolder.itemView.layoutParams = params
        }
        return mineFeatureUpHolder
    }

    override fun getItemCount() = permissionList.size

    fun setNewData(info: UserPermissionInfo?): Boolean {
        filter(info)
        // Fewer than four items share the screen width in three columns, otherwise in four
        val div = if (permissionList.size < 4) 3 else 4
        // Example: on a 1080 px wide screen where 12 dp is 36 px, four items get (1080 - 72) / 4 =
        // 252 px each, and three or fewer get 336 px.
        itemWidth = (DisplayUtil.getLcdWidth(context) - 2 * DisplayUtil.dip2px(context, 12F)) / div
        notifyDataSetChanged()
        // Returns false when nothing is shown, e.g. when info is null.
        return permissionList.size != 0
    }

    private fun trackClick(functionName: String) {
        // The event name is looked up by functionName, and the label argument is left empty.
        TrackClick.onEvent(context, clickMap[functionName], "")
    }
}
