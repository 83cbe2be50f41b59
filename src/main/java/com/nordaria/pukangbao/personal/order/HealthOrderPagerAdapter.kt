/*
 * Backs a four-tab pager whose titles come from one fixed list. Each tab gets a
 * HealthOrderFragment built with its position, so the title order decides which status each page
 * shows.
 */
package com.nordaria.pukangbao.personal.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HealthOrderPagerAdapter(fm: FragmentManager)
	: FragmentStatePagerAdapter(fm) {
	
	override fun getCount(): Int {
		return titles.size
	}
	
	override fun getItem(position: Int): Fragment {
		return createFragment(position)
	}
	
	override fun getPageTitle(position: Int): CharSequence? {
		return titles[position]
	}
	
	private val titles: List<String> by lazy {
		return@lazy listOf("全部", "进行中", "已完成", "退款")
	}
	
	private fun createFragment(position: Int): HealthOrderFragment {
		return HealthOrderFragment.newInstance(position)
	}
}
