/*
 * Screen shown after a vaccine purchase succeeds, pairing activity_vaccine_buy_done with
 * VaccineBuyDoneViewModel through data binding. The back key closes every activity tracked by
 * ActivityManager and then this one.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.view.KeyEvent;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityVaccineBuyDoneBinding;
import com.nordaria.utils.ActivityManager;

public class VaccineBuyDoneActivity extends BaseActivity<ActivityVaccineBuyDoneBinding, VaccineBuyDoneViewModel> {
    @Override
    protected VaccineBuyDoneViewModel bindData() {
        VaccineBuyDoneViewModel viewModel = new VaccineBuyDoneViewModel(this, binding);
        // Setting the view model on the binding lets the layout's binding expressions reach it.
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_buy_done;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed; returning true stops the default back
        // handling, and other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ActivityManager.getAppManager().finishAllActivity();
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
