/*
 * Holds a boolean and notifies one optional listener when set changes the value, and addObservable
 * replaces any earlier listener.
 */
package com.galmenix.android.sdk.utils.observable;

import java.io.Serializable;

public class ObservableBoolean implements Serializable {
    private boolean mValue;
    private OnChangeListener mObservable;
    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public void addObservable(OnChangeListener observable) {
        mObservable = observable;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (mValue != value) {
            // The listener runs before the field is stored, so a get() inside onChanged still
            // returns the old value.
            if (mObservable != null) {
                mObservable.onChanged(value);
            }
        }
        mValue = value;
    }

    public interface OnChangeListener {
        void onChanged(boolean newValue);
    }
}
