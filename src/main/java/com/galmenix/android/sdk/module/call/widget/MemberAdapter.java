/*
 * Renders CallMember rows with one shared item layout, telling person rows (type 1000) apart from
 * the add-member row (type 1001) only by text color.
 */
package com.galmenix.android.sdk.module.call.widget;

import androidx.annotation.NonNull;

import com.galmenix.android.sdk.ColorRes2;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.call.data.entity.CallMember;
import com.galmenix.android.sdk.uikit.adapter.BaseAdapter;
import com.galmenix.android.sdk.uikit.adapter.BaseViewHolder;

import java.util.List;

public class MemberAdapter extends BaseAdapter<CallMember> {
    MemberAdapter(List<CallMember> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CallMember item) {
        helper.setText(IdRes2.name, item.getName());
        // The add row gets the blue color and every other type the dark one.
        if(item.getItemType() == 1001) {
            helper.setTextColor(IdRes2.name, ColorRes2.hp_sdk_blue);
        }else {
            helper.setTextColor(IdRes2.name, ColorRes2.hp_black_33);
        }
    }

    @Override
    protected void initLayouts() {
        // Both types must be registered, each mapped to the same layout.
        addItemType(1000, LayoutRes2.hh_call_member_item_layout);
        addItemType(1001, LayoutRes2.hh_call_member_item_layout);
    }

}
