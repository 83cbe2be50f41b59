/*
 * Scans QR codes with the camera or decodes one from a gallery image, then asks the server which
 * product page the code maps to and opens that page in a web view. Camera results arrive through
 * onResultCallback. The action bar's right button requests storage permissions, opens an image
 * picker and passes the first picked path to scanQrFromImage, which decodes off the main thread.
 * Both paths end in fetchLinkByCode, which rejects empty codes and opens the returned link only
 * when it is non-empty.
 */
package com.nordaria.pukangbao.home.qrcode;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.camera.FrontLightMode;
import com.king.zxing.util.CodeUtils;
import com.nordaria.hhm.R;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.model.H5UrlInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.nordaria.pukangbao.widget.ActionBarUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * description: 特惠商品二维码
 */
public class QRCodeActivity extends CaptureActivity implements View.OnClickListener {
    /**
     * Spinner shown while a gallery image is decoded; it is assigned in onCreate, and
     * scanQrFromImage relies on it being set.
     */
    private ProgressBar progressBar;

    /**
     * Configures the camera scan: vibration but no beep on success, QR formats only, vertical and
     * colour-inverted codes accepted, and continuous scanning turned off. The front light is on
     * AUTO, using the 45 lux and 100 lux thresholds for too dark and bright enough.
     */
    private void setupScanner() {
        getCaptureHelper().playBeep(false)
                .vibrate(true)
                .supportVerticalCode(true)
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
                .frontLightMode(FrontLightMode.AUTO)
                .tooDarkLux(45f)
                .brightEnoughLux(100f)
                .continuousScan(false)
                .supportLuminanceInvert(true);
    }

    /**
     * 相册二维码识别
     *
     * @param path 图片路径
     */
    private void scanQrFromImage(String path) {
        // An empty path returns with a toast before the spinner is shown, so nothing is left
        // visible.
        if (StringUtil.isNull(path)) {
            ToastUtil.show("图片路径出错");
            return;
        }
        // The spinner is shown before the work starts and hidden in both the success and error
        // callbacks, so either outcome clears it.
        progressBar.setVisibility(View.VISIBLE);
        Observable.just(path)
                .flatMap((Func1<String, Observable<String>>) s -> {
                    // Runs on the io scheduler; a null or empty decode result is passed on
                    // unchanged, and fetchLinkByCode rejects it with a toast.
                    String qrCode = CodeUtils.parseCode(s);
                    PKLogUtil.d("QRCodeActivity", "相册二维码扫描结果：" + qrCode);
                    return Observable.just(qrCode);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            progressBar.setVisibility(View.GONE);
                            // Runs on the main thread because of observeOn, so the lookup and any
                            // toast start from the UI thread.
                            fetchLinkByCode(s);
                        },
                        throwable -> {
                            progressBar.setVisibility(View.GONE);
                            // Decode failures are only logged, so the user gets no toast on this
                            // path.
                            PKLogUtil.e("QRCodeActivity", "相册二维码扫描异常：" + throwable);
                        });
    }

    /**
     * Resolves a scanned code to a product link through the server. A null or empty code shows a
     * toast and returns without a request. Otherwise the response is delivered on the main thread
     * to a PKSubscriber that also shows a loading indicator through loading(this).
     */
    private void fetchLinkByCode(String code) {
        if (StringUtil.isNull(code)) {
            ToastUtil.show("二维码解析有误");
            return;
        }
        RequestHelper.getRxRequest()
                .getLinkByCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new PKSubscriber<H5UrlInfo>(this) {
                            @Override
                            public void onNext(H5UrlInfo h5UrlInfo) {
                                // Base handling runs first; the page opens only when both the
                                // response and its linkProductUrl are present, and any other
                                // response ends without feedback here.
                                super.onNext(h5UrlInfo);
                                if (h5UrlInfo != null && StringUtil.isNotNull(h5UrlInfo.linkProductUrl)) {
                                    PkWebActivity.start(QRCodeActivity.this, "特惠商品", h5UrlInfo.linkProductUrl);
                                }
                            }
                        }.loading(this)
                );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ActionBar_left:
                finish();
                break;
            case R.id.ActionBar_right:
                // Storage permissions are requested first, and the picker is built only inside
                // onGranted. Only the first picked path is decoded; an empty selection does
                // nothing.
                PKPermission.with(this)
                        .permission(
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PKPermissionCallback(this) {
                            @Override
                            public void onGranted(List<String> permissions) {
                                PKImagePicker.Builder builder = PKImagePicker.builder(QRCodeActivity.this);
                                builder.setPathListener(paths -> {
                                    if (ListUtil.isNotEmpty(paths)) {
                                        scanQrFromImage(paths.get(0));
                                    }
                                });
                                builder.request();
                            }
                        })
                        .request();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtil.wrapCustomPKActionBar(this, "扫描", "相册");
        progressBar = findViewById(R.id.progress_bar);
        setupScanner();
    }

    @Override
    public boolean onResultCallback(String result) {
        // Camera results take the same lookup path as gallery images; returning true tells the
        // capture base class that this callback has handled the result.
        PKLogUtil.d("QRCodeActivity", "扫码结果：" + result);
        fetchLinkByCode(result);
        return true;
    }
}
