/*
 * Card header that inflates a title layout and exposes setTitle to change its text.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;

public class TitleView extends FrameLayout {
    private TextView titleText;

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.hp_card_title_layout, this);
        // The text view is looked up once after inflation, so setTitle does not have to search the
        // tree on each call.
        titleText = findViewById(IdRes2.title);
    }

    /**
     * Null or empty titles are ignored and the current text stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }
}
