/*
 * Shows a queue-waiting screen with a tips line, an ad image, a wait animation and a cancel button
 * whose listener the owner supplies. updateAdImage chooses between a tablet image and a phone
 * image. setTips ignores empty text, so an earlier tip stays shown.
 */
package com.galmenix.android.sdk.module.video.widget.calling;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.uikit.utils.DeviceUtils;
import com.galmenix.android.sdk.uikit.widget.WaitView;

public class LineupView extends FrameLayout {

    private ImageView adImage;
    private TextView tipsText;
    private WaitView waitView;

    public LineupView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LineupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_line_up_calling_layout, this);

        tipsText = findViewById(IdRes2.lineup_tips);
        adImage = findViewById(IdRes2.lineup_ad);
        waitView = findViewById(IdRes2.wait);
    }

    /**
     * A null listener is ignored.
     */
    public void setCancelClickListener(View.OnClickListener listener) {
        if (listener == null) return;
        findViewById(IdRes2.cancel).setOnClickListener(listener);
    }

    /**
     * The tablet check runs on each call, not once at construction.
     */
    public void updateAdImage() {
        if (adImage == null) return;
        if(DeviceUtils.isPad(getContext())) {
            adImage.setImageResource(DrawableIds.hp_line_up_image_for_pad);
        } else {
            adImage.setImageResource(DrawableIds.hp_line_up_image);
        }
    }

    /**
     * Both loading calls do nothing when the wait view is absent from the layout.
     */
    public void startLoading() {
        if (waitView == null) return;
        waitView.start();
    }

    public void stopLoading() {
        if (waitView == null) return;
        waitView.stop();
    }

    public void setTips(String tip) {
        // A null or empty tip leaves the current text unchanged rather than clearing it.
        if (tipsText == null || TextUtils.isEmpty(tip)) return;
        tipsText.setText(tip);
    }
}
