/*
 * Data holder for a summary card. The caller fills its public fields and SummaryView reads them;
 * only the layout, the view id and type id 1000 are fixed here.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.view.View;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.widget.SummaryView;

public class SummaryCard extends ICardViewModel<SummaryView> {
    public long mPatientUUID;
    public long mMedicId;
    public String mTitle;
    public String mName;
    public String mOrderId;
    public String mTime;
    /**
     * Supplied by the caller; this class never creates a listener itself.
     */
    public View.OnClickListener mClick;

    @Override
    int getId() {
        return IdRes2.summary;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hh_card_list_summary_layout;
    }

    @Override
    public int typeId() {
        return 1000;
    }
}
