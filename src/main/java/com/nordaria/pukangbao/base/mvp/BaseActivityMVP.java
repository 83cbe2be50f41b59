/*
 * Activity base for MVP screens. After the platform onCreate it stores the presenter from
 * bindPresenter and attaches this activity as its view, and onDestroy detaches it. A null
 * presenter is allowed and skips both steps.
 */
package com.nordaria.pukangbao.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.PKBaseActivity;

/**
 * mvp性质的baseActivity封装
 * @param <P> presenter基类的泛型
 */
public abstract class BaseActivityMVP<P extends BasePresenter> extends PKBaseActivity implements IBaseView {

    //子类的presenter
    protected P mPresenter;

    //子类通过实现此方法，初始化presenter
    protected abstract P bindPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so bindPresenter can rely on the activity being created.
        mPresenter = bindPresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();
    }

}
