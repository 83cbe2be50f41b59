/*
 * Base type for every card view model in the list. Subclasses supply a layout resource, a view id
 * inside that layout and an adapter type id. bind looks up that view in the holder and, if the
 * view implements CardBinder, hands this model to it.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.galmenix.android.sdk.uikit.adapter.BaseViewHolder;
import util.log.core.Logger;

public abstract class ICardViewModel<Card extends View>{
    public void bind(BaseViewHolder holder){
        try {
            // Any exception from the lookup or from the card view's own bind is logged rather than
            // thrown, so one broken card does not stop the list from rendering. A view that is not
            // a CardBinder is skipped without notice.
            View view = holder.getView(getId());
            if (view instanceof CardBinder) {
                ((CardBinder) view).bind(this);
            }
        } catch (Exception e) {
            Logger.error("bind card error:" + e.getLocalizedMessage());
        }
    }

    public abstract @LayoutRes
    int getLayoutId();

    abstract @IdRes
    int getId();

    /**
     * Values must be unique across subclasses, because CardItem returns them as the adapter's item
     * view type.
     */
    public abstract int typeId();
}
