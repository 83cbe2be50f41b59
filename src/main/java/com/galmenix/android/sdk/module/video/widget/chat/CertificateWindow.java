/*
 * Shows a full-screen popup with a zoomable certificate image that Glide loads from a URL.
 * showCertificate stores the URL, shows a loading overlay and starts the load. The Glide listener
 * then either hides the overlay on success or, on failure, turns it into a tap-to-retry area that
 * reloads the stored URL. showAt places the window over a parent view. A single tap or the close
 * control dismisses it.
 */
package com.galmenix.android.sdk.module.video.widget.chat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.log.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.uikit.utils.DisplayUtils;
import com.galmenix.android.sdk.uikit.widget.HHLoadingView;
import com.galmenix.android.sdk.uikit.widget.gesturesview.GestureController;
import com.galmenix.android.sdk.uikit.widget.gesturesview.views.GestureImageView;

public class CertificateWindow extends PopupWindow {
    private Context context;
    private String imageUrl;
    private GestureImageView certificateImage;
    private HHLoadingView loadingView;
    private TextView stateText;
    private RelativeLayout stateLayout;


    CertificateWindow(Context context) {
        super(context);
        this.context = context;
        initWindow(context);
    }

    /**
     * The retry listener is attached only after a failure. After a later success the overlay is
     * hidden, so it can no longer be tapped.
     */
    private void bindRetryClick() {
        stateLayout.setOnClickListener(view -> {
            if (this.imageUrl == null) return;
            this.showCertificate(this.imageUrl);
        });
    }

    private void dismissSafely() {
        try {
            this.dismiss();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    private void stopLoadingView() {
        try {
            if (loadingView == null) return;
            loadingView.stop();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * Match-parent size, a transparent background and disabled clipping let the popup cover the
     * whole window. Being focusable and outside-touchable lets taps outside it reach the popup's
     * dismissal handling.
     */
    private void initWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutRes2.hh_certificate_layout, null);
        bindViews(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setClippingEnabled(false);
        // However the window closes, the dismiss listener stops the spinner so it does not keep
        // animating after the window is gone.
        setOnDismissListener(this::stopLoadingView);
    }

    /**
     * Only the spinner is hidden. The state layout stays visible to show the failure text and to
     * take the retry tap.
     */
    private void showLoadFailed() {
        stateText.setText(StringIds.hh_rts_loading_failed);
        loadingView.stop();
        loadingView.setVisibility(View.GONE);
        bindRetryClick();
    }

    private void showLoadSuccess() {
        Logger.log("load image success");
        loadingView.stop();
        stateLayout.setVisibility(View.GONE);
    }

    private void bindViews(View view) {
        certificateImage = view.findViewById(IdRes2.hh_doctor_certificate);
        // A confirmed single tap on the image dismisses the window. The other gesture callbacks do
        // nothing or return false.
        certificateImage.getController().setOnGesturesListener(new GestureController.OnGestureListener() {
            @Override
            public void onUpOrCancel(@NonNull MotionEvent event) {
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent event) {
                return false;
            }

            @Override
            public void onDown(@NonNull MotionEvent event) {
            }

            @Override
            public void onLongPress(@NonNull MotionEvent event) {
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
                dismiss();
                return false;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent event) {
                return false;
            }
        });
        loadingView = view.findViewById(IdRes2.hh_loading);
        loadingView.setSize(DisplayUtils.dpToPx(context, 16));
        stateText = view.findViewById(IdRes2.hh_state_text);
        stateLayout = view.findViewById(IdRes2.hh_loading_state_layout);
        // TV devices show the button close control, other devices show the image one. Both close
        // through dismissSafely, which logs a failed dismiss instead of throwing.
        if (SdkSettings.isTvDevice()) {
            Button closeButton = view.findViewById(IdRes2.hh_close_certificate);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(view1 -> dismissSafely());
        } else {
            ImageView closeButton = view.findViewById(IdRes2.hh_certificate_close);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(view1 -> dismissSafely());
        }
    }


    /**
     * Re-shows the overlay and the spinner, undoing either the success state or the failure state,
     * so a retry starts from the same look as the first load.
     */
    private void showLoading() {
        loadingView.start();
        loadingView.setVisibility(View.VISIBLE);
        stateLayout.setVisibility(View.VISIBLE);
        stateText.setText(StringIds.hh_rts_loading_text);
    }


    void showCertificate(String url) {
        // A null or empty URL does nothing: the previous image, state and stored URL stay as they
        // were. Both listener methods return false, so Glide goes on with its own handling, which
        // on success sets the drawable into the image view.
        if (!TextUtils.isEmpty(url)) {
            this.imageUrl = url;
            showLoading();
            Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    showLoadFailed();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    showLoadSuccess();
                    return false;
                }
            }).into(certificateImage);
        }
    }

    /**
     * With no gravity and offset 0,0 the window is placed at the top-left of the parent's window.
     * A failure to show is logged and swallowed.
     */
    void showAt(View parent) {
        try {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }
}
