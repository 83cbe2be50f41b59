/*
 * Shows the list of insured patients in item_patient_information rows and checks the row whose
 * recognizee id matches the selection passed in at construction. Each row reports clicks on its
 * root and on its edit button, and the host handles both.
 */
package com.nordaria.pukangbao.insure.tpa;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.view.HookCheckBoxView;

public class PatientInformationAdapter extends BaseQuickAdapter<PatientInformationData.Row, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime. When it is null, no row is checked.
     */
    private final PatientInformationData.Row selectedBean;

    public PatientInformationAdapter(PatientInformationData.Row selectedBean) {
        super(R.layout.item_patient_information);
        this.selectedBean = selectedBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientInformationData.Row item) {
        HookCheckBoxView hookCheckBoxView = (HookCheckBoxView) helper.getView(R.id.ll_root);
        // Rows are matched by recognizee id, so a separately loaded copy of the selected patient
        // is still checked.
        hookCheckBoxView.setChecked(selectedBean != null && selectedBean.getRecognizeeId() == item.getRecognizeeId());

        helper.setText(R.id.tv_name, item.getRecognizeeName() != null ? item.getRecognizeeName() : "");
        // The relation is always wrapped in full-width brackets, so a missing relation shows as
        // empty brackets.
        helper.setText(R.id.tv_relation, "（" + (item.getRelation() != null ? item.getRelation() : "") + "）");
        helper.setText(R.id.tv_idcard, item.getRecognizeeCertid() != null ? item.getRecognizeeCertid() : "");
        helper.addOnClickListener(R.id.ll_root);
        helper.addOnClickListener(R.id.btn_edit_patient_information);
    }
}
