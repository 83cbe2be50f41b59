/*
 * Implements the toolbar binding. mapBindings collects four views: the Toolbar and one TextView
 * are found by id in slots 2 and 3, the root RelativeLayout is in slot 0 and the title target is
 * in slot 1. setTitle, or setVariable with id 15, stores the text, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock and, when either bit is set, writes mText into textView.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.hhm.R;

public class ToolbarBindingImpl extends ToolbarBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1;
  @NonNull
  private final RelativeLayout mboundView0;

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  static {
    // Values are slot indexes in the bindings array. Slots 0 and 1 are not in this map, yet the
    // constructor still reads slot 0 as the root and slot 1 as textView.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_toolbar_back_desc, 3);
  }

  public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] becomes titleView and bindings[1] becomes textView, following the base
    // constructor's titleView-before-textView order. Only textView ever receives the title text.
    super(bindingComponent, root, 0, (Toolbar) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Starting from bit 2 means the first executeBindings pushes mText into textView, even when it
    // is still null.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTitle(@Nullable String Text) {
    this.mText = Text;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 15 maps to the title. Other ids return false.
    if (15 != variableId) {
      return false;
    }
    setTitle((String) variable);
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String text = this.mText;
    // For example, flags of 2 after construction or 3 after setTitle both pass mask 3, so the text
    // is written.
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }
}
