/*
 * Carries a rating bar's float rating through Android's saved-instance-state mechanism, on top of
 * the base view state. The view builds it from its super state and sets the rating, and the
 * framework later rebuilds it from a Parcel through CREATOR.
 */
package com.galmenix.android.sdk.uikit.widget.ratingbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class HHSavedState extends View.BaseSavedState {

    public static final Creator<HHSavedState> CREATOR =
            new Creator<HHSavedState>() {
                public HHSavedState createFromParcel(Parcel in) {
                    return new HHSavedState(in);
                }

                public HHSavedState[] newArray(int size) {
                    return new HHSavedState[size];
                }
            };
    private float rating;

    /**
     * Reads the base state first and the rating second, the same order writeToParcel writes them,
     * so changing either side alone would misread the parcel.
     */
    private HHSavedState(Parcel in) {
        super(in);
        rating = in.readFloat();
    }

    HHSavedState(Parcelable superState) {
        super(superState);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(final float rating) {
        this.rating = rating;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(rating);
    }

}
