package com.galmenix.android.sdk.uikit.widget.gesturesview;

/**
 * Limits and sizes a GestureController works with. Gestures are disabled and enabled by count, so
 * each disableGestures() needs one enableGestures().
 */
public class Settings {
    private float maxZoom = 2f;
    private float overzoomFactor = 2f;
    private int gesturesDisabled;
    private int viewportW;
    private int viewportH;
    private int imageW;
    private int imageH;

    /**
     * How far past the fitted size the image may be zoomed, e.g. 4 for four times.
     */
    public Settings setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    /**
     * How far a pinch may go beyond the zoom limits before the image springs back; 1 allows none.
     */
    public Settings setOverzoomFactor(float overzoomFactor) {
        this.overzoomFactor = overzoomFactor;
        return this;
    }

    public Settings disableGestures() {
        gesturesDisabled++;
        return this;
    }

    public Settings enableGestures() {
        gesturesDisabled--;
        return this;
    }

    public int getViewportH() {
        return viewportH;
    }

    public int getViewportW() {
        return viewportW;
    }

    float getMaxZoom() {
        return maxZoom;
    }

    float getOverzoomFactor() {
        return overzoomFactor;
    }

    boolean isGesturesEnabled() {
        return gesturesDisabled <= 0;
    }

    public void setViewport(int width, int height) {
        viewportW = width;
        viewportH = height;
    }

    public void setImage(int width, int height) {
        imageW = width;
        imageH = height;
    }

    boolean hasSizes() {
        return viewportW > 0 && viewportH > 0 && imageW > 0 && imageH > 0;
    }

    int getImageW() {
        return imageW;
    }

    int getImageH() {
        return imageH;
    }
}
