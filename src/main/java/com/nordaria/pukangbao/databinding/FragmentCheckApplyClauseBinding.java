/*
 * Declares the views and the bindable view model for the apply-clause check layout: an agree
 * button, a clause image, a content layout, four clause text views, and two included layouts, a
 * toolbar and a no-permission layout. The constructor stores what a subclass passes in and
 * registers both includes as child bindings, while setViewModel is left for the subclass.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.insure.fastrecord.CheckClauseFragmentViewModel;

public abstract class FragmentCheckApplyClauseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final ImageView imageClause;

  @NonNull
  public final LayoutNoPermissionBinding includeNoPermission;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textClauseTitle;

  @NonNull
  public final TextView textClauseContent;

  @NonNull
  public final TextView textClauseDate;

  @NonNull
  public final TextView textClauseNumber;

  /**
   * Bindable view model, written only through setViewModel in a subclass.
   */
  @Bindable
  protected CheckClauseFragmentViewModel mViewModel;

  protected FragmentCheckApplyClauseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAgree, ToolbarBinding includeToolbar, ImageView imageClause,
      LayoutNoPermissionBinding includeNoPermission, RelativeLayout layoutContent,
      TextView textClauseTitle, TextView textClauseContent, TextView textClauseDate,
      TextView textClauseNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgree = buttonAgree;
    this.includeToolbar = includeToolbar;
    // setContainedBinding ties each included layout's binding to this one as a child.
    setContainedBinding(this.includeToolbar);
    this.imageClause = imageClause;
    this.includeNoPermission = includeNoPermission;
    setContainedBinding(this.includeNoPermission);
    this.layoutContent = layoutContent;
    this.textClauseTitle = textClauseTitle;
    this.textClauseContent = textClauseContent;
    this.textClauseDate = textClauseDate;
    this.textClauseNumber = textClauseNumber;
  }

  /**
   * Left abstract; the concrete binding decides how the view model is stored and bound.
   */
  public abstract void setViewModel(@Nullable CheckClauseFragmentViewModel viewModel);
}
