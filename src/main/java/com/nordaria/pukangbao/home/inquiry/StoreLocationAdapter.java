/*
 * Pages through views supplied by the caller in a ViewPager, using each View itself as its page
 * key. getCount always returns two, so the list must hold at least two views. Page 0 takes the
 * title given to the constructor and page 1 a fixed title.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class StoreLocationAdapter extends PagerAdapter{

    private List<View> pageViews;
    private String title;

    public StoreLocationAdapter(List<View> lists, String title){
        pageViews = lists;
        this.title = title;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position==0) return title;
        else return "地铁路线";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page View itself as the
        // key.
        return view == object;
    }
}
