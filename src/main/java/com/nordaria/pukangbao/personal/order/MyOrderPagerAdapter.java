/*
 * Feeds a fixed two-tab pager of order lists. Each position's MyOrderFragment is created on first
 * request and cached in a SparseArray, and its status filter is set from the position every time
 * it is handed out.
 */
package com.nordaria.pukangbao.personal.order;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MyOrderPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The array length sets the page count, and the index order matches setCurrentPosition: 0 is
     * all orders, 1 is refunds.
     */
    private static final String[] titles = new String[]{"全部", "售后/退款"};

    private SparseArray<MyOrderFragment> fragments = new SparseArray<>();

    public MyOrderPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }


    private MyOrderFragment getFragmentForPosition(int position) {
        if (fragments.get(position) == null) {
            fragments.put(position, MyOrderFragment.getInstance());
        }
        MyOrderFragment myOrderFragment = fragments.get(position);
        // Runs before the fragment is added, so mOrderStatus is already set when its onViewCreated
        // triggers the first request.
        myOrderFragment.setCurrentPosition(position);
        return myOrderFragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return getFragmentForPosition(i);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
