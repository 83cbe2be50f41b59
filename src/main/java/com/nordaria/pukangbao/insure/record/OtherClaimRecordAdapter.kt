/*
 * Binds each other-claim record to a row. Claim type, pharmacy and time are shown as text, with
 * null read as empty, and the amount and consumption values are formatted by the bean.
 */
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
        holder.setText(R.id.claimType, bean.claimType ?: "")
        holder.setText(R.id.merchantName, bean.pharmacy ?: "")
        holder.setText(R.id.changeTime, bean.changeTime ?: "")
        holder.setText(R.id.amountOfReimburse, bean.getAmt())
        holder.setText(R.id.amountOfCosumption, bean.getConsumeType())
        // The merchant name view is shown only when the pharmacy is non-empty and is removed from
        // the layout otherwise.
        holder.setGone(R.id.merchantName, !bean.pharmacy.isNullOrEmpty())

    }
}
