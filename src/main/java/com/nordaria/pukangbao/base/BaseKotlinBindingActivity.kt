/*
 * Builds the ViewBinding from the inflate function passed to the constructor, right after the base
 * onCreate, and sets its root as the content view. vBinding must not be read before that point.
 */
package com.nordaria.pukangbao.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

 abstract class BaseKotlinBindingActivity<V : ViewBinding>(
    val inflater: (LayoutInflater) -> V
) : BaseKotlinActivity() {
    protected lateinit var vBinding: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vBinding = inflater.invoke(layoutInflater)
        setContentView(vBinding.root)
    }
}
