/*
 * Shrinks image files into JPEG copies, either on the calling thread or through a Builder whose
 * launch runs each path on a shared pool and reports through the main looper. Both routes end in
 * compress(File, File, int), which reads the bounds, decodes at a power-of-two sample size,
 * applies scaling and EXIF rotation with one matrix, and writes a uniquely named file; the
 * failures it detects are thrown as IOException.
 */
package com.nordaria.android.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片压缩：按比例缩小（长边不超过MAX_SIDE）、按EXIF摆正，再以JPEG重新编码。
 * Sources up to the ignore size (KB) are handed back as they are.
 */
public final class ImageCompressor {

    private static final String DEFAULT_DIR = "image_compress";
    /**
     * With the default, a source of 102,400 bytes or fewer is returned untouched.
     */
    private static final int DEFAULT_IGNORE_KB = 100;
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    /**
     * Shared by every launch; a cached pool starts a thread whenever none is idle, so all loaded
     * paths can run at once.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Shared across all calls, so two files written in the same millisecond still get different
     * names.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private ImageCompressor() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * The folder that compressed copies go to unless a builder names another.
     */
    public static File getCompressDir(Context context) {
        return new File(context.getCacheDir(), DEFAULT_DIR);
    }

    /**
     * Compresses on the calling thread.
     *
     * @return the compressed copy's path, or path itself when it is small or can't be compressed
     */
    public static String compress(Context context, String path) {
        try {
            // Only IOException falls back to the source path; a RuntimeException propagates to the
            // caller.
            return compress(new File(path), getCompressDir(context), DEFAULT_IGNORE_KB).getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * Compresses in the background; the listener hears on the main thread.
     */
    public static void compress(Context context, String path, OnCompressListener listener) {
        with(context).load(Collections.singletonList(path)).setCompressListener(listener).launch();
    }

    static File compress(File source, File targetDir, int ignoreKb) throws IOException {
        // Multiplying as long keeps a large kb value from overflowing int.
        if (source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels;
        // non-positive sizes mean the file could not be read as an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int sampleSize = 1;
        // Doubles the sample size while halving again would still leave the long side at least
        // MAX_SIDE: a 4000x3000 image goes 4000/2=2000 to sampleSize 2, then 4000/4=1000 stops, so
        // it decodes near 2000x1500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("can't decode " + source);
        }

        Matrix matrix = new Matrix();
        // Finishes what sampling left: for 2000x1500, scale = 1280/2000 = 0.64 gives 1280x960;
        // images already within MAX_SIDE get no scaling.
        float scale = MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            matrix.postScale(scale, scale);
        }
        // Turns the picture upright by its EXIF orientation, since the decoded pixels do not apply
        // it.
        int degrees = new ExifInterface(source.getPath()).getRotationDegrees();
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may hand back the same instance, which must not be recycled because it
            // is the result.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            throw new IOException("can't create " + targetDir);
        }
        File target = new File(targetDir, System.currentTimeMillis() + "_" + SEQUENCE.incrementAndGet() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("can't encode " + source);
            }
        } finally {
            // The bitmap is recycled whether encoding succeeded or threw, since its pixels are not
            // needed once written.
            bitmap.recycle();
        }
        return target;
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = DEFAULT_IGNORE_KB;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /**
         * @param kb sources up to this size are not compressed
         */
        public Builder ignoreBy(int kb) {
            this.ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Compresses each loaded path in the background: onStart, then onSuccess or onError, once
         * per path.
         */
        public void launch() {
            final File dir = targetDir != null ? new File(targetDir) : getCompressDir(context);
            final Handler main = new Handler(Looper.getMainLooper());
            // Each path is its own task, so callbacks for different paths may arrive in any order.
            for (final String path : paths) {
                EXECUTOR.execute(() -> {
                    // Posted before the work starts, and messages posted from one thread run in
                    // posting order, so onStart precedes that path's onSuccess or onError.
                    main.post(() -> {
                        if (listener != null) listener.onStart();
                    });
                    try {
                        File source = new File(path);
                        // The predicate runs on the worker thread; a refused path is reported
                        // through onSuccess with the source file.
                        final File result = predicate == null || predicate.apply(path)
                                ? compress(source, dir, ignoreKb) : source;
                        main.post(() -> {
                            if (listener != null) listener.onSuccess(result);
                        });
                    } catch (final IOException | RuntimeException e) {
                        main.post(() -> {
                            if (listener != null) listener.onError(e);
                        });
                    }
                });
            }
        }
    }
}
