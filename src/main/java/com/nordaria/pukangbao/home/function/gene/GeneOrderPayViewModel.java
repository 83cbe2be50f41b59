/*
 * View model for the payment page. initData picks the order number and price from the intent
 * extras, and requestNet loads the bound phone number, or shows a bind prompt if there is none.
 * sendMsg requests an SMS code and adds a clickable voice-code link. GeneSendCallBack runs a
 * 60-second countdown through the activity. btGeneCommitPay submits the order only if the
 * agreement is ticked, a code was entered and the phone field matches the cached mobile. The
 * shared RequestService is created on first use by whichever of these methods runs first.
 */
package com.nordaria.pukangbao.home.function.gene;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityGeneOrderPayBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity;
import com.nordaria.utils.ToastUtil;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.lemonsoft.lemonbubble.LemonBubble;
import net.lemonsoft.lemonbubble.LemonBubbleInfo;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 下单页面viewModel
 */
public class GeneOrderPayViewModel extends BaseViewModel<GeneOrderPayActivity, ActivityGeneOrderPayBinding> {
    /**
     * 缓存订单Id
     */
    private String caogeneOrderCode;
    /**
     * 是否多订单详情支付
     */
    private boolean isAllOrderViewModel;
    /**
     * 是否上级订单调取
     */
    private boolean godvm;

    /**
     * Bound phone number from the last user-info response or from the rebind result;
     * btGeneCommitPay compares it with the phone field, and null means no response has arrived
     * yet.
     */
    private String mobile;

    /**
     * Number that sendMsg read from the phone field; the voice-code link uses it, so a voice code
     * goes to the number the SMS went to.
     */
    private String phone;

    /**
     * Starts true, so the agreement counts as accepted until the user unticks the checkbox.
     */
    private boolean isCheck = true;

    private RequestService request;

    private ErrorResponse error;

    private String orderId;

    private String orderPrice;

    private String godvmOrderId;

    private String godvmOrderPrice;

    private static String REQUEST_TXT = "请您先绑定手机号!";

    private static String EXECUTE_SUCCESS = "执行成功";


    public GeneOrderPayViewModel(GeneOrderPayActivity context, ActivityGeneOrderPayBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("支付");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        // The submitted order number is taken in order of precedence: godvmOrderId wins over
        // orderId, which wins over caogeneOrderCode. For example, extras caogeneOrderCode "A" and
        // orderId "B" give "B", and adding godvmOrderId "C" gives "C".
        caogeneOrderCode = context.getIntent().getStringExtra("caogeneOrderCode");
        // A missing price extra defaults to 0, which shows as "0.0元".
        double caogeneOrderPrice = context.getIntent().getDoubleExtra("caogeneOrderPrice", 0);
        isAllOrderViewModel = context.getIntent().getBooleanExtra("isAllOrderViewModel", false);
        orderId = context.getIntent().getStringExtra("orderId");
        if (orderId != null) {
            caogeneOrderCode = orderId;
        }
        orderPrice = context.getIntent().getStringExtra("orderPrice");
        godvm = context.getIntent().getBooleanExtra("godvm", false);
        godvmOrderId = context.getIntent().getStringExtra("godvmOrderId");
        if (godvmOrderId != null) {
            caogeneOrderCode = godvmOrderId;
        }
        godvmOrderPrice = context.getIntent().getStringExtra("godvmOrderPrice");
//        元素赋值
        if (isAllOrderViewModel) { //多订单详情支付
            binding.orderIdText.setText(orderId);
            binding.priceText.setText(orderPrice + "元");
        } else if (!godvm) {          //自己订单下单支付
            binding.orderIdText.setText(caogeneOrderCode);
            binding.priceText.setText(caogeneOrderPrice + "元");
        } else if (godvm) {           //上级调起下单支付
            binding.orderIdText.setText(godvmOrderId);
            binding.priceText.setText(godvmOrderPrice + "元");
        }
        binding.protocolCheck.setText(formatProtocol());
        //协议勾选监听
        binding.protocolCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });
        // Shows the date on the device in its default time zone, for example 2024-05-01 in the
        // yyyy-MM-dd layout.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date()); //获取当前日期
        binding.dateText.setText(currentTime);  //赋值当前日期

    }

    /**
     * 电子协议
     */
    private SpannableString formatProtocol() {
        String protocol = context.getResources().getString(R.string.cb_gop);
        // Three characters of the agreement text are highlighted, starting just after the first
        // character with code 34. If that character is absent, indexOf gives -1 and the span
        // covers indices 0 to 3.
        int startIndex = protocol.indexOf(34) + 1;
        int endIndex = protocol.indexOf(34) + 4;
        SpannableString spannableString = new SpannableString(protocol);
        ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.red));
        RelativeSizeSpan rss = new RelativeSizeSpan(1.2f);
        spannableString.setSpan(fcs, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans cover the same range. Only the flags differ, and they control how each span
        // grows when text is inserted at its edges.
        spannableString.setSpan(rss, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 提交订单
     */
    private class SubmitResponse extends PKSubscriber<ErrorResponse> {
        private SubmitResponse(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            LemonBubble.hide();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LemonBubble.hide();
            if (e instanceof ApiException) {
                Toast.makeText(context, ((ApiException) e).getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onNext(ErrorResponse response) {
            super.onNext(response);
            // Error code 0 means success. finish() removes the payment page, so Back from the
            // success page does not return to it.
            if (response.getErrorCode() == 0) {
                Intent intent = new Intent(context, GeneSuccessPageActivity.class);
                context.startActivity(intent);
                context.finish();
            } else if (!response.getErrorMessage().isEmpty()) {
                Toast.makeText(context, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void btGeneCommitPay(View v1) {
        if (!isCheck) {
            ToastUtil.show(context, "勾选协议后才能提交.", Toast.LENGTH_SHORT);
        } else {
            //验证码判空
            if (!binding.codeEdit.getText().toString().trim().isEmpty()) {
                // Lazily created here and in requestNet and sendMsg, so whichever runs first
                // creates it.
                if (request == null) {
                    request = RequestHelper.getRxRequest(context);
                }
                String phone = binding.phoneEdit.getText().toString().trim();
                // requestNet is asynchronous, so the comparison below uses mobile from an earlier
                // user-info response. When the phone field differs from it, nothing is submitted
                // and a message is shown.
                requestNet();
                // The field's text equals mobile even after requestNet grays it, because the span
                // only adds color and toString drops it.
                if (phone.equals(mobile)) {
                    String code = binding.codeEdit.getText().toString().trim();
                    LemonBubbleInfo config = LemonBubble.getRoundProgressBubbleInfo();
                    config.setIconColor(Color.rgb(238, 91, 71));
                    config.setTitle("正在支付...");
                    // The bubble stays up until SubmitResponse calls onCompleted or onError.
                    LemonBubble.showBubbleInfo(context, config);
                    request.submitGeneOrder(caogeneOrderCode, phone, code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubmitResponse(context));
                } else {
                    // When mobile is null, no user-info response has arrived yet; otherwise the
                    // field holds a different number than the bound one.
                    ToastUtil.show(context, mobile == null ? "正在获取用户信息，请稍后重试" : "手机号与已绑定手机号不一致", Toast.LENGTH_SHORT);
                }
            } else {
                ToastUtil.show(context, "请输入验证码", Toast.LENGTH_SHORT);
            }
        }

    }

    /**
     * 获取用户信息，填充已绑定的手机号，未绑定时提示绑定
     */
    @Override
    public void requestNet() {
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        // Errors are ignored, so a failed lookup leaves mobile unchanged and submission keeps
        // showing the "please retry" message.
        request.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        if (userInfo != null){
                            mobile = userInfo.getMobile();
                            // An empty mobile means no phone is bound, so the user is asked to
                            // bind one instead of the field being filled.
                            if (mobile.equals("")) {
                                showDialog();
                            } else {
                                binding.phoneEdit.setText(setTxtGray(mobile));
                                // The field is made unfocusable so the bound number cannot be
                                // edited, and focus moves to the code field.
                                binding.phoneEdit.setFocusable(false);
                                binding.codeEdit.requestFocus();
                            }
                        }

                    }
                });
    }

    // 绑定手机号提示弹框
    private void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setMessage(REQUEST_TXT)
                .setPositiveButton("立即绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, ReviseTelActivity.class);
                        // Request code 1. The new number comes back through onActivityResult,
                        // which does not check this code.
                        context.startActivityForResult(intent, 1);
                    }

                }).setNegativeButton("不绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                }).setCancelable(true)
                .create();
        dialog.show();
        // After show(), this reaches into the dialog's internal fields to restyle the message at
        // 13 and black. If a field is missing, the exception is only logged and the default style
        // stays.
        try {
            Field field = dialog.getClass().getDeclaredField("mAlert");
            field.setAccessible(true);
            //获得mAlert变量的值
            Object obj = field.get(dialog);
            field = obj.getClass().getDeclaredField("mMessageView");
            field.setAccessible(true);
            //获得mMessageView变量的值
            TextView mMessage = (TextView) field.get(obj);
            mMessage.setTextSize(13);
            mMessage.setTextColor(Color.BLACK);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SpannableString setTxtGray(String txt) {
        SpannableString spannableString = new SpannableString(txt);
        ForegroundColorSpan textGray = null;
        int viewLen = txt.length();
        // One span over indices 0 to length covers the whole number.
        textGray = new ForegroundColorSpan(context.getResources().getColor(R.color.textDarkGray));/*所有文字变为灰色*/
        spannableString.setSpan(textGray, 0, viewLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*变颜色*/
        return spannableString;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result that carries an intent replaces mobile with its resultMobile extra. The field
        // is filled in plain text and stays editable, unlike the grayed value from requestNet.
        if (intent != null) {
            String resultMobile = intent.getStringExtra("resultMobile");
            mobile = resultMobile;
            binding.phoneEdit.setText(resultMobile);
        } else {
            return;
        }
    }

    /**
     * 发送短信验证码，并显示语音验证码入口
     */
    public void sendMsg(View v1) {
        phone = binding.phoneEdit.getText().toString().trim();
        // The progress dialog is dismissed in GeneSendCallBack, on every outcome.
        context.showProgressDialog(getString(R.string.progressing));
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        request.sendLoginMsg(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneSendCallBack(context));

        SpannableString spannableString = new SpannableString("收不到短信,试试语音验证码");
        // The text is 13 characters long: indices 0 to 8 cover the lead-in up to and including the
        // comma and 试试, and 8 to 13 cover the five-character 语音验证码 link. The link part is colored
        // here.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.nordaria.hhm.R.color.colorPrimaryDark)), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without the dip flag, these sizes are in pixels: 30 for the lead-in and 40 for the link.
        spannableString.setSpan(new AbsoluteSizeSpan(30), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(40), 8, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                request.voiceVerification(phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ErrorResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Server errors show their own message; other failures show a general one.
                                if (e instanceof ApiException) {
                                    Toast.makeText(context, ((ApiException) e).getErrorMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onNext(ErrorResponse errorResponse) {
                                // The server's "请求成功" is replaced with a friendlier notice; any
                                // other message is shown as it is.
                                String message = errorResponse.getErrorMessage().equals("请求成功") ? "语音验证码，将发送至您的手机，稍后注意接听！" : errorResponse.getErrorMessage();
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default underline that ClickableSpan draws under the link.
                ds.setUnderlineText(false);
            }
        }, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed, or taps on the ClickableSpan would not reach onClick.
        binding.voiceTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.voiceTip.setText(spannableString);
        binding.voiceTip.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the SMS-send result. A null response is treated as a failure; any other response
     * starts the resend countdown.
     */
    private class GeneSendCallBack extends PKSubscriber<ErrorResponse> {

        GeneSendCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            context.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            context.dismissProgressDialog();
            if (errorResponse == null) {
                context.showToast(R.string.send_msg_fail);
            } else {
                context.showToast(R.string.send_msg_success);
                // take(61) gives ticks 0 to 60 inclusive, one per second, on the main thread
                // through the activity's countDown.
                Observable.interval(1, TimeUnit.SECONDS)
                        .take(61)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // Ticks count 0, 1, 2 and so on, one per second. Tick 0 shows 60s,
                                // tick 59 shows 1s, and tick 60, the last, restores the label.
                                long countDown = 60 - aLong;
                                context.countDown((int) countDown);

                                // The button stays unclickable for ticks 0 to 59 and becomes
                                // clickable again only on the final tick.
                                binding.sendCodeButton.setClickable(aLong == 60);
                            }
                        });
            }
        }
    }


}
