/*
 * Fills the basic-information child with the given user name and the patient's name, certificate
 * type and certificate number.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.view.View;
import android.widget.TextView;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.model.PatientInformationData;

public class MyChildBaseViewHolder extends MyChildViewHolder {

    private TextView tvItemEeaChildUserName;
    private TextView tvItemEeaChildVisitor;
    private TextView tvItemEeaChildIdType;
    private TextView tvItemEeaChildIdCode;

    public MyChildBaseViewHolder(View itemView) {
        super(itemView);

        tvItemEeaChildUserName = itemView.findViewById(R.id.tv_item_eea_child_user_name);
        tvItemEeaChildVisitor = itemView.findViewById(R.id.tv_item_eea_child_visitor);
        tvItemEeaChildIdType = itemView.findViewById(R.id.tv_item_eea_child_id_type);
        tvItemEeaChildIdCode = itemView.findViewById(R.id.tv_item_eea_child_id_code);
    }


    public void bindView(String mUserName, PatientInformationData.Row mPatientInformation) {
        // Each null value becomes an empty string, but the patient row itself must not be null
        // because it is dereferenced directly.
        tvItemEeaChildUserName.setText(mUserName == null ? "" : mUserName);
        tvItemEeaChildVisitor.setText(mPatientInformation.getRecognizeeName() == null ? "" : mPatientInformation.getRecognizeeName());
        tvItemEeaChildIdType.setText(mPatientInformation.getCerttype() == null ? "" : mPatientInformation.getCerttype());
        tvItemEeaChildIdCode.setText(mPatientInformation.getRecognizeeCertid() == null ? "" : mPatientInformation.getRecognizeeCertid());
    }
}
