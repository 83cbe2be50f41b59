/*
 * Hosts a multi-party video call screen and hands the call logic to a lazily built
 * MultiRoomViewModel backed by MultiRtc. The view model calls back through PresenterCallback and
 * CloseListener to switch between the calling and chat views, pick photos, show tips and end the
 * call. onCreate marks CallManager2 as calling, inflates the layout, finds the views, and then
 * either restores the view model from saved state or reads the hearer from the "hh_video_data"
 * intent extra. The first onStart binds the render views and starts or resumes the call once
 * permissions are granted, and onDestroy stops the preview, releases the view model and clears the
 * calling flag. A RecordUploader is created on demand and reports uploaded records back to the
 * view model.
 */
package com.galmenix.android.sdk.video.multi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.config.NetEnvironmental;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.call.CallManager2;
import com.galmenix.android.sdk.module.medicRecord.RecordUploader;
import com.galmenix.android.sdk.module.medicRecord.UploadList;
import com.galmenix.android.sdk.module.medicRecord.UploadListAct;
import com.galmenix.android.sdk.module.permission.PermissionUtils;
import com.galmenix.android.sdk.module.rtssession.listener.CloseListener;
import com.galmenix.android.sdk.module.video.callhelper.CallPresenter;
import com.galmenix.android.sdk.module.video.widget.calling.CallingView;
import com.galmenix.android.sdk.module.video.widget.chat.ChatVideoView;
import com.galmenix.android.sdk.res.IdResources;
import com.galmenix.android.sdk.res.LayoutResources;
import com.galmenix.android.sdk.uikit.utils.HHStatusBarHelper;
import com.galmenix.android.sdk.video.multi.viewModel.MultiRoomViewModel;
import com.galmenix.android.sdk.video.multi.viewModel.MultiRtc;
import com.galmenix.android.sdk.video.multi.widget.OverHearerView;

import util.log.core.Logger;

public class MultiVideoAct extends AppCompatActivity implements CallPresenter.PresenterCallback, MultiRoomViewModel.HearerViewProvider, CloseListener {
    private boolean hasStarted;
    private CallingView callingView;
    private ChatVideoView chatView;
    private OverHearerView overHearer;
    private OverHearerView selfAudioView;
    private MultiRoomViewModel presenter;
    private RecordUploader recordUploader;

    /**
     * An orientation value of 3 skips the request and leaves the activity's declared orientation
     * in place; any other value is passed to setRequestedOrientation as is.
     */
    private void applyScreenOrientation() {
        try {
            if (SdkSettings.orientation != 3) {
                setRequestedOrientation(SdkSettings.orientation);
            }
        } catch (Exception ex) {
            Logger.log("setScreenOrientation error:" + ex.getMessage());
        }
    }


    private void bindLocalPreview() {
        // This needs the views found in initView. The local preview parent comes from the layout
        // and the remote parent from chatView, with null as the third argument. The overHearer
        // render parent is bound separately, and only when the layout contains that view.
        callingView.setContent(getPresenter().getCallContent());
        getPresenter().bindRenderViews((FrameLayout) findViewById(IdResources.hh_local_preview), chatView.getRemoteParent(), null);
        if (overHearer != null) {
            getPresenter().bindRenderLayout(overHearer.getRenderParent());
        }
    }

    /**
     * The uploader is built only once, and its callbacks pass upload start and upload success on
     * to the view model. bindOrder runs on every call, so the uploader always follows the view
     * model's current order id.
     */
    private RecordUploader getRecordUploader() {
        if (recordUploader == null) {
            recordUploader = new RecordUploader(this);
            recordUploader.setUploadCallback(() -> {
                Logger.log("RecordUploadCallback onSuccess");
                if (recordUploader != null) {
                    getPresenter().onRecordUploaded(recordUploader.getRecord());
                }
            });
            recordUploader.setUploadStartCallback(() -> getPresenter().onUploadStart());
        }
        recordUploader.bindOrder(getPresenter().getOrderId());
        return recordUploader;
    }

    /**
     * The dialog cannot be cancelled, and its only button dismisses it and asks for permissions
     * again, so the user must go through the permission request to continue.
     */
    private void showPermissionTips() {
        new AlertDialog.Builder(this)
                .setMessage(StringIds.hh_permission_tips)
                .setPositiveButton(getString(StringIds.hh_permission_alert_setting), (dialog, which) -> {
                    dialog.dismiss();
                    PermissionUtils.askForPermissions(this);
                })
                .setCancelable(false)
                .show();
    }

    private void checkPermissionAndStart() {
        if (PermissionUtils.havePermission(this)) {
            startOrResumeCall();
        } else {
            showPermissionTips();
        }
    }


    /**
     * hasCall decides the branch, so an existing call, for example one restored from saved state,
     * is resumed rather than started a second time.
     */
    private void startOrResumeCall() {
        if (getPresenter().hasCall()) getPresenter().resumeCall();
        else getPresenter().startCall();
    }

    /**
     * These flags keep the screen on and let the call window show over the lock screen and wake
     * the display.
     */
    private void setWindowFlags() {
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

    }

    @Override
    public void openUploadList() {
        Intent intent = new Intent(this, UploadListAct.class);
        // This reads the recordUploader field directly, so it expects the uploader to have been
        // created already through getRecordUploader, for example by pickPhoto, onActivityResult or
        // onUpdateAcceptUI.
        intent.putExtra("images", new UploadList(recordUploader.getRecord().getPhotos()));
        startActivity(intent);
    }

    @Override
    public void pickPhoto() {
        // Without read permission, this only asks for it; the photo picker does not open in this
        // call.
        if (PermissionUtils.haveReadSdcard(this)) {
            getRecordUploader().pickPhotos();
        } else {
            PermissionUtils.askReadForPermissions(this);
        }
    }


    @Override
    public void setRemoteVideoEnabled(boolean enabled) {
        if (chatView != null) {
            chatView.setRemoteDefaultLoadVisible(enabled);
        }
    }


    @Override
    public void endCall() {
        // The teardown runs in this order: clear the global calling flag, tear down the view
        // model's views, release the uploader, finish the activity, then reset the hearer views.
        CallManager2.getInstance().stopCalling();
        getPresenter().onDestroyView();
        if (recordUploader != null) recordUploader.release();
        finish();
        if (overHearer != null) overHearer.reset();
        if (selfAudioView != null) selfAudioView.reset();
    }

    @Override
    public void showRealNameTips(boolean tipsVisible) {
        try {
            if (chatView != null) {
                chatView.setRealNameTipsVisible(tipsVisible);
            }
        } catch (Exception ex) {
            Logger.log("showRealNameTips ---->error:" + ex.getMessage());
        }
    }

    /**
     * With saved state, the view model restores itself and is told it was restored. On a fresh
     * start, it reads the hearer from the "hh_video_data" bundle that VideoCallLauncher puts in
     * the intent. Both paths then report the screen as visible and bind the hearer's photo.
     */
    protected void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            getPresenter().onRestoreState(savedInstanceState);
            getPresenter().onRestored();
        } else {
            getPresenter().restoreHearer(getIntent().getBundleExtra("hh_video_data"));
        }
        getPresenter().onVisibilityChanged(true);
        if (overHearer != null) overHearer.bindUserIcon(getPresenter().getHearerPhotoUrl());
    }

    protected void initView() {
        setWindowFlags();
        HHStatusBarHelper.translucent(this);
        callingView = findViewById(IdResources.call);
        chatView = findViewById(IdResources.chat);
        overHearer = findViewById(IdResources.hh_over_hearer);
        selfAudioView = findViewById(IdResources.hh_self_audio_view);
        // The dev tips view is shown only in the test environment.
        if (NetEnvironmental.isTest()) {
            findViewById(IdResources.dev_tips_incoming).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void closePreview() {
    }

    @Override
    public void onUpdateCallUI() {
        Logger.log("onUpdateCallUI");
        // Only callingView is null-checked here; chatView is expected to have been found alongside
        // it.
        if (callingView != null) {
            callingView.setVisibility(View.VISIBLE);
            chatView.setVisibility(View.GONE);
            callingView.setContent(getPresenter().getCallContent());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10006 reports a return from the permission settings screen. Every result is
        // also passed to the uploader so that photo picks reach it, and this creates the uploader
        // if it does not exist yet.
        if (requestCode == 10006) {
            getPresenter().onPermissionSettingResult();
        }
        getRecordUploader().handleActivityResult(requestCode, resultCode, data);
    }


    /**
     * The back press is swallowed, so the screen closes only through endCall or the view model.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClose() {
        try {
            getPresenter().closeRoom();
        } catch (Exception ex) {
            Logger.log(ex.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is applied before the content view is set. startCalling marks a call as
        // active, which makes VideoCallLauncher.startCall refuse new calls while this screen is
        // alive.
        applyScreenOrientation();
        setContentView(LayoutResources.activity_hh_multi_avchat_layout);
        CallManager2.getInstance().startCalling();

        initView();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The preview is stopped and the view model released only if it was built. The visibility
        // change and the clearing of the calling flag then run in every case.
        if (presenter != null) {
            presenter.stopPreview();
            presenter.release();
        }
        getPresenter().onVisibilityChanged(false);
        CallManager2.getInstance().stopCalling();
        if (recordUploader != null) recordUploader.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for request code 10001 are ignored. For any other code, the call starts or
        // resumes if permissions are now held; otherwise the view model is told that permission
        // was denied.
        if (requestCode == 10001) return;
        if (PermissionUtils.havePermission(this)) {
            startOrResumeCall();
        } else {
            getPresenter().onPermissionDenied();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model writes its state here, and initData reads it back when the activity is
        // recreated.
        getPresenter().onSaveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // hasStarted limits binding and the permission check to the first onStart of this
        // instance. The flag is not saved, so a recreated activity runs them again.
        if (!hasStarted) {
            bindLocalPreview();
            checkPermissionAndStart();
        }
        hasStarted = true;
    }

    public MultiRoomViewModel getPresenter() {
        // The view model is created on first use, with this activity as both its listener and its
        // hearer view provider, so any caller, including onCreate, can trigger its creation.
        if (presenter == null) {
            presenter = new MultiRoomViewModel(this, new MultiRtc(this));
            presenter.setListener(this);
            presenter.setHearerViewProvider(this);
        }
        return presenter;
    }

    @Override
    public void onUpdateAcceptUI() {
        if (callingView != null && chatView != null) {
            callingView.setVisibility(View.GONE);
            chatView.setVisibility(View.VISIBLE);
            // The chat view gets a controller from the view model, and the current record from the
            // uploader is then shown through it, creating the uploader if needed.
            chatView.attachController(getPresenter().createPresenter());
            getPresenter().createPresenter().showRecord(getRecordUploader().getRecord());
        }
    }

    @Override
    public OverHearerView getOverHearerView() {
        // This returns null when the layout has no hh_over_hearer view.
        return overHearer;
    }
}
