/*
 * Drives the account settings screen. It shows or hides a test entry based on a server check,
 * loads the user's profile and avatar, and routes taps on the settings rows to other screens,
 * avatar picking or logout. Profile data goes into mUserInfo for the layout binding, while Glide
 * pushes the avatar straight into the bound ImageView. Logout calls the server first and clears
 * the login flag only if that call succeeds. logoutExit is a local-only path that wipes stored
 * user data and the cached avatar file without any request.
 */
package com.nordaria.pukangbao.personal.setting;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.databinding.ActivityUserInfoBinding;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.login.LoginActivity;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.pukangbao.personal.util.HeadUtil;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 用户个人中心（设置）
 */

public class UserInfoViewModel extends BaseViewModel<UserInfoActivity, ActivityUserInfoBinding> {

    /**
     * 用户信息
     */
    public ObservableField<UserInfo> mUserInfo = new ObservableField<>();


    public UserInfoViewModel(UserInfoActivity context, ActivityUserInfoBinding binding) {
        super(context, binding);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The check runs asynchronously, so testLayout keeps its layout default until onNext
        // arrives; true shows it and false hides it.
        SystemRequest.checkCodeBySlip(context, "slipSpecialFunc", new PKSubscriber<Boolean>(context) {
            @Override
            public void onNext(Boolean s) {
                super.onNext(s);
                hideTestView(s);
            }
        });
        // hiddenItemLayout is hidden on every load, whatever the check above returns.
        binding.hiddenItemLayout.setVisibility(View.GONE);
        binding.tvVersionName.setText("版本号" + AppConfig.VERSION_NAME);
    }

    /**
     * 灰度功能
     */
    private void hideTestView(boolean isShow) {
        binding.testLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void requestNet() {
        UserDataManager.requestUserInfo(context, new PKSubscriber<UserInfo>(context) {

            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                // A null profile is ignored, so the previous mUserInfo value and avatar stay in
                // place.
                if (userInfo != null) {
                    mUserInfo.set(userInfo);
                    // The profile's avatar path is appended to the image host prefix; if loading
                    // fails, the bundled default icon is shown.
                    Glide.with(UserInfoViewModel.this.context)
                            .load(UrlRemote.URL_IMAGE + userInfo.getUserAvatarUrl())
                            .apply(RequestOptions.errorOf(R.mipmap.home_user_icon_lzb))
                            .into(binding.avatarImage);
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.revise_tel:
                context.startActivity(new Intent(context, ReviseTelActivity.class));
                break;
            case R.id.revise_pwd:
                context.startActivity(new Intent(context, RevisePwdActivity.class));
                break;
            case R.id.safety:
                context.startActivity(new Intent(context, AccountSafeActivity.class));
                break;
            case R.id.version_info:
                context.startActivity(new Intent(context, VersionActivity.class));
                break;
            case R.id.logout:
                logout();
                break;
            case R.id.rl_change_avatar:
                // After a head image is picked, the profile is requested again and the picked uri
                // is shown at once; when the profile arrives, requestNet loads the server avatar
                // into the same view.
                HeadUtil.pickHeadImage(context, uri -> {
                    requestNet();
                    Glide.with(context)
                            .load(uri)
                            .apply(RequestOptions.errorOf(R.mipmap.home_user_icon_lzb))
                            .into(binding.avatarImage);
                });
                break;
            case R.id.tv_test:
                try {
                    Intent intentTransfer = new Intent();
                    // Starts an activity by explicit component name in this app's own package; if
                    // it cannot be started, the exception is printed and the tap does nothing
                    // else.
                    intentTransfer.setComponent(new ComponentName(AppConfig.APPLICATION_ID, "com.nordaria.pukangbao.MyCustomActivity"));
                    context.startActivity(intentTransfer);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        // OnQuitCallback closes this progress dialog in both onNext and onError.
        context.showProgressDialog(getString(R.string.logout_tips));
        // The request runs on the io scheduler and delivers on the main thread, because the
        // callback touches the activity and its dialogs.
        RequestHelper.getRxRequest()
                .logout()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnQuitCallback(context));
    }

    /**
     * 退出登录
     */
    private class OnQuitCallback extends PKSubscriber<ErrorResponse> {

        OnQuitCallback(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // On failure only the dialog is closed; isLogin stays set and the user stays on this
            // screen.
            super.onError(e);
            UserInfoViewModel.this.context.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse t) {
            super.onNext(t);
            UserInfoViewModel.this.context.dismissProgressDialog();
            // Login state is cleared only after the server accepts the logout; HomeActivity is
            // then opened with gotoLogin set, and this screen is finished.
            SpUtil.setParam(UserInfoViewModel.this.context, "isLogin", false);
            UserInfoViewModel.this.context.putExtra("gotoLogin", true);
            UserInfoViewModel.this.context.intentActivity(HomeActivity.class);
            UserInfoViewModel.this.context.finish();
        }
    }

    /**
     * 离线退出
     */
    public void logoutExit() {
        SharedPreferences mUseInfo = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // commit() writes the cleared user_info preferences synchronously before the file cleanup.
        mUseInfo.edit().clear().commit();

        File file = null;

        // icon.png is looked up in the external files dir when storage is mounted, otherwise in
        // the internal files dir.
        if ( Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = context.getExternalFilesDir("");
        } else {
            file = context.getFilesDir();
        }
        File icon = new File(file, "icon.png");
        if (icon.exists()) {
            icon.delete();
        }
        removeAll();
        goToActivity(LoginActivity.class, null);
    }

    /**
     * 跳转到下一页面
     */
    private void goToActivity(Class mClass, Bundle bundle) {

        Intent intent = new Intent(context, mClass);
        // The bundle is attached under key data only when it is non-null and non-empty; logoutExit
        // passes null, so its intent has no extras.
        if (bundle != null && bundle.size() != 0)
            intent.putExtra("data", bundle);

        context.startActivity(intent);
    }

    /**
     * 移除所有Activity
     */
    private void removeAll() {
        context.finishAll();
    }

}
