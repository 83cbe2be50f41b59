package com.galmenix.android.sdk.module.member.data;

import com.galmenix.android.sdk.module.account.HHUserPro;

import java.io.Serializable;
import java.util.List;

/**
 * The account holder and the family members of /user/getMembers. maxMember is how many members
 * the account may hold; 0 sets no limit.
 */
public class Members implements Serializable {
    public HHUserPro user;
    public List<HHUserPro> memberList;
    public int maxMember;

    public boolean haveList() {
        return memberList != null && !memberList.isEmpty();
    }

    public boolean canAddMember() {
        int count = memberList == null ? 0 : memberList.size();
        return maxMember <= 0 || count < maxMember;
    }
}
