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
 * included toolbar binding.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout nicknameRow;

  @NonNull
  public final LinearLayout genderRow;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final RelativeLayout phoneRow;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView valueText;

  /**
   * Set through setViewModel so that the implementation can track it and rebind.
   */
  @Bindable
  protected UserInfoViewModel viewModel;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CircleImageView avatarImage, RelativeLayout nicknameRow,
      LinearLayout genderRow, TextView genderText, RelativeLayout phoneRow, TextView phoneText,
      ToolbarBinding toolbarBinding, LinearLayout infoContainer, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.nicknameRow = nicknameRow;
    this.genderRow = genderRow;
    this.genderText = genderText;
    this.phoneRow = phoneRow;
    this.phoneText = phoneText;
    this.toolbarBinding = toolbarBinding;
    // This links the toolbar binding to this one so it shares the lifecycle owner and
    // pending-binding state.
    setContainedBinding(this.toolbarBinding);
    this.infoContainer = infoContainer;
    this.valueText = valueText;
  }

  /**
   * The implementation stores the model and schedules a rebind. A null value is accepted.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);
}
