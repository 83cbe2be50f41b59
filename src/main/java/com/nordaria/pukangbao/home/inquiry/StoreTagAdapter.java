/*
 * Feeds store tag options into a flow layout, inflating one tag_store_option view per item and
 * showing the item's display text.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.databinding.TagStoreOptionBinding;
import com.nordaria.pukangbao.model.StoreTagListInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class StoreTagAdapter extends TagAdapter<StoreTagListInfo.OptionItemsBean> {//TagAdapter<T>：泛型一定要与数据集合类型一致
    private final Context context;

    public StoreTagAdapter(Context context, List<StoreTagListInfo.OptionItemsBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, StoreTagListInfo.OptionItemsBean o) {
        TagStoreOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.tag_store_option, parent, false);
        binding.setText(o.getOptionDisplayValue());
        return binding.getRoot();
    }
}
