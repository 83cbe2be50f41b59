/*
 * Hosts one swappable child inside a frame inflated from a calling layout. setContent clears that
 * frame and adds whatever view a ContentProvider returns, so the calling screen changes by handing
 * in a different provider.
 */
package com.galmenix.android.sdk.module.video.widget.calling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;

public class CallingView extends FrameLayout {

    private FrameLayout contentLayout;

    public CallingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_calling_layout, this);

        contentLayout = findViewById(IdRes2.calling_content);
    }

    /**
     * A null provider or a null content view leaves the current child in place, so a failed lookup
     * never blanks the frame.
     */
    public void setContent(ContentProvider provider) {
        if (provider == null) return;
        View contentView = provider.getContentView();
        if (contentView == null) return;
        contentLayout.removeAllViews();
        contentLayout.addView(contentView);
    }

    public interface ContentProvider{
        View getContentView();
    }
}
