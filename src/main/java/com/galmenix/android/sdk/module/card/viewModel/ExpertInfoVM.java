/*
 * View model for a doctor profile card. It keeps the HHDoctorInfo for ExpertInfoView. The
 * constructor builds a single click listener that opens the doctor's detail page in the SDK
 * browser.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.content.Context;
import android.view.View;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.config.NetEnvironmental;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.card.widget.ExpertInfoView;

public class ExpertInfoVM extends ICardViewModel<ExpertInfoView> {
    private final Context mContext;
    private final HHDoctorInfo doctorInfo;
    private final View.OnClickListener onClickListener;

    public ExpertInfoVM(Context context, HHDoctorInfo expertInfo) {
        doctorInfo = expertInfo;
        this.mContext = context;
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forDetail();
            }
        };
    }

    /**
     * NetEnvironmental.isTest() chooses between the test and production base URLs. Both bases end
     * with the expertId query key, so the doctor id can be appended directly.
     */
    private String getExpertUrl() {
        String url;
        if (NetEnvironmental.isTest()){
            url = "https://test.sdk-host.example/client-sdk-1/#/pages/expertDetail/expertDetail?&expertId=";
        } else {
            url = "https://sec.sdk-host.example/client-sdk-1/#/pages/expertDetail/expertDetail?&expertId=";
        }
        return url;
    }

    public HHDoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    @Override
    int getId() {
        return IdRes2.hh_expert_info;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hh_card_list_expert_info_layout;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public int typeId() {
        return 1006;
    }

    /**
     * A null doctorInfo makes the click do nothing. Otherwise the doctor id is appended, so id 42
     * gives a URL ending in expertId=42, and the page opens with the "expert introduction" title.
     */
    private void forDetail(){
        if (null != doctorInfo) {
            String url = getExpertUrl() + doctorInfo.doctorid;
            SDKRoute.browser(mContext, "专家介绍", url);
        }
    }
}
