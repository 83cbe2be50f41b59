/*
 * Maps integer codes to the picker library's MimeType values.
 */
package com.nordaria.imagepicker;

import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.List;

public final class MimeTypeUtil {

    // 1 = JPEG, 2 = PNG, 3 = WEBP, 4 = GIF; other values are skipped
    public static MimeType[] toMimeTypes(int... mimeTypes) {
        // Null or empty input returns an empty array, so the result is never null.
        if (mimeTypes == null || mimeTypes.length == 0) return new MimeType[0];
        List<MimeType> mimeTyptList = new ArrayList<>();
        MimeType mineType;
        // Order and duplicates are kept: (1, 9, 4, 1) gives [JPEG, GIF, JPEG], with 9 dropped.
        for (int mt : mimeTypes) {
            if (mt == 1) mineType = MimeType.JPEG;
            else if (mt == 2) mineType = MimeType.PNG;
            else if (mt == 3) mineType = MimeType.WEBP;
            else if (mt == 4) mineType = MimeType.GIF;
            else continue;
            mimeTyptList.add(mineType);
        }
        return mimeTyptList.toArray(new MimeType[0]);
    }

}
