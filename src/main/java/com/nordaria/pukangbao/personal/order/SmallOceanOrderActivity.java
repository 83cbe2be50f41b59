package com.nordaria.pukangbao.personal.order;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivitySmallOceanOrderBinding;

/**
 * 小洋轮订单: the XYL order page in a web view. The page's alert, confirm and prompt dialogs are
 * shown here, and so is the no-permission page when the policy lacks the function.
 */
public class SmallOceanOrderActivity extends BaseActivity<ActivitySmallOceanOrderBinding, SmallOceanOrderViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_ocean_order;
    }

    @Override
    protected SmallOceanOrderViewModel bindData() {
        SmallOceanOrderViewModel viewModel = new SmallOceanOrderViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    /**
     * OK is the only way out, so the page always gets its confirm.
     */
    public void showJsAlert(String text, final JsResult result) {
        new AlertDialog.Builder(this)
                .setTitle(text)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setCancelable(false)
                .create().show();
    }

    public void showJsConfirm(String text, final JsResult result) {
        new AlertDialog.Builder(this)
                .setTitle(text)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                .setCancelable(false)
                .create().show();
    }

    /**
     * Returns what the user typed, which may be ""; cancel reports no value.
     */
    public void showJsPrompt(String text, final JsPromptResult result) {
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(text)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> result.confirm(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                .setCancelable(false)
                .create().show();
    }

    public void showNoPermission() {
        binding.noPermission.setIsShow(true);
        binding.noPermission.setDescribe("客官，您的保单暂未提供小洋轮订单的功能哦");
    }
}
