/*
 * Expert appointment card: the title is set once from a string resource when the view is created.
 * Each bind with an ExpertDateVM fills the name and time fields and wires up the wait button.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;
import com.galmenix.android.sdk.module.card.viewModel.ExpertDateVM;

public class ExpertDateView extends FrameLayout implements CardBinder {
    public ExpertDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView(){
        inflate(getContext(), LayoutRes2.hh_card_expert_date_layout,this);
        TitleView title = findViewById(IdRes2.card_title);
        if(title != null){
            // Because the title is set here rather than in bind, it stays the same whichever model
            // is bound.
            title.setTitle(getContext().getString(StringIds.hh_card_expert_success));
        }
    }

    @Override
    public void bind(Object data) {
        if(data instanceof ExpertDateVM){
            ExpertDateVM vm = (ExpertDateVM) data;
            TextView nameTV = findViewById(IdRes2.name);
            TextView timeTV = findViewById(IdRes2.time);
            nameTV.setText(vm.getName());
            timeTV.setText(vm.getTime());
            Button btn = findViewById(IdRes2.hp_wait_doctor);
            // Each bind replaces the button's listener, so a tap always acts on the most recently
            // bound model, calling its waitExpert with this view's context.
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.waitExpert(getContext());
                }
            });
        }
    }
}
