/*
 * Adapter that fills one list row per package: it loads the cover image with Glide from
 * UrlRemote.URL_IMAGE plus the item's small-image path, and sets the name and description. The
 * original price is struck through and the sale price carries a smaller ¥ sign. Both prices go
 * through textDouble, which rounds up to two decimals and drops a zero fraction.
 */
package com.nordaria.pukangbao.home.function.gene;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.PackageClassificationInfo;
import com.nordaria.pukangbao.net.UrlRemote;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 分类个人检测套餐
 */

public class PackageClassificationAdapter extends BaseQuickAdapter<PackageClassificationInfo.Lists, BaseViewHolder> {
    public PackageClassificationAdapter() {
        super(R.layout.item_package_classification);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageClassificationInfo.Lists item) {
        ImageView imageView = helper.getView(R.id.iv_gene_pro_Image);
        //封面地址
        Glide.with(mContext).load(UrlRemote.URL_IMAGE + item.getGeneproLittleImg()).into(imageView);
        //原价加删除线
        TextView originPrice = (TextView) helper.getView(R.id.tv_gene_pro_OriginalPrice);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing. The paint
        // belongs to a recycled view, so this runs on every bind.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // 套餐名称
        helper.setText(R.id.tv_gene_pro_Name, item.getGeneproName());
        // 简介
        helper.setText(R.id.tv_gene_pro_Introduction, item.getGeneproContext());
        helper.setText(R.id.tv_gene_pro_OriginalPrice, textDouble(item.getGeneproOriginalPrice()));
        helper.setText(R.id.tv_gene_pro_Price, getSmallRMB(textDouble(item.getGeneproPrice())));
    }

    /**
     * 保留两位小数（向上取整），小数部分为零时直接抛弃
     */
    private static String textDouble(double ds) {
        // Building from the decimal string keeps the digits the double prints, so 0.1 is read as
        // 0.1 and not as its binary expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(ds));
        // UP rounds any extra digit away from zero, for example 12.001 becomes 12.01.
        bigDecimal = bigDecimal.setScale(2, RoundingMode.UP);
        // A zero difference from the nearest whole number means the fraction is zero. For example,
        // 99.00 minus 99 is 0 and prints "99", while 12.30 minus 12 is 0.3 and prints "12.3".
        double d1 = bigDecimal.doubleValue() - Math.round(bigDecimal.doubleValue());
        if (d1 == 0) {
            return String.valueOf((long) bigDecimal.doubleValue());
        } else {
            return String.valueOf(bigDecimal.doubleValue());
        }
    }

    /**
     * 小人民币标志处理
     */
    private SpannableString getSmallRMB(String data) {
        String rmb = "¥";
        SpannableString ss = new SpannableString(rmb + data);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
        // Only index 0, the ¥ sign, is set to 10dp (the true argument means dip); the digits keep
        // the view's text size.
        ss.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
