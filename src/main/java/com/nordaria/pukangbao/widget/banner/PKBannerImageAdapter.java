/*
 * Binds banner items to image views for the youth banner library. onCreateHolder sets each view's
 * scale type once, when the holder is made. onBindView passes the item's URL through
 * UrlRemote.imageUrl and loads it with Glide, unless the host activity is finishing or destroyed.
 */
package com.nordaria.pukangbao.widget.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nordaria.pukangbao.net.UrlRemote;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class PKBannerImageAdapter<T extends IBannerBean> extends BannerImageAdapter<T> {

    private final Activity context;

    private ImageView.ScaleType scaleType;

    public PKBannerImageAdapter(Activity ctx, List<T> datas) {
        super(datas);
        this.context = ctx;
    }

    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void onBindView(BannerImageHolder holder, T data, int position, int size) {
        // Loading is skipped once the activity is gone, so Glide is never started against a dead
        // host; the holder is then left as it was.
        if (!isDestroy(context)) Glide.with(holder.itemView)
                .load(UrlRemote.imageUrl(data.bannerImageUrl()))
                .into(holder.imageView);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        BannerImageHolder holder = super.onCreateHolder(parent, viewType);
        // Falls back to FIT_XY when setScaleType was never called; it takes effect only for
        // holders created after that call.
        holder.imageView.setScaleType(scaleType != null ? scaleType : ImageView.ScaleType.FIT_XY);
        return holder;
    }

    public PKBannerImageAdapter<T> setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }
}
