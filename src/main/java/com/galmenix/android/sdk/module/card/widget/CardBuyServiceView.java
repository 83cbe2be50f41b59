/*
 * Card view that inflates its layout once in the constructor. On bind, it copies a BuyServiceVM's
 * title and button label into the layout and gives the model's click listener to the button. Any
 * other data type is ignored, and the view keeps what it showed before.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.viewModel.BuyServiceVM;
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;

public class CardBuyServiceView extends FrameLayout implements CardBinder {
    public CardBuyServiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView(){
        // Inflating with this view as the root attaches the layout's children to it, so the
        // findViewById calls in bind can find them.
        inflate(getContext(), LayoutRes2.hh_card_buy_service_layout,this);
    }

    @Override
    public void bind(Object data) {
        if(data instanceof BuyServiceVM){
            BuyServiceVM buyServiceVM = (BuyServiceVM) data;
            TextView titleView = findViewById(IdRes2.hp_vip_card_title);
            titleView.setText(buyServiceVM.getCardTitle());
            Button btn = findViewById(IdRes2.hp_card_buy_btn);
            btn.setText(buyServiceVM.getCardBtnTitle());
            btn.setOnClickListener(buyServiceVM.getBuyClickListener());
        }
    }
}
