/*
 * Holds the views of the web title bar: back, close and refresh images, a left group with its icon
 * and text, a refresh icon, setting and quit views, and the title. The constructor takes eleven
 * views from the generated subclass and assigns the last one, the title, to three fields. The
 * static inflate and bind methods create a binding from the cm_actionbar_web layout with the
 * default component.
 */
package com.nordaria.pukangbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

/**
 * Views of cm_actionbar_web, the title bar over web pages. The mall uses the left group, the
 * refresh icon and tvTitle; WebActivity the back, close and refresh images and titleText; WebTitleBar
 * the cm* views.
 */
public abstract class CmActionbarWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImg;

  @NonNull
  public final android.widget.ImageView closeImg;

  @NonNull
  public final android.widget.TextView cmQuitTV;

  @NonNull
  public final android.widget.ImageView cmSettingIV;

  @NonNull
  public final android.widget.TextView cmSettingTV;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.LinearLayout layoutLeft;

  @NonNull
  public final android.widget.ImageView refreshImg;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvTitle;

  /** The same view as tvTitle. */
  @NonNull
  public final android.widget.TextView cmTitleTV;

  /** The same view as tvTitle. */
  @NonNull
  public final android.widget.TextView titleText;

  protected CmActionbarWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImg, android.widget.ImageView closeImg, android.widget.TextView cmQuitTV, android.widget.ImageView cmSettingIV, android.widget.TextView cmSettingTV, android.widget.ImageView ivLeft, android.widget.ImageView ivRefresh, android.widget.LinearLayout layoutLeft, android.widget.ImageView refreshImg, android.widget.TextView tvLeft, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.closeImg = closeImg;
    this.cmQuitTV = cmQuitTV;
    this.cmSettingIV = cmSettingIV;
    this.cmSettingTV = cmSettingTV;
    this.ivLeft = ivLeft;
    this.ivRefresh = ivRefresh;
    this.layoutLeft = layoutLeft;
    this.refreshImg = refreshImg;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
    // No separate view is passed for these two names, so setting text, visibility or listeners
    // through either one changes the title shown by tvTitle.
    this.cmTitleTV = tvTitle;
    this.titleText = tvTitle;
  }

  @NonNull
  public static CmActionbarWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates cm_actionbar_web and builds its binding; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<CmActionbarWebBinding>inflateInternal(inflater, R.layout.cm_actionbar_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CmActionbarWebBinding bind(@NonNull View view) {
    // Binds an already inflated cm_actionbar_web view; the layout id selects the binding class.
    return (CmActionbarWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cm_actionbar_web);
  }
}
