package com.nordaria.pukangbao.common.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.BaseFragmentBinding;
import com.nordaria.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the data-bound fragments: the layout is bound, bindViewModel makes the view model, then
 * bindData and the view model's initData run. The view model's requestNet runs when the fragment
 * is first shown, and again each time it is shown while it has no data (or always, with
 * loadMoreTimes). Pages are timed for analytics unless enableMobclick says otherwise.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseFragmentViewModel> extends BaseFragmentBinding<B> {
    protected VM viewModel;
    private Bundle savedInstanceState;
    private boolean hasData;
    private boolean lazyInitDone;
    private ProgressDialog progressDialog;
    private DialogInterface.OnKeyListener progressDialogKeyListener;

    protected abstract VM bindViewModel(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = bindViewModel(savedInstanceState);
        bindData();
        viewModel.initData(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        lazyInitDone = true;
        onRequest();
    }

    /** Asks the view model for the fragment's data. */
    public void onRequest() {
        viewModel.requestNet();
    }

    /** True: the data is asked for again every time the fragment is shown again. */
    public boolean loadMoreTimes() {
        return false;
    }

    /** Once true, showing the fragment again no longer asks for the data (unless loadMoreTimes). */
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    protected boolean enableMobclick() {
        return true;
    }

    protected String getMobclickPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (enableMobclick()) {
            MobclickAgent.onPageStart(getMobclickPageName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (enableMobclick()) {
            MobclickAgent.onPageEnd(getMobclickPageName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The first show is left to onLazyInitView, which the super call may run.
        boolean shownBefore = lazyInitDone;
        super.onHiddenChanged(hidden);
        if (viewModel != null) {
            viewModel.onHiddenChanged(hidden);
        }
        if (!hidden && shownBefore && (loadMoreTimes() || !hasData)) {
            onRequest();
        }
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.onDestroyView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    public void showToast(String message) {
        ToastUtil.show(context, message);
    }

    public void showToast(@StringRes int messageResId) {
        ToastUtil.show(context, getString(messageResId));
    }

    /** The wait dialog can't be cancelled; its keys go to the listener set here, if any. */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(progressDialogKeyListener);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showProgressDialog(@StringRes int messageResId) {
        showProgressDialog(getString(messageResId));
    }

    public boolean isShowProgressDialog() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void setProgressDialogKeyListener(DialogInterface.OnKeyListener listener) {
        progressDialogKeyListener = listener;
        if (progressDialog != null) {
            progressDialog.setOnKeyListener(listener);
        }
    }

    public void dismissProgressDialog() {
        if (isShowProgressDialog()) {
            progressDialog.dismiss();
        }
    }
}
