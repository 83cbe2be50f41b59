/*
 * Popup variant of the member picker, anchored below a view, that adds an optional multi-call
 * checkbox. The constructor inflates and wires the views, setMembers builds rows with add-member
 * allowed and sets a click handler, and show anchors the window. A tap needs the protocol checkbox
 * ticked and then goes to MemberClickHandler with the multi-call checkbox state and the
 * MemberSelectCallback. Dismissal notifies that callback and clears the multi-call choice.
 */
package com.galmenix.android.sdk.module.call.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.log.core.Logger;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.StyleRes;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.call.data.entity.CallMember;
import com.galmenix.android.sdk.module.member.data.Members;
import com.galmenix.android.sdk.uikit.utils.DisplayUtils;

public class CallMemberPopup extends PopupWindow {
    private Context context;
    private RecyclerView memberRecycler;
    private MemberSelectCallback listener;
    private Members members;
    private ImageView protocolCheck;
    private ImageView multiCheck;

    //==================UI Init Part Start======================

    public CallMemberPopup(Context context){
        this.context = context;
        // Init failures are only logged and leave the view fields null; later methods catch the
        // resulting exceptions themselves.
        try{
            initView();
        }catch (Exception e){
            Logger.log("doInit error:" + e.getMessage());
        }
    }

    private void initView(){
        View content = LayoutInflater.from(context).inflate(LayoutRes2.hh_call_home_dialog_layout,  null);
        if(content == null) return;
        setContentView(content);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Focusable and outside-touchable with a transparent background, so taps outside close the
        // popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(StyleRes.HH_PopupAnimation);
        // Runs on every dismissal, including after a handled click, so the listener hears
        // onDismiss and the multi choice is reset for the next showing; the protocol tick is kept.
        setOnDismissListener(() -> {
            if(listener != null) listener.onDismiss();
            resetCheck();
        });

        memberRecycler = content.findViewById(IdRes2.recycler);
        memberRecycler.setLayoutManager(new LinearLayoutManager(context));
        TextView protocol = content.findViewById(IdRes2.protocol_tips);
        CallHelper.bindProtocolText(protocol);

        protocolCheck = content.findViewById(IdRes2.check_protocol);

        memberRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        protocolCheck.setOnClickListener(v -> protocolCheck.setSelected(!protocolCheck.isSelected()));

        View multi = content.findViewById(IdRes2.multi_layout);
        multiCheck = content.findViewById(IdRes2.check_icon);
        View bottom = content.findViewById(IdRes2.hh_bottom_margin);
        // Toggles the multi-call selected flag; a tap anywhere on the row works, not only on the
        // icon.
        multi.setOnClickListener(v -> {
            if(multiCheck != null) {
                multiCheck.setSelected(!multiCheck.isSelected());
            }
        });
        // The multi-call row is shown only when enabled, and then the extra bottom margin view is
        // hidden.
        if(SdkSettings.enableMultiCall){
            multi.setVisibility(View.VISIBLE);
            if(bottom != null){
                bottom.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns this so the call can be chained with setMembers and show.
     */
    public CallMemberPopup setListener(MemberSelectCallback listener){
        this.listener = listener;
        return this;
    }

    public CallMemberPopup setMembers(Members members){
        try{
            this.members = members;
            // Passing false allows the add-member row, which buildMembers still omits while
            // multi-call is enabled.
            MemberAdapter adapter = new MemberAdapter(CallMember.buildMembers(members, false));
            // Example: with multi-call on, self plus three members makes 4 rows, so the list is
            // fixed at 220 dp and scrolls; otherwise it wraps to content.
            if(adapter.getData().size() >= 4 && SdkSettings.enableMultiCall){
                ViewGroup.LayoutParams params = memberRecycler.getLayoutParams();
                params.height = DisplayUtils.dpToPx(memberRecycler.getContext(), 220);
                memberRecycler.setLayoutParams(params);
            }
            adapter.addOnItemClickListener((adapter1, view, position)
                    -> onMemberClick(position));
            memberRecycler.setAdapter(adapter);
        }catch (Exception e){
            Logger.log(e.getMessage());
        }
        return this;
    }

    //==================UI Init Part End======================

    /**
     * 释放UI
     */
    private void resetCheck(){
        // Guarded because multiCheck is null if initView failed.
        try {
            multiCheck.setSelected(false);
        }catch (Exception e){
            Logger.log("releaseUI error:" + e.getLocalizedMessage());
        }
    }

    /**
     * 提示用户未选择协议
     */
    private void showProtocolAlert(){
        try {
            showToast(context.getString(StringIds.hh_call_protocol_alert));
        } catch (Exception e) {
            Log.e("HH", e.getLocalizedMessage());
        }
    }

    private void onMemberClick(int position){
        try {
            // Protocol consent is required, the multi flag is read at click time, and the popup
            // closes only after the handler has run.
            if(!protocolCheck.isSelected()) {
                showProtocolAlert();
                return;
            }
            MemberClickHandler.handleMemberClick(context, position, members, 
                multiCheck.isSelected(), listener);
            dismiss();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    private void showToast(String error){
        if(TextUtils.isEmpty(error)) return;
        Toast toast = Toast.makeText(context, error, Toast.LENGTH_SHORT);
        // Shown near the top with a 180 pixel offset rather than at the default position.
        toast.setGravity(Gravity.TOP, 0, 180);
        toast.show();
    }

    /**
     * Show failures are logged instead of thrown.
     */
    public void show(View view){
        try{
            this.showAsDropDown(view);
        }catch (Exception e){
            Logger.log(e.getMessage());
        }
    }

    /**
     * Drops the callback, so later clicks and dismissal no longer reach it.
     */
    public void clearListener(){
        listener = null;
    }
}
