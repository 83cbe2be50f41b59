/*
 * Lets the user enter a new phone number, get a text or voice code for it through
 * VerifyCodePresenter, and submit both to the server. The presenter drives the send button through
 * countDown, the layout routes taps to onClick, and commit posts the number and code. On success
 * the user held by App gets the new number, and the hosting activity finishes with result code 1
 * and the number under "resultMobile".
 */
package com.nordaria.pukangbao.personal.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.base.mvp.BaseFragmentMVP;
import com.nordaria.pukangbao.databinding.FragmentReviseTelBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.personal.setting.presenter.VerifyCodePresenter;
import com.nordaria.pukangbao.personal.setting.presenter.VerifyCodeView;
import com.nordaria.pukangbao.widget.ActionBarUtil;
import com.nordaria.utils.PatternUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改手机号
 */

public class ReviseTelFragment extends BaseFragmentMVP<FragmentReviseTelBinding, VerifyCodePresenter> implements VerifyCodeView, View.OnClickListener {

    /**
     * Request body reused between submits; "mobile" and "captcha" are overwritten each time.
     */
    private HashMap<String, String> mParam;

    public static ReviseTelFragment getInstance() {
        return new ReviseTelFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revise_tel;
    }

    @Override
    protected void bindData() {
        binding.setFragment(this);
    }

    @Override
    protected VerifyCodePresenter bindPresenter() {
        // Created with the hosting activity; sendCode and sendVoiceCode are later called on it
        // behind null checks.
        return new VerifyCodePresenter(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvVoiceTip.setText(Html.fromHtml(getString(R.string.send_voice_tip)));
    }

    @Override
    public void countDown(int time) {
        // Zero means the countdown has ended and the button becomes clickable again; any other
        // value, e.g. 45, shows "45S" greyed out and blocks repeat sends.
        if (time == 0) {
            binding.tvSendMessage.setClickable(true);
            binding.tvSendMessage.setText("发送验证码");
            binding.tvSendMessage.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        } else {
            binding.tvSendMessage.setClickable(false);
            binding.tvSendMessage.setText(time + "S");
            binding.tvSendMessage.setTextColor(getResources().getColor(com.nordaria.pukangbao.base.R.color.color_707070));
        }
    }

    private void sendMsg() {
        // Passed exactly as typed, without the trim and format check that commit applies.
        String phoneNum = binding.etMobile.getText().toString();
        if (null != presenter) {
            presenter.sendCode(phoneNum);
        }
        // The voice-code tip appears only once a text code has been requested.
        binding.tvVoiceTip.setVisibility(View.VISIBLE);
    }

    private void commit() {
        String phoneNumber = binding.etMobile.getText().toString().trim();
        String authCode = binding.etCode.getText().toString().trim();
        // Only the number format is checked here; the code is sent as entered after trimming.
        if (!PatternUtil.isMobile(phoneNumber)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        if (null == mParam) {
            mParam = new HashMap<>();
        }
        mParam.put("mobile", phoneNumber);
        mParam.put("captcha", authCode);

        // Runs on the io scheduler and reports to OnReviseResponse on the main thread.
        RequestHelper.getRxRequest().reviseTel(mParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnReviseResponse(context)
                        .loading(context));
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_commit) {
            commit();

        } else if (vId == R.id.tv_send_message) {
            sendMsg();

        } else if (vId == R.id.tv_send_voice) {
            if (null != presenter) {
                presenter.sendVoiceCode(binding.etMobile.getText().toString());
            }
        }
    }

    private class OnReviseResponse extends PKSubscriber<ErrorResponse> {
        OnReviseResponse(Context context) {
            super(context);
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            // Error code 0 means success; any other code keeps the user on this screen with a
            // failure toast.
            if (errorResponse.getErrorCode() == 0) {
                ToastUtil.show(R.string.update_tel_success);
                // Updates the user held by App with the trimmed number, the same value returned to
                // the caller below.
                UserInfo currentUser = App.getUserInfo();
                currentUser.setMobile(binding.etMobile.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtra("resultMobile", binding.etMobile.getText().toString().trim());
                // Result code 1 and the "resultMobile" extra are what a caller that started this
                // screen for a result receives.
                getActivity().setResult(1, intent);
                getActivity().finish();
            } else {
                ToastUtil.show(R.string.tel_back_fail_dialog);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title depends on whether the current user already has a number: none shows the input
        // title, otherwise the update title.
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            if (StringUtil.isNull(userInfo.getMobile())) {
                ActionBarUtil.updateCustomActionBarTitle(getActivity(), getString(R.string.input_tel));
            } else {
                ActionBarUtil.updateCustomActionBarTitle(getActivity(), getString(R.string.update_tel));
            }
        }
    }
}
