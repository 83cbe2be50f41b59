/*
 * Activity that shows a WebView page through WebViewModel, started from an intent carrying name,
 * Url and an optional optionMenuOn extra. It provides the dialogs the page side needs: JavaScript
 * alert, confirm and prompt built on one shared builder, a pay dialog backed by
 * DialogAKGBPayViewModel, and a prompt to bind a mobile number. The back key walks WebView history
 * before leaving, and temp can swallow it. onResume calls the page's payed() function once after
 * viewModel.isWxPay was set.
 */
package com.nordaria.pukangbao.web;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityWebBinding;
import com.nordaria.pukangbao.databinding.DialogAkgbPayBinding;
import com.nordaria.pukangbao.pay.DialogAKGBPayViewModel;
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    /**
     * Created in bindData and reused by the three JS dialog methods, so each call resets the
     * title, view, buttons and cancelable state that an earlier call may have left.
     */
    private AlertDialog.Builder builder;
    /**
     * Read from the intent in bindData; when true, checkOptionMenu hides and disables every menu
     * item.
     */
    public boolean optionMenuOn = false;
    private Menu menu;
    /**
     * While true, dispatchKeyEvent returns false for back key events without dispatching them;
     * other keys pass through.
     */
    public Boolean temp = false;
    /**
     * Builds the same intent as start but leaves launching it to the caller.
     */
    public static Intent getIntent(Context context, String name, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("Url", url);
        return intent;
    }
    public static void start(Context context, String name, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("Url", url);
        context.startActivity(intent);
    }

    public static void start(Context context, String name, String url,boolean optionMenuOn) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("Url", url);
        intent.putExtra("optionMenuOn", optionMenuOn);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected WebViewModel bindData() {
        // The extra defaults to false when the intent lacks it.
        optionMenuOn = getIntent().getBooleanExtra("optionMenuOn",false);
        WebViewModel viewModel = new WebViewModel(this, binding);
        binding.setViewModel(viewModel);
        builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        return viewModel;
    }

    private AlertDialog payDialog;
    private AlertDialog bindMobileDialog;
    public DialogAKGBPayViewModel payDialogViewModel;

    public void dismissPayDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    public void showPayDialog() {
        // The dialog and its view model are built once and reused. Because payDialogViewModel is
        // public, clearing it from outside makes the next call rebuild both.
        if (payDialog == null || payDialogViewModel == null) {
            DialogAkgbPayBinding dialogAkgbPayBinding =  DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_akgb_pay, null, false);
            payDialogViewModel = new DialogAKGBPayViewModel(this, dialogAkgbPayBinding);
            dialogAkgbPayBinding.setViewModel(payDialogViewModel);
            // Not cancelable by back or outside touch, so it stays up until dismissed in code such
            // as dismissPayDialog.
            payDialog = new AlertDialog.Builder(this)
                    .setView(dialogAkgbPayBinding.getRoot())
                    .setCancelable(false)
                    .create();
        }
        payDialog.show();
    }

    public void showBindMobileDialog() {
        // Built on first use and shown again from the cached instance afterwards.
        if (bindMobileDialog == null) {
            bindMobileDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                    .setTitle("请您先绑定手机号!")
                    .setPositiveButton(R.string.go_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ReviseTelActivity.class);
                            // Opens ReviseTelActivity for a result with request code 1.
                            startActivityForResult(intent, 1);
                        }
                    }).setNegativeButton(R.string.cancel, null)
                    .setCancelable(false)
                    .create();
        }
        bindMobileDialog.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (temp) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Returning false without calling super keeps the back key from reaching the
                // activity's own back handling.
                return false;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);

    }

    public void showJsAlert(String title, final JsResult result) {
        builder.setTitle(title);
        // Clears any EditText left by showJsPrompt.
        builder.setView(null);
        // Clears the negative button left by a confirm or prompt call so the alert shows only OK.
        builder.setNegativeButton(null, null);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is not cancelable, so OK is the only way to answer the page's alert.
                result.confirm();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    public void showJsConfirm(String title, final JsResult result) {
        builder.setTitle(title);
        builder.setView(null);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        builder.create().show();
    }

    public void showJsPrompt(String title, final JsPromptResult result) {
        // A new EditText is made on each call; its text at OK time is returned to the page as the
        // prompt value.
        final EditText editText = new EditText(context);
        builder.setTitle(title);
        builder.setView(editText);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value = editText.getText().toString();
               result.confirm(value);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        builder.create().show();
    }

    @Override
    public void onBackPressedSupport() {
        // Back steps through WebView history first and leaves the activity only when no history
        // remains.
        if(binding.webView.canGoBack()){
            binding.webView.goBack();
        }else{
            super.onBackPressedSupport();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the menu so checkOptionMenu can act on it each time the menu is prepared.
        this.menu = menu;
        checkOptionMenu();
        return super.onPrepareOptionsMenu(menu);
    }

    private void checkOptionMenu() {
        if(this.menu != null){
            if(optionMenuOn){
                // Every item is both hidden and disabled, so none can be shown or triggered.
                for (int i = 0; i < this.menu.size(); i++) {
                    this.menu.getItem(i).setVisible(false);
                    this.menu.getItem(i).setEnabled(false);
                }
            }
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // When isWxPay is true on resume, it is cleared before the page's payed() function is
        // called, so each time it is set triggers exactly one call.
        if(viewModel.isWxPay){
            viewModel.isWxPay = false;
            if(binding.webView != null){
                binding.webView.loadUrl("javascript:payed()");
            }
        }
    }
}
