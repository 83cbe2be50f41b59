/*
 * Settings screen that lists membership, medical record, activation-code and order/address rows in
 * a RecyclerView and opens a page for the tapped row. Each onResume refetches the user info but
 * fetches the service config only once, and each response rebuilds the whole list through
 * setupAdapter and buildItems. buildItems fills settingTypes in the same order as the adapter
 * items, so a click position indexes straight into it. Which rows appear depends on the
 * SdkSettings flags, the loaded user and the remote config.
 */
package com.galmenix.android.sdk.module.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.account.UserInfoConfig;
import com.galmenix.android.sdk.module.remoteConfig.RemoteConfig;
import com.galmenix.android.sdk.module.remoteConfig.SdkServiceConfig;
import com.galmenix.android.sdk.module.web.BrowserUrlBuilder;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.galmenix.android.sdk.uikit.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingAct extends HHActivity {
    private RecyclerView recyclerView;
    private RemoteConfig remoteConfig;
    private HHUserPro user;
    /**
     * Row kinds in adapter order, rebuilt with every list and read by onItemClick to map a
     * position to its kind.
     */
    private final List<SettingType> settingTypes = new ArrayList<>();

    private void reloadItems() {
        setupAdapter();
    }

    private void loadUserInfo() {
        NetworkRequester.request(this, new UserInfoConfig(), (HHUserPro userPro) -> {
            user = userPro;
            reloadItems();
        }, null);
    }

    private void setupAdapter() {
        // Skips building until initViews has found the RecyclerView; initViews then builds the
        // list itself.
        if (recyclerView == null) return;
        // A fresh adapter each time, because buildItems also resets settingTypes to match the new
        // items.
        BaseAdapter<SettingItem> adapter = new SettingAdapter(buildItems());
        adapter.addOnItemClickListener((adapter1, view, position) -> {
            onItemClick(position);
        });
        recyclerView.setAdapter(adapter);
    }


    private void onItemClick(final int pos) {
        // Guards against a position beyond the current kinds list.
        if (pos >= settingTypes.size()) return;
        SettingType type = settingTypes.get(pos);
        String url = "";
        String title = "";
        // Rows with a web page set url and title and fall through to the browser call. CODE and
        // BUY_VIP route on their own, and VIP and SECTION rows do nothing. Example: with only VIP
        // info and activation enabled the list is VIP, SECTION, CODE, so position 2 opens the
        // activation route.
        switch (type) {
            case MEDIC:
                url = BrowserUrlBuilder.medicalRecordUrl(this);
                title = "档案库";
                break;
            case CODE:
                SDKRoute.activate(this);
                return;
            case ORDER:
                url = BrowserUrlBuilder.orderUrl(UserInfoHelper.getUserToken(this));
                title = "我的订单";
                break;
            case ADDRESS:
                url = BrowserUrlBuilder.addressUrl(UserInfoHelper.getUserToken(this));
                title = "地址管理";
                break;
            case BUY_VIP:
                SDKRoute.browser(this, BrowserUrlBuilder.buyVipUrl());
                return;
            default:
                return;
        }
        SDKRoute.browser(this, title, url);
    }

    private List<SettingItem> buildItems() {
        List<SettingItem> items = new ArrayList<>();
        // Cleared here so it stays index-aligned with the new items list.
        settingTypes.clear();
        if (SdkSettings.enableVipInfo) {
            // 100, 101 and 102 are adapter view types, mapped to layouts in
            // SettingAdapter.initLayouts.
            SettingItem option = new SettingItem(100, SettingType.VIP);
            String v;
            if (user != null && user.product != null)
                v = user.product.productStatusDescn;
            else
                v = "没有开通会员";
            option.setSubTitle(v);
            items.add(option);
            settingTypes.add(SettingType.VIP);
            // The buy row needs both VIP info and message preview enabled.
            if (SdkSettings.messageOptions != null && SdkSettings.messageOptions.previewEnabled) {
                option = new SettingItem(101, SettingType.BUY_VIP);
                items.add(option);
                settingTypes.add(SettingType.BUY_VIP);
            }
        }
        if (SdkSettings.enableMedical) {
            SettingItem option = new SettingItem(102, SettingType.SECTION);
            items.add(option);
            settingTypes.add(SettingType.SECTION);

            option = new SettingItem(101, SettingType.MEDIC);
            items.add(option);
            settingTypes.add(SettingType.MEDIC);
        }
        // This section row is always added, even when no row follows it.
        items.add(new SettingItem(102, SettingType.SECTION));
        settingTypes.add(SettingType.SECTION);
        if (SdkSettings.enableActivate) {
            SettingItem option = new SettingItem(101, SettingType.CODE);
            items.add(option);
            settingTypes.add(SettingType.CODE);
        }
        if (remoteConfig != null && remoteConfig.isBuyDrug) {
            SettingItem option;

            option = new SettingItem(101, SettingType.ORDER);
            items.add(option);
            settingTypes.add(SettingType.ORDER);

            option = new SettingItem(101, SettingType.ADDRESS);
            items.add(option);
            settingTypes.add(SettingType.ADDRESS);
        }
        return items;
    }

    private void loadServiceConfig() {
        // Fetched once per activity instance; later resumes reuse the stored config.
        if (remoteConfig != null) return;
        NetworkRequester.request(this, new SdkServiceConfig(), (RemoteConfig config) -> {
            remoteConfig = config;
            reloadItems();
        }, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is reloaded on every resume so the VIP subtitle reflects the latest user data.
        loadUserInfo();
        loadServiceConfig();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        setupToolbar(findViewById(IdRes2.toolbar));
        recyclerView = findViewById(IdRes2.recycler);
        //初始化RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupAdapter();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes2.activity_hh_setting_layout;
    }
}
