/*
 * Creates the fragment's view with the three-argument inflate function passed to the constructor.
 * attachToParent is false because the fragment manager adds the returned root itself. vBinding is
 * usable only from onCreateView on.
 */
package com.nordaria.pukangbao.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseKotlinBindingFragment<V : ViewBinding>(
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> V
) : BaseKotlinFragment() {
    protected lateinit var vBinding: V

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // this.inflater is required because the parameter named inflater shadows the constructor
        // property.
        vBinding = this.inflater.invoke(inflater, container, false)
        return vBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
