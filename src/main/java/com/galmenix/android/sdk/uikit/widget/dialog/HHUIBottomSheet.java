/*
 * SheetBuilder gathers item texts and a listener; build() turns each text into a 52 dp centred row
 * in a white vertical list and sets that list as the dialog's content, with the window pinned to
 * the bottom at full width. Clicking a row passes the sheet, the row, its index and its text to
 * the listener; the click itself does not close the sheet.
 */
package com.galmenix.android.sdk.uikit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.StyleRes;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of text items that slides up from the bottom of the screen.
 */
public class HHUIBottomSheet extends Dialog {

    public HHUIBottomSheet(Context context) {
        super(context, StyleRes.HHUI_BottomSheet);
    }

    public interface OnSheetItemClickListener {
        void onClick(HHUIBottomSheet dialog, View itemView, int position, String tag);
    }

    public static class SheetBuilder {
        private final Context context;
        /**
         * The order of addition is the order of the rows and their positions; duplicate texts are
         * kept as separate rows.
         */
        private final List<String> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public SheetBuilder(Context context) {
            this.context = context;
        }

        public SheetBuilder addItem(String text) {
            items.add(text);
            return this;
        }

        public SheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public SheetBuilder setOnItemClick(OnSheetItemClickListener listener) {
            return setOnSheetItemClickListener(listener);
        }

        public HHUIBottomSheet build() {
            HHUIBottomSheet sheet = new HHUIBottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            // 52 dp in pixels, for example 156 px at density 3.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, context.getResources().getDisplayMetrics());
            for (int i = 0; i < items.size(); i++) {
                // Per-row copies for the click lambda; with duplicate texts only position tells
                // rows apart.
                final int position = i;
                final String text = items.get(i);
                TextView item = new TextView(context);
                item.setText(text);
                // The tag carries the text, so the row view alone identifies its item.
                item.setTag(text);
                item.setGravity(Gravity.CENTER);
                item.setTextColor(0xFF333333);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setBackgroundResource(DrawableIds.hh_list_item_bg_with_border_bottom);
                // listener is read when the row is clicked, so it may also be set after build().
                item.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(sheet, v, position, text);
                });
                // An empty item list yields an empty white panel.
                list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            sheet.setContentView(list);
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full width, with the height wrapping the rows.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            return sheet;
        }
    }
}
