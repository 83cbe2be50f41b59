/*
 * Drives the payment code screen. requestNet polls getOrderCaptcha every 30 seconds, and each code
 * received is stored in mCaptchaCode, split into five display fields and drawn by initView as a
 * barcode and a QR code off the main thread. RxBus ActionBean events then run the payment:
 * inputPsw opens the password dialog, pwdDone sends the password with the current mCaptchaCode to
 * checkPayment, pushDealResult opens the result fragment and dismissBottom hides progress.
 * initData must run before requestNet because it sets mCid and mSize. onDestroyView stops both the
 * polling and the event subscription.
 */
package com.nordaria.pukangbao.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentPayCodeBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.DealResponseInfo;
import com.nordaria.pukangbao.model.PayCodeInfo;
import com.nordaria.pukangbao.model.PaymentCheckInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.PKLogUtil;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 说明：付款码
 */

public class PayCodeFragmentViewModel extends BaseFragmentViewModel<PayCodeFragment, FragmentPayCodeBinding> {

    /**
     * Starts false and becomes true once a poll has either produced a code or ended in the no-data
     * view.
     */
    public ObservableField<Boolean> hadRequest = new ObservableField<>(false);

    /**
     * 5个临时字段
     * 拆分 captchaCode 的各段
     */
    public ObservableField<String> firstNum = new ObservableField<>();
    public ObservableField<String> secondNum = new ObservableField<>();
    public ObservableField<String> thirdNum = new ObservableField<>();
    public ObservableField<String> fourthNum = new ObservableField<>();
    public ObservableField<String> fifthNum = new ObservableField<>();

    private Subscription subscribe;    //RxBus事件订阅
    private Bitmap barCode;            //条码
    private Bitmap qrCode;             //二维码
    /**
     * Latest code from polling, replaced on every successful poll; both the images and
     * checkPayment read it.
     */
    private String mCaptchaCode;
    /**
     * Read from SpUtil with a null default, so it is null when no client id is stored.
     */
    private String mCid;               //clientId

    private Subscription getCodeSubscribe;        //定时器
    /**
     * Screen width from DisplayUtil; every image size is a fraction of it.
     */
    private int mSize;

    public PayCodeFragmentViewModel(PayCodeFragment context, FragmentPayCodeBinding dataBinding) {
        super(context, dataBinding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> context.finish());
        binding.toolbar.setTitle("直付码");
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_refrash);
        // The refresh menu item restarts polling through requestNet.
        binding.toolbar.toolbar.setOnMenuItemClickListener(item -> {
            requestNet();
            return true;
        });

        // Events are delivered on the main thread because OnActionEvent changes dialogs and
        // navigates.
        subscribe = RxBus.getDefault().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnActionEvent());

        mCid = (String) SpUtil.getParam(context, "clientId", null);
        mSize = DisplayUtil.getLcdWidth(context);

        // The no-data view stays hidden until a poll fails or returns no code.
        binding.noDataLayout.setShowNoData(false);
    }

    private void initView() {

        // Encoding fills a bitmap pixel by pixel, so it runs on an io thread, and only setting the
        // images returns to the main thread. Errors are only logged, which leaves the previous
        // images in place.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(integer -> {
                    // With a 1080-pixel screen width the barcode is 810 by 240 and the QR code is
                    // 648 square, using integer division.
                    barCode = encodeAsBitmap(mCaptchaCode, BarcodeFormat.CODE_128, 3 * mSize / 4, 2 * mSize / 9);
                    qrCode = createQRCode(mCaptchaCode, 3 * mSize / 5);
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bool -> {
                    hadRequest.set(true);
                    binding.logoImage.setImageBitmap(qrCode);
                    binding.barcodeImage.setImageBitmap(barCode);
                }, throwable -> PKLogUtil.e("PayCodeFragmentViewModel", "刷新界面异常：" + throwable.getMessage()));
    }

    private void showNoData() {
        hadRequest.set(true);
        binding.noDataLayout.setShowNoData(true);
    }

    private static Bitmap encodeAsBitmap(String str, BarcodeFormat format, int width, int height) {
        BitMatrix result;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // No hints are passed. A WriterException gives a null bitmap, which leaves the image
            // view empty.
            result = multiFormatWriter.encode(str, format, width, height, null);
        } catch (WriterException ex) {
            return null;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; y++) {
            // Row-major packing: module (x, y) goes to index y*w + x, black when set and white
            // otherwise.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static Bitmap createCodeBitmap(String contents, int width, int height, Context context) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);

        tv.setText(contents);
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setWidth(width);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
        tv.buildDrawingCache();
        return tv.getDrawingCache();
    }

    @Override
    public void onDestroyView() {
        // Polling and events stop before the view is torn down, so no callback reaches the binding
        // afterwards.
        if (getCodeSubscribe != null && !getCodeSubscribe.isUnsubscribed())
            getCodeSubscribe.unsubscribe();

        if (subscribe != null)
            subscribe.unsubscribe();

        super.onDestroyView();
    }

    @Override
    public void requestNet() {
        // PayCodeCallBack dismisses this progress dialog on the first result or error.
        fragment.showProgressDialog(getString(R.string.logining));

        // A running poll is cancelled first, so repeated refreshes never leave two intervals
        // running.
        if (getCodeSubscribe != null && !getCodeSubscribe.isUnsubscribed()) {
            getCodeSubscribe.unsubscribe();
            getCodeSubscribe = null;
        }

        // interval(0, 30, SECONDS) ticks at once and then every 30 seconds, and each tick issues a
        // fresh request. An error from any request ends the whole chain, so polling then stops
        // until requestNet runs again.
        getCodeSubscribe = Observable.interval(0, 30, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<PayCodeInfo>>() {
                    @Override
                    public Observable<PayCodeInfo> call(Long aLong) {
                        return RequestHelper.getRxRequest().getOrderCaptcha(mCid);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayCodeCallBack(context));
    }

    private class OnActionEvent extends Subscriber<ActionBean> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(ActionBean actionBean) {
            // Action strings are first mapped to codes. An unknown string keeps -1 and falls
            // through to the default no-op.
            int action = -1;
            switch (actionBean.getAction()) {
                case "pushDealResult":
                    action = 1;
                    break;
                case "pwdDone":
                    action = 2;
                    break;
                case "dismissBottom":
                    action = 3;
                    break;
                case "inputPsw":
                    action = 0;
                    break;
            }
            switch (action) {
                default:
                    break;
                case 1:
                    // The bean of this event is cast to DealResponseInfo and passed on under the
                    // key dealInfo.
                    DealResponseInfo info = (DealResponseInfo) actionBean.getBean();
                    context.dismissProgressDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("dealInfo", info);
                    context.start(PayResultByCodeFragment.getInstance(args));
                    break;
                case 2:
                    // The bean here is the entered password as a String. It is checked together
                    // with the code currently shown, and OnCheckResponse handles the answer.
                    context.dismissInputPwdDialog();
                    context.showProgressDialog(context.getString(R.string.logining));
                    Observable<PaymentCheckInfo> checkObservable = RequestHelper.getRxRequest()
                            .checkPayment((String) actionBean.getBean(), mCaptchaCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());

                    checkObservable.subscribe(new OnCheckResponse(context));
                    break;
                case 3:
                    context.dismissProgressDialog();
                    break;
                case 0:
                    context.showInputPwdDialog();
                    break;
            }
        }
    }

    /**
     * On a transport error or a non-zero errorCode, the progress dialog closes and the password
     * dialog reopens so the user can enter the password again. A zero errorCode leaves the
     * progress dialog open.
     */
    private class OnCheckResponse extends PKSubscriber<PaymentCheckInfo> {

        OnCheckResponse(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
            context.showInputPwdDialog();
        }

        @Override
        public void onNext(PaymentCheckInfo info) {
            super.onNext(info);
            if (info.getErrorCode() != 0) {
                context.showToast(info.getErrorMessage());
                context.dismissProgressDialog();
                context.showInputPwdDialog();
            }
        }
    }

    /**
     * Handles each poll result. Because onError ends the interval, the no-data view then stays
     * until a manual refresh.
     */
    private class PayCodeCallBack extends PKSubscriber<PayCodeInfo> {

        PayCodeCallBack(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            fragment.dismissProgressDialog();
            hadRequest.set(true);
            showNoData();
        }

        @Override
        public void onNext(PayCodeInfo payCodeInfo) {
            super.onNext(payCodeInfo);
            binding.contentLayout.setMinimumWidth(3 * mSize / 5);
            fragment.dismissProgressDialog();
            // A missing response or person code shows the no-data view, but polling continues.
            if (payCodeInfo == null || payCodeInfo.getPersonCode() == null) {
                showNoData();
            } else {
                binding.noDataLayout.setShowNoData(false);
                PayCodeInfo.PersonCodeBean code = payCodeInfo.getPersonCode();
                mCaptchaCode = code.getCaptchaCeptchCode();

                // The code must have at least 16 characters, and the fifth field takes whatever
                // follows. For example, 12345678901234567890 gives 1234, 5678, 9012, 3456 and
                // 7890.
                firstNum.set(mCaptchaCode.substring(0, 4));
                secondNum.set(mCaptchaCode.substring(4, 8));
                thirdNum.set(mCaptchaCode.substring(8, 12));
                fourthNum.set(mCaptchaCode.substring(12, 16));
                fifthNum.set(mCaptchaCode.substring(16, mCaptchaCode.length()));

                // The images are rebuilt on every successful poll.
                initView();
            }
        }
    }

    /**
     * Encodes a square QR code with sides of the given length and returns null on a
     * WriterException. Only dark modules are written, as opaque black. The others keep the array's
     * default of 0, which is fully transparent, unlike the white background from encodeAsBitmap.
     */
    public static Bitmap createQRCode(String filePath, int length) {
        Hashtable<EncodeHintType, String> hashtable = new Hashtable<>();
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(filePath,
                    BarcodeFormat.QR_CODE, length, length);
        } catch (WriterException e1) {
            return null;
        }
        int width = bitMatrix.getWidth();// 二维数组的宽
        int height = bitMatrix.getHeight();// 二维数组的高

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
