/*
 * Shows the detail of one rapid-settlement claim and drives its step indicator, buttons and image
 * page. initData reads the ClaimListBean passed under "rowBean" and wires the click listeners, or
 * finishes the activity when that extra is missing. requestNet then fetches the claim by its
 * pclaim code, stores the TPAPclaim part in claimInfo and hands it to initView, which turns
 * pclaimStatus into checked steps and the resubmit button state. initData has to run before
 * requestNet, because requestNet does nothing while rowBean is null. The onClick branches read
 * claimInfo, so they only act once a response has arrived.
 */
package com.nordaria.pukangbao.insure.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityRapidSettlementClaimsDetailBinding;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;
import com.nordaria.pukangbao.insure.tpa.photo.PhotoClaimsFragment;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.model.TPACompensationCasesInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.ToastUtil;

@SuppressWarnings("unchecked")
public class RapidSettlementClaimsDetailViewModel extends
        BaseViewModel<RapidSettlementClaimsDetailActivity, ActivityRapidSettlementClaimsDetailBinding> implements
        View.OnClickListener {

    /**
     * The five step icons, in display order; setNeedStatusCheck treats index i as step i+1.
     */
    private final ImageView[] mCheckIvs;

    /**
     * Filled only in onNext and null until a response with a non-null TPAPclaim arrives, which is
     * why every onClick branch checks it first.
     */
    public ObservableField<TPACompensationCasesInfo.TPAPclaim> claimInfo = new ObservableField<>();
    /**
     * Set only by initData from the launching intent; requestNet reads its pclaim code.
     */
    public ClaimListBean rowBean;

    public RapidSettlementClaimsDetailViewModel(RapidSettlementClaimsDetailActivity context, ActivityRapidSettlementClaimsDetailBinding binding) {
        super(context, binding);
        // The array order ivStep1 to ivStep5 fixes which icon each index in setNeedStatusCheck
        // controls.
        mCheckIvs = new ImageView[]{binding.recordDetailContent.ivStep1, binding.recordDetailContent.ivStep2, binding.recordDetailContent
                .ivStep3, binding.recordDetailContent.ivStep4, binding.recordDetailContent.ivStep5,};
    }

    /**
     * Resets the memo to hidden and then picks one branch by status, so the memo shows only in the
     * default case. Statuses 0 to 4 check status+1 steps: status 2 calls setNeedStatusCheck(3) and
     * checks steps 1 to 3. Statuses 0 to 3 also disable resubmit and give it the grey c6
     * background. A null claim leaves every view as it was.
     */
    private void initView(TPACompensationCasesInfo.TPAPclaim info) {
        if (info == null) {
            return;
        }
        ClaimDetailHelper.fillView(context, binding.recordDetailContent.claimInfoLayout, info);
        // Status -1 gets its own label; the same value gates the image-editing branch in onClick.
        binding.recordDetailContent.tvModifyImages.setText(info.getPclaimStatus() == -1 ? "修改影像件" : "查看影像件");
        binding.recordDetailContent.memoLayout.setVisibility(View.GONE);
        switch (info.getPclaimStatus()) {
            // Status 4 checks all five steps and leaves the resubmit button's enabled state and
            // background untouched.
            case 4:
                setNeedStatusCheck(5);
                break;
            case 3:
                binding.recordDetailContent.btnResubmit.setEnabled(false);
                binding.recordDetailContent.btnResubmit.setBackground(context.getResources().getDrawable(R.drawable.common_bg_shape_c6, null));
                setNeedStatusCheck(4);
                break;
            case 2:
                binding.recordDetailContent.btnResubmit.setEnabled(false);
                binding.recordDetailContent.btnResubmit.setBackground(context.getResources().getDrawable(R.drawable.common_bg_shape_c6, null));
                setNeedStatusCheck(3);
                break;
            case 1:
                binding.recordDetailContent.btnResubmit.setEnabled(false);
                binding.recordDetailContent.btnResubmit.setBackground(context.getResources().getDrawable(R.drawable.common_bg_shape_c6, null));
                setNeedStatusCheck(2);
                break;
            case 0:
                binding.recordDetailContent.btnResubmit.setEnabled(false);
                binding.recordDetailContent.btnResubmit.setBackground(context.getResources().getDrawable(R.drawable.common_bg_shape_c6, null));
                setNeedStatusCheck(1);
                break;
            // Reached by -1 and by any value outside 0 to 4: the memo text replaces the step row,
            // and resubmit is hidden rather than disabled.
            default:
                binding.recordDetailContent.memoLayout.setVisibility(View.VISIBLE);
                binding.recordDetailContent.tvMemo.setText(info.replacePClaimMemo());
                binding.recordDetailContent.stepLayout.setVisibility(View.GONE);
                binding.recordDetailContent.btnResubmit.setVisibility(View.GONE);
                break;
        }
    }

    // Marks the first n progress steps as checked, the rest as unchecked
    private void setNeedStatusCheck(int n) {
        // Any n of 5 or more checks every icon, and n of 0 or less checks none; for n=3, indices 0
        // to 2 are checked and 3 to 4 unchecked.
        for (int i = 0; i < mCheckIvs.length; i++) {
            mCheckIvs[i].setImageResource(i < n ? R.drawable.ic_check_circle_check_12dp : R.drawable.ic_check_circle_uncheck_12dp);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        binding.toolbar.setTitle(getString(R.string.settlement_claim_detail));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        // The key must match the one the launching screen uses. Without a bean the activity
        // finishes before any listener is set, and requestNet later returns early.
        ClaimListBean rowBean = (ClaimListBean) context.getIntent().getSerializableExtra("rowBean");
        if (rowBean == null) {
            context.finish();
            return;
        }
        this.rowBean = rowBean;

        binding.recordDetailContent.refreshLayout.setColorSchemeColors(0xFFFF931F);
        // Disabling the layout blocks the pull gesture; requestNet still shows and hides the
        // spinner by calling setRefreshing directly.
        binding.recordDetailContent.refreshLayout.setEnabled(false);
        // All three listeners are this object, so every tap goes through onClick.
        binding.recordDetailContent.tvModifyImages.setOnClickListener(this);
        binding.recordDetailContent.btnCustomerService.setOnClickListener(this);
        binding.recordDetailContent.btnResubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //  理赔通知书
            case R.id.task_detail_btn:
                // Needs both a loaded claim and a TPA claim code; otherwise a toast asks the user
                // to wait for the notice.
                if (claimInfo.get() != null && claimInfo.get().pclaimTpaClaimCode != null) {
                    Intent intent = new Intent(context, ClaimNoticeActivity.class);
                    intent.putExtra("ClaimNotice", claimInfo.get().pclaimTpaClaimCode);
                    context.startActivity(intent);
                } else {
                    ToastUtil.show("当前暂未生成理赔通知书，请耐心等待");
                }
                break;
            //  修改影像件
            case R.id.modify_images:
                // Only a claim with status -1 opens the photo fragment, prefilled with patient and
                // payee data copied from claimInfo. Any other status, or no data yet, just reveals
                // contentFrame.
                if (claimInfo.get() != null && claimInfo.get().getPclaimStatus() == -1) {
                    Bundle bundle = new Bundle();
                    PatientInformationData.Row patientInfoBean = new PatientInformationData.Row();
                    patientInfoBean.setRecognizeeId(claimInfo.get().pclaimRecognizeeid);
                    patientInfoBean.setRecognizeeName(claimInfo.get().recognizeeName);
                    patientInfoBean.setCerttype(claimInfo.get().recognizeeCerttype);
                    patientInfoBean.setRecognizeeCertid(claimInfo.get().recognizeeCertid);
                    ClaimInformationData.Row myBankCardInfoBean = new ClaimInformationData.Row();
                    myBankCardInfoBean.setPayeeId(claimInfo.get().pclaimPayeeid);
                    myBankCardInfoBean.setPayeeBank(claimInfo.get().payeeBank);
                    myBankCardInfoBean.setPayeeName(claimInfo.get().payeeName);
                    myBankCardInfoBean.setPayeeCertid(claimInfo.get().payeeCertid);
                    myBankCardInfoBean.setPayeeBankAccount(claimInfo.get().payeeBankAccount);
                    bundle.putSerializable("baseInfo", patientInfoBean);
                    bundle.putSerializable("bankInfo", myBankCardInfoBean);
                    bundle.putInt("applicantType", claimInfo.get().pclaimType);
                    bundle.putString("pkecUserName", claimInfo.get().getPclaimPersonname());
                    bundle.putString("noCompensateReason", claimInfo.get().replacePClaimMemo());
                    bundle.putString("pclaimCode", claimInfo.get().getPclaimCode());
                    bundle.putBoolean("is", true);
                    // Any exception from loading the fragment is shown as a toast instead of
                    // propagating out of the click.
                    try {
                        context.loadRootFragment(binding.container.getId(), PhotoClaimsFragment.newInstance(bundle));
                    } catch (Exception e) {
                        String e1 = "e" + e;
                        ToastUtil.show(e1);
                    }
                } else {
                    // contentFrame holds the image page that onNext built when the response had
                    // claim detail.
                    binding.contentFrame.setVisibility(View.VISIBLE);
                }
                break;
            //  申请客服
            case R.id.bt_apply_customer:
                // The phone dialog is offered only when a SIM card is present.
                if (IntentUtil.hasSimCard(context)) {
                    IntentUtil.intentToTel(context, getString(R.string.call_doctor), getString(R.string.is_call_call_doctor_phone));
                } else {
                    ToastUtil.show("没有Sim卡！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestNet() {
        // Guards against a call before initData has stored a bean.
        if (rowBean == null) {
            return;
        }
        //获取极速理赔查询详情
        binding.recordDetailContent.refreshLayout.setRefreshing(true);
        // The request runs on the io scheduler and its callbacks come back on the main thread, so
        // they can touch views directly.
        RequestHelper.getRxRequest().getThisClaimInfo(rowBean.getPclaimCode()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe
                (new PKSubscriber<TPACompensationCasesInfo>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.recordDetailContent.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.recordDetailContent.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(TPACompensationCasesInfo tpaCompensationCasesInfo) {
                        super.onNext(tpaCompensationCasesInfo);
                        // A null response disables resubmit and skips the rest of the update.
                        if (tpaCompensationCasesInfo == null) {
                            binding.recordDetailContent.btnResubmit.setEnabled(false);
                            return;
                        }
                        // The claim part and the detail part are handled separately. A missing
                        // claim leaves claimInfo and the views as they were, while the detail
                        // check below still runs.
                        if (tpaCompensationCasesInfo.getTpaPclaim() != null) {
                            claimInfo.set(tpaCompensationCasesInfo.getTpaPclaim());
                            initView(tpaCompensationCasesInfo.getTpaPclaim());
                        }
                        // Missing detail disables resubmit even when initView left it enabled for
                        // status 4.
                        if (tpaCompensationCasesInfo.getTpaPclaimDetail() == null) {
                            binding.recordDetailContent.btnResubmit.setEnabled(false);
                        } else {
                            ClaimDetailHelper.initRapidImagePage(RapidSettlementClaimsDetailViewModel.this.context, binding.contentFrame, tpaCompensationCasesInfo.getTpaPclaimDetail());
                        }
                    }
                });
    }
}
