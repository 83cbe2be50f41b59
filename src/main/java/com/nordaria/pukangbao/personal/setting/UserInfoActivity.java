/*
 * Opens the personal information screen, titled with the "fuc_title" extra when one is given and a
 * default string otherwise, and hands the binding to a UserInfoViewModel.
 */
package com.nordaria.pukangbao.personal.setting;

import android.content.Context;
import android.content.Intent;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityUserInfoBinding;
import com.nordaria.utils.StringUtil;

/**
 * 个人信息
 */

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    /**
     * Static factory, separate from the no-argument Activity.getIntent used in bindData; it packs
     * the title the screen will show.
     */
    public static Intent getIntent(Context context, String fuc_title) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("fuc_title", fuc_title);
        return intent;
    }

    @Override
    protected UserInfoViewModel bindData() {
        Intent intent = getIntent();
        String fuc_title = "";
        if (intent != null)
            fuc_title = intent.getStringExtra("fuc_title");
        // A missing or empty extra, as judged by StringUtil.isNull, falls back to the default
        // title.
        binding.toolbarLayout.setTitle(StringUtil.isNull(fuc_title) ? getString(R.string.setting_user_info) : fuc_title);
        binding.toolbarLayout.toolbar.setTitle("");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // Toolbar navigation simply finishes the activity.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> finish());
        UserInfoViewModel viewModel = new UserInfoViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }
}
