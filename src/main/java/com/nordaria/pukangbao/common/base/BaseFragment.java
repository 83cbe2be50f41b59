package com.nordaria.pukangbao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.BaseFragmentBinding;
import com.nordaria.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the data-bound fragments: the layout is bound, bindViewModel makes the view model, then
 * bindData and the view model's initData run. The view model's requestNet runs when the fragment
 * is first shown. Pages are timed for analytics unless enableMobclick says otherwise.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseFragmentViewModel> extends BaseFragmentBinding<B> {
    protected VM viewModel;
    private Bundle savedInstanceState;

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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        viewModel.requestNet();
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
        super.onHiddenChanged(hidden);
        if (viewModel != null) {
            viewModel.onHiddenChanged(hidden);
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

    public void showProgressDialog(String message) {
        showLoading(message);
    }

    public void dismissProgressDialog() {
        dismissLoading();
    }
}
