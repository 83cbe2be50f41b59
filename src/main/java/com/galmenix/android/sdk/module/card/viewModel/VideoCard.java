/*
 * Holds the cover image address, title and click listener for a video card, which CardVideoView
 * reads when binding; the overrides supply the card's view id, layout resource and numeric type
 * key.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import android.view.View;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.widget.CardVideoView;

public class VideoCard extends ICardViewModel<CardVideoView> {
    private String mCover;
    private String mTitle;
    private String mUrl;
    /**
     * Public and not set by the constructor, so callers assign it afterwards; the view only
     * attaches it when it is non-null.
     */
    public View.OnClickListener mOnClick;

    public VideoCard(String cover, String title,String url){
        mCover = cover;
        mTitle = title;
        mUrl = url;
    }

    public String getCover() {
        return mCover;
    }

    @Override
    int getId() {
        return IdRes2.video_card;
    }

    @Override
    public int getLayoutId(){
        return LayoutRes2.hh_card_list_video_layout;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int typeId() {
        return 1002;
    }

}
