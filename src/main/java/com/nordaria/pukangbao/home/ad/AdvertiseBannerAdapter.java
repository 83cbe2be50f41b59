/*
 * Turns a list of AdvertiseBean items into banner pages. Each page inflates item_banner, and Glide
 * loads the bean's bannerImageUrl, resolved through UrlRemote.imageUrl, into banner_image_view
 * with rounded corners.
 */
package com.nordaria.pukangbao.home.ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.pukangbao.widget.banner.PKBannerImageAdapter;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdvertiseBannerAdapter extends BannerAdapter<AdvertiseBean, AdvertiseBannerAdapter.AdvertiseViewHolder> {

    /**
     * Used only for the destroyed check in onBindView; image loads are tied to each item view
     * instead.
     */
    private final Activity context;

    public AdvertiseBannerAdapter(Activity context, List<AdvertiseBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public AdvertiseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AdvertiseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }


    @Override
    public void onBindView(AdvertiseViewHolder holder, AdvertiseBean data, int position, int size) {
        // When isDestroy reports the activity gone, no load starts and the recycled view keeps its
        // previous image.
        if (!PKBannerImageAdapter.isDestroy(context)) {
            // RoundedCorners(20) is applied as a bitmap transformation, so the 20-pixel radius is
            // cut into the decoded bitmap rather than drawn by the view.
            Glide.with(holder.itemView)
                    .load(UrlRemote.imageUrl(data.bannerImageUrl()))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(holder.bannerImage);
        }
    }


    static class AdvertiseViewHolder extends RecyclerView.ViewHolder {

        public ImageView bannerImage;

        public AdvertiseViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage =  itemView.findViewById(R.id.banner_image_view);
        }
    }
}
