package gdut.bsx.share2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Stand-in for the unserved Share2 library (gdut.bsx:share2): the uri a shared file is sent by. From
 * Android 7 a file:// uri may not leave the app, so it is a content uri of the FileProvider the app
 * declares in its manifest; before that the file's own uri.
 */
public class FileUtil {
    public static Uri getFileUri(Context context, String shareContentType, File file) {
        if (file == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        return FileProvider.getUriForFile(context, fileProviderAuthority(context), file);
    }

    private static String fileProviderAuthority(Context context) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                if (FileProvider.class.isAssignableFrom(Class.forName(provider.name))) {
                    return provider.authority;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("the app declares no FileProvider");
    }
}
