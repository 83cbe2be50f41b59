/*
 * One settings row holding its view-type id, its kind and an optional subtitle, with the title and
 * icon derived from the kind.
 */
package com.galmenix.android.sdk.module.setting;

import androidx.annotation.DrawableRes;

import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.uikit.adapter.MultiItem;

public class SettingItem implements MultiItem {
    /**
     * Returned as the adapter view type rather than as a unique id, so many rows share the same
     * value.
     */
    private int id;
    private SettingType type;
    /**
     * In SettingAct only the VIP row sets this; other rows keep it null.
     */
    private String subTitle;

    SettingItem(int id, SettingType type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return id;
    }

    @DrawableRes
    int getIconRes() {
        // A null kind, or one with no icon of its own such as SECTION, gets the medical-record
        // icon.
        if (type == null) return DrawableIds.hh_setting_icon_medic;
        switch (type) {
            case VIP:
                return DrawableIds.hh_setting_icon_vip;
            case MEDIC:
                return DrawableIds.hh_setting_icon_medic;
            case CODE:
                return DrawableIds.hh_setting_icon_code;
            case ORDER:
                return DrawableIds.hh_setting_icon_order;
            case ADDRESS:
                return DrawableIds.hh_setting_icon_address;
            case BUY_VIP:
                return DrawableIds.hh_setting_icon_buy_vip;
        }
        return DrawableIds.hh_setting_icon_medic;
    }

    String getTitle() {
        // Null and SECTION kinds get an empty title.
        if (type == null) return "";
        switch (type) {
            case VIP:
                return "会员有效期";
            case MEDIC:
                return "档案库";
            case CODE:
                return "激活码激活";
            case ORDER:
                return "我的订单";
            case ADDRESS:
                return "地址管理";
            case BUY_VIP:
                return "购买视频医生会员";
        }
        return "";
    }

    String getSubTitle() {
        return subTitle;
    }

    void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
