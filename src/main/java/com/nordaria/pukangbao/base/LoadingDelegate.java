/*
 * Process-wide singleton that forwards every loading call to the ILoadingHandler given to init;
 * until init supplies one, all calls do nothing.
 */
package com.nordaria.pukangbao.base;

import android.app.Activity;

public class LoadingDelegate implements ILoadingHandler {

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized LoadingDelegate getInstance() {
        if (instance == null) {
            instance = new LoadingDelegate();
        }
        return instance;
    }

    private static LoadingDelegate instance = null;
    private ILoadingHandler delegate;

    /**
     * A later init replaces the earlier handler, and passing null turns forwarding off again.
     */
    public void init(ILoadingHandler loadingHandler) {
        this.delegate = loadingHandler;
    }

    @Override
    public void create(Activity activity) {
        if (delegate != null) {
            delegate.create(activity);
        }
    }

    @Override
    public void dismissLoading() {
        if (delegate != null) {
            delegate.dismissLoading();
        }
    }

    @Override
    public void showLoading(String tag) {
        if (delegate != null) {
            delegate.showLoading(tag);
        }
    }

}
