/*
 * Card view for a summary. The layout is inflated once in the constructor, and bind copies the
 * title, name and time from a SummaryCard into it. Objects of any other type leave the card
 * untouched.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;
import com.galmenix.android.sdk.module.card.viewModel.SummaryCard;

/**
 * 卡片 - 摘要
 */
public class SummaryView extends FrameLayout implements CardBinder {
    public SummaryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.hh_card_summary_layout, this);
    }

    @Override
    public void bind(Object o) {
        if (o instanceof SummaryCard) {
            SummaryCard card = (SummaryCard) o;

            TitleView titleView = findViewById(IdRes2.card_title);
            if (titleView != null) {
                // setTitle skips null or empty strings, so a card without a title keeps the
                // layout's own text.
                titleView.setTitle(card.mTitle);
            }

            TextView name = findViewById(IdRes2.name);
            name.setText(card.mName);
            TextView time = findViewById(IdRes2.time);
            time.setText(card.mTime);

            // A listener is attached only when the card carries one; otherwise any earlier
            // listener on the content area stays in place.
            if (card.mClick != null) {
                View contentView = findViewById(IdRes2.main_content);
                contentView.setOnClickListener(card.mClick);
            }
        }
    }
}
