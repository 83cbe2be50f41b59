/*
 * Shows a popup ad image sized to given bounds, which opens a web page when tapped and closes only
 * through its close icon. Glide fetches the image twice: once as a bitmap to measure it and size
 * the container, then again into the ImageView with rounded corners and a cross-fade. Back presses
 * and outside taps do not dismiss it.
 */
package com.nordaria.pukangbao.home.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.model.InsuranceLogoInfo;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

public class AdDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for the Glide requests and for launching the web page.
     */
    private Context context;
    private RelativeLayout adContainer;
    private ImageView adImage;
    private ImageView closeImage;
    private InsuranceLogoInfo.Ad adInfo;
    private String imageUrl;
    /**
     * Bounds used to scale the measured image; height is checked first, then width.
     */
    private int maxWidth;
    private int maxHeight;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad);
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        adImage = (ImageView) findViewById(R.id.adImage);
        closeImage = (ImageView) findViewById(R.id.closeImage);
        adImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        // The views must be found before the load, because the Glide callback resizes adContainer.
        loadAdImage();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Centers the dialog window each time it starts.
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
    }

    private void loadAdImage() {
        Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int w = resource.getWidth();
                int h = resource.getHeight();
                PKLogUtil.d("AdDialog", "实际宽高=" + w + ", " + h);
                // Integer division makes w / h fall below 1 exactly when the image is narrower
                // than it is tall. Such an image grows by 1.5 if its enlarged height stays under
                // maxHeight; for example, 300x500 with maxHeight 1000 becomes 450x750.
                if ((w / h) < 1) {
                    float h2 = h * 1.5f;
                    if (h2 < maxHeight) {
                        w = (int) (w * 1.5f);
                        h = (int) h2;
                        PKLogUtil.d("AdDialog", "扩大后的宽高：" + w + ", " + h);
                    }
                }
                // Only one bound is applied, with height taking priority, and the aspect ratio is
                // kept. For example, 800x1200 with maxHeight 1000 becomes 666x1000 through integer
                // math.
                if (h > maxHeight) {
                    w = w * maxHeight / h;
                    h = maxHeight;
                } else if (w > maxWidth) {
                    h = h * maxWidth / w;
                    w = maxWidth;
                }
                PKLogUtil.d("AdDialog", "最终的宽高：" + w + ", " + h);

                applyImageSize(w, h);
            }
        });
    }

    @SuppressLint("ResourceType")
    private void applyImageSize(int w, int h) {
        //更改布局大小
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        // When the container has no layout params yet, its size is left unchanged, but the image
        // still loads.
        if (layoutParams != null) {
            layoutParams.width = w;
            layoutParams.height = h;
            adContainer.setLayoutParams(layoutParams);
        }
        //给ImageView加载图片
        Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .transition(DrawableTransitionOptions.withCrossFade()).into(adImage);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adImage:
                // Tapping the image opens the ad page only when ad data exists and its
                // linkPopupUrl passes StringUtil.isNotNull; the dialog stays open either way.
                if (adInfo != null && StringUtil.isNotNull(adInfo.linkPopupUrl)) {
                    PkWebActivity.start(context, adInfo.linkPopupName, adInfo.linkPopupUrl);
                }
                break;

            case R.id.closeImage:
                dismiss();
                break;
        }
    }

    public AdDialog(Context context, String imageUrl, InsuranceLogoInfo.Ad adInfo, int maxWidth, int maxHeight) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.adInfo = adInfo;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
