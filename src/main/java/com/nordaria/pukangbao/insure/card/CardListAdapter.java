/*
 * Binds each card from CardListBean into one card_list_item row: company short name, card number,
 * balance, validity period, status text and a default-card tag. The card status also decides
 * whether the whole row container is enabled, and so whether it can be clicked.
 */
package com.nordaria.pukangbao.insure.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.manager.FuncManager;
import com.nordaria.pukangbao.model.CardListBean;
import com.nordaria.pukangbao.model.CardState;
import com.nordaria.utils.DateUtils;

public class CardListAdapter extends BaseQuickAdapter<CardListBean.CardBean,BaseViewHolder> {

    public CardListAdapter() {
        super(R.layout.card_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListBean.CardBean item) {
        // Both dates are reparsed from the full timestamp pattern to year.month.day for display in
        // the validity range.
        String start = DateUtils.dateStrFormatChange(item.accBeginDate,"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd");
        String end = DateUtils.dateStrFormatChange(item.accEndDate,"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd");

        helper.setText(R.id.card_list_item_company_name,item.insuShortName);//保险公司短名
        helper.setText(R.id.card_list_item_card_num,item.cardCode);//卡号
        helper.setText(R.id.card_list_item_money,mContext.getString(R.string.card_money_format,item.currentAmt));//当前账户余额
        // The balance is set for every row but is visible only for the default card, and only when
        // FuncManager allows showing user amounts.
        helper.setVisible(R.id.card_list_item_money,item.isDefaultCard() && FuncManager.get().showUserAmt());
        helper.setText(R.id.card_list_item_card_time,mContext.getString(R.string.card_time_format,start,end));//保单有效期
        helper.setText(R.id.card_list_item_card_state,CardState.getCardListDesc(item.cardStatus));//卡状态描述
        //可点击
        helper.getView(R.id.card_list_item_whole_container).setEnabled(CardState.isAvailable(item.cardStatus));
        //是否默认卡
        helper.getView(R.id.card_list_item_default_tv).setVisibility(item.isDefaultCard()?View.VISIBLE:View.GONE);
    }

}
