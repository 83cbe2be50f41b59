/*
 * Hosts the gene-test order list screen: it supplies the layout, builds its view model and keeps
 * itself registered with ActivityManager from bindData until onDestroy.
 */
package com.nordaria.pukangbao.personal.order;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityGeneticTestOrderBinding;
import com.nordaria.utils.ActivityManager;

public class GeneticTestOrderActivity
  extends BaseActivity<ActivityGeneticTestOrderBinding, GeneticTestOrderViewModel>
{
  @Override
  protected GeneticTestOrderViewModel bindData()
  {
    GeneticTestOrderViewModel model = new GeneticTestOrderViewModel(this, binding);
    // This registration is paired with the removal in onDestroy.
    ActivityManager.getAppManager().addActivity(this);
    binding.setViewModel(model);
    return model;
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_genetic_test_order;
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    ActivityManager.getAppManager().removeActivity(this);
  }
}
