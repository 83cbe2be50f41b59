/*
 * Hosts the claim record screen: a tab strip over a two-page pager, with one fragment per entry in
 * TITLES. TITLES sets the page count through the adapter and the tab labels through the mediator,
 * so both stay aligned because they read the same list.
 */
package com.nordaria.pukangbao.insure.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.common.view.UserPermissionView
import com.nordaria.pukangbao.widget.ActionBarUtil

class MyRecordActivity : BaseKotlinActivity(), View.OnClickListener {

    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager2: ViewPager2

    companion object{
        val TITLES = listOf("直付理赔", "传统理赔")
        fun start(context: Context) {
            context.startActivity(Intent(context, MyRecordActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_record)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "理赔记录")
        mTabLayout = findViewById(R.id.my_record_tabLayout)!!
        mViewPager2 = findViewById(R.id.my_record_vp2)!!
        mViewPager2.adapter = MyRecordPagerAdapter(this, TITLES)
        // With two pages, a limit of 1 keeps the other page alive while one is shown.
        mViewPager2.offscreenPageLimit = 1
        // Each tab's text is taken from TITLES at the pager position, so i ranges over 0 until
        // TITLES.size.
        TabLayoutMediator(mTabLayout,  mViewPager2, true) { tab:TabLayout.Tab, i:Int ->
            tab.text = TITLES[i]
        }.attach()
        findViewById<UserPermissionView>(R.id.permissionView)!!.request("LPJL", true)
    }

    /**
     * This screen uses no view model.
     */
    override fun initViewModel(): BaseKotlinViewModel? {
       return null
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ActionBar_left -> finish()
        }
    }
}
