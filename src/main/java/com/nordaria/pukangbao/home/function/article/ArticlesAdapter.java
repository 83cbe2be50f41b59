/*
 * Renders article entries as rows of the item_articles layout. For each entry, convert loads the
 * cover image with a placeholder and fills the upload date and title. It also makes the whole row
 * open the article's page in the in-app web screen, titled 健康资讯.
 */
package com.nordaria.pukangbao.home.function.article;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.glide.GlideImageLoader;
import com.nordaria.pukangbao.glide.ImageLoadConfig;
import com.nordaria.pukangbao.model.HomeArticlesInfo;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.nordaria.utils.StringUtil;

public class ArticlesAdapter extends BaseQuickAdapter<HomeArticlesInfo.PkecArticlesBean, BaseViewHolder> {
    public ArticlesAdapter() {
        super(R.layout.item_articles);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeArticlesInfo.PkecArticlesBean bean) {
        // A fresh load config is built on every bind, so a recycled row never keeps the previous
        // article's URL or placeholder.
        ImageLoadConfig config = GlideImageLoader.getInstance().createConfig(mContext);
        config.setPlaceholderResId(R.drawable.zhanwei);
        config.setUrl(UrlRemote.URL_IMAGE + bean.getArticleImgUrl());
        config.into(helper.<ImageView>getView(R.id.iv));
        // Keeps only the first 10 characters of the upload time, so the value must be at least 10
        // characters long or substring throws. When the time is absent, the time field is
        // cleared.
        if (StringUtil.isNotNull(bean.getArticleUploadTime())) {
            helper.setText(R.id.tv_articles_time, bean.getArticleUploadTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_articles_time, "");
        }
        helper.setText(R.id.tv_articles_title, bean.getArticleTitle());

        // The listener is replaced on every bind. The final bean it captures is therefore always
        // the article this row currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PkWebActivity.start(mContext, "健康资讯", bean.getArticleUrl());
            }
        });
    }
}
