/*
 * Feeds each touch to a ScaleGestureDetector and a GestureDetector, which change the shared State
 * in place: drags move x and y, pinches scale about the fingers, and double taps animate between
 * fitted and zoomed. After every change the StateListener is told, so the view redraws from the
 * State. Limits come from Settings: drags and pinches may overshoot, and on release onTouch
 * animates the state back within the fitted size and the zoom limits. Touches are ignored until
 * Settings holds image and viewport sizes.
 */
package com.galmenix.android.sdk.uikit.widget.gesturesview;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Turns touches on a view into pan, pinch zoom and double-tap zoom of its image state, kept within
 * the fitted size and the zoom limits of its Settings. A ViewPager given to enableScrollInViewPager()
 * may page while the image is not zoomed.
 */
public class GestureController implements View.OnTouchListener {
    private static final long ANIMATION_DURATION = 300;
    /**
     * A double tap zooms to three times the fitted zoom, or to the Settings maximum if that is
     * lower.
     */
    private static final float DOUBLE_TAP_ZOOM = 3f;

    private final View view;
    private final Settings settings = new Settings();
    private final State state = new State();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnGestureListener gestureListener;
    private StateListener stateListener;
    private ViewPager viewPager;
    private ValueAnimator animator;
    /**
     * The view point held fixed, or moved in a straight line, during animateStateTo; set by
     * toggleZoom and by the snap-back on release.
     */
    private float pivotX;
    private float pivotY;
    /**
     * True from onScaleBegin until the pointer goes up, so drags are ignored mid-pinch.
     */
    private boolean scaling;
    private boolean doubleTapping;

    /**
     * Gesture callbacks. onUpOrCancel() is told when the pointer goes up or the gesture is cancelled; the
     * others are those of GestureDetector. Returning true from a tap callback consumes it.
     */
    public interface OnGestureListener {
        void onDown(@NonNull MotionEvent event);

        void onUpOrCancel(@NonNull MotionEvent event);

        boolean onSingleTapUp(@NonNull MotionEvent event);

        boolean onSingleTapConfirmed(@NonNull MotionEvent event);

        void onLongPress(@NonNull MotionEvent event);

        boolean onDoubleTap(@NonNull MotionEvent event);
    }

    /**
     * Told every time the state changes, to redraw.
     */
    public interface StateListener {
        void onStateChanged(State state);
    }

    public GestureController(@NonNull View view) {
        this.view = view;
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // GestureDetector calls onDoubleTap before onDown for the same down event, so the
                // flag keeps this onDown from cancelling the zoom animation just started.
                if (!doubleTapping) stopAnimation();
                doubleTapping = false;
                if (gestureListener != null) gestureListener.onDown(e);
                return true;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                return gestureListener != null && gestureListener.onSingleTapUp(e);
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                return gestureListener != null && gestureListener.onSingleTapConfirmed(e);
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                if (gestureListener != null) gestureListener.onLongPress(e);
                // A long press also fires the view's own long-click handling when it is long
                // clickable.
                if (view.isLongClickable()) view.performLongClick();
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                // A listener returning true replaces the built-in zoom toggle.
                if (gestureListener != null && gestureListener.onDoubleTap(e)) return true;
                doubleTapping = true;
                toggleZoom(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (scaling) return false;
                state.x -= distanceX;
                state.y -= distanceY;
                // Pan only: limitZoom false keeps a pinch's overshoot zoom while clamping the
                // position to the image edges.
                keepInBounds(state, false);
                notifyState();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
                scaling = true;
                return true;
            }

            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                float min = fitZoom(state.rotation);
                // Example: fitted zoom 0.5, max zoom 2 and overzoom 1.5 let a pinch range from
                // about 0.333 to 1.5; on release the state animates back into 0.5 to 1.0.
                float max = min * settings.getMaxZoom() * settings.getOverzoomFactor();
                float target = Math.max(min / settings.getOverzoomFactor(), Math.min(max, state.zoom * detector.getScaleFactor()));
                // Scales by the ratio about the focal point, so the spot between the fingers stays
                // in place.
                state.zoomBy(target / state.zoom, detector.getFocusX(), detector.getFocusY());
                notifyState();
                return true;
            }
        });
    }

    public Settings getSettings() {
        return settings;
    }

    public State getState() {
        return state;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void setOnGesturesListener(OnGestureListener listener) {
        this.gestureListener = listener;
    }

    public void setPivot(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    /**
     * Animates from the current state to the given one, kept within bounds, with the image point
     * under the pivot (setPivot) travelling in a straight line.
     */
    public boolean animateStateTo(State endState) {
        // A running animation is cancelled first so two animators never write the state at once.
        stopAnimation();
        final State start = state.copy();
        final State end = endState.copy();
        keepInBounds(end, true);
        final float[] point = {pivotX, pivotY};
        // point becomes the image point under the pivot in the start state; endPivot is where that
        // same point sits in the bounded end state.
        start.unmap(point);
        final float[] endPivot = {point[0], point[1]};
        end.map(endPivot);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            state.zoom = start.zoom + (end.zoom - start.zoom) * t;
            state.rotation = start.rotation + (end.rotation - start.rotation) * t;
            // With x and y zeroed, at is where the image point lands from zoom and rotation alone;
            // subtracting it sets the translation that puts the point on the straight line from
            // the pivot to endPivot at fraction t.
            state.x = 0;
            state.y = 0;
            float[] at = {point[0], point[1]};
            state.map(at);
            state.x = pivotX + (endPivot[0] - pivotX) * t - at[0];
            state.y = pivotY + (endPivot[1] - pivotY) * t - at[1];
            // The last frame copies end exactly, so the state finishes on the bounded values.
            if (t >= 1f) state.set(end);
            notifyState();
        });
        animator.start();
        return true;
    }

    /**
     * Applies the current state, kept within bounds.
     */
    public void updateState() {
        keepInBounds(state, true);
        notifyState();
    }

    public void enableScrollInViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Fits the image into the viewport, centred and unrotated.
     */
    public void resetState() {
        stopAnimation();
        state.rotation = 0f;
        // Without sizes, zoom falls back to 1 and keepInBounds does nothing, leaving zoom 1 at the
        // origin.
        state.zoom = settings.hasSizes() ? fitZoom(0f) : 1f;
        state.x = 0f;
        state.y = 0f;
        keepInBounds(state, true);
        notifyState();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the view handle the events itself while gestures are off or sizes
        // are unknown.
        if (!settings.isGesturesEnabled() || !settings.hasSizes()) return false;
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = v.getParent();
        if (parent != null) {
            // A ViewPager may page only while the image shows whole.
            boolean zoomed = state.zoom > fitZoom(state.rotation) * 1.01f;
            // true stops the parent, a ViewPager included, from taking the gesture: always without
            // a pager, and with one while zoomed or with two or more fingers down.
            parent.requestDisallowInterceptTouchEvent(viewPager == null || zoomed || event.getPointerCount() > 1);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scaling = false;
            if (gestureListener != null) gestureListener.onUpOrCancel(event);
            // Skipped while an animation runs, such as a double-tap zoom, so that animation is not
            // replaced.
            if (!isAnimating()) {
                State bounded = state.copy();
                keepInBounds(bounded, true);
                // Only a state that is actually out of bounds animates back, about the viewport
                // centre.
                if (bounded.zoom != state.zoom || bounded.x != state.x || bounded.y != state.y) {
                    setPivot(settings.getViewportW() * 0.5f, settings.getViewportH() * 0.5f);
                    animateStateTo(bounded);
                }
            }
        }
        return true;
    }

    private void toggleZoom(float x, float y) {
        if (!settings.hasSizes()) return;
        float min = fitZoom(state.rotation);
        float max = min * Math.min(settings.getMaxZoom(), DOUBLE_TAP_ZOOM);
        State end = state.copy();
        // Example: fitted 0.5 and a Settings max of 2 give max 1.0; below the midpoint 0.75 the
        // zoom goes in to 1.0 about the tap, otherwise back to 0.5.
        float target = state.zoom < (min + max) / 2f ? max : min;
        end.zoomBy(target / end.zoom, x, y);
        setPivot(x, y);
        animateStateTo(end);
    }

    /**
     * The zoom at which the image, turned by rotation degrees, just fits the viewport.
     */
    private float fitZoom(float rotation) {
        double rad = Math.toRadians(rotation);
        float cos = Math.abs((float) Math.cos(rad)), sin = Math.abs((float) Math.sin(rad));
        // Bounding box of the rotated image: 1000x500 turned 90° is 500 wide and 1000 tall, so in
        // a 500x500 viewport the fit is min(1, 0.5) = 0.5.
        float w = settings.getImageW() * cos + settings.getImageH() * sin;
        float h = settings.getImageW() * sin + settings.getImageH() * cos;
        // An empty image would divide by zero, so it fits at zoom 1.
        if (w <= 0 || h <= 0) return 1f;
        return Math.min(settings.getViewportW() / w, settings.getViewportH() / h);
    }

    /**
     * Moves the image so it covers the viewport where it is larger than it, and centres it where it
     * is smaller. With limitZoom the zoom is first brought within the fitted size and the maximum.
     */
    private void keepInBounds(State s, boolean limitZoom) {
        if (!settings.hasSizes()) return;
        float vw = settings.getViewportW(), vh = settings.getViewportH();
        if (limitZoom) {
            float min = fitZoom(s.rotation);
            float zoom = Math.max(min, Math.min(min * settings.getMaxZoom(), s.zoom));
            // The zoom is clamped about the viewport centre before the position is corrected.
            if (zoom != s.zoom) s.zoomBy(zoom / s.zoom, vw / 2f, vh / 2f);
        }
        Matrix matrix = new Matrix();
        s.get(matrix);
        RectF r = new RectF(0, 0, settings.getImageW(), settings.getImageH());
        // Maps the image rectangle through the state to get its on-screen extent.
        matrix.mapRect(r);
        s.x += shift(r.left, r.right, vw);
        s.y += shift(r.top, r.bottom, vh);
    }

    private static float shift(float start, float end, float size) {
        // Examples in a 1000 px viewport: content at 100..500 is smaller and gets +200 to sit at
        // 300..700; 50..1550 leaves a gap at the start and gets -50; -600..900 leaves a gap at the
        // end and gets +100.
        if (end - start <= size) return (size - (end - start)) / 2f - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0f;
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void notifyState() {
        if (stateListener != null) stateListener.onStateChanged(state);
    }
}
