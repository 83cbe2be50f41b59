/*
 * One row of a multi-type card list: it wraps a card view model and carries the timestamp, sender
 * and note shown with it. The list adapter takes the row's view type from the model's typeId.
 * markPurchased lets an order update switch a matching drug card into its purchased state.
 */
package com.galmenix.android.sdk.module.card.entity;

import android.text.TextUtils;

import com.galmenix.android.sdk.module.card.viewModel.DrugCard;
import com.galmenix.android.sdk.module.card.viewModel.ICardViewModel;
import com.galmenix.android.sdk.uikit.adapter.MultiItem;

public class CardItem implements MultiItem{
    private ICardViewModel viewModel;
    private long timestamp;
    private CardSenderInfo sender;
    private String note;

    public CardItem(ICardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemType() {
        // Each view-model subclass returns a fixed number (1000, 1001, or 1004 to 1008), so the
        // adapter's view type follows the kind of card.
        return viewModel.typeId();
    }

    public ICardViewModel getViewModel(){
        return viewModel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public CardSenderInfo getSender() {
        return sender;
    }

    public String getNote() {
        return note;
    }

    /**
     * Only drug cards can match. TextUtils.equals treats two nulls as equal, so a null orderId
     * matches a drug card whose mOrderId is also null. The method returns true when it updated the
     * card, so the caller knows to refresh that row.
     */
    public boolean markPurchased(String orderId) {
        if (viewModel instanceof DrugCard){
            DrugCard dc = (DrugCard) viewModel;
            if(TextUtils.equals(orderId,dc.mOrderId)){
                dc.setBuy();
                return true;
            }
        }
        return false;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSender(CardSenderInfo sender) {
        this.sender = sender;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
