/*
 * Launches the app's launcher activity under Robolectric against a local stub server and saves the
 * first screen as an indented view tree and, in native graphics mode, as a PNG. Class setup starts
 * the server and sets its URL in the pk.server system property before the test runs, and class
 * teardown closes it. The test resolves and builds the launcher activity, lets the main looper
 * drain, and then walks the window and any showing dialog with the recursive dump.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.List;

import stubs.server.StubServer;

/**
 * Starts the app as a phone would: the backend stand-in on 127.0.0.1:8780, then the real App and the launcher
 * activity of the manifest under Robolectric, as on a fresh install. It writes the first screen to
 * target/start/screen.png (with -Drobolectric.graphicsMode=NATIVE, x86 only) and its view tree to
 * target/start/screen.txt. Run it with `mvn test -Dtest=StartApp` (the README); plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port comes from the stub.port system property and falls back to 8780.
        server = StubServer.start(Integer.getInteger("stub.port", 8780));
        // This is set before the test builds the activity, so code that reads pk.server during
        // startup gets this server's URL.
        System.setProperty("pk.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Only the first match is used; if no activity matches, get(0) throws and the test fails.
        String launcher = launchers.get(0).activityInfo.name;
        main.setClassName(RuntimeEnvironment.getApplication(), launcher);
        // setup() carries the activity through create, start, resume and visible; asSubclass
        // throws if the class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().get();
        // Runs tasks posted during startup, such as a dialog being shown, so they appear in the
        // dump.
        shadowOf(Looper.getMainLooper()).idle();

        File out = new File("target/start");
        out.mkdirs();
        View screen = activity.getWindow().getDecorView();
        // This is null when no dialog has been shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        try (PrintWriter text = new PrintWriter(new File(out, "screen.txt"), "UTF-8")) {
            text.println("server " + server.url() + ", launcher " + launcher);
            dump(screen, "", text);
            if (dialog != null && dialog.isShowing()) {
                text.println("dialog:");
                dump(dialog.getWindow().getDecorView(), "", text);
            }
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // The size is clamped to at least 1 because createBitmap rejects a zero width or
            // height, which an unmeasured decor view would give.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // Centres the dialog over the screen: for a 320x480 screen and a 280x200 dialog,
                // the offset is (20, 140).
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        System.out.println("first screen written to " + out.getAbsolutePath());
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // Views that are invisible or gone are skipped, along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only positive ids are named, so views without an id (View.NO_ID is -1) print no #name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
