/*
 * Fragment base that joins data binding with MVP. The presenter is created and attached in
 * onCreateView, before the binding superclass builds the view, and detached in onDestroyView. Its
 * view link therefore follows the fragment's view lifecycle, not the fragment's own.
 */
package com.nordaria.pukangbao.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.BaseFragmentBinding;

/**
 * mvp的fragment封装
 * @param <P> 继承自BasePresenter的子类泛型
 */
public abstract class BaseFragmentMVP<D extends ViewDataBinding, P extends BasePresenter> extends BaseFragmentBinding<D> implements IBaseView {

    //子类的对应presenter
    protected P presenter;

    //获取实际Presenter
    protected abstract P bindPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs again each time the fragment's view is recreated, so a fresh presenter
        // from bindPresenter replaces the previous one on every recreation.
        presenter = bindPresenter();
        if (presenter != null)
            presenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null)
            presenter.detachView();
    }
}
