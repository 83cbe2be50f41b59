/*
 * Pages a fixed pair of data-binding roots for the reset screen. instantiateItem attaches the
 * bindingList root at the requested position to the pager and returns that same view as the page
 * key, so isViewFromObject only needs to compare the two for equality.
 */
package com.nordaria.pukangbao.login.pwd

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

class ResetPwdAdapter : PagerAdapter() {

    /**
     * Must be assigned before the pager first asks for a page, and must hold at least two
     * bindings, since getCount always reports 2.
     */
    lateinit var bindingList: List<ViewDataBinding>

    override fun getCount(): Int = 2

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeViewAt(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =bindingList[position].root
        container.addView(view)
        return view
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> "手机找回"
            // Any position other than 0 or 1 gets an empty title.
            1 -> "证件号找回"
            else -> ""
        }
    }
}
