/*
 * Abstract base activity for a video consultation. Subclasses supply the video config and the RTS
 * config. A lazily created CallPresenter drives the call and calls back through PresenterCallback
 * to switch between the calling, waiting-for-expert and chat views. onCreate sets orientation,
 * inflates the layout, finds views, and either restores saved state or parses the intent bundle.
 * The first onStart binds video views and checks permissions before starting or resuming the call.
 * A lazily created RecordUploader handles record photos and reports changes to the presenter;
 * endCall and onDestroy release the presenter, uploader and RTS helper.
 */
package com.galmenix.android.sdk.module.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import util.log.core.Logger;

import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.config.NetEnvironmental;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.listener.VideoNotificationDispatcher;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.call.CallManager2;
import com.galmenix.android.sdk.module.medicRecord.RecordUploader;
import com.galmenix.android.sdk.module.medicRecord.UploadList;
import com.galmenix.android.sdk.module.medicRecord.UploadListAct;
import com.galmenix.android.sdk.module.permission.PermissionUtils;
import com.galmenix.android.sdk.module.realname.widget.RealNameView;
import com.galmenix.android.sdk.module.remoteConfig.RemoteData;
import com.galmenix.android.sdk.module.rtssession.RtsManager;
import com.galmenix.android.sdk.module.rtssession.listener.CloseListener;
import com.galmenix.android.sdk.module.rtssession.listener.RtsConfig;
import com.galmenix.android.sdk.module.video.callcontrol.CallManager;
import com.galmenix.android.sdk.module.video.callhelper.CallPresenter;
import com.galmenix.android.sdk.module.video.callhelper.OverlayHolder;
import com.galmenix.android.sdk.module.video.widget.calling.CallingView;
import com.galmenix.android.sdk.module.video.widget.chat.ChatVideoView;
import com.galmenix.android.sdk.module.video.widget.wait.WaitExpertView;
import com.galmenix.android.sdk.uikit.utils.HHStatusBarHelper;
import com.galmenix.android.sdk.uikit.utils.ImageFileUtils;
import com.galmenix.android.sdk.uikit.utils.UiUtils;

public abstract class VideoAct extends AppCompatActivity implements CallPresenter.PresenterCallback {
    private WaitExpertView waitView;
    private CallingView callView;
    private ChatVideoView chatView;
    private RelativeLayout mainContent;
    private View previewLayout;

    /**
     * Created on first access by getCallPresenter, not in a lifecycle method. Most code reaches it
     * through that getter so it is never used before creation.
     */
    private CallPresenter callPresenter;
    private RecordUploader uploadHelper;
    /**
     * Set only by initCallHelper, so code that uses it checks for null first.
     */
    private RtsManager callHelper;
    /**
     * Path returned when launching the camera with request code 10009. It is kept in saved state
     * because the activity can be recreated while the camera is open, and it is handed to the
     * presenter when the photo result arrives.
     */
    private String photoPath;
    /**
     * Makes onStart run UI setup and the permission check only once per instance. Returning from
     * the camera, gallery or settings therefore does not start the call again.
     */
    private boolean started = false;

    private TextView cameraTips;
    private ImageView cameraIcon;

    /**
     * The dialog cannot be cancelled, so the only way out is the settings button. That button asks
     * for permissions, and the outcome comes back through onRequestPermissionsResult.
     */
    private void showPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(StringIds.hh_permission_tips)
                .setPositiveButton(getString(StringIds.hh_permission_alert_setting), (dialog, which) -> {
                    dialog.dismiss();
                    PermissionUtils.askForPermissions(this);
                })
                .setCancelable(false)
                .show();
    }

    private void checkPermission() {
        if (PermissionUtils.havePermission(this)) {
            startCallFlow();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Resumes an existing call when the presenter says so, otherwise starts a new one. Preview
     * visibility is refreshed afterwards because the presenter decides whether the preview is
     * hidden.
     */
    private void startCallFlow() {
        if (this.getCallPresenter().shouldResumeCall()) {
            this.getCallPresenter().resumeCall();
        } else {
            this.getCallPresenter().startCall();
        }
        this.updatePreviewVisibility();
    }

    public abstract CallManager createVideoConfig();

    public abstract RtsConfig createCallConfig();

    /**
     * The preview starts hidden. The camera toggle appears only when enableCloseCamera is set.
     * When it is not set and isCloseCameraCall is, the closed-camera tip is shown instead.
     * Exceptions are logged rather than thrown, so a layout missing these views does not abort
     * creation. updateCameraIcon relies on cameraIcon and cameraTips being assigned here.
     */
    private void initOpenCameraView() {
        try {
            previewLayout.setVisibility(View.GONE);
            LinearLayout lyOpenCameraCall = findViewById(IdRes2.hh_open_camera_layout);
            cameraIcon = findViewById(IdRes2.hh_camera_open_icon);
            cameraTips = findViewById(IdRes2.hh_camera_open_tips);
            if (lyOpenCameraCall != null) {
                if (SdkSettings.enableCloseCamera){
                    lyOpenCameraCall.setVisibility(View.VISIBLE);
                    updateCameraIcon();
                    lyOpenCameraCall.setOnClickListener(v->{
                        getCallPresenter().toggleCamera();
                        updateCameraIcon();
                    });
                }
            }
            if(!SdkSettings.enableCloseCamera){
                if(SdkSettings.isCloseCameraCall){
                    TextView cameraTips = findViewById(IdRes2.hh_camera_closed_tips);
                    if(cameraTips!=null){
                        cameraTips.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Logger.log("initOpenCameraView error:" + e.getMessage());
        }
    }


    private void keepScreenOn() {
        // These flags keep the screen on and let the call window appear over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        );
    }

    private void setScreenOrientation(){
        try {
            // SCREEN_ORIENTATION_BEHIND is treated as "no setting", so the activity keeps whatever
            // orientation it already has.
            if(SdkSettings.orientation!=ActivityInfo.SCREEN_ORIENTATION_BEHIND){
                setRequestedOrientation(SdkSettings.orientation);
            }
        }catch (Exception e){
            Logger.log("setScreenOrientation error:"+e.getMessage());
        }
    }

    private void updateCameraIcon(){
        // The icon and text show the action available next. When the camera is closed, the
        // open-camera icon and text are shown, and the reverse when it is open.
        if(getCallPresenter().isCameraClosed()){
            cameraIcon.setImageResource(DrawableIds.hh_video_chat_icon_open_camera);
            cameraTips.setText(StringIds.hh_video_chat_open_camera);
        }else {
            cameraIcon.setImageResource(DrawableIds.hh_video_chat_icon_close_camera);
            cameraTips.setText(StringIds.hh_video_chat_close_camera);
        }
    }

    private void updatePreviewVisibility(){
        if ( previewLayout == null) return;
        previewLayout.setVisibility(
                getCallPresenter().isPreviewHidden() ? View.GONE : View.VISIBLE
        );
    }

    private void applyConfiguration(Configuration configuration){
        UiUtils.adjustLayoutForDevice(this, configuration, findViewById(IdRes2.preview_layout));
    }

    /**
     * 显示等待专家窗口
     */
    private void showCallingWait() {
        // Acts only in waiting-for-expert mode. It shrinks the preview, swaps the calling view for
        // the wait view, and routes cancel to the presenter. onUpdateAcceptUI later undoes the
        // shrink.
        if (getCallPresenter().waitExpert) {
            if (callView == null) return;
            if (waitView == null) return;
            UiUtils.adjustLayoutParams(this, previewLayout, true);
            callView.setVisibility(View.GONE);
            waitView.setVisibility(View.VISIBLE);
            waitView.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCallPresenter().cancelWait();
                }
            });
        }
    }

    /**
     * The call info is set first, then the local preview and remote containers are bound, and only
     * then is the wait view applied, since that step resizes the already-bound preview.
     */
    private void setupCallUI() {
        callView.setContent(getCallPresenter().getCallInfo());
        getCallPresenter().bindVideoViews(findViewById(IdRes2.hh_video_preview), chatView.getRemoteParent(), findViewById(IdRes2.hh_invite_remote_layout));
        showCallingWait();
    }

    private void hideOpenCameraLayout() {
        try {
            LinearLayout lyOpenCameraCall = findViewById(IdRes2.hh_open_camera_layout);
            lyOpenCameraCall.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.log("closeOpenCameraUI error:" + e.getMessage());
        }
    }

    /**
     * The uploader and its two listeners are created once. The order ID is reassigned on every
     * access so uploads always use the presenter's current order ID.
     */
    private RecordUploader getUploadHelper() {
        if (uploadHelper == null) {
            this.uploadHelper = new RecordUploader(VideoAct.this);
            this.uploadHelper.setOnRecordChangedListener(() -> {
                if (uploadHelper != null) {
                    getCallPresenter().updateMedicRecord(uploadHelper.getMedicRecord());
                }
            });
            uploadHelper.setOnUploadFinishedListener(() -> getCallPresenter().onUploadFinished());
        }
        uploadHelper.setOrderId(this.getCallPresenter().getOrderId());
        return uploadHelper;
    }

    /**
     * The first call comes from initData during onCreate. That is when createVideoConfig runs, so
     * a subclass must be able to build its config by then.
     */
    private CallPresenter getCallPresenter() {
        if (callPresenter == null) {
            callPresenter = new CallPresenter(this);
            callPresenter.setCallback(this);
            callPresenter.setVideoConfig(createVideoConfig());
        }
        return callPresenter;
    }

    /**
     * The RTS helper forwards its close event to the presenter and logs any exception. It takes
     * the presenter's order ID and the subclass's call config; onUpdateCallUI later refreshes the
     * order ID.
     */
    protected void initCallHelper() {
        callHelper = new RtsManager(this, new CloseListener() {
            @Override
            public void onClose() {
                try {
                    callPresenter.onRtsClosed();
                } catch (Exception e) {
                    Logger.log(e.getMessage());
                }
            }
        });
        callHelper.notifyVisibility(true);

        callHelper.setOrderId(getCallPresenter().getOrderId());
        callHelper.withConfig(this.createCallConfig());
    }

    //-------------------------------------------------------------------------------- >> implement
    @Override
    public void openUploadList() {
        Intent intent = new Intent(VideoAct.this, UploadListAct.class);
        // The list screen receives a snapshot of the photos in the uploader's current medical
        // record.
        intent.putExtra("images", new UploadList(getUploadHelper().getMedicRecord().getPhotos()));
        startActivity(intent);
    }

    @Override
    public void pickPhoto() {
        // Both read and write storage access are required before the image picker opens. Otherwise
        // only the media permissions are requested.
        if (PermissionUtils.haveReadSdcard(this) && PermissionUtils.haveWriteSdCard(this)) {
            getUploadHelper().pickImage();
        } else {
            PermissionUtils.askMediaPermissions(this);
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
        // Finishes the call in the presenter first, then notifies listeners, releases the
        // uploader, resets the RTS helper, clears the dispatcher and closes the activity.
        this.getCallPresenter().finishCall();
        VideoNotificationDispatcher.notifyFinish();
        if (uploadHelper != null) {
            uploadHelper.release();
        }
        if (this.callHelper != null) {
            this.callHelper.reset();
        }
        VideoNotificationDispatcher.clear();
        finish();
    }

    @Override
    public void showRealNameTips(boolean isShow) {
        try {
            if (chatView != null) {
                chatView.setRealNameTipsVisible(isShow);
            }
        } catch (Exception e) {
            Logger.log("showRealNameTips ---->error:" + e.getMessage());
        }
    }

    //-------------------------------------------------------------------------------- >> 生命周期
    @Override
    public void onBackPressed() {
        //disable
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is set before the layout is inflated. initView must run before initData
        // because initData uses mainContent and may hide the camera layout.
        super.onCreate(savedInstanceState);
        setScreenOrientation();
        CallManager2.getInstance().onVideoCreate();
        setContentView(LayoutRes2.activity_hh_avchat_layout);
        initView();
        initData(savedInstanceState);
        // The presenter's order ID is known only after initData, so the start notification is sent
        // after it.
        VideoNotificationDispatcher.notifyStart(getCallPresenter().getOrderId());
        RemoteData.loadConfig(this);
    }

    /**
     * Releases and destroys the presenter, drops the overlay provider, deactivates the presenter,
     * tells CallManager2 the video screen is gone, releases the uploader and clears cached upload
     * images.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callPresenter != null) {
            callPresenter.release();
            callPresenter.destroy();
        }
        // Drops the provider registered in initData, whose lambda refers to this activity's main
        // content view.
        OverlayHolder.clearProvider();
        this.getCallPresenter().setActive(false);
        CallManager2.getInstance().onVideoDestroy();
        if (uploadHelper != null) {
            uploadHelper.release();
        }
        ImageFileUtils.clearUploadCache(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for request code 10002 are ignored here. Any other code re-checks call
        // permissions and either starts the call flow or tells the presenter permission was
        // denied.
        if (requestCode == 10002) {
            return;
        }
        if (PermissionUtils.havePermission(this)) {
            startCallFlow();
        } else {
            this.getCallPresenter().onPermissionDenied();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state, the pending photo path and uploader state are saved here and read back
        // in initData on recreation.
        this.getCallPresenter().saveState(outState);
        outState.putString("hh_photo_path", photoPath);
        if (uploadHelper != null) {
            uploadHelper.saveState(outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!started) {
            setupCallUI();
            checkPermission();
        }
        started = true;
    }

    /**
     * Requires all three views. In waiting-for-expert mode the preview goes back to normal size,
     * undoing showCallingWait. The chat view then replaces the wait and calling views, gets the
     * chat controller and shows the current medical record.
     */
    @Override
    public void onUpdateAcceptUI() {
        Logger.log("onUpdateAcceptUI");
        if (callView == null) return;
        if (chatView == null) return;
        if (waitView == null) return;
        if (this.getCallPresenter().waitExpert) {
            if (previewLayout != null) {
                UiUtils.adjustLayoutParams(this, previewLayout, false);
            }
        }
        waitView.setVisibility(View.GONE);
        callView.setVisibility(View.GONE);
        chatView.setVisibility(View.VISIBLE);
        chatView.attachController(this.getCallPresenter().getChatController());
        this.getCallPresenter().getChatController().showRecord(getUploadHelper().getMedicRecord());
        VideoNotificationDispatcher.notifyCallCleared();
    }

    @Override
    public void closePreview() {
        try {
            if (previewLayout != null) {
                previewLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.log("onClosePreview error:" + e.getMessage());
        }
    }

    @Override
    public void onUpdateCallUI() {
        Logger.log("onUpdateCallUI");
        // Brings the calling view back over the chat view and refreshes its content from the
        // presenter.
        if (callView != null) {
            callView.setVisibility(View.VISIBLE);
            chatView.setVisibility(View.GONE);
            callView.setContent(getCallPresenter().getCallInfo());
        }

        // The RTS helper exists only if initCallHelper ran. Its order ID is refreshed to match the
        // presenter.
        if (this.callHelper != null) {
            this.callHelper.setOrderId(getCallPresenter().getOrderId());
        }
        this.updatePreviewVisibility();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 10006 and 10007 refresh the real-name state and then fall through to the uploader.
        // Codes 10009 and 10008, the camera and gallery codes used in initData, go to the
        // presenter with the saved photo path and stop there. All other codes go to the uploader.
        if (requestCode == 10006 || requestCode == 10007) {
            this.getCallPresenter().refreshRealNameState();
        }
        if (requestCode == 10009 || requestCode == 10008) {
            this.getCallPresenter().onPhotoResult(requestCode, resultCode, data, photoPath);
            return;
        }
        getUploadHelper().onActivityResult(requestCode, resultCode, data);
    }

    protected void initView() {
        keepScreenOn();
        HHStatusBarHelper.translucent(this);
        callView = findViewById(IdRes2.call);
        chatView = findViewById(IdRes2.chat);
        waitView = findViewById(IdRes2.wait_expert_layout);
        mainContent = findViewById(IdRes2.main_content);
        previewLayout = findViewById(IdRes2.preview_layout);

        // Sizes the preview for the current configuration before any call UI is bound.
        applyConfiguration(getResources().getConfiguration());

        // In the test environment a development tip is made visible on the incoming screen.
        if (NetEnvironmental.isTest()) {
            findViewById(IdRes2.dev_tips_incoming)
                    .setVisibility(View.VISIBLE);
        }

        initOpenCameraView();
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
        // On recreation the presenter is deactivated, restored and told restoration is done, then
        // the uploader state and photo path are read back. A fresh start instead parses the
        // "hh_video_data" bundle from the intent. Both paths end with the presenter active.
        if (savedInstanceState != null) {
            this.getCallPresenter().setActive(false);
            this.getCallPresenter().restoreState(savedInstanceState);
            callPresenter.onStateRestored();
            getUploadHelper().restoreState(savedInstanceState);
            photoPath = savedInstanceState.getString("hh_photo_path");
        } else {
            this.getCallPresenter().parseIntentData(getIntent().getBundleExtra("hh_video_data"));
        }
        this.getCallPresenter().setActive(true);

        // Taking a photo needs write access; picking from the gallery needs read and write access.
        // Without them only the media permissions are requested and nothing is launched.
        this.getCallPresenter().setPhotoSelectListener(new RealNameView.OnSelectPhotoListener() {
            @Override
            public void onTakePhoto() {
                if (PermissionUtils.haveWriteSdCard(VideoAct.this)) {
                    photoPath = SDKRoute.doTakePhoto(VideoAct.this, 10009);
                } else {
                    PermissionUtils.askMediaPermissions(VideoAct.this);
                }
            }

            @Override
            public void onChooseAlbum() {
                if (PermissionUtils.haveReadSdcard(VideoAct.this) && PermissionUtils.haveWriteSdCard(VideoAct.this)) {
                    SDKRoute.fromGallery(VideoAct.this, 10008);
                } else {
                    PermissionUtils.askMediaPermissions(VideoAct.this);
                }
            }
        });

        // Overlays are hosted in the main content layout. onDestroy clears this provider.
        OverlayHolder.setProvider(() -> mainContent);

        // Runs after initView, so it overrides any visibility initOpenCameraView gave the camera
        // toggle.
        if(this.getCallPresenter().shouldHideCameraSwitch()){
            hideOpenCameraLayout();
        }
    }

}
