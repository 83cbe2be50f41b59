// Stand-in for the unserved zxing-lite 1.x library (com.king.zxing): the base of a scan screen. It shows
// the subclass's layout and keeps the scan settings; the camera preview is a plain stand-in (no camera runs
// here), so a result reaches onResultCallback only when a caller passes one to it.
package com.king.zxing;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class CaptureActivity extends AppCompatActivity {
    private final CaptureHelper captureHelper = new CaptureHelper();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    public abstract int getLayoutId();

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    /** Returns true when the subclass handled the result itself. */
    public boolean onResultCallback(String result) {
        return false;
    }
}
