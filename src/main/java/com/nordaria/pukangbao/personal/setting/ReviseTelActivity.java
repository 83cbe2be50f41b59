/*
 * Entry point for changing the bound phone number: reads the optional forceBind flag, takes the
 * user info from UserDataManager's cache or requests it, then loads one root fragment. Users
 * without a mobile number, or those started through launchForceBind, go straight to entering a new
 * number; the others first verify their current number in UpdateTelSecurityFragment.
 */
package com.nordaria.pukangbao.personal.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.PKBaseActivity;
import com.nordaria.pukangbao.base.mvp.BaseFragmentMVP;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.widget.ActionBarUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

public class ReviseTelActivity extends PKBaseActivity implements View.OnClickListener {

    /**
     * Set from the "forceBind" extra; when true, the current-number verification is skipped even
     * if a mobile exists.
     */
    private boolean forceBind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revise_tel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            forceBind = getIntent().getBooleanExtra("forceBind", false);
        }
        UserInfo userInfo = UserDataManager.get().getUserInfo();
        if (userInfo != null) {
            showRootFragment(userInfo);
        } else {
            // Placeholder title while the user info loads; showRootFragment sets the final one.
            ActionBarUtil.wrapCustomPKActionBarLeft(this, getString(R.string.input_tel));
            UserDataManager.requestUserInfo(this, new PKSubscriber<UserInfo>(this) {
                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {
                    ToastUtil.show("获取用户信息失败");
                }

                @Override
                public void onNext(UserInfo userInfo) {
                    if (userInfo != null) {
                        showRootFragment(userInfo);
                    } else {
                        ToastUtil.show("获取用户信息失败");
                    }
                }
            }.loading(this));
        }
    }

    private void showRootFragment(UserInfo userInfo) {
        BaseFragmentMVP fragmentMVP;
        // Example: a stored mobile with forceBind true still picks ReviseTelFragment; only a
        // stored mobile with forceBind false reaches the security check.
        if (StringUtil.isNull(userInfo.getMobile()) || forceBind) {
            ActionBarUtil.wrapCustomPKActionBarLeft(this, getString(R.string.input_tel));
            fragmentMVP = ReviseTelFragment.getInstance();
        } else {
            ActionBarUtil.wrapCustomPKActionBarLeft(this, getString(R.string.update_security));
            fragmentMVP = UpdateTelSecurityFragment.getInstance(userInfo.getMobile());
        }
        loadRootFragment(R.id.m_content_ry, fragmentMVP);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.ActionBar_left) {
            finish();
        }
    }

    /**
     * Starts this screen with forceBind set, so it always opens on new-number entry.
     */
    public static void launchForceBind(Context context) {
        Intent intent = new Intent(context, ReviseTelActivity.class);
        intent.putExtra("forceBind", true);
        context.startActivity(intent);
    }
}
