package com.nordaria.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.nordaria.utils.FileProviderUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes one picture for its caller: the system camera shoots it (on a device without a camera app
 * the user picks an image instead), the picture is stored at the path in the extra
 * "outputFilePath", and the activity finishes with RESULT_OK, or RESULT_CANCELED when nothing was
 * taken. Callers also pass "contentType" (IDCardFront / IDCardBack), the side of the ID card being
 * shot; the system camera has no use for it.
 */
public class CameraActivity extends Activity {
    private static final String TAG = "CameraActivity";
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_PICK = 2;

    /** The camera writes here (a folder the file provider shares), then it is copied to the output. */
    private File captureFile;
    private String outputFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outputFilePath = getIntent().getStringExtra("outputFilePath");
        captureFile = new File(getCacheDir(), "camera_capture.jpg");
        // A recreated activity is waiting for the result of the request it already started.
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.getFileUri(this, captureFile));
            capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            captureFile.delete();
            startActivityForResult(capture, REQUEST_CAPTURE);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (pick.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pick, REQUEST_PICK);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean saved = false;
        if (resultCode == RESULT_OK && outputFilePath != null) {
            try (InputStream in = open(requestCode, data)) {
                if (in != null) {
                    copy(in, new File(outputFilePath));
                    saved = true;
                }
            } catch (IOException e) {
                Log.e(TAG, "saving the picture failed", e);
            }
        }
        if (saved) {
            setResult(RESULT_OK, new Intent().putExtra("outputFilePath", outputFilePath));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private InputStream open(int requestCode, Intent data) throws IOException {
        if (requestCode == REQUEST_CAPTURE) {
            return captureFile.length() > 0 ? new FileInputStream(captureFile) : null;
        }
        if (requestCode == REQUEST_PICK && data != null && data.getData() != null) {
            return getContentResolver().openInputStream(data.getData());
        }
        return null;
    }

    private static void copy(InputStream in, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
