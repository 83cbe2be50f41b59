/*
 * Supplies the five order tabs: each position maps to a title and to a new VaccineOrderFragment
 * that filters by a status code. FragmentStatePagerAdapter can destroy pages and later call
 * getItem again for the same position, so each call builds a fresh fragment.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class VaccineOrderContainViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles = {"全部订单", "待支付", "已支付", "已完成", "已取消"};

    public VaccineOrderContainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0..4 would return null; getCount keeps the pager inside that range.
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Position 0 passes null so that no status filter is sent and all orders are
                // listed; positions 1 to 4 pass a status equal to their index.
                fragment = new VaccineOrderFragment(null);
                break;
            case 1:
                //待支付
                fragment = new VaccineOrderFragment(1);
                break;
            case 2:
                //已支付
                fragment = new VaccineOrderFragment(2);
                break;
            case 3:
                //已完成
                fragment = new VaccineOrderFragment(3);
                break;
            case 4:
                //已取消
                fragment = new VaccineOrderFragment(4);
                break;
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
