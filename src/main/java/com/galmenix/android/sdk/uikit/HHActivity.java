/*
 * Base activity that fixes the setup order for subclasses: onCreate sets the soft keyboard mode
 * and a light status bar, inflates the layout from getLayoutResId, then calls initViews. A
 * subclass can pass a Toolbar to setupToolbar to get a flat action bar whose home arrow finishes
 * the activity.
 */
package com.galmenix.android.sdk.uikit;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galmenix.android.sdk.uikit.utils.HHStatusBarHelper;

public abstract class HHActivity extends AppCompatActivity {
    protected abstract void initViews(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutResId();

    protected void setupToolbar(Toolbar toolbar) {
        // A null toolbar leaves the action bar untouched.
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        initActionBar();
    }

    public void initActionBar() {
        if (getSupportActionBar() == null) return;
        // The elevation setter is only called from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(0.0f);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and when it opens the window pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        HHStatusBarHelper.setStatusBarLightMode(this);
        // initViews runs after setContentView, so subclasses can look up views in the inflated
        // layout.
        setContentView(getLayoutResId());
        initViews(savedInstanceState);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
