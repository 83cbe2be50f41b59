package com.galmenix.android.sdk.uikit.widget.gesturesview;

import android.graphics.Matrix;

/**
 * Where an image sits in its view: translation (x, y), zoom and rotation in degrees, applied as
 * translate * rotate * scale to the image's own pixels.
 */
public class State {
    float x;
    float y;
    float zoom = 1f;
    float rotation;

    /**
     * A copy of this state.
     */
    public State copy() {
        State copy = new State();
        copy.set(this);
        return copy;
    }

    /**
     * The rotation in degrees.
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * Rotates to the given angle about the view point (pivotX, pivotY), which keeps its place.
     */
    public void rotateTo(float angle, float pivotX, float pivotY) {
        double rad = Math.toRadians(angle - rotation);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float dx = x - pivotX, dy = y - pivotY;
        x = pivotX + dx * cos - dy * sin;
        y = pivotY + dx * sin + dy * cos;
        rotation = angle;
    }

    /**
     * Takes over every value of the other state.
     */
    public void set(State other) {
        x = other.x;
        y = other.y;
        zoom = other.zoom;
        rotation = other.rotation;
    }

    /**
     * Zooms by factor about the view point (focusX, focusY), which keeps its place.
     */
    void zoomBy(float factor, float focusX, float focusY) {
        zoom *= factor;
        x = focusX + (x - focusX) * factor;
        y = focusY + (y - focusY) * factor;
    }

    public void get(Matrix matrix) {
        matrix.reset();
        matrix.postScale(zoom, zoom);
        matrix.postRotate(rotation);
        matrix.postTranslate(x, y);
    }

    /**
     * Maps the image point p to view coordinates, in place.
     */
    void map(float[] p) {
        double rad = Math.toRadians(rotation);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float px = p[0] * zoom, py = p[1] * zoom;
        p[0] = x + px * cos - py * sin;
        p[1] = y + px * sin + py * cos;
    }

    /**
     * Maps the view point p back to image coordinates, in place.
     */
    void unmap(float[] p) {
        double rad = Math.toRadians(-rotation);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float dx = p[0] - x, dy = p[1] - y;
        p[0] = (dx * cos - dy * sin) / zoom;
        p[1] = (dx * sin + dy * cos) / zoom;
    }
}
