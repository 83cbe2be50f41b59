/*
 * Holds the view only through a WeakReference that attachView sets and detachView clears. After a
 * detach, or once the view has been collected, getView returns null and isViewAttached returns
 * false, so callers check before using the view. bindLifecycle registers the presenter as a
 * lifecycle observer and ignores a null owner.
 */
package com.nordaria.pukangbao.base.mvp;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * mvp的presenter工具
 */
public abstract class BasePresenter<V extends IBaseView> implements IPresenter<V>, LifecycleObserver {

    //弱引用视图，使用弱引用就避免了Activity意外销毁时发生的内存泄露
    private WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        // Attaching again replaces the earlier reference without clearing it.
        viewRef = new WeakReference<>(view);
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner){
        if (lifecycleOwner != null)
            lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void detachView() {
        if (viewRef != null){
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * 是否和View建立连接
     *
     * @return true: 建立连接
     */
    protected boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * 获取view对象
     * @return view对象
     */
    protected V getView(){
        return viewRef == null ? null : viewRef.get();
    }
}
