/*
 * start puts the URL and the autoplay flag into the Intent. onCreate builds a black FrameLayout in
 * code with a centered VideoView, attaches a MediaController and loads the URL. Without autoPlay
 * the video stays loaded but still until the user presses play on the controls.
 */
package com.galmenix.android.sdk.module.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video of a message card full screen, with the platform's play controls; with
 * autoPlay it starts as soon as it is loaded.
 */
public class HHVideoAct extends Activity {
    private static final String EXTRA_URL = "hh.video.url";
    private static final String EXTRA_AUTO_PLAY = "hh.video.auto.play";

    public static void start(Context context, String url, boolean autoPlay) {
        Intent intent = new Intent(context, HHVideoAct.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_AUTO_PLAY, autoPlay);
        // The platform requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
        // non-Activity context such as the application. Without the flag that launch would fail.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView videoView = new VideoView(this);
        // Full width with wrapped height, centered, so the video sits in the middle with black
        // bands above and below.
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        MediaController controller = new MediaController(this);
        // Anchoring the controller to the video view places the play controls over it.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing URL leaves the view with nothing loaded.
        if (url != null) videoView.setVideoURI(Uri.parse(url));
        // The flag defaults to false when the extra is absent.
        if (getIntent().getBooleanExtra(EXTRA_AUTO_PLAY, false)) {
            // Playback is started from the prepared callback, so it begins once the media has
            // loaded.
            videoView.setOnPreparedListener(mp -> videoView.start());
        }
    }
}
