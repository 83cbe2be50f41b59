/*
 * The Shape subtype that DoodleView keeps as its current stroke.
 */
package com.galmenix.android.sdk.module.rts.doodle.shape;

import android.graphics.Canvas;

public class Stroke extends Shape {

    @Override
    public void draw(Canvas canvas) {
    }
}
