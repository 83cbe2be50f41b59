/*
 * Screen that hosts the city picker: startForResult opens it with REQUEST_SELECT_CITY, and
 * bindData creates a SelectCityViewModel over the inflated binding and sets it as the layout's
 * view model variable.
 */
package com.nordaria.pukangbao.common.city;

import android.app.Activity;
import android.content.Intent;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivitySelectCityBinding;

/**
 * Description :选择城市
 */
public class SelectCityActivity extends BaseActivity<ActivitySelectCityBinding, SelectCityViewModel> {

    /**
     * Request code that startForResult passes to startActivityForResult.
     */
    public final static int REQUEST_SELECT_CITY = 0x05;

    public static void startForResult(Activity context) {
        Intent intent = new Intent(context,SelectCityActivity.class);
        context.startActivityForResult(intent, REQUEST_SELECT_CITY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected SelectCityViewModel bindData() {
        SelectCityViewModel viewModel = new SelectCityViewModel(this,binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

}
