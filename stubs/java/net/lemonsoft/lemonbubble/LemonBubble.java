package net.lemonsoft.lemonbubble;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the unserved LemonBubble library (LemonBubble4Android): one modal bubble at a time
 * in the middle of the screen, a round progress indicator over a title. Its callers use the
 * library's short member names: a gives the round-progress preset, c shows a bubble, b hides it.
 */
public class LemonBubble {
    private static Dialog showing;

    /** The round-progress preset, to be given a colour and a title and then shown. */
    public static LemonBubbleInfo a() {
        return new LemonBubbleInfo();
    }

    /** Shows the bubble described by info, replacing the one shown before. */
    public static void c(Context context, LemonBubbleInfo info) {
        b();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(0xEEFFFFFF);
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminateTintList(ColorStateList.valueOf(info.iconColor));
        box.addView(progress);
        TextView title = new TextView(context);
        title.setText(info.title);
        title.setTextColor(Color.DKGRAY);
        title.setGravity(Gravity.CENTER);
        box.addView(title);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        showing = dialog;
    }

    /** Hides the bubble, if one is shown. */
    public static void b() {
        if (showing != null) {
            if (showing.isShowing()) {
                showing.dismiss();
            }
            showing = null;
        }
    }
}
