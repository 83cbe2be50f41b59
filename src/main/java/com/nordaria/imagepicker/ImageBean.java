/*
 * Turns a picker ImageItem into an ImageBean by copying seven of its fields onto a fresh instance.
 */
package com.nordaria.imagepicker;

import com.ypx.imagepicker.bean.ImageItem;

public class ImageBean extends ImageItem {

    public static ImageBean toImageBean(ImageItem imageItem) {
        // Null in gives null out; fields not copied keep the values the no-arg constructor gives
        // them.
        if (imageItem == null) return null;
        ImageBean imageBean = new ImageBean();
        imageBean.path = imageItem.path;
        imageBean.duration = imageItem.duration;
        imageBean.height = imageItem.height;
        imageBean.width = imageItem.width;
        imageBean.durationFormat = imageItem.durationFormat;
        imageBean.id = imageItem.id;
        imageBean.isOriginalImage = imageItem.isOriginalImage;
        return imageBean;
    }

}
