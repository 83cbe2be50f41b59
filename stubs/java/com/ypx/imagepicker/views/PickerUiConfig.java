// Stand-in for the unserved YImagePicker library: the picker's look (PickerUiConfig). The system
// picker draws its own screens, so only the theme colour is read, by the preview.
package com.ypx.imagepicker.views;

import android.graphics.Color;

public class PickerUiConfig {
    public int themeColor = Color.GREEN;

    /** Theme colour. */
    public void setThemeColor(int color) {
        themeColor = color;
    }

    public void setShowStatusBar(boolean showStatusBar) {
    }

    public void setStatusBarColor(int color) {
    }

    public void setPickerBackgroundColor(int color) {
    }

    public void setSingleCropBackgroundColor(int color) {
    }

    public void setPreviewBackgroundColor(int color) {
    }

    public void setFolderListOpenDirection(int direction) {
    }

    public void setFolderListOpenMaxMargin(int px) {
    }

    public void setCropViewBackgroundColor(int color) {
    }

    /** Replaceable views of the picker screens. */
    public void setPickerUiProvider(PickerUiProvider provider) {
    }
}
