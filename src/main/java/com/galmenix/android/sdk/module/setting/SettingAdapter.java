/*
 * Adapter that binds SettingItem rows, picking a layout by each item's type id and filling title,
 * icon and subtitle for every row that is not a section.
 */
package com.galmenix.android.sdk.module.setting;

import androidx.annotation.NonNull;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.uikit.adapter.BaseAdapter;
import com.galmenix.android.sdk.uikit.adapter.BaseViewHolder;

import java.util.List;

public final class SettingAdapter extends BaseAdapter<SettingItem> {
    SettingAdapter(List<SettingItem> datas) {
        super(datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettingItem item) {
        int itemType = item.getItemType();
        // section rows have no title, icon or subtitle
        if (itemType != 102) {
            helper.setText(IdRes2.item_name, item.getTitle());
            helper.setImageResource(IdRes2.item_icon, item.getIconRes());
            helper.setText(IdRes2.sub_title, item.getSubTitle());
        }
    }

    @Override
    protected void initLayouts() {
        // These ids must match the values SettingAct passes to SettingItem: 100 for the VIP row,
        // 101 for arrow rows and 102 for section dividers.
        addItemType(100, LayoutRes2.hh_setting_item_read_layout);
        addItemType(101, LayoutRes2.hh_setting_item_arrow_view);
        addItemType(102, LayoutRes2.hh_list_section_layout);
    }
}
