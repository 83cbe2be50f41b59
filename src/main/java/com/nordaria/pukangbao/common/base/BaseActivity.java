package com.nordaria.pukangbao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.BaseActivityBinding;
import com.nordaria.pukangbao.databinding.DialogInputPwdBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.pay.PwdKeyboardViewModel;
import com.nordaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Base of the data-bound screens: the layout is bound, then bindData() makes the view model, which
 * gets initData and a first requestNet, and after that the screen's results, menu and lifecycle
 * calls. It also starts other screens (with the extras put before) and shows the payment-password
 * sheet.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivityBinding<B> {
    /** The screens now open, oldest first, for finishAll. */
    private static final List<BaseActivity> OPEN = new ArrayList<>();

    protected BaseActivity context;
    protected VM viewModel;
    /** Extras for the next intentActivity. */
    private Bundle extras;
    private BottomSheetDialog inputPwdDialog;
    private PwdKeyboardViewModel pwdKeyboardViewModel;
    private Subscription dismissBottomSubscription;

    /** Makes the view model (binding is ready here); it is kept in viewModel. */
    protected abstract VM bindData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        OPEN.add(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = bindData();
        viewModel.initData(savedInstanceState);
        requestNet();
    }

    /** Loads the screen's data through the view model. */
    protected void requestNet() {
        viewModel.requestNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (viewModel != null) {
            viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return viewModel != null && viewModel.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return viewModel != null && viewModel.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        if (dismissBottomSubscription != null) {
            dismissBottomSubscription.unsubscribe();
        }
        dismissInputPwdDialog();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    public void showToast(@StringRes int messageResId) {
        ToastUtil.show(this, getString(messageResId));
    }

    public void showProgressDialog(String message) {
        showLoading(message);
    }

    public void dismissProgressDialog() {
        dismissLoading();
    }

    /** Puts an extra into the intent of the next intentActivity. */
    public void putExtra(String name, boolean value) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putBoolean(name, value);
    }

    /** Starts the given screen with the extras put since the last start. */
    public void intentActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
            extras = null;
        }
        startActivity(intent);
    }

    /**
     * Shows the payment-password sheet (the number pad of dialog_input_pwd) with an empty password;
     * its sixth digit is posted as "pwdDone", and its back arrow ("dismissBottom") closes it.
     */
    public void showInputPwdDialog() {
        if (inputPwdDialog == null) {
            DialogInputPwdBinding pwdBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_input_pwd, null, false);
            pwdKeyboardViewModel = new PwdKeyboardViewModel(this);
            pwdBinding.setViewModel(pwdKeyboardViewModel);
            inputPwdDialog = new BottomSheetDialog(this);
            inputPwdDialog.setContentView(pwdBinding.getRoot());
            dismissBottomSubscription = RxBus.getDefault().toObservable(ActionBean.class)
                    .filter(bean -> "dismissBottom".equals(bean.getAction()))
                    .subscribe(bean -> dismissInputPwdDialog());
        }
        pwdKeyboardViewModel.setPasswordValue("");
        inputPwdDialog.show();
    }

    public void dismissInputPwdDialog() {
        if (inputPwdDialog != null && inputPwdDialog.isShowing()) {
            inputPwdDialog.dismiss();
        }
    }

    /** Finishes every open screen of this kind, this one included. */
    public void finishAll() {
        for (BaseActivity activity : new ArrayList<>(OPEN)) {
            activity.finish();
        }
    }
}
