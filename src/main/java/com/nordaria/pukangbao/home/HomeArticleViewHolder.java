/*
 * Binds one home article row. It sets the article on the binding, loads the article image through
 * ImageLoadConfig with a placeholder, and shows the first ten characters of the upload time. The
 * "more articles" link opens ArticlesActivity and records an Info_click event.
 */
package com.nordaria.pukangbao.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemHomeArticlesBinding;
import com.nordaria.pukangbao.glide.GlideImageLoader;
import com.nordaria.pukangbao.glide.ImageLoadConfig;
import com.nordaria.pukangbao.home.function.article.ArticlesActivity;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.HomeArticlesInfo;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.utils.StringUtil;

public class HomeArticleViewHolder extends PKRecyclerViewHolder<ItemHomeArticlesBinding> {

    private final Context context;

    public HomeArticleViewHolder(Context context, ItemHomeArticlesBinding binding, ItemClickListener listener) {
        super(binding, listener);
        this.context = context;
        // Set once per holder rather than on each bind, because the target screen does not depend
        // on the bound article.
        binding.llMoreArticles.setOnClickListener(v -> {
            context.startActivity(new Intent(context, ArticlesActivity.class));
            TrackClick.onEvent(context, "Info_click","首页");
        });
    }

    public void bindView(int position, HomeArticlesInfo.PkecArticlesBean bean) {
        // position is the article index, not the adapter position, so only the first article shows
        // the "more articles" link; adapter position 1 arrives here as 0.
        if (position == 0) {
            getBinding().llMoreArticles.setVisibility(View.VISIBLE);
        } else {
            getBinding().llMoreArticles.setVisibility(View.GONE);
        }
        if (bean == null) {
            return;
        }
        getBinding().setArticle(bean);
        ImageLoadConfig config = GlideImageLoader.getInstance().createConfig(context);
        config.setPlaceholderResId(R.mipmap.home_article_placeholder);
        config.setUrl(UrlRemote.imageUrl(bean.getArticleImgUrl()));
        config.into(getBinding().ivArticleImage);
        String updateTime = bean.getArticleUploadTime();
        if (StringUtil.isNotNull(updateTime)) {
            // Needs at least ten characters, since substring throws on shorter text.
            updateTime = updateTime.substring(0, 10);
            getBinding().tvUploadTime.setText(updateTime);
        }
        getBinding().executePendingBindings();
    }
}
