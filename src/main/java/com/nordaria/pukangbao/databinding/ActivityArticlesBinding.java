/*
 * Declares the two views of the articles layout, a SwipeRefreshLayout around a RecyclerView. Both
 * static entry points, inflate and bind, go through the default DataBindingComponent.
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
    // Inflates activity_articles and adds it to root only when attachToRoot is true. The result is
    // the concrete binding registered for that layout id.
    return ViewDataBinding.<ActivityArticlesBinding>inflateInternal(inflater, R.layout.activity_articles, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArticlesBinding bind(@NonNull View view) {
    // The view must come from activity_articles, because the cast assumes the binding returned for
    // that layout is of this type.
    return (ActivityArticlesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_articles);
  }
}
