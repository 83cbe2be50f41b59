/*
 * Drives the bottom card on the map screen that shows one shop row. setShopBean swaps the shop
 * through the observable field, so the bound layout updates without being rebuilt. Tapping the
 * bottomLayout opens a map intent for the shop.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.util.IntentUtil;

public class StoreMapBottomViewModel extends BaseItemViewModel {

    public ObservableField<ShopsListInfo.RowsBean> shopBean;

    public StoreMapBottomViewModel(BaseActivity context, ShopsListInfo.RowsBean rowsBean) {
        super(context);
        shopBean = new ObservableField<>();
        shopBean.set(rowsBean);
    }

    public void setShopBean(ShopsListInfo.RowsBean rowsBean){
        shopBean.set(rowsBean);
    }

    public void onClick(View v) {
        if(v.getId() == R.id.bottomLayout) IntentUtil.intentToMap(this.context, shopBean.get().getLatitude(), shopBean.get().getLongitude(), shopBean.get().getShopName(), shopBean.get().getShopAddress());
        // Every click handled here, not only on bottomLayout, posts a "dismissBottom" action on
        // the RxBus so that its listeners can hide the card.
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("dismissBottom");
        RxBus.getDefault().post(actionBean);
    }
}
