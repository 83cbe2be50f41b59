// Stand-in for the unserved YImagePicker library: gives the views of the picker screens
// (PickerUiProvider; obfuscated names kept as the callers use them). Subclasses replace them.
package com.ypx.imagepicker.j;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

public class b_2 {
    public PickerControllerView a(Context context) {
        return new PickerControllerView(context);
    }

    public PickerFolderItemView b(Context context) {
        return new PickerFolderItemView(context);
    }

    public PickerItemView c(Context context) {
        return new WXItemView(context);
    }

    public PreviewControllerView d(Context context) {
        return new PreviewControllerView(context);
    }

    public SingleCropControllerView e(Context context) {
        return new SingleCropControllerView(context);
    }

    public PickerControllerView f(Context context) {
        return new PickerControllerView(context);
    }
}
