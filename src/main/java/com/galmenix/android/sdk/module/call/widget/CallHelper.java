/*
 * Static helpers shared by the call pickers: two confirmation alerts that route to the member edit
 * screen, and the binding of the protocol text link used by CallDialog and CallMemberPopup.
 */
package com.galmenix.android.sdk.module.call.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import util.log.core.Logger;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.StyleRes;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.account.HHUserPro;

/**
 * Utility helper for call related interactions
 */
public final class CallHelper {

    public static void showEditMemberDialog(Context context, HHUserPro pro) {
        try {
            // The alert is non-cancelable, so the user must pick a button: cancel just closes, and
            // confirm closes and then opens the edit screen. If building or showing the alert
            // throws, the edit screen opens directly with no prompt.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, StyleRes.hh_sdk_dialog);
            builder.setMessage(StringIds.hh_alert_edit_member)
                    .setCancelable(false)
                    .setNegativeButton(StringIds.hh_cancel,
                            (dialog, which) -> {
                                dialog.dismiss();
                            })
                    .setPositiveButton(StringIds.hh_alert_edit_confirm,
                            (dialog, which) -> {
                                dialog.dismiss();
                                SDKRoute.editMember(context, pro);
                            }).show();
        } catch (Exception e) {
            Logger.log("alert EditMember Error:" +e.getMessage());
            SDKRoute.editMember(context, pro);
        }
    }

    /**
     * Same flow and fallback as showEditMemberDialog with its own message, but both confirm and
     * the fallback use editMemberAndNotCall instead of editMember.
     */
    public static void showEditMemberForServiceDialog(Context context, HHUserPro pro) {
        try{
            AlertDialog.Builder builder = new AlertDialog.Builder(context, StyleRes.hh_sdk_dialog);
            builder.setMessage(StringIds.hh_alert_edit_member_for_service)
                    .setCancelable(false)
                    .setNegativeButton(StringIds.hh_cancel,
                            (dialog, which) -> {
                                dialog.dismiss();
                            })
                    .setPositiveButton(StringIds.hh_alert_edit_confirm,
                            (dialog, which) -> {
                                dialog.dismiss();
                                SDKRoute.editMemberAndNotCall(context, pro);
                            }).show();
        } catch (Exception e){
            Logger.log("alert EditMember Error:" +e.getMessage());
            SDKRoute.editMemberAndNotCall(context, pro);
        }
    }

    static void bindProtocolText(TextView protocol){
        // A null view is ignored; otherwise tapping the text opens a fixed web page through
        // SDKRoute.browser, using the tapped view's context.
        if(protocol != null) {
            protocol.setText(StringIds.hh_call_protocol_str);
            protocol.setOnClickListener(v -> {
                String url = "https://terms.example/patient_web/agreement/index.html";
                SDKRoute.browser(v.getContext(), url);
            });
        }
    }
}
