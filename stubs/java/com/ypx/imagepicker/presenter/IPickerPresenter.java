// Stand-in for the unserved YImagePicker library: what the app plugs into the picker (image
// loading, tips, dialogs, hooks that may take over a step by returning true).
package com.ypx.imagepicker.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

public interface IPickerPresenter {
    boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectList, BaseSelectConfig config);

    boolean interceptCameraClick(Activity activity, ICameraExecutor listener);

    boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> images, ArrayList<ImageItem> selectList, BaseSelectConfig config, PickerItemAdapter adapter, boolean isAddSelectList, IReloadExecutor listener);

    boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectList);

    DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum sceneType);

    void tip(Context context, String tip);

    void overMaxCountTip(Context context, int maxCount);

    void displayImage(View view, ImageItem item, int size, boolean isQuality);

    PickerUiConfig getUiConfig(Context context);
}
