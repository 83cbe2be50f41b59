/*
 * Feeds insurance cards into a banner. It creates a data-bound CardHolder for each page and passes
 * every bind the shared month-card codes and click listener.
 */
package com.nordaria.pukangbao.insure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.databinding.ItemInsuranceCardInfoBinding;
import com.nordaria.pukangbao.model.CardListBean;
import com.nordaria.utils.ListUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class InsuranceBannerAdapter extends BannerAdapter<CardListBean.CardBean, CardHolder> {

    private final Context context;
    /**
     * Shared by all cards; changing it rebinds every page.
     */
    private List<String> monthCardCodes;
    private CardItemClickListener listener;

    public InsuranceBannerAdapter(Context context, List<CardListBean.CardBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(CardHolder holder, CardListBean.CardBean data, int position, int size) {
        // The listener and codes are read at bind time, so values set later reach each page on its
        // next bind.
        holder.bindView(position, data, monthCardCodes, listener);
    }

    @Override
    public CardHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemInsuranceCardInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_insurance_card_info, parent, false);
        return new CardHolder(context, binding);
    }

    /**
     * Nothing is refreshed here, so bound pages keep the previous listener until they are rebound.
     */
    public void setListener(CardItemClickListener listener) {
        this.listener = listener;
    }

    public void setMonthCardCodes(List<String> monthCardCodes) {
        this.monthCardCodes = monthCardCodes;
        notifyDataSetChanged();
    }

    public void updateData(List<CardListBean.CardBean> cardBeans) {
        // The list is emptied first, so a null or empty input leaves the banner with no cards.
        mDatas.clear();
        if (ListUtil.isNotEmpty(cardBeans)) {
            mDatas.addAll(cardBeans);
        }
        notifyDataSetChanged();
    }

    public interface CardItemClickListener {
        void itemClick(int position, CardListBean.CardBean cardBean);
    }
}
