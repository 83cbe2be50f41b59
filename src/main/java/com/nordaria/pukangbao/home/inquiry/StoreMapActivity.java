/*
 * Hosts the store map screen. It sets up the toolbar, creates StoreMapViewModel, and passes the
 * activity lifecycle on to the Baidu MapView in the binding. It also owns two drop-down popups
 * anchored under bottomSheet, one for tags and one for types, which callers open and close through
 * the public show and dismiss methods. While a popup is open, its trigger text is marked selected,
 * and each popup's dismiss listener clears that mark.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.SDKInitializer;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.view.PopupFilterWindow;
import com.nordaria.pukangbao.databinding.ActivityStoreMapBinding;
import com.nordaria.pukangbao.databinding.PopupInquireStoreTagBinding;
import com.nordaria.pukangbao.model.StoreTagListInfo;
import com.nordaria.view.PKPopup;

import java.util.List;

public class StoreMapActivity extends BaseActivity<ActivityStoreMapBinding, StoreMapViewModel> {

    private PKPopup typePopup;
    private PKPopup tagPopup;

    @Override
    protected StoreMapViewModel bindData() {
        binding.toolbarBinding.setTitle("地图");
        binding.toolbarBinding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbarBinding.toolbar);
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(v -> finish());

        StoreMapViewModel viewModel = new StoreMapViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    public void dismissTagPopup() {
        if (tagPopup != null) tagPopup.dismiss();
    }

    public void dismissTypePopup() {
        if (typePopup != null) typePopup.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Baidu SDK has to be initialized before any MapView is created, so this call comes
        // before the base class sets up the layout.
        SDKInitializer.initialize(this.getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The MapView is released here, before the base class teardown runs.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its own state into the same bundle as the activity.
        binding.mapView.onSaveInstanceState(outState);
    }

    public void showTagPopup(List<StoreTagListInfo.OptionItemsBean> list, boolean tag) {
        // When tag is true, the popup is always rebuilt with the given list. When tag is false,
        // the cached popup is reused, and list is only used if no popup exists yet.
        if (tag) {
            PopupInquireStoreTagBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_inquire_store_tag, null, false);
            popupBinding.setViewModel(new PopupStoreTagViewModel(this, popupBinding, list));
            tagPopup = new PKPopup(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.addressText.setSelected(false);
                }
            });
        }
        if (tagPopup == null) {
            PopupInquireStoreTagBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_inquire_store_tag, null, false);
            popupBinding.setViewModel(new PopupStoreTagViewModel(this, popupBinding, list));
            tagPopup = new PKPopup(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.addressText.setSelected(false);
                }
            });
        }
        // Marks the trigger text selected while the popup shows. The dismiss listener clears it
        // again.
        binding.addressText.setSelected(true);
        tagPopup.showAsDropDown(binding.bottomSheet);
    }

    public void showTypePopup(List<String> nameList) {
        // Built once and then reused, so nameList only takes effect on the first call.
        if (typePopup == null) {
            typePopup = PopupFilterWindow.create(this, nameList, (v, position) -> {
                // viewModel is inherited from the base activity and is null-checked before the
                // selected position is passed on.
                if (viewModel != null) viewModel.onSelectTypeClick(position);
                dismissTypePopup();
            });
            typePopup.setOnDismissListener(() -> binding.nameText.setSelected(false));
        }
        binding.nameText.setSelected(true);
        typePopup.showAsDropDown(binding.bottomSheet);
    }
}
