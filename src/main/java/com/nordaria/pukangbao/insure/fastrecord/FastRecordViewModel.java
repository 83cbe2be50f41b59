/*
 * View model for the fast-claim activity. It places CheckClauseFragment in the frame layout as the
 * root fragment and relays activity results to RxBus subscribers; requestNet makes no request
 * itself.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityFastRecordBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

import java.util.HashMap;

public class FastRecordViewModel extends BaseViewModel<FastRecordActivity, ActivityFastRecordBinding> {

    public FastRecordViewModel(FastRecordActivity activity, ActivityFastRecordBinding binding) {
        super(activity, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadRootFragment(R.id.activity_fast_record_frame_layout, new CheckClauseFragment());
    }

    @Override
    public void requestNet() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry an Intent are posted, as a "photoPick" ActionBean
        // holding requestCode and data. Other results are dropped, and super runs either way.
        if (resultCode == Activity.RESULT_OK && data != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("requestCode", requestCode);
            map.put("data", data);
            RxBus.getDefault().post(new ActionBean("photoPick", map));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
