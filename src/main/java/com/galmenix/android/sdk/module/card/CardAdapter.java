/*
 * Displays card items in a list. initLayouts pairs each numeric item type with a layout. For each
 * row, convert first lets the item's own view model bind the holder, then fills the sender name,
 * avatar and time views. addData appends to the backing list and replaceAllData swaps its
 * contents; each is followed by a full notifyDataSetChanged refresh, and a null argument leaves
 * the rows untouched.
 */
package com.galmenix.android.sdk.module.card;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.log.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.entity.CardItem;
import com.galmenix.android.sdk.module.card.entity.CardSenderInfo;
import com.galmenix.android.sdk.uikit.adapter.BaseAdapter;
import com.galmenix.android.sdk.uikit.adapter.BaseViewHolder;

import java.util.List;

public class CardAdapter extends BaseAdapter<CardItem> {

    public CardAdapter(@Nullable List<CardItem> data) {
        super(data);
    }

    @Override
    protected void initLayouts() {
        // Pairs each numeric item type with the layout inflated for rows of that type; a card
        // whose type has no entry here has no registered layout.
        addItemType(1003, LayoutRes2.hh_card_list_vip_success_layout);
        addItemType(1001, LayoutRes2.hh_card_list_drug_layout);
        addItemType(1000, LayoutRes2.hh_card_list_summary_layout);
        addItemType(1002, LayoutRes2.hh_card_list_video_layout);
        addItemType(1004, LayoutRes2.hh_card_list_third_service_layout);
        addItemType(1005, LayoutRes2.hh_card_list_expert_date_layout);
        addItemType(1006, LayoutRes2.hh_card_list_expert_info_layout);
        addItemType(1007, LayoutRes2.hh_card_list_buy_service_layout);
        addItemType(1008, LayoutRes2.hh_card_list_common_list_layout);
    }

    /**
     * Appends after the existing rows and redraws the whole list, not just the inserted range;
     * nothing happens when either list is null.
     */
    public void addData(List<CardItem> more) {
        if (getData() != null && more != null) {
            getData().addAll(more);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the list from getData() and refills it with every element of all, so the old rows are
     * gone before the new ones appear; a null argument keeps the old rows.
     */
    public void replaceAllData(List<CardItem> all) {
        if (all != null) {
            getData().clear();
            getData().addAll(all);
            notifyDataSetChanged();
        }
    }

    /**
     * The view model binds its card-specific views first; the sender block is filled afterwards
     * for every row, whether or not a view model exists.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, CardItem item) {
        if (item.getViewModel() != null) {
            item.getViewModel().bind(holder);
        }
        bindBaseInfo(holder, item);
    }

    /**
     * Any exception here, such as the one a null sender causes, is caught and only its message
     * logged, so one bad item cannot break binding of the list; views set before the failure keep
     * their new values.
     */
    private void bindBaseInfo(BaseViewHolder holder, CardItem item) {
        try {
            CardSenderInfo senderInfo = item.getSender();
            holder.setText(IdRes2.h_chat_name, senderInfo.mName);
            // A layout may lack the avatar view, so the image load is skipped when getView returns
            // null.
            ImageView iv = (ImageView) holder.getView(IdRes2.h_icon);
            if (iv != null) {
                // Glide shows the default icon until the image arrives, and dontAnimate turns off
                // the fade-in, so recycled rows switch images without a transition.
                Glide.with(iv.getContext()).load(senderInfo.mIcon).apply(new RequestOptions()
                        .placeholder(DrawableIds.hh_chat_default_icon)
                        .dontAnimate())
                        .into(iv);
            }
            // The note holds the time text that CardParser.parse formatted from the message
            // createTime.
            holder.setText(IdRes2.h_chat_time, item.getNote());
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }
}
