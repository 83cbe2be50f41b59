/*
 * Launches the picker library and turns its ImageItem results into path or Uri lists for the
 * caller's listeners. pickPaths opens a preview over a given path list and reports paths in one
 * call. builder returns a Builder that wraps a MultiPickerBuilder preset with defaults; its
 * setters change that config and request starts the pick. On success the Builder sends the same
 * result to each non-null listener field, and on failure only the two failure-capable ones are
 * told; an empty result reaches listeners as null, not as an empty list.
 */
package com.nordaria.imagepicker;

import android.app.Activity;
import android.net.Uri;

import com.nordaria.utils.ListUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

public class PKImagePicker {

    /**
     * @param context            Context
     * @param maxPickCount       最大选文件数
     * @param originFilePathList 初始化的已选择文件
     * @param pathListener       结果监听器
     */
    public static void pickPaths(Activity context, int maxPickCount, ArrayList<String> originFilePathList, OnImagePickListener<String> pathListener) {
        // A new WeChatPresenter drives the preview on each call; the callback does nothing when
        // pathListener is null.
        ImagePicker.preview(context, new WeChatPresenter(), originFilePathList, maxPickCount, imageItems -> {
            if (pathListener == null) return;
            // Null and empty selections both collapse to onImagePick(null), so listeners must
            // check for null rather than for an empty list.
            if (imageItems == null || imageItems.isEmpty()) {
                pathListener.onImagePick(null);
                return;
            }
            // One path per item in result order, e.g. three picked items yield a three-element
            // list.
            ArrayList<String> pathList = new ArrayList<>();
            for (ImageItem imageItem : imageItems) {
                pathList.add(imageItem.path);
            }
            pathListener.onImagePick(pathList);
        });
    }

    public static Builder builder(Activity context) {
        return new Builder(context);
    }

    /**
     * Setters write straight into config and return this; calling one twice keeps the last value,
     * and request reads config as it stands at that moment.
     */
    public static class Builder implements PickerBuilder {

        /**
         * Built once by initConfig in the constructor and changed in place afterwards.
         */
        private MultiPickerBuilder config;

        private final Activity activity;

        /**
         * Result listeners; dispatch skips any that are null, and the two OnImagePickListener2
         * fields also receive failures.
         */
        private OnImagePickListener<Uri> uriListener;
        private OnImagePickListener<String> pathListener;
        private OnImagePickListener2<Uri> uriFailListener;
        private OnImagePickListener2<String> pathFailListener;

        public Builder(Activity activity) {
            this.activity = activity;
            // Must run here, before any setter, because every setter dereferences config.
            initConfig();
        }

        private void initConfig() {
            // Each Builder starts from these defaults, which the setters below may override.
            MultiPickerBuilder config = ImagePicker.withMulti(new WeChatPresenter());
            config.l(1); //Sets the selection mode, single or multiple selection
            config.i(3); //Set the maximum number of single selected images
            config.m(false); //Set whether to preview the image
            config.setDefaultOriginal(false); //Set whether it is the original image
            config.mimeTypes(MimeType.JPEG, MimeType.PNG); //Sets the files that need to be selected, not specified by default showing all
            config.o(1); //Set the displayed list to display pictures by column number
            config.t(true); //Show the original check box
            config.n(true); //Set the list to show pictures or open the camera
            config.q(false); //Do you need to crop?
            this.config = config;
        }

        @Override
        public PickerBuilder setUriFailListener(OnImagePickListener2<Uri> uriFailListener) {
            this.uriFailListener = uriFailListener;
            return this;
        }

        @Override
        public PickerBuilder setMimeTypes(int... mimeTypes) {
            // Unknown codes are dropped by MimeTypeUtil; if none are valid, config receives an
            // empty MimeType array in place of the JPEG/PNG default.
            config.mimeTypes(MimeTypeUtil.toMimeTypes(mimeTypes));
            return this;
        }

        @Override
        public PickerBuilder setShowOriginal(boolean showOriginal) {
            config.t(showOriginal);
            return this;
        }

        @Override
        public PickerBuilder setMaxCount(int maxCount) {
            config.i(maxCount);
            return this;
        }

        @Override
        public PickerBuilder setSelectMode(int selectMode) {
            config.l(selectMode);
            return this;
        }

        @Override
        public PickerBuilder setSelectedPaths(ArrayList<String> originFilePathList) {
            config.setLastImageList(originFilePathList);
            return this;
        }

        @Override
        public PickerBuilder setPathListener(OnImagePickListener<String> pathListener) {
            this.pathListener = pathListener;
            return this;
        }

        @Override
        public void request() {
            // Success goes to dispatchResult; calling request again starts another pick with the
            // same config and listeners.
            config.pick(activity, new OnImagePickCompleteListener2() {

                @Override
                public void onImagePickComplete(ArrayList<ImageItem> images) {
                    dispatchResult(images);
                }

                @Override
                public void onPickFailed(PickerError error) {
                    // Failures reach only the failure-capable listeners, path one first;
                    // pathListener and uriListener are not called when the pick fails.
                    if(pathFailListener != null) {
                        pathFailListener.onPickFailed(error.getCode(), error.getMessage());
                    }
                    if (uriFailListener != null) {
                        uriFailListener.onPickFailed(error.getCode(), error.getMessage());
                    }
                }

            });
        }

        /**
         * Each non-null listener gets its own newly built list, so one listener altering its list
         * leaves the others untouched; order is path, path-failure, Uri, Uri-failure.
         */
        private void dispatchResult(ArrayList<ImageItem> images) {
            // On an empty result every non-null listener gets null and no conversion runs.
            if (ListUtil.isEmpty(images)) {
                if (pathListener != null) {
                    pathListener.onImagePick(null);
                }
                if (pathFailListener != null) {
                    pathFailListener.onImagePick(null);
                }
                if (uriListener != null) {
                    uriListener.onImagePick(null);
                }
                if (uriFailListener != null) {
                    uriFailListener.onImagePick(null);
                }
                return;
            }
            if (pathListener != null) {
                ArrayList<String> pathList = new ArrayList<>();
                for (ImageItem imageItem : images) {
                    pathList.add(imageItem.path);
                }
                pathListener.onImagePick(pathList);
            }
            if (pathFailListener != null) {
                ArrayList<String> pathList = new ArrayList<>();
                for (ImageItem imageItem : images) {
                    pathList.add(imageItem.path);
                }
                pathFailListener.onImagePick(pathList);
            }
            if (uriListener != null) {
                // Uris come from ImageItem.getUri, one per item in result order.
                ArrayList<Uri> uriList = new ArrayList<>();
                for (ImageItem imageItem : images) {
                    uriList.add(imageItem.getUri());
                }
                uriListener.onImagePick(uriList);
            }
            if (uriFailListener != null) {
                ArrayList<Uri> uriList = new ArrayList<>();
                for (ImageItem imageItem : images) {
                    uriList.add(imageItem.getUri());
                }
                uriFailListener.onImagePick(uriList);
            }
        }

    }

}
