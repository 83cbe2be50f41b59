/*
 * Draws each online pharmacy partner as an item_merchant row that holds only the partner's image.
 * Glide loads that image from the URL that UrlRemote.imageUrl builds from the partner's image
 * field. The view model supplies the rows through setNewData and adds the banner header.
 */
package com.nordaria.pukangbao.home.function.online;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.model.PartnerOrderInfo;
import com.nordaria.pukangbao.net.UrlRemote;

/**
 * 描述: 网上药房
 */
public class OnlineMedicamentariuAdapter extends BaseQuickAdapter<PartnerOrderInfo.PartnerOrderListBean, BaseViewHolder> {

    public OnlineMedicamentariuAdapter(Context context) {
        super(R.layout.item_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerOrderInfo.PartnerOrderListBean item) {
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(mContext).load(UrlRemote.imageUrl(item.getPartnerImage())).into(imageView);
    }
}
