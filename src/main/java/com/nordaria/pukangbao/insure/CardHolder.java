/*
 * Binds one insurance card in the card banner: it loads the cover image as the card background,
 * then shows the logo, the balance, and either a deductible notice or a frozen amount. Whether
 * money details appear depends on the card being the default one and on FuncManager switches. A
 * tap reports the card to the adapter's listener and logs a tracking event.
 */
package com.nordaria.pukangbao.insure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.base.util.DialogUtil;
import com.nordaria.pukangbao.common.manager.FuncManager;
import com.nordaria.pukangbao.databinding.ItemInsuranceCardInfoBinding;
import com.nordaria.pukangbao.model.CardListBean;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PriceUtil;

import java.util.List;

public class CardHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final ItemInsuranceCardInfoBinding binding;
    /**
     * Holds the last cover request, so a rebind can cancel it before loading a new one.
     */
    private SimpleTarget<Drawable> coverTarget;

    public CardHolder(Context context, ItemInsuranceCardInfoBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public void bindView(int position, @Nullable CardListBean.CardBean cardBean,
                         List<String> mMonthCardCodes, InsuranceBannerAdapter.CardItemClickListener cardItemClickListener) {
        if (cardBean == null) return;
        // Clearing the previous target stops an earlier card's cover from landing on this recycled
        // view's background.
        Glide.with(context).clear(coverTarget);
        coverTarget = Glide.with(context)
                .load(cardBean.insuCover)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed cover load falls back to the stock card background.
                        super.onLoadFailed(errorDrawable);
                        binding.cardBackground
                                .setBackgroundResource(R.drawable.common_bg_card);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.cardBackground
                                .setBackground(resource);
                    }
                });

        boolean defaultCard = cardBean.isDefaultCard();
        binding.setCardBean(cardBean);
        binding.setDefaultCard(showMoney(defaultCard));
        Glide.with(context)
                .load(cardBean.insuLogo)
                .apply(RequestOptions.placeholderOf(R.drawable.common_icon_logo_bg))
                .into(binding.logoImage);

        // Applies the data-binding values now, before the text and visibility are set directly
        // below.
        binding.executePendingBindings();

        // Cards whose cardCode is in the given list use the money_month format; all other cards
        // use money_month_hash.
        if (ListUtil.isNotEmpty(mMonthCardCodes) && mMonthCardCodes.contains(cardBean.cardCode)) {
            binding.amountText
                    .setText(context.getString(R.string.money_month, cardBean.currentAmt));
        } else {
            binding.amountText
                    .setText(context.getString(R.string.money_month_hash, cardBean.currentAmt));
        }

        // The deductible notice replaces the frozen amount only when money may be shown and
        // currAbtmAmt compares above zero. Tapping it opens an HTML dialog that explains the
        // original and current amounts.
        if (showMoney(defaultCard) && PriceUtil.compareZero(cardBean.currAbtmAmt) > 0) {
            binding.frozenText.setVisibility(View.GONE);
            binding.abtmInfo.setVisibility(View.VISIBLE);
            binding.abtmInfo.setOnClickListener(v -> {
                Spanned spanned = Html.fromHtml(context.getString(R.string.withhold_tips, cardBean.originAbtmAmt, cardBean.currAbtmAmt));
                DialogUtil.showSinglePKDialog(context, "卡片免赔额累计中", spanned, "", "我知道了", null);
            });
        } else {
            binding.abtmInfo.setVisibility(View.GONE);
            binding.frozenText
                    .setText(context.getString(R.string.amount_frozen, cardBean.accountLockedAmt));
            // Here defaultCard and showFreezeAmt decide visibility, regardless of showUserAmt.
            binding.frozenText
                    .setVisibility(defaultCard && FuncManager.get().showFreezeAmt() ? View.VISIBLE : View.GONE);
        }
        binding.cardLayout.setOnClickListener(v -> {
            if (cardItemClickListener != null) {
                cardItemClickListener.itemClick(position, cardBean);
            }
            // The event is logged on every tap, whether or not a listener is set.
            TrackClick.onEvent(context, "Switch_cards_click", "默认卡");
        });
    }

    private boolean showMoney(boolean defaultCard) {
        // Money is shown only for the default card, and only while the showUserAmt switch is on.
        return defaultCard && FuncManager.get().showUserAmt();
    }

}
