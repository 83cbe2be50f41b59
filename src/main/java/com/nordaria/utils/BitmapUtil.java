/*
 * Renders views and web pages into RGB_565 bitmaps, and composes bitmaps by watermarking or by
 * stacking them vertically. captureWebView turns on the WebView drawing cache, measures the view
 * with unbounded specs, draws into a bitmap of the measured size, and turns the cache off again
 * before each return. If that allocation fails twice, it falls back to captureWebView2, which
 * sizes the bitmap from content height times scale and, on an exception, copies the drawing cache
 * instead. createWaterMaskBitmap stretches the watermark through scaleWithWH before drawing it
 * over the source.
 */
package com.nordaria.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapUtil {

    /**
     * 捕获View的图片
     */
    @Nullable
    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        // A null view or one with zero size (not laid out yet) gives null instead of letting
        // createBitmap throw.
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            try {
                // RGB_565 has no alpha and uses 2 bytes per pixel, so transparent parts of the
                // view come out black.
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    // Detaches the bitmap from the canvas once drawing is done.
                    canvas.setBitmap(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 捕获WebView的图片
     */
    @Nullable
    public static Bitmap captureWebView(@NonNull WebView webView) {
        openCache(webView);
        // WebView的高度可能会超过一个屏幕的高度，所以此处宽高需要单独测量
        int totalWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // A size-0 UNSPECIFIED spec in both directions lets the WebView report its full content
        // width as well as height, not just what fits on screen.
        webView.measure(totalWidth, totalWidth);
        Bitmap bitmap;

        // Nothing to draw: release the cache and return null.
        if (webView.getMeasuredWidth() <= 0 || webView.getMeasuredHeight() <= 0) {
            closeCache(webView);
            return null;
        }

        try {
            bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            // Requests a collection and retries the same allocation once; if that also fails, the
            // cache is closed first and captureWebView2 tries another way.
            System.gc();
            try {
                bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError e2) {
                closeCache(webView);
                return captureWebView2(webView);
            }
        }

        if (bitmap != null) {
            webView.draw(new Canvas(bitmap));
        }
        closeCache(webView);
        return bitmap;
    }

    public static Bitmap captureWebView2(WebView pCaptureWebView) {
        if (pCaptureWebView == null) {
            return null;
        }
        try {
            float scale = pCaptureWebView.getScale(); // 通过WebView获取画面缩放大小
            // Content height is scaled to view pixels and rounded to nearest by adding 0.5 before
            // the int cast: 1000 × 1.75 = 1750.0 gives 1750, and 333 × 1.5 = 499.5 gives 500.
            int height = (int) (pCaptureWebView.getContentHeight() * scale + 0.5);
            // Width is the laid-out width. A width or height of 0 makes createBitmap throw, which
            // leads into the drawing-cache route below.
            Bitmap bitmap = Bitmap.createBitmap(pCaptureWebView.getWidth(), height,
                    Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            pCaptureWebView.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            try {
                openCache(pCaptureWebView);
                // Second route: the cached bitmap is copied, so the result still holds its pixels
                // after destroyDrawingCache runs in the finally block.
                Bitmap cache = pCaptureWebView.getDrawingCache();
                return cache != null ? cache.copy(cache.getConfig(), false) : null;
            } finally {
                closeCache(pCaptureWebView);
            }
        }
    }

    /**
     * Turns the drawing cache off and frees it; the counterpart of openCache.
     */
    private static void closeCache(@NonNull WebView webView) {
        webView.setDrawingCacheEnabled(false);
        webView.destroyDrawingCache();
    }

    @Nullable
    public static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        if (src == null || watermark == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        // The watermark is scaled to exactly w × h, ignoring its aspect ratio. With padding (10,
        // 20) it is drawn from (10, 20), and whatever extends past the source edges is clipped.
        watermark = scaleWithWH(watermark, w, h);
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        cv.drawBitmap(watermark, paddingLeft, paddingTop, null);// 在 paddingLeft，paddingTop 坐标画入水印
        // 保存
        cv.save();
        // 恢复
        cv.restore();
        return newb;
    }

    @Nullable
    public static Bitmap mergeBitmap(Bitmap... bitmaps) {
        if (bitmaps == null || bitmaps.length == 0) {
            return null;
        }
        int w = 0;
        int h = 0;
        // Output width is the widest input and height is the sum of all heights, skipping nulls:
        // 100×50 and 80×30 give 100×80.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                if (w < bitmap.getWidth()) {
                    w = bitmap.getWidth();
                }
                h += bitmap.getHeight();
            }
        }
        // Returns null when every entry is null or has zero size.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap merged = null;
        try {
            merged = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inputs narrower than w leave a strip on their right at the initial fill, which is black
        // in RGB_565.
        if (merged != null) {
            Canvas cv = new Canvas(merged);
            int top = 0;
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null) {
                    // Each bitmap is drawn left-aligned, directly below the previous one; top
                    // holds the running height.
                    cv.drawBitmap(bitmap, 0, top, null);
                    top += bitmap.getHeight();
                }
            }
        }
        return merged;
    }

    /**
     * Enables and builds the drawing cache; callers in this class pair it with closeCache.
     */
    private static void openCache(@NonNull WebView webView) {
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
    }

    public static Bitmap scaleWithWH(Bitmap src, double w, double h) {
        // A zero target width or height returns the same source object, not a copy.
        if (w == 0 || h == 0 || src == null) {
            return src;
        } else {
            int width = src.getWidth();
            int height = src.getHeight();
            Matrix matrix = new Matrix();
            // The scale factor on each axis is target over actual: a 200×100 bitmap scaled to
            // 400×50 gives 2.0 and 0.5.
            float scaleWidth = (float) (w / width);
            float scaleHeight = (float) (h / height);
            matrix.postScale(scaleWidth, scaleHeight);// 利用矩阵进行缩放
            // Passing true enables filtering, which smooths the resampled pixels.
            return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        }
    }
}
