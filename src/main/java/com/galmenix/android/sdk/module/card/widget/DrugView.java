/*
 * Vertical list of drug rows: setDrugList replaces the children with one inflated row per
 * DrugInfo, and each row shows a name, a count and an optional description. When a row has no
 * count, the title gets an end margin so it keeps a gap at its end.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galmenix.android.sdk.DimenRes2;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.viewModel.DrugCard;

import java.util.List;

import util.log.core.Logger;

public class DrugView extends LinearLayout {
    public DrugView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private View createInfoView(DrugCard.DrugInfo info){
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes2.hh_drug_item_info_layout,null);
        TextView title = view.findViewById(IdRes2.title);
        title.setText(info.getName());
        TextView count = view.findViewById(IdRes2.hp_count);
        count.setText(info.getCount());
        TextView des = view.findViewById(IdRes2.des);
        if(TextUtils.isEmpty(info.getDes())){
            des.setVisibility(GONE);
        }else{
            des.setVisibility(VISIBLE);
            des.setText(info.getDes());
        }

        // The title's params are cast to RelativeLayout.LayoutParams. If that cast or any other
        // step fails, the error is logged and the row is still returned, without the margin.
        try{
            if(TextUtils.isEmpty(info.getCount())){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                layoutParams.setMarginEnd(getResources().getDimensionPixelOffset(DimenRes2.uikit_horizontal_margin));
                title.setLayoutParams(layoutParams);
            }
        }catch (Exception e){
            Logger.log("getDrugView Error:" + e.getMessage());
        }
        return view;
    }

    public void setDrugList(List<DrugCard.DrugInfo> list){
        // A null list leaves the current rows in place. A non-null list, even an empty one, clears
        // them first.
        if(list != null){
            removeAllViews();
            for(DrugCard.DrugInfo info : list){
                addView(createInfoView(info));
            }
        }
    }
}
