package com.galmenix.android.sdk.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's text field, declared in its layouts.
 */
public class HHEditText extends AppCompatEditText {

    public HHEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
