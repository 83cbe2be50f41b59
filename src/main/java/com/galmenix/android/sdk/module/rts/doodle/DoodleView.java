/*
 * Repaints a doodle on every draw pass: first all finished shapes from its DoodleHistory, then the
 * history's active shape, then its own current stroke, so later ones paint over earlier ones.
 * Drawing errors are caught and logged so that a bad shape cannot break the pass.
 */
package com.galmenix.android.sdk.module.rts.doodle;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import util.log.core.Logger;

import com.galmenix.android.sdk.module.rts.doodle.shape.Shape;
import com.galmenix.android.sdk.module.rts.doodle.shape.Stroke;

public class DoodleView extends View {
    private DoodleHistory history = new DoodleHistory();

    private Stroke currentShape;

    public DoodleView(Context context) {
        super(context);
        setupView();
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    private void drawHistory(Canvas canvas) {
        try {
            // The try wraps the whole loop, so an exception in one shape skips the shapes after
            // it, while the active and current shapes still draw.
            if (history != null && history.shapes != null) {
                for (Shape shape : history.shapes) {
                    shape.draw(canvas);
                }
            }
        }catch (Exception e) {
            Logger.log("drawHistory exception:" + e.getMessage());
        }
    }

    private void setupView() {
        setFocusable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.log("DoodleView:onDraw");
        drawHistory(canvas);
        try{
            if (history.activeShape != null)
                history.activeShape.draw(canvas);
            if (currentShape != null)
                currentShape.draw(canvas);
        }catch (Exception e) {
            Logger.log("onDraw exception:" + e.getMessage());
        }
    }

}
