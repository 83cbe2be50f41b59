/*
 * Abstract data binding for the guide screen. It holds the pager, the row of dots, the red point
 * and the start button, plus the bound GuideViewModel whose setter the subclass supplies.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordaria.pukangbao.home.guide.GuideViewModel;

/**
 * Guide pager with its page dots (gray ones in dotsLayout, the sliding redPoint) and start button.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final Button btStart;

    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final ImageView redPoint;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Kept for getViewModel and null until setViewModel runs. The subclass wires the start
     * button's click handler from this value.
     */
    @Bindable
    protected GuideViewModel mViewModel;

    /**
     * Only stores the views it is given; the subclass decides which mapped slot goes to which
     * parameter.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btStart, LinearLayout dotsLayout, ImageView redPoint, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.dotsLayout = dotsLayout;
        this.redPoint = redPoint;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable GuideViewModel viewModel);

    @Nullable
    public GuideViewModel getViewModel() {
        return mViewModel;
    }
}
