/*
 * Holds the home header's nine view references and its ItemHomeHeaderViewModel. The subclass
 * resolves the views and routes the four shortcut taps to the model. The banners, the notice view
 * and the feature list get no bindings in the subclass, so any content they show comes from
 * callers through these public fields. inflate and bind use the default binding component with
 * R.layout.item_home_header, and getViewModel returns what setViewModel last stored.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

/**
 * Views of item_home_header: the product banners, the shortcut row, the feature grid and the
 * notice bar of the home list.
 */
public abstract class ItemHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner homeBanner;

  @NonNull
  public final com.youth.banner.Banner homeBannerMonth;

  @NonNull
  public final android.widget.LinearLayout homeFunNetworkSelect;

  @NonNull
  public final android.widget.LinearLayout homeFunPayCode;

  @NonNull
  public final android.widget.LinearLayout homeFunctionLl;

  @NonNull
  public final android.widget.LinearLayout homeMedicineLl;

  @NonNull
  public final android.widget.LinearLayout homeNoticeLl;

  @NonNull
  public final com.nordaria.pukangbao.home.view.NoticeView noticeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHomeFeature;

  /**
   * May be null. The four shortcut rows then lose their click listeners on the next pass.
   */
  @Bindable
  protected com.nordaria.pukangbao.home.ItemHomeHeaderViewModel mViewModel;

  protected ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner homeBanner, com.youth.banner.Banner homeBannerMonth, android.widget.LinearLayout homeFunNetworkSelect, android.widget.LinearLayout homeFunPayCode, android.widget.LinearLayout homeFunctionLl, android.widget.LinearLayout homeMedicineLl, android.widget.LinearLayout homeNoticeLl, com.nordaria.pukangbao.home.view.NoticeView noticeView, androidx.recyclerview.widget.RecyclerView rvHomeFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
    this.homeBannerMonth = homeBannerMonth;
    this.homeFunNetworkSelect = homeFunNetworkSelect;
    this.homeFunPayCode = homeFunPayCode;
    this.homeFunctionLl = homeFunctionLl;
    this.homeMedicineLl = homeMedicineLl;
    this.homeNoticeLl = homeNoticeLl;
    this.noticeView = noticeView;
    this.rvHomeFeature = rvHomeFeature;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies property id 16 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.home.ItemHomeHeaderViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.home.ItemHomeHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeHeaderBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_home_header.
    return (ItemHomeHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_header);
  }
}
