/*
 * Drives the offline claim detail screen from a ClaimListBean passed as the intent's "rowBean"
 * extra. initData closes the activity if that extra is missing. Otherwise it binds the bean, marks
 * the five progress steps from the claim status, fills the claim sections through
 * ClaimDetailHelper and wires the click handlers. requestNet then loads the claim's image URLs
 * and, when any come back, builds the image pager inside frameContainer, which stays hidden until
 * the view-images click shows it.
 */
package com.nordaria.pukangbao.insure.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityOfflineRecordDetailBinding;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;
import com.nordaria.pukangbao.net.PKDataSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ParseUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ Despciption 线下件理赔详情ViewModel
 **/
public class OfflineRecordDetailViewModel extends BaseViewModel<OfflineRecordDetailActivity, ActivityOfflineRecordDetailBinding> implements View.OnClickListener {

    /**
     * The five step icons in display order; setNeedStatusCheck marks a leading run of them as
     * checked.
     */
    private final ImageView[] mCheckIvs;
    private ClaimListBean bean;

    public OfflineRecordDetailViewModel(OfflineRecordDetailActivity context, ActivityOfflineRecordDetailBinding binding) {
        super(context, binding);
        mCheckIvs = new ImageView[]{
                this.binding.contentBinding.ivStep1,
                this.binding.contentBinding.ivStep2,
                this.binding.contentBinding.ivStep3,
                this.binding.contentBinding.ivStep4,
                this.binding.contentBinding.ivStep5};
    }

    /**
     * 处理Claim状态
     *
     * @param needStatus 状态值
     */
    private void setClaimStatus(String needStatus) {

        // A missing status swaps the step row for the empty-status view and hides the view-images
        // button, leaving the step icons untouched.
        if (StringUtil.isNull(needStatus)) {
            binding.contentBinding.emptyStatusView.setVisibility(View.VISIBLE);
            binding.contentBinding.stepLayout.setVisibility(View.GONE);
            // 隐藏查看图片按钮
            binding.contentBinding.tvModifyImages.setVisibility(View.GONE);
            return;
        }
        binding.contentBinding.emptyStatusView.setVisibility(View.GONE);
        int needCheckStep;
        // A status that parses above 1 checks all five steps; for example, "2" gives 5. A status
        // of "1", or text that falls back to -1, checks four steps, disables the view-images
        // button and replaces its background.
        if (ParseUtil.parseStringToInt(needStatus, -1) > 1) {
            // 全部步骤完成
            needCheckStep = 5;
        } else {
            // 查看图片按钮不可点击
            binding.contentBinding.tvModifyImages.setEnabled(false);
            binding.contentBinding.tvModifyImages.setBackground(context.getResources().getDrawable(com.nordaria.pukangbao.base.R.drawable.common_bg_shape_c6, null));
            // 只完成前四步
            needCheckStep = 4;
        }
        setNeedStatusCheck(needCheckStep);
    }

    private void setNeedStatusCheck(int checkedCount) {
        // Checks the first checkedCount icons and unchecks the rest. For example, 4 checks indices
        // 0 to 3 and unchecks index 4.
        for (int i = 0; i < mCheckIvs.length; ) {
            if (i < checkedCount) {
                mCheckIvs[i].setImageResource(R.drawable.icon_check1);
            } else {
                mCheckIvs[i].setImageResource(R.drawable.icon_check);
            }
            i++;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("线下理赔详情");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());

        // Without the bean there is nothing to show, so the screen closes; requestNet checks the
        // same field and then does nothing.
        bean = (ClaimListBean) context.getIntent().getSerializableExtra("rowBean");
        if (bean == null) {
            context.finish();
            return;
        }
        binding.setVariable(1, bean);
        // Pull-to-refresh is turned off, so the layout serves only as a loading spinner that
        // requestNet switches on and off.
        binding.contentBinding.refreshLayout.setEnabled(false);

        setClaimStatus(bean.getNeedStatusValue());
        // 添加理赔资料 理赔结果,基本理赔资料,收益人信息
        ClaimDetailHelper.fillView(context, binding.contentBinding.claimInfoLayout, bean);
        // 没有赔偿原因
        binding.contentBinding.tvMemo.setText(bean.replaceNoCompensateReason());

        binding.contentBinding.btnResubmit.setOnClickListener(this);
        binding.contentBinding.btnCustomerService.setOnClickListener(this);
        binding.contentBinding.tvModifyImages.setOnClickListener(this);
    }

    @Override
    public void requestNet() {
        if (bean == null) return;

        // The spinner is cleared in both onCompleted and onError, so it stops however the request
        // ends.
        binding.contentBinding.refreshLayout.setRefreshing(true);
        RequestHelper.getRxRequest(context)
                .getOfflineClaimImages(bean.getPclaimCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKDataSubscriber<List<String>>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.contentBinding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.contentBinding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNexted(@Nullable List<String> producedImages) {
                        super.onNexted(producedImages);
                        // A null or empty list leaves frameContainer without a pager.
                        if (ListUtil.isNotEmpty(producedImages)) {
                            // The view model's context is named explicitly because this runs
                            // inside the anonymous subscriber.
                            ClaimDetailHelper.initImagePage(OfflineRecordDetailViewModel.this.context, binding.frameContainer, producedImages);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: dialling the service number, revealing the image layer that
        // requestNet built, or opening the claim notice.
        switch (v.getId()) {
            case R.id.bt_apply_customer:
                // 拨打手机
                IntentUtil.intentToTel(context, getString(R.string.app_phone_number), getString(R.string.permission_phone_tip));
                break;
            case R.id.modify_images:
                // 显示图片
                binding.frameContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.task_detail_btn:
                //理赔通知书
                if(bean==null||bean.getPclaimCode()==null){
                    ToastUtil.show("当前暂未生成理赔通知书，请耐心等待");
                }else {
                    Intent intent = new Intent(context, ClaimNoticeActivity.class);
                    intent.putExtra("ClaimNotice", bean.getPclaimCode());
                    context.startActivity(intent);
                }

                break;
        }
    }
}
