/*
 * Hosts the password change screen: inflates its layout, creates a RevisePswViewModel over this
 * activity and its binding, and exposes it to the layout so the form can call onRevise.
 */
package com.nordaria.pukangbao.personal.setting;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityRevisePwdBinding;

/**
 * 修改密码
 */
public class RevisePwdActivity extends BaseActivity<ActivityRevisePwdBinding, RevisePswViewModel> {

    @Override
    protected RevisePswViewModel bindData() {
        RevisePswViewModel viewModel = new RevisePswViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revise_pwd;
    }
}
