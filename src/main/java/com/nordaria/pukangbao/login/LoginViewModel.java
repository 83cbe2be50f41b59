/*
 * Drives the login screen in two modes: ID card with password, and card or mobile number with
 * password or verification code. onCardMode chooses which hints, checks and request are used. The
 * top input (passwordInput) holds the ID, card or mobile number, and the lower input
 * (accountInput) holds the password or code. A login validates the inputs, shows an indefinite
 * loading snackbar and sends the request through LoginRequest; LoginCallBack dismisses that
 * snackbar, stores profile values with SpUtil, then opens home or, on error code 99, hands over to
 * activation. Registration and activation results return through onActivityResult, and the SMS
 * countdown is cancelled in onDestroy.
 */
package com.nordaria.pukangbao.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.base.util.TSnackbarUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.databinding.ActivityLoginBinding;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.login.activate.ActivationActivity;
import com.nordaria.pukangbao.login.pwd.ResetPwdActivity;
import com.nordaria.pukangbao.login.register.RegisterActivity;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.LoginBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.utils.IDCardUtil;
import com.nordaria.utils.KeybordUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.PatternUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel<LoginActivity, ActivityLoginBinding> {
    private static final String TAG = "LoginViewModel";
    /**
     * Request codes that let onActivityResult tell a returning registration apart from a returning
     * activation.
     */
    private static final int REQUEST_CODE_REGISTER = 900;
    private static final int REQUEST_CODE_INVOKE = 901;

    /**
     * False means ID card mode and true means card/mobile mode; initData and idLogin set it, while
     * login, the text watcher and onActivityResult read it.
     */
    private boolean onCardMode = false;
    /**
     * Created lazily on the first showIDCardTip call and reused afterwards.
     */
    private PopupWindow mTipWindow;
    /**
     * Holds the running SMS countdown so unsubscribeCount can stop it, including from onDestroy.
     */
    private Subscription countDownObserver;
    /**
     * Set by login and cleared by LoginCallBack, so the loading snackbar is dismissed once,
     * whichever callback arrives.
     */
    private TSnackbar mLoadingSnackbar;

    public LoginViewModel(LoginActivity activity, ActivityLoginBinding binding) {
        super(activity, binding);
    }

    /**
     * Marks the user as logged in before leaving, then finishes the login activity so back does
     * not return to it.
     */
    private void gotoHome() {
        SpUtil.setParam(context, "isLogin", true);
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * 执行登录操作
     */
    private void login() {
        // Here password is the text of the top input (ID, card or mobile number) and account is
        // the lower input (password or code); the warnings below use that meaning.
        String password = binding.passwordInput.getText().toString().trim();
        String account = binding.accountInput.getText().toString().trim();
        // In ID card mode the checks run in order: both empty, number empty, number failing
        // IDCardUtil.isIdCardSimple, then password empty; the first failing check shows its
        // warning and stops the login.
        if (!onCardMode) {// 身份证模式登录
            if (StringUtil.isNull(password) && StringUtil.isNull(account)) {
                TSnackbarUtil.showTopWarning(binding.passwordInput, "请您输入身份证号与密码后再进行登录");
                return;
            }
            if (StringUtil.isNull(password)) {
                TSnackbarUtil.showTopWarning(binding.passwordInput, "请您输入身份证号后再进行登录");
                return;
            }
            if (!IDCardUtil.isIdCardSimple(password)) {
                TSnackbarUtil.showTopWarning(binding.passwordInput, "请输入正确的身份证号码");
                return;
            }
            if (StringUtil.isNull(account)) {
                TSnackbarUtil.showTopWarning(binding.passwordInput, "请您输入密码后再进行登录");
                return;
            }
        } else {// 卡号/手机号登录
            // Card/mobile mode only checks for empty values, with no format check on the number.
            if (StringUtil.isNull(password) && StringUtil.isNull(account)) {
                TSnackbarUtil.showTopWarning(binding.passwordInput, "请您输入卡号/手机号与密码/验证码后再进行登录");
                return;
            }
            if (StringUtil.isNull(password)) {
                TSnackbarUtil.showTopWarning(binding.passwordInput, "请您输入卡号/手机号后再进行登录");
                return;
            }
            if (StringUtil.isNull(account)) {
                TSnackbarUtil.showTopWarning(binding.passwordInput, "请您输入密码/验证码后再进行登录");
                return;
            }
        }
        // LENGTH_INDEFINITE keeps this loading bar up until LoginCallBack dismisses it through
        // mLoadingSnackbar.
        TSnackbar snackbar = TSnackbar.make(binding.subtitleText, "正在登录,请稍后...", TSnackbar.LENGTH_INDEFINITE, TSnackbar.APPEAR_FROM_TOP_TO_DOWN);
        snackbar.addIconProgressLoading(0, true, false);
        snackbar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        mLoadingSnackbar = snackbar;
        snackbar.show();
        // Each login creates a fresh LoginCallBack with hideToast applied; the number goes first
        // and the password or code second, matching the LoginRequest parameters.
        if (!onCardMode) {
            LoginRequest.loginByIdCard2(context, password, account, new LoginCallBack(context).hideToast());
        } else {
            LoginRequest.loginByCardOrMobile(context, password, account, new LoginCallBack(context).hideToast());
        }
    }

    // 保存登录后相关参数
    private void saveLoginParams(LoginBean bean) {
        // A null bean, for example when LoginBean.fromJson yields nothing from an error body,
        // stores nothing.
        if (bean == null) {
            return;
        }
        SpUtil.setParam(context, "userCardCode", bean.cardCode);
        SpUtil.setParam(context, "corpName", bean.getCorpName());
        // When the server gives no mobile, the typed number is stored as userMobile only if it
        // matches PatternUtil.isMobile after trimming; otherwise any stored userMobile is removed
        // so no earlier value remains.
        if (StringUtil.isNull(bean.getPersonMobile())) {
            String password = binding.passwordInput.getText().toString();
            if (StringUtil.isNotNull(password) && PatternUtil.isMobile(password.trim())) {
                SpUtil.setParam(context, "userMobile", password);
            } else {
                SpUtil.removeParam(context, "userMobile");
            }
        } else {
            SpUtil.setParam(context, "userMobile", bean.getPersonMobile());
        }
        SpUtil.setParam(context, "cityName", bean.cityName);
    }

    // 取消倒计时
    private void unsubscribeCount() {
        // Calling this when no countdown is running does nothing; the field is cleared so a new
        // countdown can be stored.
        if (countDownObserver != null && !countDownObserver.isUnsubscribed()) {
            countDownObserver.unsubscribe();
            countDownObserver = null;
        }
    }

    /**
     * Handles the login response on the main thread: it dismisses the loading bar first in both
     * paths, then routes success, the code-99 case and failure.
     */
    private class LoginCallBack extends PKSubscriber<LoginBean> {

        LoginCallBack(Context context) {
            super(context);
        }

        @Override
        public void onNext(LoginBean loginBean) {
            if (mLoadingSnackbar != null) {
                mLoadingSnackbar.dismiss();
                mLoadingSnackbar = null;
            }
            // A null body is reported as a wrong password and keeps the user on this screen.
            if (loginBean == null) {
                ToastUtil.show(R.string.login_pwd_error);
                return;
            }
            // Values are saved before gotoHome finishes the activity.
            saveLoginParams(loginBean);
            TSnackbar snackbar = TSnackbar.make(binding.subtitleText, "登录成功", TSnackbar.LENGTH_SHORT, TSnackbar.APPEAR_FROM_TOP_TO_DOWN);
            snackbar.setPromptThemBackground(Prompt.SUCCESS);
            snackbar.setDuration(TSnackbar.LENGTH_SHORT);
            snackbar.show();
            gotoHome();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (mLoadingSnackbar != null) {
                mLoadingSnackbar.dismiss();
                mLoadingSnackbar = null;
            }
            // Error code 99 saves the user data carried in the error response and calls the
            // activity's neededInvoke instead of showing a failure. Other API errors show the
            // server message in a dialog, and non-API errors show only the failure snackbar.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getErrorCode() == 99) {
                    saveLoginParams(LoginBean.fromJson(apiException.getResponse()));
                    LoginViewModel.this.context.neededInvoke();
                } else {
                    TSnackbar snackbar = TSnackbar.make(binding.subtitleText, "登录失败", TSnackbar.LENGTH_SHORT, TSnackbar.APPEAR_FROM_TOP_TO_DOWN);
                    snackbar.setPromptThemBackground(Prompt.ERROR);
                    snackbar.setDuration(TSnackbar.LENGTH_SHORT);
                    snackbar.show();
                    DialogUtil.showSingleCustomDialog(LoginViewModel.this.context, "提示", apiException.getErrorMessage(), "确定", null);
                }
            } else {
                TSnackbar snackbar = TSnackbar.make(binding.subtitleText, "登录失败", TSnackbar.LENGTH_SHORT, TSnackbar.APPEAR_FROM_TOP_TO_DOWN);
                snackbar.setPromptThemBackground(Prompt.ERROR);
                snackbar.setDuration(TSnackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }
    }

    /**
     * Handles the SMS code request: the progress dialog opened by sendMsg is closed on both
     * success and error, and a non-null response starts the resend countdown.
     */
    private class SendMsgCallBack extends PKSubscriber<ErrorResponse> {

        SendMsgCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LoginViewModel.this.context.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse result) {
            super.onNext(result);
            LoginViewModel.this.context.dismissProgressDialog();
            if (result == null) {
                ToastUtil.show(R.string.login_send_msg_fail);
            } else {
                ToastUtil.show(R.string.login_send_msg_success);
                // interval emits 0, 1, 2 and so on once per second, and take(61) stops after 61
                // values, so the activity receives 60 down to 0; for example, aLong 15 shows 45
                // seconds. Completion or an error releases the subscription, and an error also
                // resets the display to 0.
                countDownObserver = Observable.interval(1, TimeUnit.SECONDS)
                        .take(61)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                                    if (aLong > 60) return;
                                    LoginViewModel.this.context.countDown((int) (60 - aLong));
                                },
                                throwable -> {
                                    unsubscribeCount();
                                    LoginViewModel.this.context.countDown(0);
                                    PKLogUtil.e(TAG, "登录倒计时异常：", throwable);
                                },
                                () -> unsubscribeCount());
            }
        }
    }

    /**
     * Chooses login type 2 when the top input holds a mobile number and 1 otherwise, then opens
     * activation for a result handled in onActivityResult.
     */
    public void onInvokeDialogPositive() {
        boolean isMobile = PatternUtil.isMobile(binding.passwordInput.getText().toString().trim());
        UserDataManager.setLoginType(isMobile ? 2 : 1);
        Intent intent = new Intent(context, ActivationActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_INVOKE);
    }

    /**
     * Nothing is loaded from the network when the screen opens.
     */
    @Override
    public void requestNet() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Auto-login needs registration to return RESULT_OK with data; the username goes into the
        // top input and the password into the lower one.
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == Activity.RESULT_OK && data != null) {
            // 注册成功后的回调，自动登录
            String username = data.getStringExtra("username");
            String password = data.getStringExtra("password");
            // Switching to ID mode first matters because idLogin clears both inputs, so setting
            // the text before it would wipe the returned credentials. Login starts only when a
            // password came back.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (onCardMode) {
                        idLogin();
                    }
                    binding.passwordInput.setText(username);
                    binding.accountInput.setText(password);
                    if (StringUtil.isNotNull(password)) {
                        login();
                    }
                }
            });
        }
        // A successful activation goes straight to home without another login request.
        if (requestCode == REQUEST_CODE_INVOKE && resultCode == Activity.RESULT_OK) {
            gotoHome();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown so it no longer calls countDown on the activity
        // being destroyed.
        unsubscribeCount();
        super.onDestroy();
    }

    public void loginClick(View view) {
        login();
    }

    public void forgivePsw(View view) {
        context.startActivity(new Intent(context, ResetPwdActivity.class));
    }

    /**
     * Toggles the mode rather than setting a fixed one: card mode switches to ID mode and the
     * reverse. Each switch clears both inputs and swaps the hints, the logo visibility and the
     * mode banner.
     */
    public void idLogin() {
        if (onCardMode) {
            binding.passwordInput.requestFocus();
            binding.passwordInput.setText("");
            binding.accountInput.setText("");
            binding.passwordInput.setHint("请输入身份证号");
            binding.accountInput.setHint("请输入密码");
            binding.logoImage.setVisibility(View.VISIBLE);
            onCardMode = false;
            TSnackbarUtil.showTop(binding.passwordInput, "身份证登录");
        } else {
            binding.passwordInput.requestFocus();
            binding.passwordInput.setText("");
            binding.accountInput.setText("");
            binding.passwordInput.setHint("请输入卡号/手机号");
            binding.accountInput.setHint("请输入密码/验证码");
            binding.logoImage.setVisibility(View.GONE);
            onCardMode = true;
            TSnackbarUtil.showTop(binding.passwordInput, "卡号/手机号登录");
        }
    }

    public void showIDCardTip(View view) {
        // The tip popup is built once, and each later tap toggles it: it is dismissed if showing,
        // otherwise anchored below the tapped view. Being focusable and outside-touchable lets a
        // tap elsewhere close it.
        if (mTipWindow == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_layout_common_dialog_big, null, false);
            mTipWindow = new PopupWindow(context);
            mTipWindow.setContentView(contentView);
            mTipWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mTipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mTipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mTipWindow.setFocusable(true);
            mTipWindow.setOutsideTouchable(true);
        }
        if (mTipWindow.isShowing()) {
            mTipWindow.dismiss();
        } else {
            mTipWindow.showAsDropDown(view);
        }
    }

    @Override
    public void initData(Bundle extras) {
        // The keyboard action on the lower input hides the keyboard and submits, consuming the
        // event for every action id.
        binding.accountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                KeybordUtil.closeKeybord(context);
                login();
                return true;
            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The number label shows only in card mode when the text matches a mobile number;
                // otherwise it is hidden, and the code label is made INVISIBLE so it keeps its
                // layout space.
                if (PatternUtil.isMobile(String.valueOf(s)) && onCardMode) {
                    binding.accountLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.accountLabel.setVisibility(View.GONE);
                    binding.passwordLabel.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The flag is set to the opposite of the tab's mode because idLogin toggles it.
                // Position 0 gives false, so idLogin switches to card mode; position 1 gives true,
                // so idLogin switches to ID mode.
                onCardMode = tab.getPosition() != 0;
                idLogin();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting tab 1 opens the screen in ID mode through the listener above. If that throws,
        // for example when getTabAt returns null, the flag is forced to card mode without updating
        // the hints.
        try {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
            tab.select();
        } catch (Exception e) {
            onCardMode = true;
            PKLogUtil.e(TAG, "选中身份证tab报错", e);
        }
    }

    public void register(View view) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_REGISTER);
    }

    public void sendMsg(View view) {
        // The number is sent as typed, and the code label is shown right away, before the response
        // arrives.
        binding.accountInput.requestFocus();// 获取验证码保持输入光标停留密码框内
        String phone = binding.passwordInput.getText().toString();
        context.showProgressDialog(getString(R.string.login_getting_code));
        RequestHelper.getRxRequest()
                .sendLoginMsg(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendMsgCallBack(context));
        binding.passwordLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike sendMsg, an empty number is rejected before the voice-code request, and no progress
     * dialog or countdown is used.
     */
    public void sendVoiceCode(View view) {
        String phone = binding.passwordInput.getText().toString();
        if (StringUtil.isNull(phone)) {
            TSnackbarUtil.showTopWarning(binding.passwordInput, "请您输入手机号后再进行登录");
            return;
        }
        RequestHelper.getRxRequest().voiceVerification(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A server error shows the server's message; any other error shows a
                        // generic failure message.
                        if (e instanceof ApiException) {
                            ToastUtil.show(((ApiException) e).getErrorMessage());
                        } else {
                            ToastUtil.show("语音验证码发送失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        // A response whose isSuccess is false shows the server's error message,
                        // and a null response shows nothing.
                        if (errorResponse != null) {
                            ToastUtil.show(errorResponse.isSuccess() ? "语音验证码，将发送至您的手机，稍后注意接听！" : errorResponse.getErrorMessage());
                        }
                    }
                });
    }

}
