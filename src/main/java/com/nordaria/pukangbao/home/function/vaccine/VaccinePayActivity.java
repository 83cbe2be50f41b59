/*
 * Hosts the vaccine payment screen, binding its layout to a VaccinePayViewModel through data
 * binding. The activity registers itself with ActivityManager when bound and removes itself on
 * destroy. It also offers a dialog asking the user to bind a phone number before going on.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityVaccinePayBinding;
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity;
import com.nordaria.utils.ActivityManager;

public class VaccinePayActivity extends BaseActivity<ActivityVaccinePayBinding,VaccinePayViewModel> {
    /**
     * Created on the first call to showBindMobileDialog and reused on later calls.
     */
    private AlertDialog bindMobileDialog;


    @Override
    protected VaccinePayViewModel bindData() {
        VaccinePayViewModel viewModel = new VaccinePayViewModel(this,binding);
        binding.setViewModel(viewModel);
        // Paired with removeActivity in onDestroy, so ActivityManager holds this activity only
        // while it lives.
        ActivityManager.getAppManager().addActivity(this);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getAppManager().removeActivity(this);
    }

    public void showBindMobileDialog(){
        if (bindMobileDialog==null){
            // The dialog cannot be cancelled, so the user must choose. Confirm opens
            // ReviseTelActivity for a result with request code 1, and cancel closes this payment
            // screen.
            bindMobileDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setTitle("请您先绑定手机号!")
                    .setPositiveButton(R.string.orange_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context,ReviseTelActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    })
                    .setNegativeButton(R.string.orange_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            VaccinePayActivity.this.finish();
                        }
                    })
                    .setCancelable(false).create();
        }
        bindMobileDialog.show();
    }
}
