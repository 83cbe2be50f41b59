/*
 * Bottom-sheet dialog that lists call members. A tapped row goes either to an
 * OnMemberSelectListener when the protocol section is hidden, or to MemberClickHandler with a
 * MemberSelectCallback once the protocol checkbox is ticked. Both static show methods build it in
 * a fixed order: setContentView inflates and wires the views, the optional hideProtocolLayout sets
 * the mode flag, bindMembers builds rows from that flag, then show plays a slide-up. Dismissal
 * first plays a slide-down and calls the real Dialog dismiss only when that animation ends, while
 * the animating flag blocks repeat requests.
 */
package com.galmenix.android.sdk.module.call.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.log.core.Logger;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.StyleRes;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.call.data.entity.CallMember;
import com.galmenix.android.sdk.module.member.data.Members;
import com.galmenix.android.sdk.uikit.adapter.BaseAdapter;
import com.galmenix.android.sdk.uikit.utils.DisplayUtils;

import java.util.List;

public class CallDialog extends Dialog {
    private MemberSelectCallback callback;
    private RecyclerView memberRecycler;
    private ImageView protocolCheck;
    private View protocolLayout;
    private Members members;
    /**
     * True from the start to the end of the exit animation; dismiss ignores calls while it is set.
     */
    private boolean animating = false;
    private boolean protocolHidden = false;  // 是否隐藏协议布局
    /**
     * Used only in hidden-protocol mode; the callback field serves the other mode.
     */
    private OnMemberSelectListener memberSelectListener;
    private View contentView;
    private View bottomView;

    private void showProtocolAlert() {
        try {
            showToast(getContext().getString(StringIds.hh_call_protocol_alert));
        } catch (Exception e) {
            Log.e("HH", e.getLocalizedMessage());
        }
    }

    /**
     * Private, so instances come only from the static show methods, which keep the required setup
     * order.
     */
    private CallDialog(Context context) {
        super(context, StyleRes.HHUI_BottomSheet);
    }

    @Override
    public void dismiss() {
        // Ignoring repeat calls keeps the exit animation from restarting part way; the callback is
        // dropped at once while the window stays until the animation ends.
        if (animating) return;
        animateDismiss();
        callback = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the decor padding and pins the window at full width to the bottom with
        // wrap-content height, so the sheet sits flush with the screen edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    /**
     * set layout
     */
    @Override
    public void setContentView(int layoutResID) {
        // Keeps the inflated root for the animations; initViews must run before bindMembers, which
        // reads memberRecycler and bottomView.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(contentView);
        initViews();
    }

    /**
     * init all views
     */
    private void initViews(){
        this.bottomView = contentView.findViewById(IdRes2.bottom);
        View close = contentView.findViewById(IdRes2.dialog_close);
        // Goes through the overridden, animated dismiss.
        close.setOnClickListener(v -> dismiss());
        TextView protocol = contentView.findViewById(IdRes2.protocol_tips);
        CallHelper.bindProtocolText(protocol);
        memberRecycler = contentView.findViewById(IdRes2.members);
        memberRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        memberRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        protocolCheck = contentView.findViewById(IdRes2.check_protocol);
        // The checkbox state lives in the view's selected flag, which onMemberClick reads as
        // consent.
        protocolCheck.setOnClickListener(v -> protocolCheck.setSelected(!protocolCheck.isSelected()));
        protocolLayout = contentView.findViewById(IdRes2.hh_protocol_layout);
    }

    @Override
    public void show() {
        // The window must be showing before the content animation starts.
        super.show();
        animateIn();
    }

    /**
     * animate in
     */
    private void animateIn() {
        if (contentView == null) return;

        // Slides up from one full own height below its resting place while fading in, over 200 ms
        // with deceleration; fillAfter keeps the final frame.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        );
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        set.setFillAfter(true);

        contentView.startAnimation(set);
    }

    /**
     * animate out
     */
    private void animateDismiss() {
        if (contentView == null) return;

        // Mirror of the entry animation: slides down by its own height while fading out, and
        // fillAfter keeps it hidden until the window closes.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        );
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // Posting moves the real dismiss out of the animation callback; the super call
                // bypasses the overridden dismiss, which would otherwise start another exit
                // animation.
                contentView.post(() -> {
                    try {
                        CallDialog.super.dismiss();
                    } catch (Exception e) {
                        Logger.log(e.toString());
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(set);
    }

    /**
     * hide protocol layout
     */
    public CallDialog hideProtocolLayout(){
        // The flag is set even before inflation, but the layout is hidden only if already found.
        // Call it after setContentView and before bindMembers, whose row list depends on the flag.
        protocolHidden = true;
        if(protocolLayout != null) protocolLayout.setVisibility(View.GONE);
        return this;
    }

    /**
     * show with member select listener
     */
    public static void showWithListener(Context context, Members members, OnMemberSelectListener listener){
        CallDialog dialog = new CallDialog(context);
        dialog.setContentView(LayoutRes2.hh_call_dialog_layout);
        // Must come before bindMembers so that no add-member row is built and clicks go to the
        // listener.
        dialog.hideProtocolLayout();
        dialog.bindMembers(members);
        dialog.memberSelectListener = listener;
        dialog.show();
    }

    /**
     * The protocol section stays visible, so a click needs the checkbox ticked and the list may
     * include the add-member row.
     */
    public static void showWithCallback(Context context, Members members, MemberSelectCallback callback){
        CallDialog dialog = new CallDialog(context);
        dialog.setContentView(LayoutRes2.hh_call_dialog_layout);
        dialog.bindMembers(members);
        dialog.callback = callback;
        dialog.show();
    }

    public interface OnMemberSelectListener {
        void onMemberSelected(HHUserPro member);
    }

    /**
     * bind members
     */
    private void bindMembers(Members members) {
        this.members = members;
        // Example: self, two members and the add row give 4 rows, so the list is capped at 187 dp
        // and scrolls. With 3 or fewer rows the list wraps and the bottom view is hidden instead.
        List<CallMember> list = CallMember.buildMembers(members, protocolHidden);
        if(list.size() >= 4){
            ViewGroup.LayoutParams params = memberRecycler.getLayoutParams();
            params.height = DisplayUtils.dpToPx(getContext(), 187);
            memberRecycler.setLayoutParams(params);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        BaseAdapter adapter = new MemberAdapter(list);
        // Click errors are logged rather than thrown, so a bad position cannot crash the dialog.
        adapter.addOnItemClickListener((adapter1, view, position) -> {
            try {
                onMemberClick(position);
            } catch (Exception e) {
                Logger.log("CallDialog ItemClick Error:" + e.getMessage());
            }
        });
        memberRecycler.setAdapter(adapter);
    }

    /**
     * handle member click event
     */
    private void onMemberClick(int position) {
        // Without data there is nothing to map a position to, so the click is ignored and the
        // dialog stays open.
        if(members == null) return;

        // 隐藏了协议布局时，直接返回选择的成员
        if(protocolHidden) {
            if(memberSelectListener != null) {
                HHUserPro selectedMember;
                // No add row exists in this mode, so position 0 is the user and position n is
                // memberList index n-1. The dialog closes even without a listener.
                if(position == 0) {
                    selectedMember = members.user;
                } else {
                    selectedMember = members.memberList.get(position - 1);
                }
                memberSelectListener.onMemberSelected(selectedMember);
            }
            dismiss();
            return;
        }

        // 呼叫逻辑
        if(!protocolCheck.isSelected()) {
            // Without consent it only shows a toast and keeps the dialog open for another try.
            showProtocolAlert();
            return;
        }

        // Multi mode is always off here, and the dialog is dismissed after the handler's callbacks
        // have run.
        MemberClickHandler.handleMemberClick(getContext(), position, members, false, callback);
        dismiss();
    }

    private void showToast(String error){
        // Empty messages are skipped, so no blank toast appears.
        if(TextUtils.isEmpty(error)) return;
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
