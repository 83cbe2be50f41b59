/*
 * Sets up the purchase-success screen: the toolbar title and two exits. The navigation icon closes
 * all activities tracked by ActivityManager and this one. The button does the same and then starts
 * VaccineOrderContainActivity. requestNet does nothing, so this screen makes no network call.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityVaccineBuyDoneBinding;
import com.nordaria.utils.ActivityManager;

public class VaccineBuyDoneViewModel extends BaseViewModel<VaccineBuyDoneActivity, ActivityVaccineBuyDoneBinding> {
    public VaccineBuyDoneViewModel(VaccineBuyDoneActivity context, ActivityVaccineBuyDoneBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title reads "purchase successful".
        binding.toolbar.setTitle("购买成功");
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.getAppManager().finishAllActivity();
                context.finish();
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAllActivity();
            }
        });
    }

    //关闭所有Activity，并跳转Activity
    private void finishAllActivity(){
        ActivityManager.getAppManager().finishAllActivity();
        context.finish();
        // startActivity still works after finish(), because finish only schedules destruction, so
        // the new screen opens once the tracked activities are closed.
        Intent intent = new Intent(context, VaccineOrderContainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void requestNet() {

    }


}
