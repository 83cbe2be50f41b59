/*
 * Video card view: each bind writes a log line. For a VideoCard, it also sets the title, loads the
 * cover image into the cover ImageView through Glide, and attaches the model's click listener to
 * the main content.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;
import com.galmenix.android.sdk.module.card.viewModel.VideoCard;

import util.log.core.Logger;

public class CardVideoView extends FrameLayout implements CardBinder {
    public CardVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.hh_card_video_layout, this);
    }

    @Override
    public void bind(Object data) {
        // This runs before the type check, so it logs on every bind, including binds whose data is
        // ignored.
        Logger.log("bind video card");
        if (data instanceof VideoCard) {
            VideoCard videoCard = (VideoCard) data;
            TitleView titleView = findViewById(IdRes2.card_title);
            titleView.setTitle(videoCard.getTitle());
            ImageView imageView = findViewById(IdRes2.cover);
            // The placeholder drawable shows while the cover loads. dontAnimate makes the loaded
            // image replace the placeholder without a transition.
            Glide.with(imageView.getContext())
                    .load(videoCard.getCover())
                    .apply(new RequestOptions()
                            .placeholder(DrawableIds.hh_chat_default_icon)
                            .dontAnimate())
                    .into(imageView);
            // A null listener leaves the main content with whatever listener it already had.
            if (videoCard.mOnClick != null) {
                findViewById(IdRes2.main_content).setOnClickListener(videoCard.mOnClick);
            }
        }
    }
}
