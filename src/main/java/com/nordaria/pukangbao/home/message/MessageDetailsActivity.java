/*
 * Shows the details of one notice: start packs the notice id into the intent extras and launches
 * the screen, and bindData creates the view model that reads that id back and fills the layout.
 * The activity keeps no state of its own beyond what its base class holds.
 */
package com.nordaria.pukangbao.home.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityMessageDetailsBinding;

public class MessageDetailsActivity extends BaseActivity<ActivityMessageDetailsBinding,MessageDetailsViewModel> {

    public static final String EXTRA_PARAM_NOTICE_ID = "noticeId";

    /**
     * The id is stored under EXTRA_PARAM_NOTICE_ID, the same key the view model reads it back
     * with.
     */
    public static void start(Activity activity, int noticeId){
        Intent intent = new Intent(activity,MessageDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PARAM_NOTICE_ID,noticeId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected MessageDetailsViewModel bindData() {
        MessageDetailsViewModel messageDetailsViewModel = new MessageDetailsViewModel(this, binding);
        binding.setViewModel(messageDetailsViewModel);
        return messageDetailsViewModel;
    }
}
