/*
 * Shows a three-column grid of upload items and updates each item as the shared HHUploader reports
 * progress, errors and results. onCreate sets the layout, then runs initView, which finds the
 * RecyclerView and registers this activity as a listener. After that, initData builds the
 * UploadAdapter from the UploadList extra. Because the listener is registered before the adapter
 * exists, each callback checks adapter for null and ignores events until then, or for good if the
 * extra is missing. Tapping an item opens PhotoBrowserAct at that position.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.uploader.HHUploadResponse;
import com.galmenix.android.sdk.module.uploader.HHUploader;
import com.galmenix.android.sdk.module.uploader.UploadCallback;
import com.galmenix.android.sdk.uikit.utils.HHStatusBarHelper;

import java.util.ArrayList;

/**
 * Screen listing images from the "images" extra with their upload state. It listens to the shared
 * HHUploader from initView until finish() or onDestroy().
 */
public class UploadListAct extends AppCompatActivity implements UploadCallback {

    private RecyclerView recyclerView;
    private UploadAdapter adapter;

    /**
     * Copies only the imageUrl of each checkData() entry, in the same order, so adapter positions
     * match the photo browser indices.
     */
    private ArrayList<ImageInfo> toImageInfos(UploadList list) {
        ArrayList<ImageInfo> urls = new ArrayList<>();
        for (UploadAdapter.UploadItemInfo i : list.checkData()) {
            urls.add(new ImageInfo(i.imageUrl));
        }
        return urls;
    }

    private void setupRecyclerView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    public void onError2(int code, String msg) {
        // The error code and message are both passed to updateProgress, not updateError.
        if (adapter != null) adapter.updateProgress(code, msg);
    }

    @Override
    public void finish() {
        // The listener added in initView is removed here before the activity closes, and again in onDestroy.
        HHUploader.getUploader().removeListener(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        HHUploader.getUploader().removeListener(this);
        super.onDestroy();
    }

    /**
     * Must run after initView, because it sets an adapter on the recyclerView that initView looks
     * up.
     */
    protected void initData() {
        final UploadList info = (UploadList) getIntent().getSerializableExtra("images");
        if (info != null) {
            UploadAdapter adapter = new UploadAdapter(info.checkData());
            recyclerView.setAdapter(adapter);
            this.adapter = adapter;

            // The ImageInfo list is rebuilt from info on every click, so it reflects checkData()
            // at that moment.
            adapter.setOnItemClickListener(position -> PhotoBrowserAct.start(UploadListAct.this, toImageInfos(info), position));
        }
    }

    protected void initView() {
        setRequestedOrientation(SdkSettings.orientation);
        setupToolbar((Toolbar) findViewById(IdRes2.toolbar));

        recyclerView = findViewById(IdRes2.recycler);
        setupRecyclerView();
        HHUploader.getUploader().addListener(this);
        HHStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void onUploaded(String path, String msg) {
        // The path argument is not used; only msg reaches the adapter, through updateError.
        if (adapter != null) adapter.updateError(msg);
    }

    @Override
    public void onUploadResult(HHUploadResponse r) {
        // The adapter matches the finished item by the response's filePath.
        if (adapter != null) adapter.updateSuccess(r.filePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_hh_upload_list_layout);
        initView();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Going through finish() also detaches this activity from HHUploader before it closes.
            finish();
            return true;
        }
        return false;
    }

    protected void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        // Elevation is cleared only on API 21 and up, where ActionBar elevation applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) actionBar.setElevation(0);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
