/*
 * Runs the payment screen for one vaccine order. It shows the order's amount, code and time from
 * the launching intent, checks the phone number as it is typed, asks for SMS or voice verification
 * codes, and submits the order with that phone and code. initData must run first: it loads the
 * order fields, builds the shared snackbar and attaches the listeners that lead to requestMessage
 * and submitPayVaccineOrder. Whichever of those two runs first creates the request service, and
 * both then reuse it. The countingDown flag links the SMS countdown to the text watcher, so
 * editing the number cannot re-enable the code button during a countdown.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.google.android.material.snackbar.Snackbar;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityVaccinePayBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.NewVaccineOrder;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.model.VaccineOrderList;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.utils.PatternUtil;
import com.nordaria.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VaccinePayViewModel extends BaseViewModel<VaccinePayActivity, ActivityVaccinePayBinding> {

    /**
     * Phone number exposed to the layout. It is set from the stored user info, or from the number
     * returned by the bind-mobile screen in onActivityResult.
     */
    public ObservableField<String> userMobile = new ObservableField<>();
    private UserInfo userInfo;
    private NewVaccineOrder vaccinePayData;
    private RequestService request;
    private String phone;
    private Snackbar snackbar;
    /**
     * True from the start of the countdown until it completes or fails. The text watcher reads it
     * so that a valid number does not re-enable the code button early.
     */
    private boolean countingDown;

    /**
     * Amount, code and time are copied here from whichever bean the intent carried, so the display
     * and submit code need not know the source.
     */
    private double vaordAmt;
    private String vaordCode;
    private String vaordTime;


    /**
     * Only assigned when the intent flag is nonzero. Otherwise vaccinePayData holds the order.
     */
    private VaccineOrderList.GetVaccineOrderList vaccineOrder2VaccinePayData;

    public VaccinePayViewModel(VaccinePayActivity context,
                                 ActivityVaccinePayBinding binding) {
        super(context, binding);
        userInfo = App.getUserInfo();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //设置ToolBar
        binding.titleBar.setTitle("支付");
        binding.titleBar.toolbar.setNavigationOnClickListener(new BaseViewModel.OnNavigationClick());
        //判断用户是否登录
        if (userInfo != null && userInfo.getMobile() != null) {
            //用户已登录
            int flag = context.getIntent().getIntExtra("vaccinePayDataFlag", 0);//flag=0表示数据为vaccinePayData，否则为vaccineOrder2VaccinePayData
            // A missing flag defaults to 0 and picks the new-order bean. Either way the matching
            // serializable extra must be present, or the getter call throws a
            // NullPointerException.
            if (flag == 0) {
                //从新建的疫苗订单bean里得到详细数据
                vaccinePayData = (NewVaccineOrder) context.getIntent().getSerializableExtra("vaccinePayData");
                vaordAmt = vaccinePayData.getVaordAmt();
                vaordCode = vaccinePayData.getVaordCode();
                vaordTime = vaccinePayData.getVaordTime();
            } else {
                //从疫苗订单列表的bean里得到详细数据
                vaccineOrder2VaccinePayData = (VaccineOrderList.GetVaccineOrderList) context.getIntent().getSerializableExtra("vaccineOrder2VaccinePayData");
                vaordAmt = vaccineOrder2VaccinePayData.getVaordAmt();
                vaordCode = vaccineOrder2VaccinePayData.getVaordCode();
                vaordTime = vaccineOrder2VaccinePayData.getVaordTime();
            }
            // The double is concatenated directly, so an amount of 25 shows as "¥25.0".
            binding.amountText.setText("¥" + vaordAmt);
            binding.orderCodeText.setText(vaordCode);
            binding.orderTimeText.setText(vaordTime);
            //设置用户默认手机号，若未设置默认手机号，则弹出对话框提示绑定手机号
            if ("".equals(userInfo.getMobile())) {
                context.showBindMobileDialog();
            } else {
                userMobile.set(userInfo.getMobile());
            }

            //设置snackBar
            snackbar = Snackbar.make(binding.rootView, "非法手机号,请输入正确手机号", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.phoneInput.setText("");
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
            View view = snackbar.getView();
            // The message view is looked up by the Material library's id so its text can be
            // recolored white.
            TextView textView = view.findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));

            //设置按钮的点击事件
            if(binding.phoneInput.getText().length() < 11){
                binding.getCodeButton.setEnabled(false);
                binding.phoneInput.requestFocus();
            }else {
                binding.getCodeButton.setEnabled(true);
                binding.smsCodeInput.requestFocus();
            }
            binding.phoneInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only a length of exactly 11 is checked against the mobile pattern. For
                    // example, 10 or 12 characters just dismiss the snackbar and disable the
                    // button.
                    if(s.toString().length() == 11){
                        if(PatternUtil.isMobile(s.toString())) {
                            snackbar.dismiss();
                            // Stays disabled while counting down. The countdown's onCompleted is
                            // what enables it again.
                            binding.getCodeButton.setEnabled(!countingDown);
                            binding.smsCodeInput.requestFocus();
                        }else{
                            binding.getCodeButton.setEnabled(false);
                            snackbar.show();
                        }
                    }else{
                        snackbar.dismiss();
                        binding.getCodeButton.setEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.getCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestMessage();
                }
            });

            binding.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitPayVaccineOrder();
                }
            });
        }
    }

    /**
     * 获取短信验证码
     */
    private void requestMessage() {
        // Stored in a field so the voice-code link, tapped later, uses the number that was current
        // when the SMS was requested.
        phone = binding.phoneInput.getText().toString().trim();
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        //设置收不到的点击事件
        String notReceive = "收不到短信,试试语音验证码";
        SpannableString spannableString = new SpannableString(notReceive);
        ForegroundColorSpan color = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimaryDark));
        // The hint has 13 characters. Characters 0–8 are drawn at 40px; the last five (8–13) are
        // colored, drawn at 50px and made clickable.
        spannableString.setSpan(color, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(40);
        spannableString.setSpan(span1, 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(50);
        spannableString.setSpan(span2,8,13,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去除超链接的下划线
            }

            @Override
            public void onClick(View widget) {
                // Requests a voice code for the saved phone. Failures show a snackbar only when
                // they are ApiException.
                request.voiceVerification(phone).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ErrorResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            Snackbar.make(binding.rootView, ((ApiException) e).getErrorMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        // The exact success message is replaced by a fixed notice to expect a
                        // call; any other message is shown as returned.
                        Toast.makeText(context, errorResponse.getErrorMessage().equals("请求成功") ? "语音验证码，将发送至您的手机，稍后注意接听！" : errorResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        },8,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.messageTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.messageTip.setText(spannableString);
        binding.messageTip.setVisibility(View.VISIBLE);
        //获取短信验证码，调用接口
        request.sendLoginMsg(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ErrorResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    Snackbar.make(binding.rootView, ((ApiException) e).getErrorMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(ErrorResponse errorResponse) {
                // Error code 0 counts as success and starts the countdown. Any other code only
                // shows the server message.
                if (errorResponse.getErrorCode() == 0) {
                    Snackbar.make(binding.rootView, "短信验证码发送成功", Snackbar.LENGTH_SHORT).show();
                    //开始倒计时
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(61)
                            .map(new Func1<Long, Long>() {
                                @Override
                                public Long call(Long aLong) {
                                    return 60 - aLong;
                                }
                            })
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    countingDown = true;
                                    binding.getCodeButton.setEnabled(false);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Long>() {
                                @Override
                                public void onCompleted() {
                                    // Restores the label and re-enables the button once the value
                                    // 0 has been shown.
                                    countingDown = false;
                                    binding.getCodeButton.setText("获取验证码");
                                    binding.getCodeButton.setEnabled(true);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only the flag is cleared here; the label and the enabled
                                    // state are left as they were.
                                    countingDown = false;
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    // For example, a tick of 42 shows "倒计时\t42'".
                                    binding.getCodeButton.setText("倒计时\t" + aLong + "'");
                                }
                            });
                } else {
                    ToastUtil.show(context, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT);
                }
            }
        });

    }

    /**
     * 提交支付信息，与后台接口相关联
     */
    private void submitPayVaccineOrder(){
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        String smsCode = binding.smsCodeInput.getText().toString().trim();
        String mobile = binding.phoneInput.getText().toString().trim();
        Map<String,Object> map = new HashMap<>();
        // Checks run in order: phone, then code, then agreement. The first one that fails shows
        // its snackbar and nothing is sent.
        if(!(mobile.isEmpty() || "".equals(mobile))) {
            if (!(smsCode.isEmpty() || "".equals(smsCode))) {
                if(binding.agreementCheckBox.isChecked()) {
                    // The server receives the order code, the phone under "vaordProve" and the SMS
                    // code under "pswd".
                    map.put("vaordCode", vaordCode);
                    map.put("vaordProve",mobile);
                    map.put("pswd",smsCode);
                    //调用接口
                    request.freezeVaccineOrder(map).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ErrorResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof ApiException) {
                                Snackbar.make(binding.rootView, ((ApiException) e).getErrorMessage(), Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNext(ErrorResponse errorResponse) {
                            // Success opens the completion screen; this activity is not finished
                            // here.
                            if (errorResponse.getErrorCode() == 0) {
                                //提交成功之后，跳转到支付完成界面
                                Intent intent = new Intent(context,VaccineBuyDoneActivity.class);
                                context.startActivity(intent);

                            } else {
                                ToastUtil.show(context, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    });
                }else{
                    Snackbar.make(binding.rootView,"必须同意以上协议才能完成支付!",Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(binding.rootView, "请输入短信验证码", Snackbar.LENGTH_SHORT).show();
            }
        }else{
            Snackbar.make(binding.rootView, "请输入手机号", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty because all order data arrives in the intent.
     */
    @Override
    public void requestNet() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data the bind dialog opens again, so the user is prompted until a number
        // comes back.
        if (data == null) {
            //未返回手机号，再次弹出对话框提醒用户绑定手机号
            context.showBindMobileDialog();
        } else {
            // The returned "resultMobile" extra is stored as given, even if it is null.
            String mobile = data.getStringExtra("resultMobile");
            userMobile.set(mobile);
        }
    }
}
