/*
 * Displays the name and ID card of the person about to be verified and reports which identity to
 * verify when the start button is tapped. checkUser or checkUserByToken picks a request config,
 * and loadUserInfo fetches an HHUserPro. On success, showUserInfo stores the user, fills the text
 * views, and reveals the guardian toggle and tip when a guardian name and card are both present.
 * The toggle flips guardianMode, which swaps the shown identity and the button label. The start
 * button passes guardianMode to the listener, which can read the loaded user through getUserInfo.
 */
package com.galmenix.android.sdk.module.verify.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.account.UserInfoConfig;
import com.galmenix.android.sdk.module.drug.rx.RxBuy;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

public class FaceConfirmView extends FrameLayout {
    private TextView nameView;
    private TextView idCardView;
    private TextView tipView;
    private VerifyClickListener listener;
    private Button guardianButton;
    /**
     * Stays null until a user-info request returns a non-null body. toggleVerifyTarget reads it.
     */
    private HHUserPro userInfo;

    private final LoadingHelper loadingDialog = new LoadingHelper();
    /**
     * False means verify the user; true means verify the guardian. Only toggleVerifyTarget changes
     * it, and loading new user info does not reset it.
     */
    private boolean guardianMode = false;

    public interface VerifyClickListener {
        void onVerifyClick(boolean isGuardian);
    }

    public FaceConfirmView(@NonNull Context context) {
        super(context);
        // Inflating in the constructor ensures the child views exist before any load callback
        // calls showUserInfo.
        initViews();
    }

    public FaceConfirmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * A null response is ignored and any earlier user is kept. The guardian button and tip are
     * only ever made visible here, so once shown they stay shown on later loads.
     */
    private void showUserInfo(HHUserPro userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            if (nameView != null) {
                nameView.setText(userInfo.getVerifyName());
            }
            if (idCardView != null) {
                idCardView.setText(userInfo.getVerifyIdCard());
            }
            if (!TextUtils.isEmpty(userInfo.getGuardianName()) && !TextUtils.isEmpty(userInfo.getGuardianCardInfo())) {
                // 如果存在监护人验证功能，则显示切换按钮
                guardianButton.setText(getContext().getString(StringIds.hh_guardian_face_verify_btn_title, userInfo.getGuardianName()));
                // Both the button and the explanatory tip appear together, and only when the
                // guardian name and card are both non-empty.
                guardianButton.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo(BaseRequestConfig config) {
        // The spinner stays up until one of the two callbacks dismisses it. An error leaves
        // userInfo unchanged and shows the NetErrorUtils message.
        loadingDialog.showProgress(getContext());
        NetworkRequester.request(getContext(), config, new Response.Listener<HHUserPro>() {
            @Override
            public void onResponse(HHUserPro response) {
                loadingDialog.dismissProgress(getContext());
                showUserInfo(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismissProgress(getContext());
                String errorMsg = NetErrorUtils.getErrorMessage(getContext(), error);
                loadingDialog.showMessage(getContext(), errorMsg);
            }
        });
    }

    private void initViews() {
        // The layout is attached to this view. guardianButton and tipView are used later without
        // null checks, so the layout must contain these ids.
        inflate(getContext(), LayoutRes2.hh_face_verify_info_layout, this);
        nameView = findViewById(IdRes2.hh_name);
        idCardView = findViewById(IdRes2.hh_id_card_text);
        tipView = findViewById(IdRes2.hh_face_verify_tip);
        findViewById(IdRes2.hh_start_face_verify).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the mode in effect at tap time, so a toggle just before tapping
                    // selects the guardian.
                    listener.onVerifyClick(guardianMode);
                }
            }
        });
        guardianButton = findViewById(IdRes2.hh_guardian_face_verify);
        guardianButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVerifyTarget();
            }
        });
    }

    /**
     * Example: starting in self mode, one tap sets guardianMode to true. The views then show the
     * guardian's name and card, and the button offers switching back with the user's verify name.
     * A second tap restores the original text.
     */
    private void toggleVerifyTarget() {
        guardianMode = !guardianMode;
        if (nameView != null) {
            nameView.setText(guardianMode ? userInfo.getGuardianName() : userInfo.getVerifyName());
        }
        if (idCardView != null) {
            idCardView.setText(guardianMode ? userInfo.getGuardianCardInfo() : userInfo.getVerifyIdCard());
        }
        guardianButton.setText(guardianMode
                ? getContext().getString(StringIds.hh_self_face_verify_btn_title, userInfo.getVerifyName())
                : getContext().getString(StringIds.hh_guardian_face_verify_btn_title, userInfo.getGuardianName()));
    }

    public void setVerifyListener(VerifyClickListener listener) {
        this.listener = listener;
    }

    public HHUserPro getUserInfo() {
        return userInfo;
    }

    /**
     * 如果callID=0，则获取账户用户信息
     * 否则按callID校验用户信息
     */
    public void checkUser(long callID) {
        // A call ID of 0 loads the signed-in account's own info. Any other value checks the user
        // attached to that call.
        if (callID == 0) {
            loadUserInfo(new UserInfoConfig());
        } else {
            loadUserInfo(new RxBuy.CheckUserConfig(callID));
        }
    }

    /**
     * 按token校验用户信息
     */
    public void checkUserByToken(String token) {
        loadUserInfo(new RxBuy.CheckUserInfoByTokenConfig(token));
    }
}
