/*
 * Hosts the health service order screen. onCreate inflates the layout, sets the action bar title,
 * gives the ViewPager a HealthOrderPagerAdapter and links the TabLayout to it, so tabs and pages
 * stay in step. onClick finishes the activity only for the view with id ActionBar_left.
 */
package com.nordaria.pukangbao.personal.order

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.widget.ActionBarUtil

/**
 * @function 健康订单信息
 */
class HealthOrderActivity : BaseKotlinActivity(), View.OnClickListener {
    private lateinit var mViewPager: ViewPager
    private lateinit var mTabLayout: TabLayout

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ActionBar_left -> finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_health_order)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "健康服务订单")
        // The non-null assertions make a layout without these ids crash at once here rather than
        // later.
        mTabLayout = findViewById<TabLayout>(R.id.activity_health_order_tabLayout)!!
        mViewPager = findViewById<ViewPager>(R.id.activity_health_order_vp)!!
        mViewPager.setAdapter(HealthOrderPagerAdapter(supportFragmentManager))
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(2)
        // The tabs are built from the pager's adapter, which is why this call comes after
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager)
    }
}
