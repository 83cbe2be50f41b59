/*
 * Backs the personal-center screen with data from the shared HomeStore. initData sizes the header
 * image and sets up a horizontal menu list and a vertical order list, then calls initObserver
 * last, because the permission observer uses both adapters. requestNet only asks the store to load
 * user info and permissions; those results, along with message, logo and insurance state, reach
 * the views through the observers. onClick opens messages, picks a new avatar or opens the user
 * info screen.
 */
package com.nordaria.pukangbao.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentMineNewBinding;
import com.nordaria.pukangbao.home.HomeStore;
import com.nordaria.pukangbao.home.message.MineMessageActivity;
import com.nordaria.pukangbao.model.MessageBean;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.pukangbao.personal.setting.UserInfoActivity;
import com.nordaria.pukangbao.personal.util.HeadUtil;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.pukangbao.util.messageData.MessageDataBaseUtils;
import com.nordaria.pukangbao.widget.VerticalItemDecoration;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ParseUtil;

import java.util.List;

public class MineFragmentViewModel extends BaseFragmentViewModel<MineFragment, FragmentMineNewBinding> {

    /**
     * Filled lazily by getHomeStore, so go through that method; the field stays null until it is
     * first called.
     */
    private HomeStore mHomeStore;
    private UserInfo mUserInfo;
    private MineFeatureAdapter mineAdapter;
    private MineFeatureUpAdapter mineUpAdapter;

    public MineFragmentViewModel(MineFragment fragment, FragmentMineNewBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header height is 69.2% of the screen width; for example, 1080 px gives (int) 747.36
        // = 747 px. A zero width keeps the layout's own height.
        int width = (int) (DisplayUtil.getLcdWidth(context) * 0.692);
        ViewGroup.LayoutParams layoutParams = binding.topIcon.getLayoutParams();
        if (layoutParams != null) {
            if (width != 0) {
                layoutParams.height = width;
                binding.topIcon.setLayoutParams(layoutParams);
            }
        }

        binding.menuList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mineUpAdapter = new MineFeatureUpAdapter(context);
        binding.menuList.setAdapter(mineUpAdapter);

        binding.orderList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mineAdapter = new MineFeatureAdapter(context);
        binding.orderList.addItemDecoration(new VerticalItemDecoration(context));
        binding.orderList.setAdapter(mineAdapter);
        initObserver();
    }

    private HomeStore getHomeStore() {
        if (mHomeStore == null) {
            mHomeStore = HomeStore.obtainStore(context);
        }
        return mHomeStore;
    }

    private void initObserver() {
        getHomeStore().getPermissionInfo().observe(context, info -> {
            // The menu row shows only when the upper list is non-empty and the adapter reports
            // that it took the data. The order adapter gets the info every time, even when it is
            // null.
            if (info != null && !ListUtil.isEmpty(info.myInfoListUp)) {
                if (mineUpAdapter.setNewData(info)) {
                    binding.menuContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.menuContainer.setVisibility(View.GONE);
                }
            } else {
                binding.menuContainer.setVisibility(View.GONE);
            }
            mineAdapter.setNewData(info);
        });
        getHomeStore().getUserInfo().observe(context, userInfo -> {
            this.mUserInfo = userInfo;
            updateUserInfo();
        });
        getHomeStore().getMessageInfo().observe(context, info -> {
            if (utils == null) {
                utils = new MessageDataBaseUtils(context);
            }
            List<MessageBean> messageList = utils.desc();
            // time of the newest message already seen
            String newTime = (String) SpUtil.getParam(context, "newTime", "0");
            // A missing server time counts as 0, so it never beats the stored time. The
            // new-message icon appears only when the server time is later and the local message
            // list is not empty; for example, server 1700 against stored 1600, with messages
            // saved, shows ic_message_new.
            String time = info.getNewTime();
            long l = ParseUtil.parseStringToLong(time == null ? "0" : time);
            long l1 = ParseUtil.parseStringToLong(newTime);
            if (l > l1) {
                binding.editIcon.setImageResource(ListUtil.isEmpty(messageList) ? R.drawable.ic_message_empty : R.drawable.ic_message_new);
            } else {
                binding.editIcon.setImageResource(R.drawable.ic_message_empty);
            }

        });
        getHomeStore().logoInfo.observe(context, logoInfo -> {
            if (logoInfo != null) {
                // If the background image fails to load, mine_top_bg_n is shown instead. A null
                // logo info leaves the header unchanged.
                Glide.with(context).load(logoInfo.insuBackgroundImg).apply(RequestOptions.errorOf(R.drawable.mine_top_bg_n)).into(binding.topIcon);
            }
        });
        getHomeStore().insuranceChecked.observe(context, this::setYingDaPhone);
    }


    private void setYingDaPhone(boolean checked) {
        if (checked) {
            binding.nameText.setVisibility(View.VISIBLE);
            String name = getString(R.string.yingda_contact_mine);
            SpannableString spannableString = new SpannableString(name);
            // The first number's span is fixed at characters 5 to 15 of the string resource, so
            // these offsets must change if that text changes.
            setClickPhone(spannableString, 5, 15, "400-000-0001");

            // The second number covers the 12 characters starting at its indexOf position. The
            // third starts one character after that, skipping a separator, and runs to the end of
            // the text.
            int index = name.indexOf("030000000001");
            setClickPhone(spannableString, index, index + 12, "030000000001");
            setClickPhone(spannableString, index + 13, name.length(), "030000000002");

            binding.nameText.setText(spannableString);
            binding.nameText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.nameText.setVisibility(View.GONE);
        }
    }

    /**
     * Makes start to end (end exclusive) tap to dial through IntentUtil.call. Here, name is the
     * number that gets dialed.
     */
    private void setClickPhone(SpannableString spannableString, int start, int end, String name) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtil.call(context, name);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private MessageDataBaseUtils utils;

    @Override
    public void requestNet() {
        getHomeStore().loadUserInfo(context);
        getHomeStore().loadPermissions(context);
    }


    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.edit_icon: {
                // The message icon is cleared as soon as it is tapped, before the message list
                // opens.
                binding.editIcon.setImageResource(R.drawable.ic_message_empty);
                MineMessageActivity.start(context);
                TrackClick.onEvent(context, "message_notification_click", "个人中心图标");
                break;
            }
            case R.id.avatar_image: {
                // The picked image is only shown in the avatar view; this callback does nothing
                // else with the uri.
                HeadUtil.pickHeadImage(context, uri -> {
                    Glide.with(context).load(uri).apply(RequestOptions.placeholderOf(R.drawable.default_avatar)).into(binding.avatarImage);
                });
                break;
            }
            case R.id.name_text: {
                intent = new Intent(context, UserInfoActivity.class);
                fragment.startActivity(intent);
                break;
            }

        }
    }

    private void updateUserInfo() {
        // Nothing is shown until the store has delivered user info. After a delivery, the avatar
        // loads and the view is marked as having data.
        if (mUserInfo == null) {
            return;
        }
        Glide.with(context).load(UrlRemote.URL_IMAGE + mUserInfo.getUserAvatarUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.default_avatar))
                .into(binding.avatarImage);

        setHasData(true);
    }
}
