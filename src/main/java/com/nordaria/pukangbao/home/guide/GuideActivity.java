/*
 * Hosts the intro guide full screen. It inflates activity_guide, creates a GuideViewModel bound to
 * the layout, and lets that model show or hide the start button through isShowButton.
 */
package com.nordaria.pukangbao.home.guide;

import android.view.View;
import android.view.WindowManager;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityGuideBinding;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected GuideViewModel bindData() {
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        GuideViewModel guideViewModel = new GuideViewModel(this, binding);
        binding.setViewModel(guideViewModel);
        return guideViewModel;
    }

    /**
     * 是否显示按钮
     */
    public void isShowButton(boolean show) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        if (show) {
            binding.btStart.setVisibility(View.VISIBLE);
        } else {
            binding.btStart.setVisibility(View.GONE);
        }
    }
}
