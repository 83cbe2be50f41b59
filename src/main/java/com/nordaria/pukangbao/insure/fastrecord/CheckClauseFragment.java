/*
 * Fragment for the fast-claim clause screen. It supplies the layout, and all loading and behaviour
 * live in CheckClauseFragmentViewModel, which bindViewModel creates and attaches to the binding.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentCheckApplyClauseBinding;

/*
 * 快速理赔查看条款界面
 */
public class CheckClauseFragment extends BaseFragment<FragmentCheckApplyClauseBinding, CheckClauseFragmentViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_apply_clause;
    }

    @Override
    protected CheckClauseFragmentViewModel bindViewModel(Bundle bundle) {
        // The view model gets both this fragment and the binding, and setViewModel lets the
        // layout's expressions reach it.
        CheckClauseFragmentViewModel checkClauseFragmentViewModel = new CheckClauseFragmentViewModel(this, binding);
        binding.setViewModel(checkClauseFragmentViewModel);
        return checkClauseFragmentViewModel;
    }

    @Override
    protected void bindData() {

    }
}
