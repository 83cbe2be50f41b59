/*
 * Third-party service card: bind copies a title, an optional click listener, up to two content
 * lines and a bottom label from a ThirdService model into the inflated layout.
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
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;
import com.galmenix.android.sdk.module.card.viewModel.ThirdService;

import java.util.List;

public class CardThirdServiceView extends FrameLayout implements CardBinder {
    public CardThirdServiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.hh_card_third_service_layout, this);
    }

    @Override
    public void bind(Object data) {
        if (data instanceof ThirdService) {
            ThirdService thirdService = (ThirdService) data;
            TitleView titleView = findViewById(IdRes2.card_title);
            titleView.setTitle(thirdService.getCardName());
            // Without a listener, the main content keeps any listener it already had from an
            // earlier bind.
            if (thirdService.getCardClickListener() != null) {
                findViewById(IdRes2.main_content).setOnClickListener(thirdService.getCardClickListener());
            }
            TextView text_1 = findViewById(IdRes2.content_1);
            List<String> list = thirdService.getShowContent();
            // Only the first two strings are shown. A list of three fills content_1 and content_2
            // and drops the third. A one-item list leaves content_2 with whatever text it already
            // had.
            if (!list.isEmpty()) {
                text_1.setText(list.get(0));
                TextView text_2 = findViewById(IdRes2.content_2);
                if (list.size() > 1) {
                    text_2.setText(list.get(1));
                }
            }
            TextView btn = findViewById(IdRes2.hh_card_bottom_name);
            // An empty or null bottom name falls back to a fixed literal label.
            btn.setText(TextUtils.isEmpty(thirdService.getBottomName()) ? "详情" : thirdService.getBottomName());
        }
    }
}
