/*
 * Drug card: bind reads a DrugCard, formats the title from a string resource using the drug name,
 * and fills the DrugView list. It then shows or hides the buy button, the tips line and the system
 * tips line according to the model. Whether the card can be bought decides the button's visibility
 * and styling, and also what a tap on the main content does.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;
import com.galmenix.android.sdk.module.card.viewModel.DrugCard;

public class CardDrugView extends FrameLayout implements CardBinder {

    public CardDrugView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.hh_card_drug_layout, this);
    }

    @Override
    public void bind(Object data) {
        if(data instanceof DrugCard){
            DrugCard drugCard = (DrugCard)data;
            TitleView titleView = findViewById(IdRes2.card_title);
            // The drug name is passed as a format argument to the string resource, so the resource
            // text controls where the name appears.
            String title = getContext().getString(StringIds.hp_card_drug_title, drugCard.mName);
            titleView.setTitle(title);
            Button buyBtn = findViewById(IdRes2.hp_buy_btn);
            buyBtn.setText(drugCard.mCardBtnTitle);
            DrugView drugView = findViewById(IdRes2.content);
            drugView.setDrugList(drugCard.mDrugList);
            boolean canBuy = drugCard.canBuy();
            TextView tipsTV = findViewById(IdRes2.hp_buy_tips);
            // A null or empty tips value hides the line, so a rebind also clears tips left by an
            // earlier model.
            if(!TextUtils.isEmpty(drugCard.tips)){
                tipsTV.setText(drugCard.tips);
                tipsTV.setVisibility(VISIBLE);
            }else{
                tipsTV.setVisibility(GONE);
            }

            // When the card can be bought, the content listener is only set if the model supplies
            // one. The button's background and text color come from resource ids on the model; the
            // color id is resolved through ContextCompat.
            if(canBuy){
                if(drugCard.mContentClick != null){
                    findViewById(IdRes2.main_content).setOnClickListener(drugCard.mContentClick);
                }
                buyBtn.setVisibility(VISIBLE);
                buyBtn.setBackgroundResource(drugCard.getBtnBg());
                buyBtn.setTextColor(ContextCompat.getColor(getContext(),drugCard.getBntTextColor()));
            }else{
                // swallow clicks on the card while it cannot be bought
                findViewById(IdRes2.main_content).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                buyBtn.setVisibility(GONE);
            }

            TextView systemb = findViewById(IdRes2.system_tips);
            // The listener is attached whenever the model has one, even when the line is then
            // hidden below because systemTips is empty.
            if(drugCard.mSystemClick != null){
             systemb.setOnClickListener(drugCard.mSystemClick);
            }

            if(TextUtils.isEmpty(drugCard.systemTips)){
                systemb.setVisibility(GONE);
            }else{
                systemb.setVisibility(VISIBLE);
                systemb.setText(drugCard.systemTips);
            }

        }
    }
}
