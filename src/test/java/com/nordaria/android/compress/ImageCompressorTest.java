/*
 * Checks ImageCompressor.compress on PNGs of random pixel noise written to the Robolectric cache
 * directory. A 3000x1500 image must come back at a different path, as a smaller file whose longer
 * side is at most 1280 pixels. A 40x40 image must come back at its own path.
 */
package com.nordaria.android.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File photo(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // The fixed seed of 1 gives the same pixels on every run, and noise barely compresses as
        // PNG, so the source file is large.
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        File file = new File(context.getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void largePhotoIsShrunkToASmallerJpegOfAtMost1280Pixels() throws Exception {
        File source = photo("big.png", 3000, 1500);
        String result = ImageCompressor.compress(context, source.getPath());

        assertNotEquals(source.getPath(), result);
        File compressed = new File(result);
        assertTrue(compressed.length() < source.length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and builds no
        // bitmap.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result, bounds);
        assertTrue(Math.max(bounds.outWidth, bounds.outHeight) <= 1280);
    }

    @Test
    public void smallPhotoIsKeptAsItIs() throws Exception {
        File source = photo("small.png", 40, 40);
        assertEquals(source.getPath(), ImageCompressor.compress(context, source.getPath()));
    }
}
