package com.nordaria.pukangbao.common.base;

import androidx.databinding.BaseObservable;

/**
 * Base of the view models of list rows and small views; it keeps the screen they live in.
 */
public class BaseItemViewModel extends BaseObservable {
    protected BaseActivity context;

    public BaseItemViewModel(BaseActivity context) {
        this.context = context;
    }
}
