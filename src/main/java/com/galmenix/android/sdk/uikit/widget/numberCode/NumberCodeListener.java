package com.galmenix.android.sdk.uikit.widget.numberCode;

public interface NumberCodeListener {
    /**
     * Every change of the typed code, complete or not.
     */
    void onCodeChange(String code);

    /**
     * The code has all its characters.
     */
    void onCodeComplete(String code);
}
