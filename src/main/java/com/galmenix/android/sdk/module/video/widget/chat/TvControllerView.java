package com.galmenix.android.sdk.module.video.widget.chat;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The TV's in-call controls: as on a tablet, but a TV has no touch to bring the menu back, so it
 * stays.
 */
public class TvControllerView extends TabletControllerView {

    public TvControllerView(@NonNull Context context, UrlProvider provider) {
        super(context, provider);
    }

    @Override
    public void refreshView() {
        showBottomMenu();
    }
}
