/*
 * Shows a bottom dialog where the user enters real-name details, submits them over the network and
 * gets the outcome through RealNameCallback. showDialog builds the dialog, fills it from an
 * HHUserPro, attaches the callback and photo listener, then shows it. initViews wires the close,
 * submit and touch handling. submit validates the RealNameView input, adds the stored user token
 * and sends RealNameSubmitConfig, keeping the submit button disabled until an error restores it.
 * dismiss also releases the RealNameView.
 */
package com.galmenix.android.sdk.module.realname.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import util.log.core.Logger;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.model.HHEmptyModel;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.drug.rx.RealName;
import com.galmenix.android.sdk.module.video.comment.HHBaseBottomDialog;
import com.galmenix.android.sdk.uikit.utils.UiUtils;

public class RealNameDialog extends HHBaseBottomDialog {

    private RealNameView realNameView;
    private Button submitButton;
    public RealNameCallback resultListener;
    /**
     * Set only by fillUserInfo; stays null if no patient info was applied.
     */
    private String userToken;
    /**
     * Held here so that initViews can attach a listener that was set before the views were found.
     */
    private RealNameView.OnSelectPhotoListener photoListener;

    public RealNameDialog(@NonNull Context context) {
        super(context);

        setContentView(LayoutRes2.hh_sdk_real_name_dialog_layout);
    }


    public static RealNameDialog showDialog(Context context,
                                            HHUserPro patient,
                                            RealNameCallback listener,
                                            RealNameView.OnSelectPhotoListener photoListener) {
        try {
            RealNameDialog dlg = new RealNameDialog(context);
            // fillUserInfo does nothing unless realNameView has already been found, and nothing
            // when patient is null.
            dlg.fillUserInfo(patient);
            dlg.resultListener = listener;
            dlg.setPhotoListener(photoListener);
            dlg.show();

            return dlg;
        }catch (Exception e) {
            Logger.log("RealNameDialog error:" + e.getMessage());
        }

        return null;
    }

    private void submit() {
        if (realNameView == null) {return;}
        // Nothing is sent when validation fails; validateInput decides what, if anything, the user
        // sees.
        if (realNameView.validateInput()) {
            // The button stays disabled while the request is in flight, so repeated taps cannot
            // send duplicate submissions.
            disableSubmitButton();
            realNameView.hideErrorTips();
            com.galmenix.android.sdk.module.drug.rx.RealName name = realNameView.getRealName();
            name.memberUserToken = this.userToken;
            NetworkRequester.request(getContext(), new RealName.RealNameSubmitConfig(name),
                    new Response.Listener<HHEmptyModel>() {
                        @Override
                        public void onResponse(HHEmptyModel hhEmptyModel) {
                            // Success both notifies and dismisses only when a callback is
                            // attached.
                            if (resultListener != null) {
                                resultListener.onSuccess();
                                dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError e) {
                            if (realNameView != null) {
                                // Re-enables the button and shows the error text from
                                // NetErrorUtils, so the user can correct the input and submit
                                // again.
                                restoreSubmitButton();
                                realNameView.setErrorTips(NetErrorUtils.getErrorMessage(getContext(), e));
                            }
                        }
                    });
        }
    }

    private void restoreSubmitButton() {
        submitButton.setEnabled(true);
        submitButton.setText(getContext().getString(StringIds.hh_alert_confirm_btn));
    }

    private void disableSubmitButton() {
        submitButton.setEnabled(false);
        submitButton.setText(getContext().getString(StringIds.hh_submit_btn_doing_text));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // release runs after super.dismiss on every dismissal, whether it comes from close,
        // success or the caller.
        if(realNameView != null) {
            realNameView.release();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        realNameView =  findViewById(IdRes2.hh_real_name);

        findViewById(IdRes2.hh_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultListener != null) {
                    resultListener.onCancel();
                }
                dismiss();
            }
        });
        View root =  findViewById(IdRes2.hh_real_name_parent);
        if (root != null) {
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                 // Only the initial press hides the soft keyboard, but returning true consumes
                 // every touch event on this view.
                 if (event.getAction() == MotionEvent.ACTION_DOWN) {
                     UiUtils.hideSoftInputFromView(realNameView);
                     Logger.log("parent setOnTouchListener");
                 }
                  return true ;
                }
            });

            // This listener is attached only when the parent view exists, because it sits inside
            // the root null check.
            realNameView.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        UiUtils.hideSoftInputFromView(realNameView);
                        Logger.log("mRealNameView setOnTouchListener" );
                    }
                    return true ;
                }
            });
        }
        submitButton = findViewById(IdRes2.hh_submit_btn);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Applies a listener that setPhotoListener stored before realNameView existed.
        if (photoListener != null) {
            realNameView.setOnSelectPhotoListener(photoListener);
        }
    }

    public void fillUserInfo(HHUserPro info) {
        if (realNameView == null || info == null) return;
        realNameView.setPatientName(info.name);
        realNameView.setPhoneNum(info.phoneNum);
        this.userToken = info.userToken;

        // For accounts where isAnTai is true, the nickname row is hidden and the real-name field
        // is prefilled with the account name.
        if (info.isAnTai()) {
            realNameView.hideTopNickNameLayout();
            realNameView.setRealNameValue(info.name);
        }
    }

    public RealNameView getRealNameView() {
        return this.realNameView;
    }

    public void setPhotoListener(RealNameView.OnSelectPhotoListener listener) {
        photoListener = listener;
        // Applies the listener at once when the views exist; otherwise initViews applies it later
        // from the stored field.
        if (realNameView != null) {
            realNameView.setOnSelectPhotoListener(listener);
        }
    }

    public interface RealNameCallback{
        void onSuccess();
        void onCancel();
    }

}
