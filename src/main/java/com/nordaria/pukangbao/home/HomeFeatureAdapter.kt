/*
 * Shows up to eight home-screen shortcut tiles, one per enabled feature code, in a RecyclerView.
 * At construction, filter() turns the user's permission data plus local flags into permissionList.
 * It walks showFunList in order and caps the result with an optional YXHYB tile and a MORE tile.
 * onBindViewHolder then reads that list by position. A sticky bus event toggles the footer icon on
 * the WDCF tile, and two SharedPreferences flags keep the message badge on LSTD and JBZC until
 * each tile is first clicked through its H5 path.
 */
package com.nordaria.pukangbao.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.util.SpUtil
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder
import com.nordaria.pukangbao.common.request.GetH5UrlRequest
import com.nordaria.pukangbao.common.request.SystemRequest
import com.nordaria.pukangbao.databinding.ItemFeatureBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.OpenFunctionHelper
import com.nordaria.pukangbao.model.UserPermissionInfo

class HomeFeatureAdapter(context: HomeActivity, private val userPermissionInfo: UserPermissionInfo?) :
        KotlinAdapter<HomeFeatureAdapter.HomeFeatureViewHolder>(context) {
    private val homeActivity: HomeActivity = context
    /**
     * Last Boolean received on event_fun_wdcf_foot; it is read only when binding the WDCF tile.
     */
    private var showFoot=false
    private val permissionList = ArrayList<UserPermissionInfo.OpenListBean>()
    /**
     * Order here is display priority: filter() keeps the first enabled codes in this order, so a
     * code near the end appears only when few earlier ones are enabled.
     */
    private val showFunList = listOf(
            "YNKY",
            "WDCF",
            "WSYD",//网上药店
            "SPYS",
            "LSTD",//门诊通道
            "TJYY",//体检预约
            "DDKY",
            "JJJC",
            "JZYX",
            "XLZX",
            "KSLP",
            "HWGY",
            "ZYYY",
            "JBZC",
            "JYJC",
            "CKYY",
            "YYZS",
            "JJSC",
            "JNWJ",
            "MBZQ",
            "THSC",
            "HWYL",
            "LSTD_SC",
            "ZJLT",
            "JKZX",
            "FWRX"

    )

    override val context: HomeActivity
        get() = homeActivity

    override fun getItemCount(): Int {
        // Caps the count at eight, the most filter() can produce (seven tiles plus MORE), which
        // fills two rows of the four-column grid the header sets up.
        return if (permissionList.size < 8) permissionList.size else 8
    }

    /**
     * Runs after the property initializers above, so permissionList and showFunList already exist
     * when filter() fills the list; moving this block above them would touch uninitialised fields.
     */
    init {
        filter()
        // observeSticky also replays the last posted value on subscription, so a flag posted
        // before this adapter existed still applies; the observer is scoped to the activity's
        // lifecycle.
        LiveEventBus.get<Any?>("event_fun_wdcf_foot").observeSticky(context, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                if (o is Boolean) {
                    showFoot = o
                    // Only the WDCF tile depends on showFoot, so just that position is rebound; if
                    // WDCF was filtered out, nothing is refreshed.
                    val index = permissionList.indexOfFirst { it.functionName == "WDCF" }
                    if (index >= 0) {
                        notifyItemChanged(index)
                    }
                }
            }

        })
    }


    private fun filter() {
        // No permission data or an empty open list yields no tiles, even for codes that
        // OpenFunctionHelper.localShow would allow.
        if (userPermissionInfo == null || userPermissionInfo.openList == null || userPermissionInfo.openList.isEmpty()) {
            permissionList.clear()
            return
        }
        val openMap = userPermissionInfo.openListToMap()
        for (s in showFunList) {
            val info = openMap[s]
            // A code is shown when it is forced on locally or its server entry is marked visible;
            // && binds tighter than ||, so info needs to be non-null only for the server test.
            if (OpenFunctionHelper.localShow(s) || info != null && info.isShow) {

                // create may return null, in which case the code is skipped and does not count
                // toward the seven-tile limit.
                OpenFunctionHelper.create(s, context)?.let {
                    permissionList.add(it)
                }
            }
            // Once seven tiles exist the list is closed. For example, ten enabled codes keep the
            // first seven, the seventh is swapped for YXHYB if the server shows it, and MORE
            // becomes the eighth.
            if (permissionList.size >= 7) {
                val yxhyBean = openMap["YXHYB"]
                if (yxhyBean != null && yxhyBean.isShow) {
                    OpenFunctionHelper.create("YXHYB", context)?.let {
                        permissionList[6] = it
                    }
                }
                OpenFunctionHelper.create("MORE", context)?.let {
                    permissionList.add(it)
                }
                break
            }
        }
        // With fewer than seven tiles there is room, so YXHYB is appended rather than replacing a
        // tile; for example, five tiles become six.
        if (permissionList.size < 7) {
            val yxhyBean = openMap["YXHYB"]
            if (yxhyBean != null && yxhyBean.isShow) {
                OpenFunctionHelper.create("YXHYB", context)?.let {
                    permissionList.add(it)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: HomeFeatureViewHolder, position: Int) {
        // Holders are recycled, so the badge is cleared first and switched on again below only for
        // LSTD or JBZC.
        holder.binding.homeFeatureMsgIv.visibility=View.GONE
        val bean = permissionList[position]
        holder.binding.homeFeatureIv.setImageResource(bean.resource)
        holder.binding.label = bean.showName
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (bean.functionName == "WSYD") {
                    SystemRequest.trackRecord(3, "网上药店2")
                }
                val context = this@HomeFeatureAdapter.context
                // Every click is tracked under the code's track id, even when doActionBefore then
                // blocks the action.
                SystemRequest.onEventBySlip(
                        context,
                        OpenFunctionHelper.getTrackIdFromName(bean.functionName),
                        bean.functionName
                )
                if (OpenFunctionHelper.doActionBefore(context, bean.functionName)) {
                    // Tiles built with an Intent open it directly; the others request an H5 URL
                    // for their code, and only that path does the extra tracking and badge
                    // clearing below.
                    if (bean.intent != null) {
                        this@HomeFeatureAdapter.context.startActivity(bean.intent)
                    } else {
                        GetH5UrlRequest.getH5Url(context, bean.functionName)
                        when (bean.functionName) {
                            "TJYY" -> {
                                SystemRequest.trackRecord(3, "体检预约1")
                            }
                            "LSTD" -> {
                                SystemRequest.trackRecord(3, "门诊通道1")
                                // Persisting the flag keeps the badge hidden on later binds,
                                // because the check below shows it only while the stored value is
                                // false.
                                SpUtil.setParam(this@HomeFeatureAdapter.context,"showAppointHospitalMsg",true)
                                holder.binding.homeFeatureMsgIv.visibility=View.GONE
                            }
                            "JBZC"->{
                                SpUtil.setParam(this@HomeFeatureAdapter.context,"showDiseaseInspectionMsg",true)
                                holder.binding.homeFeatureMsgIv.visibility=View.GONE
                            }
                        }
                    }
                }


            }

        })
        // WDCF sets the footer icon both ways here, while the badge branches only ever turn the
        // badge on and rely on the reset at the top.
        when(bean.functionName){
            "WDCF"->
            {
                if (showFoot){
                    holder.binding.homeFeatureFootIv.visibility=View.VISIBLE
                }else{
                    holder.binding.homeFeatureFootIv.visibility=View.GONE
                }

            }
            "LSTD"->{
                if (SpUtil.getParam(context,"showAppointHospitalMsg",false) == false){
                    holder.binding.homeFeatureMsgIv.visibility=View.VISIBLE
                }
            }
            "JBZC"->{
                if (SpUtil.getParam(context,"showDiseaseInspectionMsg",false) == false){
                    holder.binding.homeFeatureMsgIv.visibility=View.VISIBLE
                }
            }
        }
        holder.binding.executePendingBindings()
    }




    class HomeFeatureViewHolder(viewDataBinding: ItemFeatureBinding, listener: ItemClickListener?) :
        PKRecyclerViewHolder<ItemFeatureBinding>(viewDataBinding, listener)

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): HomeFeatureViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the item view itself; the parent is
         * still passed so the layout params from item_feature apply.
         */
        val itemBinding = DataBindingUtil.inflate<ItemFeatureBinding>(
                LayoutInflater.from(context),
                R.layout.item_feature,
                parent,
                false
        )
        return HomeFeatureViewHolder(itemBinding, listener)
    }

}
