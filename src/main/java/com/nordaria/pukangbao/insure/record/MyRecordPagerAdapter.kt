/*
 * Supplies the claim record pager with one fragment per title. Only the list's size is used, and
 * each page's fragment is built from its position alone.
 */
package com.nordaria.pukangbao.insure.record

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyRecordPagerAdapter(activity: FragmentActivity, val titles: List<String>)
    : FragmentStateAdapter(activity) {

    override fun createFragment(pos: Int): Fragment {
        return MyRecordFragment.newInstance(pos)
    }

    override fun getItemCount(): Int {
        return titles.size
    }
}
