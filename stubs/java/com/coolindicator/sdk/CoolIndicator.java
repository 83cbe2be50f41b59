// Stand-in for the unserved CoolIndicator library (com.github.Justson:CoolIndicator): the thin page-load
// progress line above a web view. A horizontal ProgressBar that shows itself when a load starts, creeps
// towards the end while the page loads and fills and hides when the load finishes.
package com.coolindicator.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {
    private final Runnable creep = new Runnable() {
        @Override
        public void run() {
            int left = getMax() - getProgress();
            if (left > getMax() / 10) {
                setProgress(getProgress() + Math.max(1, left / 10));
                postDelayed(this, 100);
            }
        }
    };

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        setVisibility(View.GONE);
    }

    public void startProgress() {
        removeCallbacks(creep);
        setProgress(0);
        setVisibility(View.VISIBLE);
        post(creep);
    }

    public void finishProgress() {
        removeCallbacks(creep);
        setProgress(getMax());
        setVisibility(View.GONE);
    }
}
