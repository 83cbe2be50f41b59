/*
 * Implements the ImageEngine image-loading interface with Glide. Each load method builds a Glide
 * request from the given context, applies one of three private option builders and loads the URI
 * into the ImageView. Size options only resize. Thumbnail options center-crop to a square, decode
 * as RGB_565 and show a placeholder. Preview options resize, decode as RGB_565 and raise the
 * priority. Only loadThumbnail reports failures, sending the Glide error message through
 * VideoNetLog, and animated GIFs are declared supported.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galmenix.android.sdk.log.VideoNetLog;
import com.galmenix.matisse.engine.ImageEngine;

import java.util.HashMap;

public class MatisseGlide implements ImageEngine {

    private RequestOptions sizeOptions(int resizeX, int resizeY) {
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.NORMAL);

        return options;
    }

    /**
     * Builds a square request: override(size, size) with centerCrop, so a size of 200 gives a
     * 200x200 cropped bitmap. RGB_565 uses two bytes per pixel instead of four.
     */
    private RequestOptions thumbnailOptions(int size, Drawable placeholder) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .override(size, size)
                .placeholder(placeholder);
        return options;
    }

    private RequestOptions previewOptions(int resizeX, int resizeY) {
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.HIGH);
        return options;
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView,
                             Uri uri) {
        Glide.with(context)
                .asGif()
                .apply(sizeOptions(resizeX, resizeY))
                .load(uri)
                .into(imageView);
    }

    /**
     * Loads the GIF with asBitmap, so the thumbnail shows a single still frame instead of an
     * animation.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                                 Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(thumbnailOptions(resize, placeholder))
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView,
                          Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(previewOptions(resizeX, resizeY))
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
                              Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(thumbnailOptions(resize, placeholder))
                .addListener(new RequestListener<Bitmap>() {
                    // Sends the error message under the key matisse_glide_error. The try/catch
                    // keeps a logging failure, including a null exception e, from propagating into
                    // Glide. Returning false leaves the failure for Glide to handle, so the
                    // target's own onLoadFailed still runs.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        try {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("matisse_glide_error", e.getMessage());
                            VideoNetLog.send(context, params);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the bitmap on the ImageView as usual.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
