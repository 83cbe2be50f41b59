/*
 * Binds claim list entries to rows of the online claim layout, writing merchant, time, status and
 * amount as text. Null fields are shown as empty strings, and the status is colored by its value.
 */
package com.nordaria.pukangbao.insure.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.hhm.R
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean

class OnlineRecordAdapter(data : List<ClaimListBean>?) : BaseQuickAdapter<ClaimListBean, BaseViewHolder>(R.layout.adapter_fragment_online_claim, data){
    override fun convert(helper: BaseViewHolder?, bean: ClaimListBean?) {
        if (bean == null || helper == null) return
        // 商户名称
        helper.setText(R.id.onlineMerchantName, checkNull(bean.neededMerchantName))
        helper.setText(R.id.onlineClaimTime, checkNull(bean.neededTime))
        helper.setText(R.id.onlineClaimStatus, checkNull(bean.neededStatus))
        helper.setTextColor(R.id.onlineClaimStatus, setStatusColor(bean.neededStatus))
        helper.setText(R.id.onlineClaimMoney, checkNull(bean.neededAmt))
    }

    private fun checkNull(value : String?) : String {
        return value ?: ""
    }

    private fun setStatusColor(status : String?) : Int {
        // A null, empty or any other status gets the grey color; only an exact match of the one
        // literal checked here gets colorPrimaryDark.
        if (status.isNullOrEmpty() || status != "退货") {
            return mContext.resources.getColor(com.nordaria.pukangbao.base.R.color.color_828282)
        }
        return mContext.resources.getColor(R.color.colorPrimaryDark)
    }
}
