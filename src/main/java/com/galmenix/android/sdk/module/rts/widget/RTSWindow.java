/*
 * A full-screen, non-cancellable dialog base that loads a remote image into a CanvasImageView and
 * lays loading and failure feedback over it. loadImage shows the loading overlay and has Glide
 * fetch the bitmap. On success it hides the overlay and hands the bitmap to the view; on failure
 * it switches the overlay to a message that reloads on tap. A timeout task posted on the handler
 * can be withdrawn through cancelTimeout.
 */
package com.galmenix.android.sdk.module.rts.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.log.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.module.rts.entity.Payload;
import com.galmenix.android.sdk.uikit.widget.HHLoadingView;

public abstract class RTSWindow extends Dialog {
    protected RTSWindow(Context context) {
        super(context);
        this.context = context;
    }

    private HHLoadingView loadingView;

    private RelativeLayout loadingContainer;
    private TextView loadingText;
    private CanvasImageView imageView;
    private Context context;
    private Payload imageInfo;

    private void setRetryListener() {
        // Setting this again on each failure replaces the earlier listener rather than adding
        // another one.
        loadingContainer.setOnClickListener(view -> {
            if (imageInfo != null) loadImage(imageInfo.content);
        });
    }

    private void showLoadFailed() {
        loadingText.setText(StringIds.hh_rts_loading_failed);
        loadingView.stopLoading();
        // The container stays visible so the failure text shows and can be tapped.
        loadingView.setVisibility(View.GONE);
        setRetryListener();
    }

    private void showLoadSuccess() {
        Logger.log("load image success");
        loadingView.stopLoading();
        // Hiding the whole container also hides the text and stops retry taps.
        loadingContainer.setVisibility(View.GONE);
    }

    private void showLoading() {
        // Both the spinner and the container are shown again, because failure hides the spinner
        // and success hides the container.
        loadingView.startLoading();
        loadingView.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.VISIBLE);
        loadingText.setText(StringIds.hh_rts_loading_text);
    }

    public void loadImage(String url) {
        if (imageView == null) return;
        showLoading();
        // The memory cache is skipped, so each call, including a retry, does not reuse a bitmap
        // held in memory.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().skipMemoryCache(true))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        showLoadFailed();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        showLoadSuccess();
                        if (imageView != null) imageView.onBitmapReady(resource);
                        // Returning false in both callbacks lets Glide go on with its normal
                        // handling, so the bitmap is still set into imageView.
                        return false;
                    }
                })
                .into(imageView);
    }

    private Runnable timeoutTask;
    private Handler handler;

    public void cancelTimeout() {
        try {
            // If handler was never set, the resulting exception is caught and logged.
            handler.removeCallbacks(timeoutTask);
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //消除四周白色
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        // Filling the screen, with the decor padding cleared just above, removes the dialog's
        // default margins.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Neither outside touches nor the back key close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
