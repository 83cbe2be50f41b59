/*
 * Holds the popup's tab strip and view pager as final fields, set once by the subclass
 * constructor; callers wire the tabs to the pager and fill the pages from code.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of popup_inquire_store_location: the district and subway tabs and their pages.
 */
public abstract class PopupInquireStoreLocationBinding extends ViewDataBinding {
    /**
     * Slot 1 of the mapped views; viewPager is slot 2.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected PopupInquireStoreLocationBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
