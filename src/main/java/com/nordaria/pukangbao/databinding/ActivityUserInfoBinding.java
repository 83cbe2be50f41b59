package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.setting.UserInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base type for the user info layout. It exposes the rows and text views by id, along with the
 * included toolbar binding. Field names as ActivityUserInfoBindingImpl uses them.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout rlHeadImage;

  @NonNull
  public final LinearLayout rlSex;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final RelativeLayout rlTel;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final TextView tvVersionName;

  // UserInfoActivity's and UserInfoViewModel's names: the title bar, and the rows the view model
  // hides (the unused item) or shows (the test entry).
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout hiddenItemLayout;

  @NonNull
  public final LinearLayout testLayout;

  /**
   * Set through setViewModel so that the implementation can track it and rebind.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, CircleImageView avatarImage, RelativeLayout rlHeadImage,
      LinearLayout rlSex, TextView tvSex, RelativeLayout rlTel, TextView tvTel,
      ToolbarBinding toolbar, LinearLayout vInfo, TextView tvVersionName,
      LinearLayout hiddenItemLayout, LinearLayout testLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.avatarImage = avatarImage;
    this.rlHeadImage = rlHeadImage;
    this.rlSex = rlSex;
    this.tvSex = tvSex;
    this.rlTel = rlTel;
    this.tvTel = tvTel;
    this.toolbar = toolbar;
    // This links the toolbar binding to this one so it shares the lifecycle owner and
    // pending-binding state.
    setContainedBinding(this.toolbar);
    this.vInfo = vInfo;
    this.tvVersionName = tvVersionName;
    this.toolbarLayout = toolbar;
    this.hiddenItemLayout = hiddenItemLayout;
    this.testLayout = testLayout;
  }

  /**
   * The implementation stores the model and schedules a rebind. A null value is accepted.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);
}
