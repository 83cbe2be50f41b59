/*
 * Supplies two data-binding attributes that load a server image path into an ImageView with Glide.
 * imgUrl prefixes UrlRemote.URL_IMAGE and shows default_image if the load fails, while hostImg
 * prefixes UrlRemote.URL_HOST and sets no error image. A null path returns early, so the view
 * keeps whatever it already shows.
 */
package com.nordaria.pukangbao.home;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.net.UrlRemote;

/**
 * 图片绑定适配器
 */
public class ImageBindingAdapter {

    @BindingAdapter("imgUrl")
    public static void loadImageUrl(ImageView imageView, String url) {
        if (url == null) return;
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_image);
        Glide.with(imageView.getContext())
                .load(UrlRemote.URL_IMAGE + url)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("hostImg")
    public static void loadHostImage(ImageView imageView,String url){
        if (url == null) return;
        Glide.with(imageView.getContext())
                .load(UrlRemote.URL_HOST + url)
                .into(imageView);
    }
}
