/*
 * Binds each MessageBean to one row of item_mine_message, showing its title, content and time.
 */
package com.nordaria.pukangbao.home.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.MessageBean;

public class MineMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MineMessageAdapter() {
        super(R.layout.item_mine_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        helper.setText(R.id.tv_title, item.getNoticeTitle());
        // unread marker
        helper.setVisible(R.id.tv_wx_reminder, !item.isRead());
        helper.setText(R.id.tv_wx_content, item.getNoticeContent());
        helper.setText(R.id.tv_time, item.getNoeTime());

    }

}
