/*
 * Hosts the gene order details screen: it supplies the layout, builds its view model and binds it
 * to the layout. It registers itself with ActivityManager when bound and removes itself in
 * onDestroy.
 */
package com.nordaria.pukangbao.personal.order;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityGeneOrderDetailsBinding;
import com.nordaria.utils.ActivityManager;

import java.io.Serializable;

public class GeneOrderDetailsActivity extends BaseActivity<ActivityGeneOrderDetailsBinding, GeneOrderDetailsViewModel> implements Serializable {



    @Override
    protected int getLayoutId() {
        return R.layout.activity_gene_order_details;
    }

    @Override
    protected GeneOrderDetailsViewModel bindData() {
        GeneOrderDetailsViewModel orderDetailsViewModel = new GeneOrderDetailsViewModel(this, binding);
        // Registration is done here in bindData, and the matching removal is in onDestroy.
        ActivityManager.getAppManager().addActivity(this);
        binding.setViewModel(orderDetailsViewModel);
        return orderDetailsViewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from ActivityManager once it is destroyed.
        ActivityManager.getAppManager().removeActivity(this);
    }
}
