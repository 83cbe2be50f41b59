/*
 * Binds claim list entries to rapid claim rows, labelling the report number and invoice amount and
 * taking the conclusion text from the bean.
 */
package com.nordaria.pukangbao.insure.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.hhm.R
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean

class RapidRecordAdapter(data : List<ClaimListBean>?) : BaseQuickAdapter<ClaimListBean, BaseViewHolder>(R.layout.adapter_fragment_rapid_claim, data){
    override fun convert(holder: BaseViewHolder?, bean: ClaimListBean?) {
        if (bean == null || holder == null) return
        holder.setText(R.id.reportNumber, "报案号：" + bean.pclaimCode)
        holder.setText(R.id.invoiceMoney, "发票金额：" + showAmt(bean))
        holder.setText(R.id.claimStatus, checkNull(bean.neededStatus))
        holder.setText(R.id.claimTime, checkNull(bean.neededTime))
        holder.setText(R.id.claimMoney, bean.concatConclusion())
    }

    private fun checkNull(value : String?) : String {
        return value ?: ""
    }

    private fun showAmt(bean: ClaimListBean) : String{
        // A missing amount shows as a dash; otherwise the value's own string form gets the yuan
        // suffix, so a value that prints as 200 becomes 200元.
        return if (bean.applyMoney == null) "-" else bean.applyMoney.toString() + "元"
    }
}
