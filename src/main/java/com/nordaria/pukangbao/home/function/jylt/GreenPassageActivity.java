/*
 * Screen for the green passage feature: it inflates its layout and hands toolbar setup, network
 * loading and clicks to GreenPassageViewModel.
 */
package com.nordaria.pukangbao.home.function.jylt;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityGreenPassageBinding;

public class GreenPassageActivity extends BaseActivity<ActivityGreenPassageBinding,GreenPassageViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_green_passage;
    }

    @Override
    protected GreenPassageViewModel bindData() {
        // The view model is set on the binding so layout expressions can call into it.
        GreenPassageViewModel viewModel = new GreenPassageViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
