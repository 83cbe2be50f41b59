/*
 * Rotates a list of notices, each showing a title and content, through a ViewFlipper with custom
 * in and out animations. setNotices rebuilds the children and stores each item's list index as its
 * view tag. onClick turns that tag back into the list entry, so the listener receives the index
 * and the title.
 */
package com.nordaria.pukangbao.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.model.TagBean;
import com.nordaria.utils.ListUtil;

import java.util.List;

public class NoticeView extends ViewFlipper implements View.OnClickListener {

    public interface OnNoticeClickListener {
        void onNoticeClick(int index, String title);
    }

    private OnNoticeClickListener noticeListener;
    /**
     * Kept so a click can look up the tapped entry by index; it is replaced on each setNotices
     * call.
     */
    private List<TagBean> tags;
    private Context context;

    public NoticeView(Context context) {
        super(context);
        initFlipper(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFlipper(context);
    }

    private View createNoticeItem(TagBean notice) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_notice, null, false);
        TextView title = (TextView) layout.findViewById(R.id.noticeTitle);
        TextView content = (TextView) layout.findViewById(R.id.noticeContent);
        title.setText(notice.title);
        content.setText(notice.content);
        return layout;
    }

    private void initFlipper(Context context) {
        this.context = context;
        // The ViewFlipper interval is in milliseconds, so each notice stays on screen for three
        // seconds.
        setFlipInterval(3000);
        Animation animationIn = AnimationUtils.loadAnimation(context, R.anim.notify_in);
        setInAnimation(animationIn);
        Animation animationOut = AnimationUtils.loadAnimation(context, R.anim.notify_out);
        setOutAnimation(animationOut);
    }

    public void setNotices(List<TagBean> tags) {
        // Old items are removed first, so repeated calls replace the notices rather than append to
        // them.
        removeAllViews();
        this.tags = tags;
        for (int i = 0; i < tags.size(); i++) {
            TagBean notice = tags.get(i);
            View layout = createNoticeItem(notice);
            layout.setTag(i);
            layout.setOnClickListener(this);
            addView(layout);
        }
        // A single notice is held still, while two or more rotate.
        if (this.tags.size() == 1) {
            stopFlipping();
        } else {
            startFlipping();
        }
    }

    @Override
    public void onClick(View view) {
        int index = (int) view.getTag();
        // Guards against a tag that points past the current list.
        if (ListUtil.isEmpty(tags) || index < 0 || index >= tags.size()) {
            return;
        }
        TagBean tag = tags.get(index);
        if (noticeListener != null) {
            noticeListener.onNoticeClick(index, tag.title);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setmOnNoticeClickListener(OnNoticeClickListener noticeClickListener) {
        noticeListener = noticeClickListener;
    }
}
