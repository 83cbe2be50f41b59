/*
 * Supplies the picker library's presenter hooks for every pick PKImagePicker launches. All four
 * intercept hooks decline by returning false, progress dialogs and toasts show fixed Chinese
 * texts, images load through Glide from a Uri or a path, and getUiConfig builds a dark UI with a
 * green theme colour and a custom grid item background. No state is kept between calls; each
 * method works only from its arguments.
 */
package com.nordaria.imagepicker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

import java.util.ArrayList;

public class WeChatPresenter implements IPickerPresenter {

    /**
     * Returns false with no other effect, as do the three intercept hooks below.
     */
    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectList, BaseSelectConfig config) {
        return false;
    }

    @Override
    public boolean interceptCameraClick(@Nullable Activity activity, ICameraExecutor listener) {
        return false;
    }

    @Override
    public boolean interceptItemClick(@Nullable Activity activity, ImageItem imageItem, ArrayList<ImageItem> images, ArrayList<ImageItem> selectList, BaseSelectConfig config, PickerItemAdapter adapter, boolean isAddSelectList, @Nullable IReloadExecutor listener) {
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectList) {
        return false;
    }

    @Override
    public DialogInterface showProgressDialog(@Nullable Activity activity, ProgressSceneEnum senceType) {
        // The crop scene shows a cropping message; every other scene shows a loading message.
        return ProgressDialog.show(activity, null, senceType == ProgressSceneEnum.crop ? "正在剪裁..."
                : "正在加载...");
    }

    @Override
    public void tip(Context activity, String tip) {
        // A null context skips the toast; otherwise a short toast is shown through the application
        // context.
        if (activity == null) return;
        Toast.makeText(activity.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // The count is inserted into the text, e.g. maxCount 9 produces a message saying at most 9
        // files can be chosen.
        tip(context, "最多选择" + maxCount + "个文件");
    }

    @Override
    public void displayImage(View view, ImageItem item, int w, boolean isQuality) {
        // Loads from the Uri when getUri is non-null, else from item.path; isQuality true decodes
        // as RGB_565 and false as ARGB_8888. The view is cast to ImageView, so any other View type
        // throws ClassCastException.
        if (item.getUri() != null) {
            Glide.with(view.getContext()).load(item.getUri()).apply(new RequestOptions().format(!isQuality ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565)).into(((ImageView) view));
        } else {
            Glide.with(view.getContext()).load(item.path).apply(new RequestOptions().format(!isQuality ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565)).into(((ImageView) view));
        }
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        // A new config is built on every call, so changes to a returned one do not affect later
        // calls.
        PickerUiConfig uiConfig = new PickerUiConfig();
        // Colours are parsed from hex strings; Color.parseColor throws IllegalArgumentException on
        // a malformed string.
        uiConfig.setThemeColor(Color.parseColor("#09C768"));
        uiConfig.setShowStatusBar(true);
        uiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"));
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setSingleCropBackgroundColor(Color.BLACK);
        uiConfig.setPreviewBackgroundColor(Color.BLACK);

        uiConfig.setFolderListOpenDirection(2);
        // Margin starts at 0 and is replaced by 100dp in pixels only when context is non-null.
        uiConfig.setFolderListOpenMaxMargin(0);
        uiConfig.setCropViewBackgroundColor(Color.BLACK);
        if (context != null) {
            uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100.0F));//虚拟按键高度100
        }

        // Only getItemView changes the default; the other overrides return the inherited views
        // unchanged.
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerControllerView getBottomBar(Context context) {
                return super.getBottomBar(context);
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                return super.getFolderItemView(context);
            }

            @Override
            public PickerItemView getItemView(Context context) {
                // Throws ClassCastException if super.getItemView returns a PickerItemView that is
                // not a WXItemView.
                WXItemView wXItemView = (WXItemView) super.getItemView(context);
                // Each item view from getItemView gets this background, overriding whatever the
                // default view set.
                wXItemView.setBackgroundColor(Color.parseColor("#303030"));
                return wXItemView;
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return super.getPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return super.getSingleCropControllerView(context);
            }

            @Override
            public PickerControllerView getTitleBar(Context context) {
                return super.getTitleBar(context);
            }
        });
        return uiConfig;
    }

}
