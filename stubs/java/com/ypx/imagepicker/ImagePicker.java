// Stand-in for the unserved YImagePicker library: the ImagePicker entry points. withMulti starts a
// multi pick; preview shows chosen images in a full-screen dialog where the user can page through
// them and delete some, and hands back the ones kept.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.util.ArrayList;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** Previews paths from position pos; the listener gets the items kept when the preview closes. */
    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<String> paths, int pos, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                ImageItem item = new ImageItem();
                item.path = path;
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            listener.onImagePickComplete(items);
            return;
        }
        int[] index = {Math.max(0, Math.min(pos, items.size() - 1))};
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(activity);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView counter = button(activity, bar, "", null);
        // Paging here is by the previous and next buttons only, with no swiping between images,
        // unlike the library's own preview screen.
        Runnable show = () -> {
            presenter.displayImage(image, items.get(index[0]), activity.getResources().getDisplayMetrics().widthPixels, true);
            counter.setText((index[0] + 1) + "/" + items.size());
        };
        button(activity, bar, "上一张", v -> {
            if (index[0] > 0) {
                index[0]--;
                show.run();
            }
        });
        button(activity, bar, "下一张", v -> {
            if (index[0] < items.size() - 1) {
                index[0]++;
                show.run();
            }
        });
        button(activity, bar, "删除", v -> {
            items.remove(index[0]);
            if (items.isEmpty()) {
                dialog.dismiss();
                return;
            }
            index[0] = Math.min(index[0], items.size() - 1);
            show.run();
        });
        button(activity, bar, "完成", v -> dialog.dismiss()).setTextColor(presenter.getUiConfig(activity).themeColor);
        dialog.setOnDismissListener(d -> listener.onImagePickComplete(items));
        dialog.setContentView(root);
        show.run();
        dialog.show();
    }

    private static TextView button(Activity activity, LinearLayout bar, String text, View.OnClickListener click) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        int padding = PViewSizeUtils.dp(activity, 12);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(click);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
