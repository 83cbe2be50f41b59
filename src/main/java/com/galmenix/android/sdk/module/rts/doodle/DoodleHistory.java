/*
 * Holds the finished shapes of a drawing plus the one still being drawn, which DoodleView paints
 * on top.
 */
package com.galmenix.android.sdk.module.rts.doodle;

import com.galmenix.android.sdk.module.rts.doodle.shape.Shape;

import java.util.ArrayList;
import java.util.List;

public class DoodleHistory {

    public List<Shape> shapes = new ArrayList<>();
    public Shape activeShape;
}
