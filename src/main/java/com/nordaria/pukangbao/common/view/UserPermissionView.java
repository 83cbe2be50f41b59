/*
 * Asks FuncManager whether the user may use a given menu and shows a no-permission message when
 * access is not granted. request shows a progress dialog first. When the result arrives, it hides
 * the dialog and either shows the message or hides this view. An error hides the view the same way
 * a granted result does. Detaching from the window cancels the pending request and closes the
 * dialog.
 */
package com.nordaria.pukangbao.common.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.common.manager.FuncManager;

import rx.Subscriber;

public class UserPermissionView extends FrameLayout {
  private final Context context;
  private LayoutNoPermissionBinding binding;
  private ProgressDialog mProgressDialog;
  private Subscriber<Boolean> mSubscriber;

  public UserPermissionView(@NonNull Context context) {
    this(context, null);
  }

  public UserPermissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UserPermissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  /**
   * Every shorter constructor ends here; the layout is inflated once the base view is set up.
   */
  public UserPermissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
    initView();
  }

  /**
   * Only the code "LPJL" maps to a name; any other code leaves the name empty in the formatted
   * message.
   */
  private String formatDescribe(String menuCode) {
    String name = "";

    switch (menuCode) {
      case "LPJL":
        name = "理赔记录";
        break;
    }

    return context.getString(R.string.no_permission, name);
  }

  private void initView() {
    // Attaches the layout as this view's child, so the binding drives what this view shows.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_no_permission, this, true);
  }

  private void showProgressDialog(String message) {
    // The dialog is created once and reused, and its message is replaced on each call.
    if (mProgressDialog == null) {
      mProgressDialog = new ProgressDialog(context);
      mProgressDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
      mProgressDialog.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
    }
    mProgressDialog.setMessage(message);
    mProgressDialog.show();
  }

  public void dismissProgressDialog() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mSubscriber != null) {
      mSubscriber.unsubscribe();
      mSubscriber = null;
    }
    dismissProgressDialog();
  }

  public void request(final String menuCode, boolean isShowLoading) {
    showProgressDialog("加载中...");
    // Stored in mSubscriber so onDetachedFromWindow can unsubscribe it; each call replaces the
    // stored subscriber. The dialog here is shown whatever isShowLoading is, and that flag is only
    // passed on to FuncManager.
    FuncManager.get().requestUserPermission(context, menuCode, isShowLoading, mSubscriber = new Subscriber<Boolean>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        dismissProgressDialog();
        binding.setIsShow(false);
        setVisibility(GONE);
      }

      @Override
      public void onNext(Boolean aBoolean) {
        dismissProgressDialog();
        // A null result is treated like false, so the message shows unless permission is
        // explicitly granted.
        if (aBoolean == null || !aBoolean) {
          binding.setDescribe(formatDescribe(menuCode));
          binding.setIsShow(true);
          setVisibility(VISIBLE);
        } else {
          binding.setIsShow(false);
          setVisibility(GONE);
        }
      }
    });
  }
}
