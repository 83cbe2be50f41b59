/*
 * Drives the reporter list. initData wires the title bar, a recycler whose adapter is seeded with
 * the fragment's selected row, the rule-config observer and pull-to-refresh, and requestNet fills
 * the adapter from TpaViewModel.getPayeeList. Tapping a row, its check box or the return button,
 * or a back press in the fragment, ends in onResultFinish. That method sends result code 456 with
 * a "ClaimInformation" row and pops. The add button and each row's edit icon open
 * AddOrEditClaimInformationFragment with request code 222, and its return makes the fragment call
 * requestNet again.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.util.EmptyView;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentClaimInformationBinding;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.utils.ListUtil;
import com.nordaria.view.HookCheckBoxView;

public class ClaimInformationViewModel extends BaseFragmentViewModel<ClaimInformationFragment, FragmentClaimInformationBinding> implements View.OnClickListener {

    private ClaimInformationAdapter mAdapter;
    /**
     * Last payload from requestNet, which onResultFinish picks its row from; before the first
     * response it is null, so the result is null.
     */
    private ClaimInformationData mClaimInformationData; // 报案人数据

    public ClaimInformationViewModel(ClaimInformationFragment fragment, FragmentClaimInformationBinding binding) {
        super(fragment, binding);
    }

    /**
     * The add button shows, and the adapter allows editing, only while the rule config's
     * editClaimInfo is true. mAdapter must already exist when the observer fires, so initData
     * calls this only after creating the adapter.
     */
    private void initObserver() {
        TpaViewModel viewModel = TpaViewModel.get(context);
        viewModel.getRuleConfig().observe(fragment, ruleConfig -> {
            if (ruleConfig != null) {
                // 添加
                binding.actionbarCustomView.titleBarRightBtn.setVisibility(ruleConfig.editClaimInfo() ? View.VISIBLE : View.GONE);
                mAdapter.setNotEdit(!ruleConfig.editClaimInfo());
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.actionbarCustomView.titleBarTitle.setText(getString(R.string.insure_claim_basic_info_item_cue_reporter));
        binding.actionbarCustomView.titleBarRightText.setText(getString(com.nordaria.pukangbao.base.R.string.cm_add));
        binding.actionbarCustomView.titleBarReturnBtn.setOnClickListener(this);
        binding.actionbarCustomView.titleBarRightBtn.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ClaimInformationAdapter(fragment.mSelectedBean);
        mAdapter.setEmptyView(EmptyView.getEmptyViewFromType(context, 4));
        binding.recyclerView.setAdapter(mAdapter);
        initObserver();

        // Tapping the hook check box ticks it and returns that row at once; the edit icon opens
        // the editor for that row instead.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object o = adapter.getItem(position);
            //noinspection ConstantConditions
            if (o == null) return;
            ClaimInformationData.Row bean = (ClaimInformationData.Row) o;
            HookCheckBoxView hcb = view.findViewById(R.id.hook_check_view);
            switch (view.getId()) {
                case R.id.hook_check_view:
                    hcb.setChecked(true);
                    onResultFinish(bean);
                    break;
                case R.id.edit_icon_view:
                    startEditFragment(bean);
                    break;
                default:
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object o = adapter.getItem(position);
            //noinspection ConstantConditions
            if (o == null) return;
            ClaimInformationData.Row bean = (ClaimInformationData.Row) o;
            onResultFinish(bean);
        });

        binding.swipeRefreshLayout.setColorSchemeColors(0xFFFF931F);
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_return_btn:
                if (fragment == null) return;
                // The return button hands back the row that was passed in, matched against the
                // current list.
                onResultFinish(fragment.mSelectedBean);
                break;
            case R.id.title_bar_right_btn:
                // Passes no row, unlike the edit icon, which passes the tapped row.
                startEditFragment(null);
                break;
            default:
                break;
        }
    }

    /**
     * 添加或编辑报案人信息
     */
    private void startEditFragment(ClaimInformationData.Row bean) {
        fragment.startForResult(AddOrEditClaimInformationFragment.newInstance(bean), 222);
    }

    /**
     * The result row is chosen in this order. It is null when there is no payload or no rows. It
     * is the only row when the list has exactly one, whatever was selected: with list [A] and
     * selected B, A is returned. Otherwise it is whatever ClaimInformationData.findMatchRow gives
     * for the rows and selectedBean.
     */
    protected void onResultFinish(ClaimInformationData.Row selectedBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ClaimInformation",
                mClaimInformationData == null || ListUtil.isEmpty(mClaimInformationData.getRow()) ? null :
                        mClaimInformationData.getRow().size() == 1 ? mClaimInformationData.getRow().get(0) :
                                ClaimInformationData.findMatchRow(mClaimInformationData.getRow(), selectedBean));
        fragment.setFragmentResult(456, bundle);
        fragment.pop();
    }

    @Override
    public void requestNet() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // The spinner turns on before the call and turns off in both onCompleted and onError.
        TpaViewModel.getPayeeList(new PKSubscriber<ClaimInformationData>(context) {

            @Override
            public void onCompleted() {
                super.onCompleted();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(ClaimInformationData data) {
                super.onNext(data);
                mClaimInformationData = data;
                // A null payload clears mClaimInformationData but leaves the adapter's earlier
                // rows on screen.
                if (mClaimInformationData != null) mAdapter.setNewData(mClaimInformationData.getRow());
            }
        });
    }
}
