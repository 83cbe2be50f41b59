/*
 * Hosts the store-inquiry screen: bindData sets up the toolbar and the pull-to-refresh indicator,
 * then creates the InquiryStoreViewModel and binds it to the layout. The public show and dismiss
 * methods drive three filter popups, each anchored below filterLayout: a location popup whose
 * pager holds a district page and a subway page, a tag popup and a store-type list. Each popup is
 * built on first use and kept in a field for later calls. While a popup is open, a matching header
 * text view is marked selected, and the popup's dismiss listener clears that mark. showNoData and
 * showNoPermission switch the screen to its empty and no-permission states.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.common.view.PopupFilterWindow;
import com.nordaria.pukangbao.databinding.ActivityInquiryStoreBinding;
import com.nordaria.pukangbao.databinding.LayoutInquireStoreDistrictBinding;
import com.nordaria.pukangbao.databinding.LayoutInquireStoreSubwayBinding;
import com.nordaria.pukangbao.databinding.PopupInquireStoreLocationBinding;
import com.nordaria.pukangbao.databinding.PopupInquireStoreTagBinding;
import com.nordaria.pukangbao.model.DistrictInfo;
import com.nordaria.pukangbao.model.StoreTagListInfo;
import com.nordaria.pukangbao.model.SubwayListInfo;
import com.nordaria.view.PKPopup;

import java.util.ArrayList;
import java.util.List;

public class InquiryStoreActivity extends BaseActivity<ActivityInquiryStoreBinding, InquiryStoreViewModel> {

    /**
     * Each popup stays null until its show method first runs, which is why every dismiss method
     * checks for null first.
     */
    private PKPopup locationPopup, typePopup, tagPopup;

    @Override
    protected InquiryStoreViewModel bindData() {
        binding.toolbar.setTitle(getString(R.string.inquiry_store));
        // The title text goes to the included toolbar layout's binding, while the inner Toolbar's
        // own title is set to empty.
        binding.toolbar.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        SystemRequest.requestAppWindow(this, 2, null);

        binding.refreshLayout.setColorSchemeColors(0xFFFF931F);
        // The spinner's pull ends 24dp below the top; applyDimension turns that into pixels for
        // the current density, e.g. 48px at a density of 2.0.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The view model receives this activity and the binding so it can drive this screen, and
        // it is set on the binding so layout expressions can reach its handlers.
        InquiryStoreViewModel viewModel = new InquiryStoreViewModel(this, binding);
        binding.setViewModel(viewModel);

        return viewModel;
    }

    /**
     * Dismissing does nothing if the popup has never been shown.
     */
    public void dismissLocationPopup() {
        if (locationPopup != null) locationPopup.dismiss();
    }

    public void dismissTagPopup() {
        if (tagPopup != null) tagPopup.dismiss();
    }

    public void dismissTypePopup() {
        if (typePopup != null) typePopup.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inquiry_store;
    }

    /**
     * The popup is built only on the first call; later calls reuse it, so the code, districtList
     * and subwayInfo passed then are ignored and the pages keep their first data.
     */
    public void showLocationPopup(String code, List<DistrictInfo.DistrictListBean> districtList, SubwayListInfo subwayInfo) {
        if (locationPopup == null) {
            PopupInquireStoreLocationBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_inquire_store_location, null, false);
            ArrayList<View> viewList = new ArrayList<>();
            LayoutInquireStoreSubwayBinding subwayBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_inquire_store_subway, null, false);
            LayoutInquireStoreDistrictBinding districtBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_inquire_store_district, null, false);
            subwayBinding.setViewModel(new PopupStoreSubwayViewModel(this, subwayInfo, subwayBinding));
            districtBinding.setViewModel(new PopupStoreDistrictViewModel(this, districtList, districtBinding, code));
            // The district page is added first and the subway page second, so the pager and its
            // tabs follow that order.
            viewList.add(districtBinding.getRoot());
            viewList.add(subwayBinding.getRoot());
            popupBinding.tabLayout.setupWithViewPager(popupBinding.viewPager);
            popupBinding.viewPager.setAdapter(new StoreLocationAdapter(viewList, code));
            // The popup is created with WRAP_CONTENT height, then set to MATCH_PARENT with a
            // transparent background below, so it fills the space under the anchor.
            locationPopup = new PKPopup(popupBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            locationPopup.setFocusable(true);
            locationPopup.setBackgroundDrawable(new ColorDrawable(0));
            locationPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            locationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.subtitleText.setSelected(false);
                }
            });
        }
        // Marking subtitleText selected lets its selected-state styling show the open popup; the
        // onDismiss listener above clears it again.
        binding.subtitleText.setSelected(true);
        locationPopup.showAsDropDown(binding.filterLayout);
    }

    public void showNoData(@StringRes int string) {
        binding.refreshLayout.setRefreshing(false);
        // The refresh spinner is stopped first, then the list's adapter is replaced by a
        // NoDataAdapter that shows the empty-state picture and text.
        binding.recyclerView.setAdapter(new NoDataAdapter(this, com.nordaria.pukangbao.base.R.mipmap.picture_nonactivated, "暂无相关数据"));
        showToast(string);
    }

    /**
     * Only switches the no-permission layout on; nothing in this class hides it again.
     */
    public void showNoPermission() {
        binding.layoutNoPermission.setIsShow(true);
        binding.layoutNoPermission.setDescribe(getString(R.string.no_use_public_account));
    }

    /**
     * With isOnlyTag true, a new popup is built on every call and replaces any earlier one along
     * with its selections. The block below then finds tagPopup non-null and does not run, so that
     * popup keeps its constructor size and gets neither the focus, the transparent background nor
     * the full height set there. With isOnlyTag false, the first popup is kept and reused.
     */
    public void showTagPopup(List<StoreTagListInfo.OptionItemsBean> tagList, boolean isOnlyTag) {
        if (isOnlyTag) {
            PopupInquireStoreTagBinding popupTagBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_inquire_store_tag, null, false);
            PopupStoreTagViewModel viewModel = new PopupStoreTagViewModel(this, popupTagBinding, tagList);
            popupTagBinding.setViewModel(viewModel);
            tagPopup = new PKPopup(popupTagBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            tagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.titleText.setSelected(false);
                }
            });
        }
        if (tagPopup == null) {
            PopupInquireStoreTagBinding popupTagBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_inquire_store_tag, null, false);
            PopupStoreTagViewModel viewModel = new PopupStoreTagViewModel(this, popupTagBinding, tagList);
            popupTagBinding.setViewModel(viewModel);
            tagPopup = new PKPopup(popupTagBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            tagPopup.setFocusable(true);
            tagPopup.setBackgroundDrawable(new ColorDrawable(0));
            tagPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            tagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.titleText.setSelected(false);
                }
            });
        }
        binding.titleText.setSelected(true);
        tagPopup.showAsDropDown(binding.filterLayout);
    }

    public void showTypePopup(List<String> list) {
        if (typePopup == null) {
            // A tap forwards its position to the view model's onSelectStoreTypeClick, skipped if
            // no view model is set, and then closes the popup.
            typePopup = PopupFilterWindow.create(this, list, (v, position) -> {
                if (viewModel != null)
                    ((InquiryStoreViewModel) viewModel).onSelectStoreTypeClick(position);
                dismissTypePopup();
            });
            typePopup.setOnDismissListener(() -> binding.emptyText.setSelected(false));
        }
        // emptyText stays selected while the type list is open; the dismiss listener set above
        // clears it.
        binding.emptyText.setSelected(true);
        typePopup.showAsDropDown(binding.filterLayout);
    }
}
