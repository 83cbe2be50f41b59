/*
 * Holds the views of the web screen: the included web title bar as its own binding, the load
 * indicator and the WebView, plus the view model slot. The static inflate and bind methods go
 * through the data binding library with the default component and the activity_web layout and
 * return the generated subclass. setViewModel is left to that subclass.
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
 * Views of activity_web: the web action bar, the load indicator and the page.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final com.nordaria.pukangbao.databinding.CmActionbarWebBinding actionbarBinding;

  @NonNull
  public final com.coolindicator.sdk.CoolIndicator indicator;

  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected com.nordaria.pukangbao.web.WebViewModel mViewModel;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordaria.pukangbao.databinding.CmActionbarWebBinding actionbarBinding, com.coolindicator.sdk.CoolIndicator indicator, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBinding = actionbarBinding;
    // Contained, so the title bar's rebinds are driven by this binding.
    setContainedBinding(this.actionbarBinding);
    this.indicator = indicator;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.nordaria.pukangbao.web.WebViewModel viewModel);

  @Nullable
  public com.nordaria.pukangbao.web.WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_web and creates its binding in one step; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    // For a view already inflated from activity_web; the layout id is passed so the matching
    // binding class is chosen.
    return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
  }
}
