/*
 * Feeds a RecyclerView with feature entries built from a fixed key list. filter rebuilds
 * permissionList in showFunList order and uses userPermissionInfo for keys that are not shown
 * locally. The constructor runs filter before any info exists, so only locally shown entries
 * appear until setNewData stores info, filters again and redraws. Each bound row shows the entry's
 * icon and name. On click it opens the entry's intent, or requests an H5 URL for its function name
 * when there is no intent.
 */
package com.nordaria.pukangbao.personal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.comm.TrackClick
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder
import com.nordaria.pukangbao.common.request.GetH5UrlRequest
import com.nordaria.pukangbao.databinding.ItemFeatureMineBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.OpenFunctionHelper
import com.nordaria.pukangbao.model.UserPermissionInfo

class MineFeatureAdapter(override val context: Context) : KotlinAdapter<MineFeatureAdapter.MineFeatureViewHolder>(context) {

    /**
     * Fixes both which keys can appear and their order on screen; a key missing here never shows,
     * whatever the permission info says.
     */
    private val showFunList = listOf("XXZX", "JRGL", "WDBG", "WDKQ", "LXKF", "SZ")
    private val permissionList = ArrayList<UserPermissionInfo.OpenListBean>()
    /**
     * Null until setNewData supplies info; while it is null, every key that is not shown locally
     * is skipped.
     */
    private var userPermissionInfo: UserPermissionInfo? = null

    init {
        filter()
    }


    // Locally shown functions are always added; the others only when the permission info enables them
    private fun filter() {
        permissionList.clear()
        for (key in showFunList) {
            val item: UserPermissionInfo.OpenListBean?
            if (OpenFunctionHelper.localShow(key)) {

                item = OpenFunctionHelper.mineDownCreate(key, context)
                // The key is dropped when mineDownCreate returns null for it.
                item ?: continue

            } else {
                val info = userPermissionInfo
                info ?: continue
                val downList = info.myInfoListDown
                if (downList.isNullOrEmpty()) {
                    continue
                }

                // A key passes only if some entry in myInfoListDown has that functionName with
                // isShow set. For example, a key that is listed only with isShow false is skipped.
                if (!downList.any { it.functionName == key && it.isShow }) {
                    continue
                }

                item = OpenFunctionHelper.mineDownCreate(key, context)
                item ?: continue
            }
            permissionList.add(item)
        }
    }

    override fun onBindViewHolder(holder: MineFeatureViewHolder, position: Int) {
        val item = permissionList[position]
        val binding = holder.binding
        binding.icon.setImageResource(item.resource)
        binding.label = item.showName
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // When the entry has an intent, the activity starts directly; otherwise the H5 URL
                // request is made for its function name instead.
                item.intent?.let { context.startActivity(it) } ?: GetH5UrlRequest.getH5Url(context, item.functionName)
                // Only the XXZX and LXKF entries report a tracking event, each under its own event
                // name.
                if (item.functionName == "XXZX") {
                    TrackClick.onEvent(context, "message_notification_click", "个人中心文字")
                } else if (item.functionName == "LXKF") {
                    TrackClick.onEvent(context, "contact_customer_service", "个人中心")
                }
            }
        })
        // Applies the label binding now rather than on the next frame, so a reused row does not
        // briefly show the old name.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineFeatureViewHolder {
        val binding: ItemFeatureMineBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_feature_mine,
                parent, false)
        return MineFeatureViewHolder(binding, listener)
    }

    override fun getItemCount() = permissionList.size

    /**
     * Any new info, null included, rebuilds the whole list, and notifyDataSetChanged redraws every
     * row.
     */
    fun setNewData(info: UserPermissionInfo?) {
        userPermissionInfo = info
        filter()
        notifyDataSetChanged()
    }

    class MineFeatureViewHolder(binding: ItemFeatureMineBinding, listener: ItemClickListener?) :
            PKRecyclerViewHolder<ItemFeatureMineBinding>(binding, listener)
}
