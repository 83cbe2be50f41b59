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
 * Views of activity_home: the fragment frame and the four bottom tabs (home, insurance, mall,
 * mine), each a layout with an icon and a label. The tab* and *InsuranceTab names are the ones
 * HomeActivity and HomeViewModel use for the same views.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fl;

  @NonNull
  public final android.widget.LinearLayout secondLayout;

  @NonNull
  public final android.widget.ImageView ivHome;

  @NonNull
  public final android.widget.ImageView ivInsurance;

  @NonNull
  public final android.widget.ImageView ivMall;

  @NonNull
  public final android.widget.ImageView ivMine;

  @NonNull
  public final android.widget.LinearLayout firstLayout;

  @NonNull
  public final android.widget.LinearLayout thirdLayout;

  @NonNull
  public final android.widget.LinearLayout userLayout;

  @NonNull
  public final android.widget.LinearLayout llModul;

  @NonNull
  public final android.widget.TextView tvHome;

  @NonNull
  public final android.widget.TextView tvInsurance;

  @NonNull
  public final android.widget.TextView tvMall;

  @NonNull
  public final android.widget.TextView tvMine;

  /** The same view as firstLayout. */
  @NonNull
  public final android.widget.LinearLayout defaultTab;

  /** The same view as ivHome. */
  @NonNull
  public final android.widget.ImageView tabIconFirst;

  /** The same view as tvHome. */
  @NonNull
  public final android.widget.TextView tabTextFirst;

  /** The same view as ivInsurance. */
  @NonNull
  public final android.widget.ImageView tabIconSecond;

  /** The same view as tvInsurance. */
  @NonNull
  public final android.widget.TextView tabTextSecond;

  /** The same view as ivMall. */
  @NonNull
  public final android.widget.ImageView tabIconThird;

  /** The same view as tvMall. */
  @NonNull
  public final android.widget.TextView tabTextThird;

  /** The same view as ivMine. */
  @NonNull
  public final android.widget.ImageView tabIconFourth;

  /** The same view as tvMine. */
  @NonNull
  public final android.widget.TextView tabTextFourth;

  /** The same view as ivInsurance. */
  @NonNull
  public final android.widget.ImageView ivInsuranceTab;

  /** The same view as tvInsurance. */
  @NonNull
  public final android.widget.TextView tvInsuranceTab;

  @Bindable
  protected com.nordaria.pukangbao.home.HomeViewModel mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fl, android.widget.LinearLayout secondLayout, android.widget.ImageView ivHome, android.widget.ImageView ivInsurance, android.widget.ImageView ivMall, android.widget.ImageView ivMine, android.widget.LinearLayout firstLayout, android.widget.LinearLayout thirdLayout, android.widget.LinearLayout userLayout, android.widget.LinearLayout llModul, android.widget.TextView tvHome, android.widget.TextView tvInsurance, android.widget.TextView tvMall, android.widget.TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.secondLayout = secondLayout;
    this.ivHome = ivHome;
    this.ivInsurance = ivInsurance;
    this.ivMall = ivMall;
    this.ivMine = ivMine;
    this.firstLayout = firstLayout;
    this.thirdLayout = thirdLayout;
    this.userLayout = userLayout;
    this.llModul = llModul;
    this.tvHome = tvHome;
    this.tvInsurance = tvInsurance;
    this.tvMall = tvMall;
    this.tvMine = tvMine;
    this.defaultTab = firstLayout;
    this.tabIconFirst = ivHome;
    this.tabTextFirst = tvHome;
    this.tabIconSecond = ivInsurance;
    this.tabTextSecond = tvInsurance;
    this.tabIconThird = ivMall;
    this.tabTextThird = tvMall;
    this.tabIconFourth = ivMine;
    this.tabTextFourth = tvMine;
    this.ivInsuranceTab = ivInsurance;
    this.tvInsuranceTab = tvInsurance;
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.home.HomeViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return (ActivityHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }
}
