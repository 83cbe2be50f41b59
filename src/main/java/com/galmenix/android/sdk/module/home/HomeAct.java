/*
 * Home screen showing a list of cards, a video-call member popup and a "more functions" button.
 * All of it is driven by a lazily created HomeViewModel2, whose listener pushes loaded members,
 * card adapters, auth state and card changes back into the views. initViews binds the views and
 * asks for user info. It also registers a HomeNotifier callback and a MessageRouter overlay
 * handler that forward notifications and messages to the view model. On destroy, releaseResources
 * removes them and detaches the view model. If the user is not logged in, the activity shows a tip
 * and finishes.
 */
package com.galmenix.android.sdk.module.home;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.log.core.Logger;

import com.galmenix.android.sdk.ColorRes2;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.MenuIds;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.base.utils.ParamEncoder;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.call.CallManager;
import com.galmenix.android.sdk.module.call.CallType;
import com.galmenix.android.sdk.module.call.HHCall;
import com.galmenix.android.sdk.module.call.multi.HHOverHearer;
import com.galmenix.android.sdk.module.call.widget.CallHelper;
import com.galmenix.android.sdk.module.call.widget.CallMemberPopup;
import com.galmenix.android.sdk.module.call.widget.MemberSelectCallback;
import com.galmenix.android.sdk.module.card.CardAdapter;
import com.galmenix.android.sdk.module.home.right.FuncAdapter;
import com.galmenix.android.sdk.module.home.right.FuncItemInfo;
import com.galmenix.android.sdk.module.home.right.MoreFuncDialog;
import com.galmenix.android.sdk.module.member.data.Members;
import com.galmenix.android.sdk.module.message.Body;
import com.galmenix.android.sdk.module.message.MessageHandler;
import com.galmenix.android.sdk.module.message.MessageRouter;
import com.galmenix.android.sdk.module.verify.FaceVerifyRouter;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.galmenix.android.sdk.uikit.widget.HHLoadingView;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

import java.util.List;

public class HomeAct extends HHActivity {
    private FrameLayout popBg;
    private RecyclerView recyclerView;

    private CallMemberPopup videoPopup;
    private Members members;
    private HomeViewModel2 cardController;
    private HHLoadingView loadingView;
    private ImageView moreFunctionView;
    private TextView realNameTipsView;

    /**
     * Created once on first use and then reused. Its callbacks send the chosen member to face
     * verification, member editing, adding a member, a multi-party call, or hiding the background.
     */
    private CallMemberPopup getVideoPopup() {
        if (videoPopup == null) {
            videoPopup = new CallMemberPopup(this);
            videoPopup.setListener(new MemberSelectCallback() {
                @Override
                public void onCall(long id) {
                    FaceVerifyRouter.startCallVerify(HomeAct.this, id);
                }

                @Override
                public void onNeedAddInfo(HHUserPro user) {
                    CallHelper.showEditMemberDialog(HomeAct.this, user);
                }

                @Override
                public void onAddMember() {
                    SDKRoute.addMember(HomeAct.this);
                }

                @Override
                public void onMultiSelect(HHUserPro user) {
                    // The selected user's name, uuid and photo are copied into an HHOverHearer,
                    // which is passed with the CallType.all code to start a call.
                    HHOverHearer h = new HHOverHearer();
                    h.name = user.name;
                    h.uuid = user.uuid;
                    h.photourl = user.photourl;
                    HHCall.create(HomeAct.this).call(CallType.all.getCode(), h);
                }

                @Override
                public void onEditMember(long uuid) {
                    // Finds the member by uuid, checking the main user and then the list; a later
                    // match in the list wins, and null is passed on when nothing matches. It
                    // relies on members having been set by showVideoPopup.
                    HHUserPro user = members.user != null && members.user.uuid == uuid ? members.user : null;
                    if (members.haveList()) {
                        for (HHUserPro member : members.memberList) {
                            if (member.uuid == uuid) user = member;
                        }
                    }
                    SDKRoute.editMember(HomeAct.this, user);
                }

                @Override
                public void onDismiss() {
                    hidePopBg();
                }
            });
        }
        return videoPopup;
    }

    private void showMoreFunc() {
        try {
            MoreFuncDialog dialog = new MoreFuncDialog(this);
            // A tap calls init on the tapped FuncItemInfo; an error, such as an item of another
            // type, is only logged.
            dialog.setItems(cardController.getMoreFunctions(), (adapter, view, position) -> {
                try {
                    if (adapter instanceof FuncAdapter) {
                        List<?> data = ((FuncAdapter) adapter).getData();
                        FuncItemInfo info = (FuncItemInfo) data.get(position);
                        info.init(this);
                    }
                } catch (Exception e) {
                    Logger.log("onFunc click error:" + e.getMessage());
                }
            });
            dialog.show();
        } catch (Exception e) {
            Logger.log("doMoreFuncClick error:" + e.getMessage());
        }
    }

    /**
     * Stores members so onEditMember can look them up, then shows the popup anchored at the video
     * layout and fades in the dimmed background.
     */
    private void showVideoPopup(Members members) {
        this.members = members;
        CallMemberPopup pop = getVideoPopup();
        pop.setMembers(members);
        pop.show(findViewById(IdRes2.video_layout));
        showPopBg();
    }

    private void showContent(CardAdapter adapter) {
        try {
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
                // Scrolls to the last card; an empty adapter gives -1, which scrollToPosition
                // ignores.
                scrollToPosition(adapter.getItemCount() - 1);
                loadingView.stopLoading();
                loadingView.setVisibility(View.GONE);
            }
            updateMoreFuncVisibility();
        } catch (Exception e) {
            Logger.log("doShowContent error:" + e.getLocalizedMessage());
        }
    }

    /**
     * The more button is hidden when the view model has no extra functions or the SDK setting
     * turns it off; it is checked again on each auth change.
     */
    private void updateMoreFuncVisibility() {
        ImageView target = this.moreFunctionView;
        int visibility;
        if (!cardController.hasMoreFunctions()
                || SdkSettings.isCloseMoreFunc) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        target.setVisibility(visibility);
    }

    private void showPopBg() {
        try {
            popBg.setVisibility(View.VISIBLE);
            popBg.setAlpha(0);
            // Fades the background from transparent to opaque over 800 ms, slowing toward the end.
            ObjectAnimator b = ObjectAnimator.ofFloat(popBg, "alpha", 0, 1f);
            b.setDuration(800);
            b.setInterpolator(new DecelerateInterpolator());
            b.setRepeatCount(0);
            b.start();
        } catch (Exception e) {
            Logger.log("showPopBg error:" + e.getMessage());
        }
    }

    private void hidePopBg() {
        try {
            // Alpha is reset to 0 so the next showPopBg starts its fade from transparent.
            popBg.setVisibility(View.GONE);
            popBg.setAlpha(0f);
        } catch (Exception e) {
            Logger.log("hidePopBg error:" + e.getMessage());
        }
    }

    /**
     * Lazy creation lets every entry point (resume, clicks, notifications) reach the same instance
     * with its listener attached.
     */
    private HomeViewModel2 getCardController() {
        if (cardController == null) {
            cardController = new HomeViewModel2(this);
            cardController.setListener(new HomeViewModel2.HomeListener() {
                @Override
                public void onMembersLoaded(Members members) {
                    showVideoPopup(members);
                }

                @Override
                public void onCardsLoaded(CardAdapter adapter) {
                    showContent(adapter);
                }

                @Override
                public void onAuthChanged(boolean authed) {
                    try {
                        if (realNameTipsView != null) {
                            // The tip asking for real-name details is shown only while the user is
                            // not authenticated.
                            realNameTipsView.setVisibility(authed ? View.GONE : View.VISIBLE);
                        }
                        updateMoreFuncVisibility();
                    } catch (Exception e) {
                        Logger.log("onAuthState Error:" + e.getMessage());
                    }
                }

                @Override
                public void onCardsChanged() {
                    try {
                        // Scrolls again to the newest card when the cards change; this is skipped
                        // until an adapter has been set.
                        if (recyclerView != null && recyclerView.getAdapter() != null) {
                            scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                        }
                    } catch (Exception e) {
                        Logger.log("onNewCard error:" + e.getLocalizedMessage());
                    }
                }
            });
        }
        return cardController;
    }

    private void initView() {
        if (!TextUtils.isEmpty(SdkSettings.messageTitle)) {
            setTitle(SdkSettings.messageTitle);
        }
        setupToolbar((Toolbar) findViewById(IdRes2.toolbar));
        // Tapping the call area loads members; the popup appears when onMembersLoaded fires.
        findViewById(IdRes2.call_layout).setOnClickListener(v -> {
            getCardController().loadMembers();
        });
        popBg = (FrameLayout) findViewById(IdRes2.pop_bg);
        recyclerView = (RecyclerView) findViewById(IdRes2.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingView = findViewById(IdRes2.loading);
        loadingView.setColor(ContextCompat.getColor(this, ColorRes2.hp_black_96));
        loadingView.startLoading();
        moreFunctionView = findViewById(IdRes2.hh_more_function);
        if (moreFunctionView != null) {
            moreFunctionView.setOnClickListener(v -> {
                showMoreFunc();
            });
        }
        realNameTipsView = findViewById(IdRes2.hh_real_name_tips);
        // The notice text goes through ParamEncoder.format before it is shown; tapping it opens
        // user info through the view model.
        realNameTipsView.setText(ParamEncoder.format(getString(StringIds.hh_home_notify_real_name)));
        realNameTipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCardController().openUserInfo();
            }
        });
    }

    protected void scrollToPosition(int position) {
        if (position < 0) return;
        // Posted with a 20 ms delay so it runs after the current UI work, such as setting the
        // adapter; the list becomes visible in the same step.
        recyclerView.postDelayed(() -> {
            recyclerView.scrollToPosition(position);
            recyclerView.setVisibility(View.VISIBLE);
        }, 20);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation also releases CallManager; onDestroy does not.
        CallManager.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When badges are enabled in the message options, the user menu is not inflated, so the
        // settings item never appears.
        if (SdkSettings.messageOptions != null && SdkSettings.messageOptions.badgeEnabled) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(MenuIds.hh_menu_home_user, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void releaseResources() {
        try {
            if (videoPopup != null) videoPopup.clearListener();
            if (cardController != null) cardController.detach();
            // Clearing the static callback and the overlay handler stops them from holding this
            // destroyed activity and forwarding to a detached view model.
            HomeNotifier.clearCallback();
            MessageRouter.getInstance().clearOverlayHandler();
            loadingView.stopLoading();
        } catch (Exception e) {
            Logger.log("Home release error:" + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; then the popup listener, view model, notifier, router and
        // loading view are released, and any exception is logged.
        super.onDestroy();
        releaseResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IdRes2.user) {
            SDKRoute.setting(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getCardController().resume();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        initView();
        getCardController().refreshUserInfo();
        // HomeNotifier messages, such as a drug link URL stored by DrugLinkRouter, reach
        // refreshBuy when notifyCallback fires.
        HomeNotifier.setCallback(new HomeNotifier.Callback2() {
            @Override
            public void onNotify(String message) {
                getCardController().refreshBuy(message);
            }
        });
        MessageRouter.getInstance().setOverlayHandler(new MessageHandler() {

            @Override
            public boolean handle(Body res, String url) {
                getCardController().onMessage(res, url);
                return true;
            }
        });
        // The login check runs after setup, so finish is called with the views and handlers
        // already registered; releaseResources removes them in onDestroy.
        if (!UserInfoHelper.isLoggedIn(this)) {
            new LoadingHelper().showTips(this, "请先登录后使用");
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes2.activity_hh_home_layout;
    }

}
