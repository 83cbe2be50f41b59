package com.galmenix.android.sdk.video.multi.viewModel;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 呼叫房间中入房和离开的成员列表
 */
public class RoomMembers implements Serializable {
    /**
     * Both lists allow duplicates. leave removes one occurrence from the in-room list and always
     * records the user as left, even if they were never in the room. A rejoining user can appear
     * in both lists.
     */
    private final List<String> mInRoomList = new ArrayList<>();
    private final List<String> mLeavedList = new ArrayList<>();

    public void clear() {
        mInRoomList.clear();
        mLeavedList.clear();
    }

    public void join(String userId) {
        mInRoomList.add(userId);
    }

    public void leave(String userId) {
        mInRoomList.remove(userId);
        mLeavedList.add(userId);
    }

    public boolean find(String userId) {
        return mInRoomList.contains(userId);
    }

    public boolean isEmpty() {
        return mInRoomList.isEmpty();
    }

    public boolean isLeaved(String userId) {
        return mLeavedList.contains(userId);
    }

    /**
     * Returns the first in-room id that differs from selfId, in join order, or null when the room
     * holds only selfId or is empty.
     */
    public String getInviteDoctorId(String selfId) {
        for (String userId : mInRoomList) {
            if (!TextUtils.equals(selfId, userId)) {
                return userId;
            }
        }
        return null;
    }
}
