/*
 * Generic list card: the layout is inflated once. Each bind with a CommonListVM sets the title,
 * configures the button and rebuilds the content rows from the model's string list, with one
 * inflated item per string. Other data types are ignored.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;
import com.galmenix.android.sdk.module.card.viewModel.CommonListVM;

import java.util.List;

public class CardCommonListView extends FrameLayout implements CardBinder {
    public CardCommonListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.hh_card_common_list_layout, this);
    }

    @Override
    public void bind(Object data) {
        if (data instanceof CommonListVM) {
            CommonListVM vipCard = (CommonListVM) data;
            TitleView titleView = findViewById(IdRes2.card_title);
            titleView.setTitle(vipCard.getCardName());
            Button btn = findViewById(IdRes2.hp_buy_btn);
            // The button is optional in the layout. When it is present, a null listener or an
            // empty label leaves the button's current listener or text unchanged, while the
            // enabled flag is always copied.
            if (btn != null) {
                if (vipCard.getCardClickListener() != null) {
                    btn.setOnClickListener(vipCard.getCardClickListener());
                }

                if (!TextUtils.isEmpty(vipCard.getBottomName())) {
                    btn.setText(vipCard.getBottomName());
                }

                btn.setEnabled(vipCard.isEnable);
            }
            LinearLayout container = findViewById(IdRes2.content_parent);
            if (container != null) {
                // Clearing first stops rows from piling up when the same view is bound again. A
                // null list leaves the container empty.
                container.removeAllViews();
                List<String> lists = vipCard.getShowContent();
                if (lists != null) {
                    for (String content : lists) {
                        container.addView(createItemView(content));
                    }
                }
            }
        }
    }

    private View createItemView(String content) {
        // The item is inflated without a parent, so the layout_ attributes on its root are not
        // applied and the container's default params take over. A missing text view leaves the row
        // blank.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes2.hh_card_common_list_item, null);
        TextView textView = view.findViewById(IdRes2.card_common_item);
        if (textView != null) {
            textView.setText(content);
        }
        return view;
    }
}
