/*
 * Runs a three-page image guide with a red marker that slides over gray dots. initData builds the
 * three ImageViews, gives them to a ViewPager adapter and adds one gray dot per page. It then
 * waits for the first layout pass to measure the spacing between dots. The scroll listener uses
 * that spacing to move the red marker and shows the start button on the last page. btClick opens
 * the login screen, stores the "isFirstTime" flag and closes this screen.
 */
package com.nordaria.pukangbao.home.guide;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityGuideBinding;
import com.nordaria.pukangbao.login.LoginActivity;

import java.util.ArrayList;

public class GuideViewModel extends BaseViewModel<GuideActivity, ActivityGuideBinding> {
    //图片集合
    private ArrayList<ImageView> views;
    //两个导航点之间的距离
    private int distance;

    public GuideViewModel(GuideActivity context, ActivityGuideBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle bundle) {
        //初始化
        views = new ArrayList<>();
        //初始化图片
        ImageView img_four = new ImageView(context);
        img_four.setBackgroundResource(R.mipmap.guide_1_new);
        img_four.setScaleType(ImageView.ScaleType.FIT_XY);
        // Pages follow list order, so the images appear as guide_1, guide_3, then guide_2.
        views.add(img_four);
        ImageView img_six = new ImageView(context);
        img_six.setBackgroundResource(R.mipmap.guide_3_new);
        img_six.setScaleType(ImageView.ScaleType.FIT_XY);
        views.add(img_six);
        ImageView img_seven = new ImageView(context);
        img_seven.setBackgroundResource(R.mipmap.guide_2_new);
        img_seven.setScaleType(ImageView.ScaleType.FIT_XY);
        views.add(img_seven);

        //设置Adapter
        binding.viewPager.setAdapter(new PageAdapter());
        //设置 白点
        addDots();
        //动态移动白点，与viewPager滑动同步
        moveDots();
        //设置页面监听
        binding.viewPager.addOnPageChangeListener(new PageChangeListener());
        // True makes the ViewPager draw pages from last to first, as the depth transformer needs.
        binding.viewPager.setPageTransformer(true, new DepthPageTransformer());
    }

    //添加导航点
    private void addDots() {
        //设置红点大小位置
        RelativeLayout.LayoutParams redParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This 20 px is the base margin that onPageScrolled adds its offset to.
        redParams.leftMargin = 20;
        binding.redPoint.setLayoutParams(redParams);

        //根据图片个数设置图片数目
        ImageView point1 = new ImageView(context);
        point1.setImageResource(R.drawable.gray_point);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The shared params put 20 px on both sides of each dot, so neighbouring left edges are
        // one dot width plus 40 px apart.
        params.setMargins(20, 0, 20, 0);
        binding.dotsLayout.addView(point1, params);

        ImageView point2 = new ImageView(context);
        point2.setImageResource(R.drawable.gray_point);
        binding.dotsLayout.addView(point2, params);

        ImageView point3 = new ImageView(context);
        point3.setImageResource(R.drawable.gray_point);
        binding.dotsLayout.addView(point3, params);
    }


    private void moveDots() {
        //计算出两个点之间间的距离
        binding.redPoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Needs at least two dots. For example, dots 10 px wide give 10 + 40 = 50.
                distance = binding.dotsLayout.getChildAt(1).getLeft() - binding.dotsLayout.getChildAt(0)
                        .getLeft();
                //移除监听
                binding.redPoint.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void btClick(View view) {
        context.intentActivity(LoginActivity.class);
        // Stored only after the login screen has been started, and just before this screen
        // finishes.
        SpUtil.setParam(context, "isFirstTime", true);
        context.finish();
    }

    @Override
    public void requestNet() {

    }

    //页面滑动监听器
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {

            //红点的移动
            float leftMarginValue = distance * (position + offset);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.redPoint.getLayoutParams();
            params.leftMargin = (int) (20 + leftMarginValue);
            binding.redPoint.setLayoutParams(params);

            //最后一个界面显示按钮
            if (position == 2) {
                context.isShowButton(true);
            } else {
                // Hides the button only when it is visible, which avoids a call on every scroll
                // frame.
                if (binding.btStart.getVisibility() == View.VISIBLE) {
                    context.isShowButton(false);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    //适配器
    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page object is the ImageView itself, so an identity check is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same ImageView instances are reused, and destroyItem detaches them so they can
            // be added again later.
            ImageView img = views.get(position);
            container.addView(img);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }
}
