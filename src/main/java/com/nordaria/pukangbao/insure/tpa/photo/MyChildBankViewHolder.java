/*
 * Binds payee bank details from a claim row into the bank child of the expandable list. When
 * StringUtil.isOneOfAllNull is true for the four payee fields, it hides the child by giving it
 * zero height instead.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.utils.StringUtil;

public class MyChildBankViewHolder extends MyChildViewHolder {

    private final TextView tvItemErChildAccountOpeningBank;
    private final TextView tvItemErChildUserName;
    private final TextView tvItemEeaChildOpenBankIdCode;
    private final TextView tvItemErChildIdCode;

    public MyChildBankViewHolder(View itemView) {
        super(itemView);

        tvItemErChildAccountOpeningBank = itemView.findViewById(R.id.tv_item_er_child_account_opening_bank);
        tvItemErChildUserName = itemView.findViewById(R.id.tv_item_er_child_user_name);
        tvItemEeaChildOpenBankIdCode = itemView.findViewById(R.id.tv_item_eea_child_open_bank_id_code);
        tvItemErChildIdCode = itemView.findViewById(R.id.tv_item_er_child_id_code);
    }

    public void bindView(ClaimInformationData.Row mClaimInformationInfo) {
        // When the check is true and layout params exist, the row shrinks to zero height and no
        // text is set; with null params it falls through and shows the values.
        if (StringUtil.isOneOfAllNull(mClaimInformationInfo.getPayeeBank(),
                mClaimInformationInfo.getPayeeName(),
                mClaimInformationInfo.getPayeeCertid(),
                mClaimInformationInfo.getPayeeBankAccount())) {
            ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
            if (params != null) {
                params.height = 0;
                this.itemView.setLayoutParams(params);
                return;
            }
        }
        // The view names don't match the data: the open-bank-id view shows the payee certificate
        // id, and the id-code view shows the bank account.
        tvItemErChildAccountOpeningBank.setText(mClaimInformationInfo.getPayeeBank());
        tvItemErChildUserName.setText(mClaimInformationInfo.getPayeeName());
        tvItemEeaChildOpenBankIdCode.setText(mClaimInformationInfo.getPayeeCertid());
        tvItemErChildIdCode.setText(mClaimInformationInfo.getPayeeBankAccount());
    }
}
