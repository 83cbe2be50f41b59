package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_o_p_m: the layout declares no variables and no views with ids; only the root is bound.
 */
public abstract class ActivityOPMBinding extends ViewDataBinding {
    protected ActivityOPMBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
