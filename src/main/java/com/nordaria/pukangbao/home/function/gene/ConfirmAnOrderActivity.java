/*
 * Runs the order-confirmation screen. It supplies the layout, builds a ConfirmAnOrderViewModel
 * over the binding and attaches it. It registers itself with ActivityManager from bindData until
 * onDestroy. It also offers two modal dialogs that are built on first use: one asks the user to
 * bind a phone number, and one hosts a pay view bound to a DialogAKGBPayViewModel.
 */
package com.nordaria.pukangbao.home.function.gene;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityConfirmAnOrderBinding;
import com.nordaria.pukangbao.databinding.DialogAkgbPayBinding;
import com.nordaria.pukangbao.pay.DialogAKGBPayViewModel;
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity;
import com.nordaria.utils.ActivityManager;

/**
 * 类描述:确认订单
 */

public class ConfirmAnOrderActivity extends BaseActivity<ActivityConfirmAnOrderBinding, ConfirmAnOrderViewModel> {

    /**
     * Built on the first showBindMobileDialog call and reused afterwards.
     */
    private AlertDialog bindMobileDialog;
    private AlertDialog payDialog;
    public DialogAKGBPayViewModel payDialogViewModel;

    @Override protected int getLayoutId() {
        return R.layout.activity_confirm_an_order;
    }

    @Override protected ConfirmAnOrderViewModel bindData() {
        // This registration with ActivityManager is undone in onDestroy, so the manager holds this
        // screen only between those two calls.
        ConfirmAnOrderViewModel viewModel = new ConfirmAnOrderViewModel(this, binding);
        ActivityManager.getAppManager().addActivity(this);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getAppManager().removeActivity(this);
    }

    public void showBindMobileDialog() {
        if (bindMobileDialog == null) {
            // setCancelable(false) stops back presses and outside taps from closing the dialog.
            // The cancel button has no listener, so it only dismisses.
            bindMobileDialog = new AlertDialog.Builder(context, R.style.secondBigTextDialog) //
                    .setTitle("请您先绑定手机号!") //
                    .setPositiveButton(R.string.service_bind_mobile, new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(context, ReviseTelActivity.class);//跳转到绑定手机号页面
                            // The result comes back under request code 1.
                            startActivityForResult(intent, 1);
                        }
                    }) //
                    .setNegativeButton(R.string.cancel, null) //
                    .setCancelable(false) //
                    .create();
        }
        bindMobileDialog.show();
    }

    public void showPayDialog() {
        // The dialog and its view model are created together, and both are rebuilt if either
        // reference is null. The dialog is not cancelable, so back presses and outside taps do not
        // dismiss it.
        if (payDialog == null || payDialogViewModel == null) {
            DialogAkgbPayBinding dialogBinding =
                    DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_akgb_pay, null, false);
            payDialogViewModel = new DialogAKGBPayViewModel(this, dialogBinding);
            dialogBinding.setViewModel(payDialogViewModel);

            payDialog = new AlertDialog.Builder(this) //
                    .setView(dialogBinding.getRoot()) //
                    .setCancelable(false) //
                    .create();
        }
        payDialog.show();
    }
}
