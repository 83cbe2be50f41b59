/*
 * Binds payee bank records into list rows, ticking the row that matches the selection given at
 * construction and optionally hiding the edit icon.
 */
package com.nordaria.pukangbao.insure.tpa;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.view.HookCheckBoxView;

public class ClaimInformationAdapter extends BaseQuickAdapter<ClaimInformationData.Row, BaseViewHolder> {

    private final ClaimInformationData.Row selectedBean; // 当前选择项
    private boolean mNotEdit = false;

    public ClaimInformationAdapter(ClaimInformationData.Row selectedBean) {
        super(R.layout.item_edit_claim_store_info);
        this.selectedBean = selectedBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClaimInformationData.Row item) {
        HookCheckBoxView hookCheckBoxView = helper.getView(R.id.hook_check_view);
        // A row is checked when its payee id equals the selected one's by ==; with no selection,
        // no row is checked.
        hookCheckBoxView.setChecked(selectedBean != null && selectedBean.getPayeeId() == item.getPayeeId());

        helper.setText(R.id.bank_name_view, item.getPayeeBank() != null ? item.getPayeeBank() : "");
        helper.setText(R.id.bank_account_name_view, item.getPayeeName() != null ? item.getPayeeName() : "");
        helper.setText(R.id.bank_number_view, item.getPayeeBankAccount() != null ? item.getPayeeBankAccount() : "");
        helper.setGone(R.id.edit_icon_view, !mNotEdit);
        // The check mark and the edit icon report clicks through the adapter's child-click
        // callback rather than the row click.
        helper.addOnClickListener(R.id.hook_check_view);
        helper.addOnClickListener(R.id.edit_icon_view);
    }

    /**
     * Changes the flag passed to setGone for the edit icon and rebinds every row, so the change
     * shows at once.
     */
    public void setNotEdit(boolean notEdit) {
        mNotEdit = notEdit;
        notifyDataSetChanged();
    }
}
