/*
 * Supplies the service hotline screen to the shared activity base: the layout resource to inflate
 * and a view model wrapping the generated binding. The same view model is also set on the layout
 * for its bindings.
 */
package com.nordaria.pukangbao.home.function.hotline;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityServiceHotlineBinding;

public class ServiceHotlineActivity extends BaseActivity<ActivityServiceHotlineBinding, ServiceHotlineViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_hotline;
    }

    @Override
    protected ServiceHotlineViewModel bindData() {
        ServiceHotlineViewModel viewModel = new ServiceHotlineViewModel(this,binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
