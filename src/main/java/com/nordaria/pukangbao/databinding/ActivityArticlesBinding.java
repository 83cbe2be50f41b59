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
 * Views of activity_articles: the pull-to-refresh list of health articles.
 */
public abstract class ActivityArticlesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout activityArticlesRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView activityArticlesRv;

  protected ActivityArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout activityArticlesRefresh, androidx.recyclerview.widget.RecyclerView activityArticlesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityArticlesRefresh = activityArticlesRefresh;
    this.activityArticlesRv = activityArticlesRv;
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticlesBinding>inflateInternal(inflater, R.layout.activity_articles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticlesBinding>inflateInternal(inflater, R.layout.activity_articles, null, false, component);
  }

  public static ActivityArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticlesBinding) bind(component, view, R.layout.activity_articles);
  }
}
