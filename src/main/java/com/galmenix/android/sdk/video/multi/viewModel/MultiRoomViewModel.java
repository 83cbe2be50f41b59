/*
 * Runs the client side of a multi-party call room that includes the current doctor and one extra
 * listener, the "hearer". It reacts to MultiRtc callbacks and updates the RoomMembers roster, the
 * hearer flags and an OverHearerView, which the host supplies on demand through
 * HearerViewProvider. The constructor registers the instance as the rtc listener. onSaveState and
 * onRestoreState persist the roster, the hearer and its leave flag under fixed bundle keys, and
 * restoreHearer rebuilds the invite state from them. resumeFromCache then replays that state onto
 * the render manager and the hearer view.
 */
package com.galmenix.android.sdk.video.multi.viewModel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.call.multi.HHOverHearer;
import com.galmenix.android.sdk.module.video.callhelper.CallPresenter;
import com.galmenix.android.sdk.module.video.callui.CallViewBase;
import com.galmenix.android.sdk.module.video.callui.DoctorCallController;
import com.galmenix.android.sdk.module.video.control.BaseChatController;
import com.galmenix.android.sdk.video.VideoLauncher;
import com.galmenix.android.sdk.video.multi.widget.AudioView;
import com.galmenix.android.sdk.video.multi.widget.OverHearerView;
import com.tencent.trtc.TRTCCloudDef;

import util.log.core.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiRoomViewModel extends CallPresenter implements MultiRtcListener {
    private RoomMembers members = new RoomMembers();
    private HHOverHearer hearer;
    private long hearerUuid;
    private boolean hearerLeft = false;
    private HearerViewProvider hearerViewProvider;
    private final MultiRtc rtc;

    /**
     * The rtc field is assigned before setListener and bindRtc, so callbacks that arrive during
     * binding already see it.
     */
    public MultiRoomViewModel(Context context, MultiRtc rtc) {
        super(context);
        this.rtc = rtc;
        this.rtc.setListener(this);
        bindRtc(this.rtc);
    }

    private void endRtcCall() {
        if (rtc == null) return;
        rtc.restartCall();
    }

    private void clearHearerState() {
        boolean waiting = waitingAccept;
    }

    /**
     * True only when the doctor's login uuid, turned into a string, is in the joined roster; this
     * is the test for "we are still connected".
     */
    private boolean isSelfInRoom() {
        HHDoctorInfo doctor = getDoctorInfo();
        return doctor != null && doctor.login != null && members.find(String.valueOf(doctor.login.uuid));
    }

    private void onConnectionBroke() {
        loadingHelper.showTips(context,
                context.getString(StringIds.hh_av_broke));
        onClose();
    }

    private String getHearerName() {
        String name = "";
        if (hearer != null) {
            name = hearer.name;
            if (TextUtils.isEmpty(name)) name = "";
        }
        return name;
    }

    /**
     * Picks the volume entry whose userId matches the hearer uuid as a string. A null volume on
     * that entry ends the search with MIN. For example, volumes [other:90, hearer:55] give MIDDLE.
     */
    private AudioView.Level toHearerLevel(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list) {
        if (hearer == null || list == null) return AudioView.Level.MIN;
        for (TRTCCloudDef.TRTCVolumeInfo info : list) {
            if (!TextUtils.equals(info.userId, String.valueOf(hearer.uuid))) continue;
            Integer volume = info.volume;
            if (volume == null) break;
            return VolumeUtils.toLevel(volume);
        }
        return AudioView.Level.MIN;
    }

    /**
     * Counts a hearer who already left as present, so onClose keeps hearer state for the leave
     * banner.
     */
    private boolean isHearerPresent() {
        return isHearerInRoom() || isHearerLeft();
    }

    /**
     * Compares with the doctor's login uuid, while isSelfUser compares with the stored user id
     * from UserInfoHelper; the two are not interchangeable.
     */
    private boolean isSelf(String userId) {
        HHDoctorInfo doctor = getDoctorInfo();
        return doctor != null && doctor.login != null && TextUtils.equals(userId, String.valueOf(doctor.login.uuid));
    }

    private boolean isSelfUser(String userId) {
        return TextUtils.equals(userId, UserInfoHelper.getUserId(context));
    }

    private boolean isHearerInRoom() {
        return hearer != null && members.find(String.valueOf(hearer.uuid));
    }

    private boolean isHearerLeft() {
        return hearer != null && members.isLeaved(String.valueOf(hearer.uuid));
    }

    /**
     * Flags the call as waiting for acceptance, puts rtc into the inviting state and shows the
     * waiting tip on the call view.
     */
    private void onAcceptWaiting() {
        if (!waitingAccept) waitingAccept = true;
        if (rtc != null) {
            rtc.setInviting();
        }
        CallViewBase callView = getCallView();
        callView.updateTip(context.getString(StringIds.hh_av_waiting_accept));
    }

    @Override
    public void onVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list) {
        if (list == null) return;
        // A missing provider or view shows up as an exception that is logged and not rethrown; the
        // level is pushed only while the view is in AUDIO.
        try {
            OverHearerView view = hearerViewProvider.getOverHearerView();
            if (view == null) return;
            if (view.isAudioState()) {
                view.setAudioLevel(toHearerLevel(list));
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void onCallEnd() {
        CallViewBase callView = getCallView();
        // Only a DoctorCallController is hidden and rewired, so that its next click restarts the
        // rtc call.
        if (callView instanceof DoctorCallController) {
            DoctorCallController controller = (DoctorCallController) callView;
            controller.hideView();
            controller.setClickListener(view -> endRtcCall());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the provider makes later rtc callbacks fall into their catch blocks instead of
        // touching a destroyed view.
        hearerViewProvider = null;
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        // restoreHearer runs first and reads waitingAccept, which the superclass restore has
        // already filled, to build the rtc invite state.
        restoreHearer(bundle);
        hearerLeft = bundle.getBoolean("hh.multi.room.hearer.leave");
        members = (RoomMembers) bundle.getSerializable("hh.multi.room");
    }

    @Override
    public void onSaveState(Bundle bundle) {
        super.onSaveState(bundle);
        // The keys written here must match the ones read in onRestoreState and restoreHearer.
        bundle.putSerializable("hh.multi.room", members);
        if (hearer != null) {
            bundle.putSerializable("hh.video.multi.hearer", hearer);
        }
        bundle.putBoolean("hh.multi.room.hearer.leave", hearerLeft);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }

    public void setHearerViewProvider(HearerViewProvider provider) {
        hearerViewProvider = provider;
    }

    public void bindRenderLayout(FrameLayout layout) {
        if (rtc == null) return;
        rtc.attachLocalView(layout);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        refreshViews();
    }

    @Override
    public void resumeFromCache() {
        try {
            // Renders are cleared first so that only the surfaces re-attached below remain.
            if (rtc != null && rtc.getRenderManager() != null) {
                rtc.getRenderManager().clear();
            }
            // The self branch refreshes views and resumes the call before the hearer is replayed,
            // so the hearer surface is attached to a running call.
            if (isSelfInRoom()) {
                onBackground();
                rtc.getRenderManager().setUserName(String.valueOf(getDoctorInfo().login.uuid));
                resumeCall();
            }
            if (isHearerInRoom() && hearerViewProvider != null) {
                rtc.playRemoteView(String.valueOf(hearer.uuid));
                hearerViewProvider.getOverHearerView().show();
            }
            // A hearer who left is shown again as hung up with the leave text, even though no
            // remote view is played.
            if (hearerLeft && hearerViewProvider != null) {
                hearerViewProvider.getOverHearerView().hangUp(context.getString(StringIds.hh_multi_hearer_state_title_leave, getHearerName()));
            }
        } catch (Exception e) {
            Logger.log("doResumeFromCache error:" + e.getMessage());
        }
    }

    @Override
    public void onUserLeft(String userId) {
        // The roster is marked before the checks, so isSelfInRoom and isHearerLeft below already
        // reflect this departure.
        members.leave(userId);
        if (isSelf(userId)) {
            onConnectionBroke();
        } else {
            // Any user other than the doctor is treated as the hearer.
            hearerLeft = true;
            if (isSelfInRoom()) {
                loadingHelper.showTips(context,
                        context.getString(StringIds.hh_multi_hearer_state_title_leave_tips, getHearerName()));
                if (hearerViewProvider != null && hearerViewProvider.getOverHearerView() != null) {
                    hearerViewProvider.getOverHearerView().hangUp(context.getString(StringIds.hh_multi_hearer_state_title_leave, getHearerName()));
                }
            } else {
                // If we are not in the room and the invite was never accepted, the screen closes.
                if (waitingAccept) {
                    onClose();
                }
            }
        }
    }

    /**
     * Returns an empty string, never null, when there is no hearer or it has no photo.
     */
    public String getHearerPhotoUrl() {
        String url = "";
        if (hearer != null) {
            url = hearer.photourl;
            if (TextUtils.isEmpty(url)) url = "";
        }
        return url;
    }

    @Override
    public void onCameraChanged(String userId, boolean isAvailable) {
        try {
            OverHearerView view = hearerViewProvider.getOverHearerView();
            // Any camera change from a remote user lifts the view out of AUDIO into SHOW, whatever
            // isAvailable says.
            if (!isSelfUser(userId) && view.isAudioState()) {
                view.setState(OverHearerView.State.SHOW);
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void onVideoAvailable(boolean available) {
        if (available) {
            try {
                hearerViewProvider.getOverHearerView().show();
            } catch (Exception e) {
                Logger.log(e.getMessage());
            }
        }
    }

    @Override
    public void onCameraEntered(String userId) {
        try {
            // Has an effect only when the view is in SHOW (see switchToAudio).
            hearerViewProvider.getOverHearerView().switchToAudio();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    public BaseChatController createPresenter() {
        BaseChatController presenter = super.createPresenter();
        // Every presenter made here records, including the throwaway one made in refreshLayout.
        presenter.enableRecording();
        return presenter;
    }

    @Override
    public void onUserEntered(String userId) {
        members.join(userId);
    }

    @Override
    public void restoreHearer(Bundle bundle) {
        super.restoreHearer(bundle);
        Serializable sl = bundle.getSerializable("hh.video.multi.hearer");
        // Holds the hearer uuid when one was saved, then the doctor uuid; hearerUuid stays 0 when
        // no hearer was restored.
        List<Long> list = new ArrayList<>();
        if (sl instanceof HHOverHearer) {
            hearer = (HHOverHearer) sl;
            hearerUuid = hearer.uuid;
            list.add(hearerUuid);
        }
        if (getDoctorInfo() != null) {
            list.add(getDoctorInfo().login.uuid);
        }
        MultiRtc.InviteState state = new MultiRtc.InviteState(waitingAccept, list);
        state.inviteId = hearerUuid;
        rtc.setInviteState(state);
        // The room id comes from the order id, so getOrderId must already be restored.
        rtc.setRoomId(VideoLauncher.parseRoomId(getOrderId()));
    }

    @Override
    public void onTransfer(HHDoctorInfo doctorInfo, String type) {
        try {
            if (rtc != null) {
                // Rtc state is cleared for the old doctor's uuid before updateDoctorInfo replaces
                // it.
                rtc.clearDoctorState(getDoctorInfo().login.uuid);
            }
            // The incoming doctor always gets this fixed serviceTypeStatus before the view is
            // refreshed.
            doctorInfo.serviceTypeStatus = "quanke";
            updateDoctorInfo(doctorInfo);
            refreshDoctorView();
            if (controlPanel != null) {
                controlPanel.setActive(false);
                controlPanel.reset();
            }
            // Still waiting goes back to waiting. Otherwise a hearer who left also triggers
            // waiting, and the call-end controls are shown in both cases.
            if (waitingAccept) {
                onAcceptWaiting();
            } else {
                if (isHearerLeft()) {
                    Logger.log(" now transfer by invited user");
                    onAcceptWaiting();
                }
                onCallEnd();
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void onClose() {
        // Hearer state is cleared only when the hearer neither joined nor left.
        if (!isHearerPresent()) {
            clearHearerState();
        }
        super.onClose();
    }

    @Override
    public void refreshLayout() {
        // Builds a new presenter, which has recording on, and fires its transfer action.
        createPresenter().onTransferClicked();
    }

    @Override
    public void reportChannelConnect() {
        com.galmenix.android.sdk.module.video.data.Log.report(context, getOrderId(), "channel_connect", null);
    }

    /**
     * Lets the host hand over the hearer view lazily; callers must cope with a null result or a
     * missing provider.
     */
    public interface HearerViewProvider {
        OverHearerView getOverHearerView();
    }
}
