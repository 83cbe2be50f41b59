/*
 * Screen where the user enters an activation code in a NumberCodeView and submits it through
 * ActivateDC. On every resume it checks the clipboard: a valid code is pasted in and the submit
 * button shown, otherwise the keyboard opens. Typed codes submit themselves once complete, while
 * pasted ones wait for the button. A successful activation clears the copied code, shows a
 * non-cancelable dialog whose button closes the screen, and refreshes cached user info in the
 * background.
 */
package com.galmenix.android.sdk.module.activate;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.StyleRes;
import com.galmenix.android.sdk.module.account.InitUserDC;
import com.galmenix.android.sdk.module.activate.data.ActivateDC;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.galmenix.android.sdk.uikit.utils.UiUtils;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;
import com.galmenix.android.sdk.uikit.widget.numberCode.NumberCodeListener;
import com.galmenix.android.sdk.uikit.widget.numberCode.NumberCodeView;

/**
 * 激活码激活页面
 */
public class ActivateAct extends HHActivity implements NumberCodeListener {
    /**
     * While true, onCodeComplete does not submit on its own and the submit button stays visible.
     */
    private boolean codeFilled = false;//是否从剪切板自动填充成功
    private NumberCodeView codeView;
    private TextView errorTips;
    private Button submitButton;
    private LoadingHelper loadingHelper = new LoadingHelper();
    private ActivateDC activateDC;
    private TextView notifyText;

    /**
     * Created on first use, so the same ActivateDC, with its mData holding the server's tips,
     * serves both the submit and the success message.
     */
    private ActivateDC obtainActivateDC() {
        if (null == activateDC) {
            activateDC = new ActivateDC(this);
        }
        return activateDC;
    }

    private void refreshUser() {
        InitUserDC accountAction = new InitUserDC(this);
        // The null listener means the outcome is ignored, but a success still caches the user
        // extension through InitUserDC.
        accountAction.refreshUserInfo(null);
    }

    private void submitCode() {
        String activate = codeView.getPassWord();
        // Codes shorter than 6 characters show a hint instead of being sent.
        if (activate.length() < 6) {
            loadingHelper.showTip(this, StringIds.hh_activate_length_tip);
            return;
        }
        //提交激活码
        activate(activate);
    }

    private void showError(String message) {
        // With a message, it is shown in errorTips and notifyText is hidden; with none, errorTips
        // itself is hidden. The keyboard is closed in both cases.
        TextView tips = TextUtils.isEmpty(message) ? errorTips : notifyText;
        if (!TextUtils.isEmpty(message)) {
            errorTips.setVisibility(View.VISIBLE);
            errorTips.setText(message);
        }
        tips.setVisibility(View.GONE);
        UiUtils.hideSoftInput(this);
    }

    private void showActivateSuccess() {
        ActivateDC.clearCopy(this);
        String success = getString(StringIds.hh_activate_success);
        // Uses the server's tips when ActivateDC holds data with non-empty tips, otherwise the
        // default success string.
        String msg = null == obtainActivateDC().mData || TextUtils.isEmpty(obtainActivateDC().mData.tips) ?
                success : obtainActivateDC().mData.tips;
        // The dialog can't be cancelled, so only its button closes it, and that button also
        // finishes the activity.
        new AlertDialog.Builder(this, StyleRes.hh_sdk_dialog)
                .setMessage(msg)
                .setPositiveButton(getString(StringIds.hh_alert_i_known), (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setCancelable(false)
                .show();
        // Runs right after the dialog is shown, not after it is dismissed.
        refreshUser();
    }

    private void checkClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        CharSequence code = clipboard.getText();
        if (!TextUtils.isEmpty(code) && ActivateDC.isInvitationCode(code.toString())) {
            codeFilled = true;
            // setCode's return value decides whether the paste counts; if it fails, manual entry
            // auto-submits again.
            codeFilled = codeView.setCode(code.toString());
            updateButtonVisibility();
        } else {
            // The keyboard request is posted 300 ms later on the code view rather than made at
            // once.
            codeView.postDelayed(() -> codeView.showKeyboard(), 300);
        }
    }

    private void updateButtonVisibility() {
        // notifyText and the submit button appear only for a clipboard-filled code.
        int vi = codeFilled ? View.VISIBLE : View.GONE;
        notifyText.setVisibility(vi);
        submitButton.setVisibility(vi);
        if (codeFilled) {
            errorTips.setVisibility(View.GONE);
            // The keyboard is closed 100 ms later through the button's message queue.
            submitButton.postDelayed(() -> UiUtils.hideSoftInput(this), 100);
        }
    }

    private void activate(String code) {
        loadingHelper.showLoading(this);
        // The loading overlay is hidden before either outcome is shown.
        obtainActivateDC().activateCode(code, (success, error) -> {
            loadingHelper.hideLoading(this);
            if (success) {
                showActivateSuccess();
            } else {
                showError(error);
            }
        });
    }

    @Override
    public void onCodeChange(String code) {
        // Any edit clears an earlier error message.
        errorTips.setVisibility(View.GONE);
    }

    @Override
    public void onCodeComplete(String code) {
        // Empty codes are ignored, and clipboard-filled codes wait for the submit button.
        if (!TextUtils.isEmpty(code)) {
            if (!codeFilled) {
                activate(code);
            }
        }
    }

    protected void initView() {
        Toolbar tool = findViewById(IdRes2.toolbar);
        setupToolbar(tool);
        setTitle(getString(StringIds.hh_activate_title));
        errorTips = findViewById(IdRes2.error_tips);
        notifyText = findViewById(IdRes2.notify);
        codeView = findViewById(IdRes2.code);
        codeView.setCodeListener(this);
        submitButton = findViewById(IdRes2.hh_submit_btn);
        submitButton.setOnClickListener((v) -> submitCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UiUtils.hideSoftInput(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rechecks the clipboard each time the user comes back, such as after
        // copying a code elsewhere.
        checkClipboard();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Binds the views and sets up the code listener, and the button submits through
        // submitCode.
        initView();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes2.activity_hh_activate;
    }
}
