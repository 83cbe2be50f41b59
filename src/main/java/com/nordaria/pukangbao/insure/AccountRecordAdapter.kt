/*
 * Binds each account record to one account_record_item row, showing its update time, change type
 * and signed amount. Null text fields are shown as empty strings.
 */
package com.nordaria.pukangbao.insure

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.insure.bean.AccountRecord

class AccountRecordAdapter(data: List<AccountRecord.Bean>?) : BaseQuickAdapter<AccountRecord.Bean, BaseViewHolder>(R.layout.account_record_item, data) {

    private fun getAmt(bean: AccountRecord.Bean): String {
        // Only positive amounts get an explicit plus sign: 5 becomes "+5", -3 stays "-3", and 0
        // stays "0".
        return if (bean.changedAmt > 0) "+${bean.changedAmt}" else bean.changedAmt.toString()
    }

    override fun convert(helper: BaseViewHolder?, item: AccountRecord.Bean?) {
        // Binding is skipped entirely when the holder or the item is null.
        if (item != null && helper != null) {
            helper.setText(R.id.tv_changed_updateTime, item.changedUpdatetime ?: "")
            helper.setText(R.id.tv_changed_type, item.changedType ?: "")
            helper.setText(R.id.tv_changed_amt, getAmt(item))
        }
    }

}
