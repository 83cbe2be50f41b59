/*
 * Holds the article row's four view references and the article bound to it. The subclass resolves
 * the views and writes the title in its pass. inflate and bind both go through the default binding
 * component with R.layout.item_home_articles, so they return the binding registered for that
 * layout. getArticle returns whatever setArticle last stored.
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
 * Views of item_home_articles, one article row of the home list; the first row also shows the
 * "more articles" header.
 */
public abstract class ItemHomeArticlesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArticleImage;

  @NonNull
  public final android.widget.LinearLayout llMoreArticles;

  @NonNull
  public final android.widget.TextView tvArticleTitle;

  @NonNull
  public final android.widget.TextView tvUploadTime;

  /**
   * Written only by setArticle in the subclass. A null article leaves the title with no text on
   * the next pass.
   */
  @Bindable
  protected com.nordaria.pukangbao.model.HomeArticlesInfo.PkecArticlesBean mArticle;

  protected ItemHomeArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArticleImage, android.widget.LinearLayout llMoreArticles, android.widget.TextView tvArticleTitle, android.widget.TextView tvUploadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleImage = ivArticleImage;
    this.llMoreArticles = llMoreArticles;
    this.tvArticleTitle = tvArticleTitle;
    this.tvUploadTime = tvUploadTime;
  }

  public abstract void setArticle(@Nullable com.nordaria.pukangbao.model.HomeArticlesInfo.PkecArticlesBean article);

  @Nullable
  public com.nordaria.pukangbao.model.HomeArticlesInfo.PkecArticlesBean getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemHomeArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ItemHomeArticlesBinding>inflateInternal(inflater, R.layout.item_home_articles, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeArticlesBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_home_articles.
    return (ItemHomeArticlesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_articles);
  }
}
