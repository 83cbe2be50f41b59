/*
 * Turns a Members snapshot into the flat row list used by the call member pickers: an optional
 * self row, one row per family member, and an optional trailing add-member row. Each row is tagged
 * 1000 for a person or 1001 for the add action, which MemberAdapter styles differently.
 */
package com.galmenix.android.sdk.module.call.data.entity;

import android.text.TextUtils;

import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.member.data.Members;
import com.galmenix.android.sdk.uikit.adapter.MultiItem;

import java.util.ArrayList;
import java.util.List;

public class CallMember implements MultiItem {
    private int type;
    private String name;

    public CallMember(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * build members with available self
     */
    public static List<CallMember> buildMembers(Members members, boolean needSignProtocol) {
        // Row order matters, because MemberClickHandler reads position 0 as the user and position
        // n as memberList index n-1. Empty names get fixed placeholder labels.
        List<CallMember> list  = new ArrayList<>();
        if(members != null && members.user != null){
            String name = members.user.name;
            if(TextUtils.isEmpty(name)) name = "本人";
            list.add(new CallMember(1000, name));
        }
        if(members != null && members.haveList()){
            for(HHUserPro pro :members.memberList){
                String name = pro.name;
                if(TextUtils.isEmpty(name)) name = "未知";
                list.add(new CallMember(1000, name));
            }
        }
        // The add row is built only when protocol signing is not required, adding is enabled and
        // multi-call is off.
        boolean enableAdd = SdkSettings.enableAddMember && !SdkSettings.enableMultiCall;
        if(!needSignProtocol && enableAdd) {
            list.add(new CallMember(1001, "添加成员"));
        }
        return list;
    }
}
