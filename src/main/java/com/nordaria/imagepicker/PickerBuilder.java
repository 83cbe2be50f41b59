/*
 * Fluent picker setup: each setter returns the builder so calls chain, and request launches the
 * pick with whatever has been set.
 */
package com.nordaria.imagepicker;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Implemented by PKImagePicker.Builder, where setters overwrite earlier values and setMimeTypes
 * drops codes MimeTypeUtil does not know.
 */
public interface PickerBuilder {

    /**
     * 设置结果监听器
     */
    PickerBuilder setUriFailListener(OnImagePickListener2<Uri> uriFailListener);

    /**
     * 设置需要筛选的文件类型
     * {@link MimeTypeUtil#toMimeTypes(int...)}
     */
    PickerBuilder setMimeTypes(int... mimeTypes);

    /**
     * 设置显示原图选择按钮
     */
    PickerBuilder setShowOriginal(boolean showOriginal);

    /**
     * 设置最大选择数量
     */
    PickerBuilder setMaxCount(int maxCount);

    /**
     * 设置选择模式
     */
    PickerBuilder setSelectMode(int selectMode);

    /**
     * 初始化的已选择文件
     */
    PickerBuilder setSelectedPaths(ArrayList<String> originFilePathList);

    /**
     * 设置结果监听器
     */
    PickerBuilder setPathListener(OnImagePickListener<String> pathListener);

    /**
     * 发起请求
     */
    void request();

}
