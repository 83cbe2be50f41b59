/*
 * Dentist shop detail screen: start passes the chosen shop row under the "rowBean" extra, and
 * bindData creates the DentistDetailViewModel and sets it as the layout's model.
 */
package com.nordaria.pukangbao.home.function.dentist;

import android.content.Context;
import android.content.Intent;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityDentistDetailBinding;
import com.nordaria.pukangbao.model.ShopsListInfo;

/**
 * 口腔详情
 */

public class DentistDetailActivity extends BaseActivity<ActivityDentistDetailBinding,DentistDetailViewModel> {
  /**
   * The row is put into the intent under "rowBean"; the detail view model presumably reads it
   * under that key.
   */
  public static void start(Context context,ShopsListInfo.RowsBean rowsBean) {
    Intent intent = new Intent(context,DentistDetailActivity.class);
    intent.putExtra("rowBean",rowsBean);
    context.startActivity(intent);
  }

  @Override
  protected DentistDetailViewModel bindData() {
    DentistDetailViewModel viewModel = new DentistDetailViewModel(this,binding);
    binding.setModel(viewModel);
    return viewModel;
  }

  @Override
  protected int getLayoutId() {
    return  R.layout.activity_dentist_detail;
  }
}
