package com.galmenix.android.sdk.uikit.widget.gesturesview;

import java.util.ArrayList;
import java.util.List;

/**
 * Position of a gesture view between its thumbnail (0) and full size (1). The SDK shows its images
 * at full size and never animates them in or out, so the position stays at 1 and listeners added
 * with addPositionUpdateListener() are only told of changes.
 */
public class ViewPositionAnimator {
    private final List<PositionUpdateListener> listeners = new ArrayList<>();

    public interface PositionUpdateListener {
        void onPositionUpdate(float position, boolean isLeaving);
    }

    /**
     * Adds a listener for position changes.
     */
    public void addPositionUpdateListener(PositionUpdateListener listener) {
        listeners.add(listener);
    }
}
