/*
 * Activity base that inflates getLayoutId() as the content view through DataBindingUtil and keeps
 * the generated binding for subclasses.
 */
package com.nordaria.pukangbao.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivityBinding<D extends ViewDataBinding> extends PKBaseActivity {

    protected D binding;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

}
