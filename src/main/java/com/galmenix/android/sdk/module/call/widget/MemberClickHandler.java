/*
 * Turns a clicked row position from the member pickers into one MemberSelectCallback action.
 * Position 0 stands for the account user; any other position n is memberList index n-1, and a
 * position past the list is the add-member row. A chosen person then leads to a multi-select, an
 * edit or info request, or a call, while blocked cases only show a tip.
 */
package com.galmenix.android.sdk.module.call.widget;

import android.content.Context;

import util.log.core.Logger;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.call.CallManager2;
import com.galmenix.android.sdk.module.member.data.Members;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

public class MemberClickHandler {
    
    /**
     * 处理成员点击事件
     * @param context 上下文
     * @param position 点击位置
     * @param members 成员数据
     * @param isMultiMode 是否多选模式
     * @param callback 回调接口
     */
    public static void handleMemberClick(Context context, int position, Members members, 
                                       boolean isMultiMode, MemberSelectCallback callback) {
        HHUserPro user = null;
        try {
            // Self cannot take part in a multi-call, so the click ends with a tip.
            if(position == 0){ // Default User - 默认本人
                if(isMultiMode) {
                    new LoadingHelper().showTips(context, context.getString(StringIds.hh_sdk_multi_call_self_tips));
                    return;
                }
                if(members != null) user = members.user;
            }else {
                if(members != null && members.haveList()){
                    int index = position - 1;
                    // Example: two members and position 3 give index 2, which is past the list, so
                    // the click counts as the add row; a tip is shown instead when the member
                    // limit is reached.
                    if(index < members.memberList.size()){
                        user = members.memberList.get(index);
                    } else {
                        if(!members.canAddMember()){
                            new LoadingHelper().showTips(context,
                                    context.getString(StringIds.hh_add_member_max_tips));
                        }else {
                            callback.onAddMember();
                        }
                    }
                }else {
                    // With no member list, every nonzero position is the add row; null members
                    // skip the limit check.
                    if(members != null && !members.canAddMember()){
                        new LoadingHelper().showTips(context,
                                context.getString(StringIds.hh_add_member_max_tips));
                    }else {
                        callback.onAddMember();
                    }
                }
            }
            if(user != null){
                if(isMultiMode) {
                    // Multi-select accepts only members that have their own account.
                    if(user.isAccount) {
                        if(callback != null) callback.onMultiSelect(user);
                    } else {
                        new LoadingHelper().showTips(context,
                                context.getString(StringIds.hp_multi_error_tips));
                    }
                }else {
                    if (user.needAddInfo()) {
                        // When information is missing, the settings flag picks between an edit by
                        // uuid and a request carrying the whole user.
                        if(SdkSettings.enableHighQualityMusic){
                            if(callback != null) callback.onEditMember(user.uuid);
                        }else {
                            if(callback != null) callback.onNeedAddInfo(user);
                        }
                    } else {
                        if(callback != null) callback.onCall(user.uuid);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure is logged and the shared CallManager2 instance is reset.
            Logger.log("DialogCallback error:" + ex.getMessage());
            CallManager2.getInstance().reset();
        }
    }
}
