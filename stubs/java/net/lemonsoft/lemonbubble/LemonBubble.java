package net.lemonsoft.lemonbubble;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the unserved LemonBubble library (net.lemonsoft:lemonbubble): one bubble at a time
 * in the middle of the screen, a round progress icon over a title, that blocks the screen until it
 * is hidden.
 */
public class LemonBubble {
    private static Dialog bubble;

    /** The info of a round-progress bubble, to be given a colour and a title. */
    public static LemonBubbleInfo getRoundProgressBubbleInfo() {
        return new LemonBubbleInfo();
    }

    /** Hides the bubble shown, if any. */
    public static void hide() {
        if (bubble != null) {
            if (bubble.isShowing()) {
                bubble.dismiss();
            }
            bubble = null;
        }
    }

    /** Shows the bubble `info` describes over `context`, in place of the one shown. */
    public static void showBubbleInfo(Context context, LemonBubbleInfo info) {
        hide();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = Math.round(20 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        ProgressBar icon = new ProgressBar(context);
        icon.setIndeterminateTintList(ColorStateList.valueOf(info.iconColor));
        content.addView(icon);
        TextView title = new TextView(context);
        title.setText(info.title);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        bubble = new Dialog(context);
        bubble.setContentView(content);
        bubble.setCancelable(false);
        if (bubble.getWindow() != null) {
            bubble.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bubble.show();
    }
}
