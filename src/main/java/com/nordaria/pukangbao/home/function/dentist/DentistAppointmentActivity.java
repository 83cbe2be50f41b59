/*
 * Shows an appointment screen for one of three shop kinds, chosen by the "type" extra set in
 * getIntent. That value picks the toolbar title, the merchant code and the function name, which
 * the view model created in bindData reads back through the getters. Brand and city filter popups
 * are created on first use and then reused. Choosing an entry forwards its position to the view
 * model and closes the popup. onResume and onPause report page start and end to Umeng, using the
 * toolbar title as the page name.
 */
package com.nordaria.pukangbao.home.function.dentist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.view.PopupFilterWindow;
import com.nordaria.pukangbao.databinding.ActivityDentistAppointmentBinding;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.view.PKPopup;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DentistAppointmentActivity extends BaseActivity<ActivityDentistAppointmentBinding, DentistAppointmentViewModel> {

    private static final String TAG = "DentistAppointmentActivity";
    /**
     * Holds the raw extra. getShopTypeId returns it as text, so a screen opened without an extra
     * reports "0" even though it uses the SPC settings.
     */
    protected int STORE_TYPE;
    public static final int PARAMS_TYPE_CKYY = 3;
    public static final int PARAMS_TYPE_YKYY = 4;
    public static final int PARAMS_TYPE_ZYYY = 6;
    public static final String MERCHANT_TYPE_CKYY = "SPC";
    private static final String MERCHANT_TYPE_EYE = "OPH";
    private static final String MERCHANT_TYPE_ZYYY = "CMA";
    private String MERCHANT_TYPE;
    private PKPopup brandPop;
    private PopupWindow cityPop;
    private String mFunctionName;

    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, DentistAppointmentActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dentist_appointment;
    }

    /**
     * Returns false, and this class reports page start and end itself in onResume and onPause.
     */
    @Override
    protected boolean needMobclick() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives 0. For example, getIntent(ctx, 4) selects yanmoyuyue, OPH and
        // YKYY. Both 3 and 0 fall through to the last branch: yanshouyuyue, SPC and CKYY.
        STORE_TYPE = getIntent().getIntExtra("type", 0);
        if (STORE_TYPE == PARAMS_TYPE_ZYYY) {
            binding.toolbar.setTitle(getString(R.string.zhongyiyuyue));
            MERCHANT_TYPE = MERCHANT_TYPE_ZYYY;
            mFunctionName = "ZYYY";
        } else if (STORE_TYPE == PARAMS_TYPE_YKYY) {
            binding.toolbar.setTitle(getString(R.string.yanmoyuyue));
            MERCHANT_TYPE = MERCHANT_TYPE_EYE;
            mFunctionName = "YKYY";
        } else {
            binding.toolbar.setTitle(getString(R.string.yanshouyuyue));
            MERCHANT_TYPE = MERCHANT_TYPE_CKYY;
            mFunctionName = "CKYY";
        }
        // The visible title is set through the included toolbar binding above, and the Toolbar
        // widget's own title is cleared.
        binding.toolbar.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs only after the type, merchant code and function name are filled in. Anything the
        // base class starts from here therefore sees them set.
        super.initData(savedInstanceState);
    }

    @Override
    protected DentistAppointmentViewModel bindData() {
        DentistAppointmentViewModel model = new DentistAppointmentViewModel(this, binding);
        binding.setModel(model);
        return model;
    }

    public void dismissLeftPopup() {
        if (brandPop != null && brandPop.isShowing()) {
            brandPop.dismiss();
        }
    }

    public void dismissRightPopup() {
        if (cityPop != null && cityPop.isShowing()) {
            cityPop.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        PKLogUtil.d(TAG, "onPageEnd--");
        // Uses the same toolbar title as onResume, so each page start has a page end with a
        // matching name.
        MobclickAgent.onPageEnd(binding.toolbar.getTitle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        PKLogUtil.d(TAG, "onPageStart--");
        MobclickAgent.onPageStart(binding.toolbar.getTitle());
    }

    public String getMerchantType() {
        return MERCHANT_TYPE;
    }

    public String getFunctionName() {
        return mFunctionName;
    }

    public String getShopTypeId() {
        return String.valueOf(STORE_TYPE);
    }

    public void showBrandSelector(List<String> brands) {
        // The popup is built from the first brands list only. Later calls reuse it and do not read
        // the new list.
        if (brandPop == null) {
            brandPop = PopupFilterWindow.createLeft(this, brands, (view, position) -> {
                // The view model may not exist yet, so the selection is forwarded only when it
                // does. The popup is closed either way.
                if (viewModel != null) {
                    viewModel.brandClick(position);
                }
                dismissLeftPopup();
            });
            // Clears the brand header's selected state however the popup closes.
            brandPop.setOnDismissListener(() -> binding.brandText.setSelected(false));
        }
        brandPop.showAsDropDown(binding.contentLayout);
    }

    public void showCitySelector(List<String> cities) {
        if (cityPop == null) {
            // Same lazy pattern as the brand popup. Later calls ignore the cities argument once
            // the popup exists.
            cityPop = PopupFilterWindow.createRight(this, cities, (view, position) -> {
                if (viewModel != null) {
                    viewModel.cityClick(position);
                }
                dismissRightPopup();
            });
            // Clears the district header's selected state however the city popup closes.
            cityPop.setOnDismissListener(() -> binding.districtText.setSelected(false));
        }
        cityPop.showAsDropDown(binding.contentLayout);
    }
}
