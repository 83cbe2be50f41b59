package com.nordaria.pukangbao.base.mvp;

/**
 * Presenter层的约束
 */
public interface IPresenter<V extends IBaseView> {

    /**
     * Presenter绑定View
     * @param view v层接口
     */
    void attachView(V view);

    /**
     * Presenter销毁
     */
    void detachView();
}
