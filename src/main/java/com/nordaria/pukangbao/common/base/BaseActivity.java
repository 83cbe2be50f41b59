package com.nordaria.pukangbao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.BaseActivityBinding;
import com.nordaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the data-bound screens: the layout is bound, then bindData() makes the view model, which
 * gets initData and a first requestNet, and after that the screen's results, menu and lifecycle
 * calls.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivityBinding<B> {
    /** The screens now open, oldest first, for finishAll. */
    private static final List<BaseActivity> OPEN = new ArrayList<>();

    protected BaseActivity context;
    protected VM viewModel;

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

    /** Finishes every open screen of this kind, this one included. */
    public void finishAll() {
        for (BaseActivity activity : new ArrayList<>(OPEN)) {
            activity.finish();
        }
    }
}
