/*
 * Builds label-and-value rows for patient and claim payee details inside a container the caller
 * supplies. Two sparse arrays each hold three TagBean entries, created once with fixed labels and
 * empty contents. Each fill call clears the container, writes the matching row's fields into the
 * beans, and inflates one item view per bean. Because the beans are reused, their content always
 * holds the values from the latest fill.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.model.TagBean;

public class InformationRegisterViewHolder {

    /**
     * Keys 0 to 2 give the display order; the loops call get(i) with positions, which works only
     * because the keys run contiguously from 0.
     */
    private final SparseArray<TagBean> patientData = new SparseArray<>(3);
    private final SparseArray<TagBean> claimData = new SparseArray<>(3);
    private final Context context;

    public InformationRegisterViewHolder(Context context) {
        this.context = context;
        initData();
    }

    private LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    private void initData() {
        patientData.put(0, new TagBean("与申请人的关系", ""));
        patientData.put(1, new TagBean("证件类型", ""));
        patientData.put(2, new TagBean("证件号", ""));

        claimData.put(0, new TagBean("开户行", ""));
        claimData.put(1, new TagBean("开户人证件号", ""));
        claimData.put(2, new TagBean("银行账号", ""));
    }

    /**
     * The container is cleared before the null check, so passing null leaves it empty. Keys 0, 1
     * and 2 take the relation, certificate type and recognizee certificate id, in that order.
     */
    public void fillPatientInfo(PatientInformationData.Row patientInfo, ViewGroup container) {
        container.removeAllViews();
        if (patientInfo == null) {
            return;
        }
        for (int i = 0; i < patientData.size(); i++) {
            TagBean tagBean = patientData.get(i);
            String content = "";
            if (i == 0) {
                content = patientInfo.getRelation();
            } else if (i == 1) {
                content = patientInfo.getCerttype();
            } else if (i == 2) {
                content = patientInfo.getRecognizeeCertid();
            }
            tagBean.content = content;
            View contentView = createView(tagBean);
            container.addView(contentView);
        }
    }

    /**
     * Same flow as fillPatientInfo: keys 0, 1 and 2 take the payee bank, payee certificate id and
     * bank account.
     */
    public void fillClaimInfo(ClaimInformationData.Row claimInfo, ViewGroup container) {
        container.removeAllViews();
        if (claimInfo == null) {
            return;
        }
        for (int i = 0; i < claimData.size(); i++) {
            TagBean tagBean = claimData.get(i);
            String content = "";
            if (i == 0) {
                content = claimInfo.getPayeeBank();
            } else if (i == 1) {
                content = claimInfo.getPayeeCertid();
            } else if (i == 2) {
                content = claimInfo.getPayeeBankAccount();
            }
            tagBean.content = content;
            View contentView = createView(tagBean);
            container.addView(contentView);
        }
    }

    private View createView(TagBean tagBean) {
        // Inflating with a null parent drops the root's XML layout params, so addView applies the
        // container's default ones.
        View item = getInflater().inflate(R.layout.part_item_information, null, false);
        TextView title = item.findViewById(R.id.title);
        TextView content = item.findViewById(R.id.content);

        title.setText(tagBean.title);
        content.setText(tagBean.content);
        return item;
    }
}
