/*
 * Maps a raw speaker volume to one of three AudioView levels and logs each input.
 */
package com.galmenix.android.sdk.video.multi.viewModel;

import com.galmenix.android.sdk.video.multi.widget.AudioView;

import util.log.core.Logger;

public class VolumeUtils {
    public static AudioView.Level toLevel(int volume){
        Logger.log("VolumeUtils volume=" + volume);
        // 80 and above give MAX, 40 to 79 give MIDDLE, and anything lower, negatives included,
        // gives MIN; for example, 55 gives MIDDLE.
        if(volume>=80){
            return AudioView.Level.MAX;
        }else if(volume>=40 && volume<=79){
            return AudioView.Level.MIDDLE;
        }else
        return AudioView.Level.MIN;
    }
}
