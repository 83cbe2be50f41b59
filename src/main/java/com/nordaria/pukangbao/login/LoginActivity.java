/*
 * Login screen that binds LoginViewModel to the layout and exposes UI helpers the view model
 * calls. Back must be pressed twice within two seconds to end the whole process. countDown drives
 * the send-code label's text and clickability, and neededInvoke shows a confirmation dialog whose
 * positive button reports back to the view model.
 */
package com.nordaria.pukangbao.login;

import android.content.DialogInterface;
import android.content.Intent;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityLoginBinding;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    private long preTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel bindData() {
        LoginViewModel loginViewModel = new LoginViewModel(this, binding);
        binding.setViewModel(loginViewModel);
        return loginViewModel;
    }

    @Override
    public void onBackPressedSupport() {
        // preTime starts at 0, so the first press always shows the toast; a press at t+1500 ms
        // after one at t exits, while one at t+2500 ms shows the toast again.
        if (System.currentTimeMillis() - preTime > 2000) {
            ToastUtil.show(context, getString(R.string.quit_system));
            preTime = System.currentTimeMillis();
        } else {
            finish();
            finishAll();
            super.onBackPressedSupport();

            // Analytics are told about the kill before System.exit, because the process ends
            // immediately afterwards.
            MobclickAgent.onKillProcess(CoreUtil.getApp());
            System.exit(0);

        }
    }

    public void countDown(int sec) {
        // Zero restores the clickable "send code" label; any other value, e.g. 5, shows "倒计时(5s)"
        // and blocks taps until the count reaches zero.
        if (sec == 0) {
            binding.accountLabel.setText("发送验证码");
            binding.accountLabel.setClickable(true);
        } else {
            binding.accountLabel.setText("倒计时(" + sec + "s)");
            binding.accountLabel.setClickable(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest launch intent
        // instead of the first one.
        setIntent(intent);
    }

    public void neededInvoke(){
        // Only the positive button has a handler; the second button is passed a null listener.
        DialogUtil.showDoubleDialog(context, getString(R.string.invoke_tip), "", getString(R.string.activity_pkb_insureDeals0403), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                viewModel.onInvokeDialogPositive();
            }
        }, getString(R.string.new_document1), null);

    }


}
