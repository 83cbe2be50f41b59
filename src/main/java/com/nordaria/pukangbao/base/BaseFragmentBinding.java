/*
 * Fragment base that inflates getLayoutId() through data binding, hands the binding to the
 * subclass's bindData, then returns the binding's root as the fragment view.
 */
package com.nordaria.pukangbao.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragmentBinding<D extends ViewDataBinding> extends PKBaseFragment {

    protected D binding;

    @Override
    protected View setCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Called only after binding is assigned, so subclasses can use the binding here.
        bindData();
        return binding.getRoot();
    }

    protected abstract void bindData();

}
