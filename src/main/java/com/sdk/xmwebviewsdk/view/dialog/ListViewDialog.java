/*
 * Builds a choice dialog entirely in code: a title, a ListView of the given strings and a cancel
 * label, stacked in a white vertical layout 300 dp wide. Builder setters only store values.
 * onCreate assembles the views and returns the dialog without showing it, so the caller must call
 * show. A tapped item dismisses the dialog and reports its position. The cancel label goes through
 * Dialog.cancel, whose listener reports onFinish, so the two outcomes never both fire for one
 * close.
 */
package com.sdk.xmwebviewsdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sdk.xmwebviewsdk.interf.OnFinishListener;
import com.sdk.xmwebviewsdk.interf.OnItemSelectListener;

import java.util.List;

/**
 * 标题 + 选项列表 + 取消的选择弹窗。选中一项时关闭并回调 onItemClick；
 * 未选就关闭（取消、返回键、点外部）时回调 onFinish。
 */
public class ListViewDialog extends Dialog {

    /**
     * Private, so a dialog can only be made through Builder.onCreate.
     */
    private ListViewDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * Must be set before onCreate: ArrayAdapter keeps the list as given, and a null list fails
         * as soon as the ListView asks for its count.
         */
        private List<String> datas;
        private OnItemSelectListener onItemSelectListener;
        private OnFinishListener onFinishListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDatas(List<String> datas) {
            this.datas = datas;
            return this;
        }

        /**
         * The listener receives the tapped row's position, 0 for the first string in datas.
         */
        public Builder setOnItemClickListener(OnItemSelectListener listener) {
            this.onItemSelectListener = listener;
            return this;
        }

        public Builder setOnFinishListener(OnFinishListener listener) {
            this.onFinishListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and new views. The click handlers read the builder's
         * listener fields when they fire, so a listener set after onCreate still takes effect.
         */
        public ListViewDialog onCreate() {
            final ListViewDialog dialog = new ListViewDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            // Converts dp to pixels: at density 2.0 the padding is 32 px and the width below is
            // 600 px.
            int padding = (int) (16 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(17);
            titleView.setPadding(padding, padding, padding, padding);
            root.addView(titleView);

            ListView listView = new ListView(context);
            // simple_list_item_1 shows each string in a single TextView, and positions follow the
            // list's order.
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, datas));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // dismiss rather than cancel, so the cancel listener, and with it onFinish,
                    // does not run for a selection; the dialog closes before the listener is told.
                    dialog.dismiss();
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemClick(position);
                    }
                }
            });
            root.addView(listView);

            TextView cancelView = new TextView(context);
            cancelView.setText("取消");
            cancelView.setTextColor(Color.DKGRAY);
            cancelView.setGravity(Gravity.CENTER);
            cancelView.setPadding(padding, padding, padding, padding);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancel also dismisses the dialog and runs the OnCancelListener set below,
                    // the same path the back key takes.
                    dialog.cancel();
                }
            });
            root.addView(cancelView);

            // The width is fixed at 300 dp, and the height wraps the title, list and cancel label.
            dialog.setContentView(root, new ViewGroup.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            // Set on the dialog itself, so every cancel path reports onFinish once, while a
            // dismiss does not.
            dialog.setOnCancelListener(d -> {
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            });
            return dialog;
        }
    }
}
