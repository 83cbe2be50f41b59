/*
 * Hosts the family list screen. bindData builds a FamilyViewModel over the generated binding and
 * hands it to the layout. onClick routes the two action-bar buttons: the right one calls the view
 * model's startDetailActivity and the left one finishes the screen.
 */
package com.nordaria.pukangbao.personal.familly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityFamilyBinding;

public class FamilyActivity extends BaseActivity<ActivityFamilyBinding, FamilyViewModel>
		implements View.OnClickListener {
	public static final int PARAMS_TYPE_GENE = 1;

	public static void start(Context context) {
		context.startActivity(new Intent(context, FamilyActivity.class));
	}

	/**
	 * Stores params_type under the "type" extra, for example PARAMS_TYPE_GENE, and the caller
	 * receives the outcome in onActivityResult under request_code.
	 */
	public static void startForResult(Activity context, int params_type, int request_code) {
		Intent intent = new Intent(context, FamilyActivity.class);
		intent.putExtra("type", params_type);
		context.startActivityForResult(intent, request_code);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_family;
	}

	@Override
	protected FamilyViewModel bindData() {
		FamilyViewModel viewModel = new FamilyViewModel(this, binding);
		binding.setViewModel(viewModel);
		return viewModel;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ActionBar_right:
				// Reads the inherited field and null-checks it, so a click without a view model
				// does nothing; the cast relies on bindData having returned a FamilyViewModel.
				BaseViewModel viewModel = this.viewModel;
				if (viewModel != null)
					((FamilyViewModel) viewModel).startDetailActivity();
			break;
			case R.id.ActionBar_left:
				this.finish();
			break;
		}
	}
}
