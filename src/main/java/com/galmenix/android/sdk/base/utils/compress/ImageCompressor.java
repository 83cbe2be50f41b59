/*
 * Callers chain with(), load(), threshold() and listener(), then call launch(), which starts one
 * thread per path. onStart runs on the thread that called launch, once per path, before that
 * path's thread starts. Each thread posts its result or error to the main looper, so the results
 * arrive in the order the threads finish, not in load order.
 */
package com.galmenix.android.sdk.base.utils.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images on a background thread: an image above the threshold (in KB) is scaled down
 * by powers of two to at most 1280 px on its long side and written as JPEG to the cache folder
 * hh_compress; smaller images are reported as they are.
 */
public final class ImageCompressor {
    private static final int MAX_SIDE = 1280;

    private ImageCompressor() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        /**
         * Default 100 KB: a file of at most 102400 bytes comes back as the same File.
         */
        private int thresholdKb = 100;
        private CompressListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> imagePaths) {
            // Adds to any earlier loads; passing a null list throws.
            paths.addAll(imagePaths);
            return this;
        }

        public Builder threshold(int kb) {
            thresholdKb = kb;
            return this;
        }

        public Builder listener(CompressListener compressListener) {
            listener = compressListener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final File dir = new File(context.getCacheDir(), "hh_compress");
            for (final String path : paths) {
                if (listener != null) {
                    listener.onStart();
                }
                new Thread(() -> {
                    try {
                        File result = compress(new File(path), dir);
                        main.post(() -> {
                            if (listener != null) listener.onSuccess(result);
                        });
                    } catch (Exception e) {
                        main.post(() -> {
                            if (listener != null) listener.onError(e);
                        });
                    }
                }).start();
            }
        }

        private File compress(File source, File dir) throws Exception {
            if (!source.isFile()) {
                throw new java.io.FileNotFoundException(source.getPath());
            }
            // The long multiply keeps a large threshold from overflowing int.
            if (source.length() <= thresholdKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass reads only the size, without pixels. An unreadable file leaves the sizes
            // at -1, so the loop ends at a sample of 1 and the null bitmap below throws.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            int sample = 1;
            // E.g. for 4000x3000: 4000 / 1 and 4000 / 2 are above 1280, but 4000 / 4 = 1000 is
            // not, so the sample is 4 and the decoded bitmap is about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + source.getPath());
            }
            dir.mkdirs();
            // Each output gets a new name from System.nanoTime(), and the source file is never
            // overwritten.
            File target = new File(dir, System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                // JPEG at quality 80 of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                // recycle in finally frees the pixels even when writing fails; that exception then
                // reaches onError through launch.
                bitmap.recycle();
            }
            return target;
        }
    }
}
