/*
 * Builds the bar from plain views and adds or removes it at once, with no slide in or out from the
 * chosen edge, unlike the library, which animates the bar in the direction given to make.
 */
package com.trycatch.mysnackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the unserved TSnackbar library (com.trycatch.android:mysnackbar): a message bar
 * laid over the top (or bottom) of the screen that holds the given view, hidden again after its
 * duration unless it is indefinite.
 */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public static final int APPEAR_FROM_TOP_TO_DOWN = 0;
    public static final int APPEAR_FROM_BOTTOM_TO_TOP = 1;

    private final ViewGroup parent;
    private final LinearLayout bar;
    private int duration;
    private final int appearDirection;
    private final Runnable hide = this::dismiss;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration, int appearDirection) {
        this.parent = parent;
        this.duration = duration;
        this.appearDirection = appearDirection;
        Context context = parent.getContext();
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        bar.setBackgroundColor(0xFF323232);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        bar.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /** The bar goes into the content frame of view's window (or the outermost layout above view). */
    public static TSnackbar make(View view, CharSequence text, int duration, int appearDirection) {
        ViewGroup parent = null;
        View v = view;
        while (v != null) {
            if (v instanceof FrameLayout && v.getId() == android.R.id.content) {
                parent = (ViewGroup) v;
                break;
            }
            if (v instanceof ViewGroup) {
                parent = (ViewGroup) v;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new TSnackbar(parent, text, duration, appearDirection);
    }

    /** Puts a spinning progress icon left and/or right of the text. */
    public TSnackbar addIconProgressLoading(int resId, boolean left, boolean right) {
        Context context = bar.getContext();
        if (left) {
            bar.addView(new ProgressBar(context), 0);
        }
        if (right) {
            bar.addView(new ProgressBar(context));
        }
        return this;
    }

    public TSnackbar setBackgroundColor(int color) {
        bar.setBackgroundColor(color);
        return this;
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        return setBackgroundColor(prompt.getBackgroundColor());
    }

    public TSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        if (bar.getParent() == null) {
            int gravity = appearDirection == APPEAR_FROM_BOTTOM_TO_TOP ? Gravity.BOTTOM : Gravity.TOP;
            ViewGroup.LayoutParams lp = parent instanceof FrameLayout
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parent.addView(bar, lp);
        }
        bar.removeCallbacks(hide);
        if (duration != LENGTH_INDEFINITE) {
            bar.postDelayed(hide, duration == LENGTH_LONG ? 2750 : duration == LENGTH_SHORT ? 1500 : duration);
        }
    }

    public void dismiss() {
        bar.removeCallbacks(hide);
        parent.removeView(bar);
    }
}
