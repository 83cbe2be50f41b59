package com.nordaria.pukangbao.insure.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.hhm.R
import com.nordaria.pukangbao.insure.record.bean.OtherClaimRecord

/**
 * 其他理赔记录
 */
class OtherClaimRecordAdapter(data : List<OtherClaimRecord.Bean>?) : BaseQuickAdapter<OtherClaimRecord.Bean, BaseViewHolder>(R.layout.adapter_other_claim_record, data) {
    override fun convert(holder: BaseViewHolder?, bean: OtherClaimRecord.Bean?) {
        if (holder == null || bean == null) return
        // Null text fields are passed as "".
        holder.B(R.id.claimType, bean.claimType ?: "")
        holder.B(R.id.merchantName, bean.pharmacy ?: "")
        holder.B(R.id.changeTime, bean.changeTime ?: "")
        holder.B(R.id.amountOfReimburse, bean.getAmt())
        holder.B(R.id.amountOfCosumption, bean.getConsumeType())
        // The flag is false when pharmacy is null or empty.
        holder.z(R.id.merchantName, !bean.pharmacy.isNullOrEmpty())

    }
}
