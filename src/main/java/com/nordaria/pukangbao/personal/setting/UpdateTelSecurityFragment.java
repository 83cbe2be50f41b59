/*
 * First step of changing an existing number: shows the current mobile, sends a text or voice code
 * to it through VerifyCodePresenter, and checks the code with the server before pushing
 * ReviseTelFragment for the new number. The mobile arrives as the "mobile" argument set by
 * getInstance and is read back in onViewCreated, so the send and check calls rely on that having
 * run. A service-help dialog can also be opened from this screen.
 */
package com.nordaria.pukangbao.personal.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.mvp.BaseFragmentMVP;
import com.nordaria.pukangbao.databinding.FragmentUpdateTelSecurityBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.personal.setting.presenter.VerifyCodePresenter;
import com.nordaria.pukangbao.personal.setting.presenter.VerifyCodeView;
import com.nordaria.pukangbao.personal.setting.view.ServiceHelperDialog;
import com.nordaria.pukangbao.widget.ActionBarUtil;
import com.nordaria.utils.PhoneUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 校验原手机号安全性
 */
public class UpdateTelSecurityFragment extends BaseFragmentMVP<FragmentUpdateTelSecurityBinding, VerifyCodePresenter> implements VerifyCodeView, View.OnClickListener {

    /**
     * Current number, read from the arguments; used for display, for sending codes and for the
     * validation request.
     */
    private String mMobile;

    /**
     * Stores the number in the arguments bundle, which Android keeps when the fragment is
     * re-created.
     */
    public static UpdateTelSecurityFragment getInstance(String phone) {
        UpdateTelSecurityFragment instance = new UpdateTelSecurityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", phone);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_tel_security;
    }

    @Override
    protected void bindData() {
        binding.setFragment(this);
    }

    @Override
    protected VerifyCodePresenter bindPresenter() {
        return new VerifyCodePresenter(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMobile = bindExtra("mobile", true, "");
        // Shown through PhoneUtil.formatTelephone rather than as stored.
        binding.tvMobile.setText(PhoneUtil.formatTelephone(mMobile));
        binding.tvVoiceTip.setText(Html.fromHtml(getString(R.string.send_voice_tip)));
    }

    @Override
    public void countDown(int time) {
        // Same countdown contract as ReviseTelFragment: 0 re-enables the send button, while any
        // other value, e.g. 10, shows "10S" and disables it.
        if (time == 0) {
            binding.tvSendMessage.setClickable(true);
            binding.tvSendMessage.setText("发送验证码");
            binding.tvSendMessage.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        } else {
            binding.tvSendMessage.setText(time + "S");
            binding.tvSendMessage.setTextColor(getResources().getColor(com.nordaria.pukangbao.base.R.color.color_707070));
            binding.tvSendMessage.setClickable(false);
        }
    }

    private void sendMessageCode() {
        if (null != presenter) {
            // The code always goes to the stored number, not to any typed input.
            presenter.sendCode(mMobile);
        }
        binding.tvVoiceTip.setVisibility(View.VISIBLE);
    }

    private void checkCode() {
        String vCode = binding.etCode.getText().toString();
        // Empty input is caught before any request is made.
        if (StringUtil.isNull(vCode)) {
            ToastUtil.show("请输入验证码");
            return;
        }

        RequestHelper.getRxRequest().checkCapthaValidate(mMobile, vCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(getActivity()) {
                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        super.onNext(errorResponse);
                        // Any response that reaches onNext advances to ReviseTelFragment through
                        // start.
                        start(ReviseTelFragment.getInstance());
                    }
                }.loading(getActivity()));
    }

    /**
     * Created on the first tap of the service entry and reused for later taps.
     */
    private ServiceHelperDialog mDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_get_code:
                sendMessageCode();
                break;
            case R.id.tv_update_next:
                checkCode();
                break;
            case R.id.tv_update_service:
                if (mDialog == null) {
                    mDialog = new ServiceHelperDialog(context);
                }
                mDialog.show();
                break;
            case R.id.tv_update_voice:
                if (null != presenter) {
                    presenter.sendVoiceCode(mMobile);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        // Reapplies this step's title whenever the fragment becomes visible again, e.g. after
        // returning from ReviseTelFragment, which sets its own title.
        super.onSupportVisible();
        ActionBarUtil.updateCustomActionBarTitle(getActivity(), getString(R.string.update_security));
    }

}
