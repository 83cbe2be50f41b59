/*
 * Full-screen photo viewer. start() serializes the image list to JSON with Gson and puts it into
 * the intent together with a start index. onCreate reads both back, fills a PhotoPagerAdapter and
 * pages to that index. The activity listens to its own ViewPager, so the counter text shows the
 * current page as n/total. The user leaves through the toolbar home button or by single-tapping a
 * photo.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.uikit.utils.HHStatusBarHelper;

import java.util.ArrayList;

public class PhotoBrowserAct extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private TextView counter;
    private PhotoPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_hh_photo_browser_layout);
        setupToolbar((Toolbar) findViewById(IdRes2.toolbar));
        initViews();
        HHStatusBarHelper.translucent(this);
    }

    private void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() == null) return;
        // Clears the action bar elevation, guarded to Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(0);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(IdRes2.view_pager);
        adapter = new PhotoPagerAdapter(viewPager);
        counter = (TextView) findViewById(IdRes2.number);
        try {
            // The extras use the same keys that start() writes, and a missing index falls back to
            // the first page.
            String photoList = getIntent().getStringExtra("doctor.photos");
            int position = getIntent().getIntExtra("doctor.photos.index", 0);
            ImageInfoList imageList = new Gson().fromJson(photoList, ImageInfoList.class);
            if (imageList.images != null) {
                adapter.setPhotos(imageList.images);
            }
            adapter.setTapListener(() -> finish());
            // The adapter reports zero pages until it is activated, so this call is what makes the
            // photos appear.
            adapter.setActivated(true);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
            viewPager.setCurrentItem(position);
            // Called directly so the counter is filled even when setCurrentItem leaves the page
            // unchanged, as with index 0, and no selection callback fires.
            onPageSelected(position);
        } catch (Exception e) {
            Logger.log("updateLineUpMessage error:" + e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int count = viewPager.getAdapter().getCount();
        // Math.min caps the shown number at the count, so with no photos the text reads 0/0 rather
        // than 1/0. For example, position 2 of 5 shows 3/5.
        counter.setText(Math.min(position + 1, count) + "/" + count);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public static void start(Context context, ArrayList<ImageInfo> list, int index) {
        try {
            Intent intent = new Intent(context, PhotoBrowserAct.class);
            intent.putExtra("doctor.photos", new Gson().toJson(new ImageInfoList(list)));
            intent.putExtra("doctor.photos.index", index);
            // NEW_TASK allows a non-activity context, such as the application context, to start
            // this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
