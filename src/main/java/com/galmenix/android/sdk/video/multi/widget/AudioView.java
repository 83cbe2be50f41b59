/*
 * Speaker wave widget that inflates its own layout and swaps one image according to a three-step
 * Level. OverHearerView is its caller in this package, and the drawable is chosen from the level
 * on each call.
 */
package com.galmenix.android.sdk.video.multi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.res.IdResources;
import com.galmenix.android.sdk.res.LayoutResources;

public class AudioView extends FrameLayout {
    private ImageView waveImage;

    public AudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates straight into this FrameLayout, so waveImage is a child of this view and is
        // available right after construction.
        FrameLayout.inflate(getContext(),
                LayoutResources.hh_avchat_audio_speaker_view,
                this);
        waveImage = (ImageView) findViewById(IdResources.hh_audio_wave);
    }

    /**
     * The constant order is MAX, MIN, MIDDLE, so ordinals do not rise with loudness and must not
     * be compared.
     */
    public enum Level {
        MAX,
        MIN,
        MIDDLE
    }

    void setLevel(Level level) {
        // Starts from the max drawable, so a level with no case below would show the loudest wave.
        int move = DrawableIds.hh_av_chat_audio_wave_max;
        switch (level) {
            case MAX:
                move = DrawableIds.hh_av_chat_audio_wave_max;
                break;
            case MIN:
                move = DrawableIds.hh_avchat_audio_wave_min;
                break;
            case MIDDLE:
                move = DrawableIds.hh_avchat_audio_wave_middle;
        }
        waveImage.setImageResource(move);
    }
}
