/*
 * Supplies the appointment screen's pager with three pages, pairing each fixed tab title with the
 * fragment at the same index of the list passed in.
 */
package com.nordaria.pukangbao.personal.appointment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AppointmentPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[]{"处理中", "预约成功", "逾期预约"};
    private List<MyAppointmentFragment> fragments;

    public AppointmentPagerAdapter(FragmentManager fm, List<MyAppointmentFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so getItem asks the list for indexes 0 to 2 and
        // the list must hold three fragments in tab order.
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
