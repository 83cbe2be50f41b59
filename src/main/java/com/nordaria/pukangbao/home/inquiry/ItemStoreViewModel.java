/*
 * Backs one row of the store list: it exposes the shop record, a display name for its type and
 * whether any contact number exists. Its handlers open a map or the dialer when the row's buttons
 * are tapped.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.ItemStoreBinding;
import com.nordaria.pukangbao.model.OptionTeamBean;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.util.IntentUtil;

import java.util.List;

public class ItemStoreViewModel extends BaseItemViewModel {
    public ObservableField<ShopsListInfo.RowsBean> shopInfo = new ObservableField<>();
    public ObservableField<Boolean> hasContact = new ObservableField<>();
    public ObservableField<String> shopTypeName = new ObservableField<>();
    ItemStoreBinding itemBinding;

    public ItemStoreViewModel(BaseActivity activity, ShopsListInfo.RowsBean rowsBean, List<OptionTeamBean> optionTeamBeans, ItemStoreBinding binding) {
        super(activity);
        shopInfo.set(rowsBean);
        itemBinding = binding;
        // Finds the display name by matching the shop's type code against every option. If several
        // match, the last one wins, and with no match shopTypeName stays null; the shop type must
        // be non-null.
        for (OptionTeamBean shopType : optionTeamBeans) {
            if (rowsBean.getShopType().equals(shopType.getOptionItemCode()))
                shopTypeName.set(shopType.getOptionDisplayValue());
        }
        // True when either the landline field or the mobile field holds a non-empty string.
        hasContact.set((rowsBean.getShopPhone() != null && !"".equals(rowsBean.getShopPhone())) || (rowsBean.getShopMobile() != null && !"".equals(rowsBean.getShopMobile())));
    }

    public void onMapClick(View view) {
        // The map label joins the two names directly, e.g. "A" and "B" give "AB".
        IntentUtil.intentToMap(context, shopInfo.get().getLatitude(), shopInfo.get().getLongitude(), shopInfo.get().getShopName() + shopInfo.get().getShortName(), "");
    }

    public void onCallClick(View view) {
        // Dials whatever text the row's phone view currently shows, not a value read from the shop
        // record.
        new IntentUtil(context).intentToTel(itemBinding.tvShopPhone.getText().toString(), context.getString(R.string.call_phone));
    }
}
