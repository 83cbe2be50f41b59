/*
 * Hosts the eye-care store detail screen: it inflates activity_eye_detail, binds a new
 * EyeDetailViewModel to the layout, and offers start to launch it with a store row.
 */
package com.nordaria.pukangbao.home.function.dentist;

import android.content.Context;
import android.content.Intent;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityEyeDetailBinding;
import com.nordaria.pukangbao.model.ShopsListInfo;

public class EyeDetailActivity extends BaseActivity<ActivityEyeDetailBinding, EyeDetailViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eye_detail;
    }

    @Override
    protected EyeDetailViewModel bindData() {
        EyeDetailViewModel detailViewModel = new EyeDetailViewModel(this, binding);
        binding.setViewModel(detailViewModel);
        return detailViewModel;
    }

    /**
     * The "rowBean" key must match the one EyeDetailViewModel reads; the row travels as a
     * Serializable extra.
     */
    public static void start(Context context, ShopsListInfo.RowsBean bean) {
        Intent intent = new Intent(context, EyeDetailActivity.class);
        intent.putExtra("rowBean", bean);
        context.startActivity(intent);
    }
}
