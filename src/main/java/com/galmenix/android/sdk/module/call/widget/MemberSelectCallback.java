/*
 * Actions the member pickers report to their owner: call, missing info, add, multi-select, edit
 * and dismissal.
 */
package com.galmenix.android.sdk.module.call.widget;

import com.galmenix.android.sdk.module.account.HHUserPro;

public interface MemberSelectCallback {
    void onCall(long uuid);
    void onNeedAddInfo(HHUserPro user);
    void onAddMember();
    void onMultiSelect(HHUserPro user);
    void onEditMember(long uuid);
    void onDismiss();
}
