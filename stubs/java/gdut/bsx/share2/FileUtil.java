package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the unserved Share2 library (gdut.bsx:share2): the uri a shared file is sent by.
 * The app has no file provider, so it is the file's own uri.
 */
public class FileUtil {
    public static Uri getFileUri(Context context, String shareContentType, File file) {
        return file == null ? null : Uri.fromFile(file);
    }
}
