/*
 * Loads one notice by id and writes its title, content and time into the details layout. initData
 * reads the id from the launching intent and sets up the toolbar. requestNet then fetches the
 * notice on the IO scheduler and passes the result to initView on the main thread. mNoticeId is
 * the only state the two calls share, so initData must run before requestNet or the request goes
 * out with the field's default of 0.
 */
package com.nordaria.pukangbao.home.message;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.ExtraBinderProxy;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityMessageDetailsBinding;
import com.nordaria.pukangbao.model.MineMessageInfo;
import com.nordaria.pukangbao.net.PKDataSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.PKLogUtil;

import rx.android.schedulers.AndroidSchedulers;

public class MessageDetailsViewModel extends BaseViewModel<MessageDetailsActivity,ActivityMessageDetailsBinding> {

    private int mNoticeId;

    public MessageDetailsViewModel(MessageDetailsActivity context, ActivityMessageDetailsBinding binding) {
        super(context, binding);
    }


    /**
     * A null notice leaves every view unchanged. Otherwise the title view is set to scroll as a
     * marquee when it is too long for one line.
     */
    private void initView(final MineMessageInfo.NoticeList noticeList){
        if (noticeList == null)
            return;
        binding.thirdText.setText(noticeList.getNoticeTitle());
        binding.firstText.setText(noticeList.getNoticeContent());
        binding.secondText.setText(noticeList.getNoticeTime());

        binding.thirdText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.thirdText.setSingleLine(true);
        // A marquee only scrolls while the TextView is single-line and selected, so these settings
        // must stay together.
        binding.thirdText.setSelected(true);
        binding.thirdText.setFocusable(true);
        binding.thirdText.setFocusableInTouchMode(true);
    }

    @Override
    public void initData(Bundle bundle) {
        mNoticeId = new ExtraBinderProxy().build(context.getIntent())
                .bindExtra(MessageDetailsActivity.EXTRA_PARAM_NOTICE_ID, true, 0);
        PKLogUtil.d("MessageDetailsViewModel", mNoticeId + "");
        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
    }

    @Override
    public void requestNet() {
        // Results are observed on the main thread because initView touches views.
        RequestHelper.getRxRequest().getMessageDetailById(mNoticeId)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKDataSubscriber<MineMessageInfo.NoticeList>(context) {
                    @Override
                    public void onNexted(@Nullable MineMessageInfo.NoticeList bean) {
                        super.onNexted(bean);
                        initView(bean);
                    }
                }.loading(context));
    }
}
