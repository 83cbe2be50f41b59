/*
 * A gesture-enabled image view that RTSWindow loads images into.
 */
package com.galmenix.android.sdk.module.rts.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.galmenix.android.sdk.uikit.widget.gesturesview.views.GestureImageView;

public class CanvasImageView extends GestureImageView {

    public CanvasImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * RTSWindow calls this with the decoded bitmap after each successful load.
     */
    public void onBitmapReady(Bitmap bitmap) {

    }
}
