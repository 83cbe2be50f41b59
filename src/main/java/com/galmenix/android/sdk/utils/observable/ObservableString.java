/*
 * Holds a string and notifies one optional listener when set changes it, with the same
 * single-listener, notify-before-store order as ObservableBoolean.
 */
package com.galmenix.android.sdk.utils.observable;

import android.text.TextUtils;

import java.io.Serializable;

public class ObservableString implements Serializable {
    private String mValue;
    private OnChangeListener mObservable;

    public ObservableString() {
    }

    public ObservableString(String value) {
        mValue = value;
    }

    public void addObservable(OnChangeListener observable) {
        mObservable = observable;
    }

    public String get() {
        return mValue;
    }

    public void set(String value) {
        // TextUtils.equals counts two nulls as equal, so setting null over null stays silent,
        // while null to an empty string notifies.
        if (!TextUtils.equals(value, mValue)) {
            if (mObservable != null) {
                mObservable.onChanged(value);
            }
        }
        mValue = value;
    }

    public interface OnChangeListener {
        void onChanged(String newValue);
    }
}
