/*
 * Renders shop entries as item_dentist rows, with name, type, area, phone, address, distance,
 * image and at most two tag chips. Type names come from a code-to-name map passed in through
 * setStoreTypes. Taps on the phone and distance views are registered as child clicks, so the
 * screen that owns this adapter handles them through the adapter's item-child click listener.
 */
package com.nordaria.pukangbao.home.function.dentist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;

import java.util.Map;

public class DentistAdapter extends BaseQuickAdapter<ShopsListInfo.RowsBean, BaseViewHolder> {
  /**
   * Caps the tag chips shown per row. A shop with 5 tags shows its first 2, and a shop with 1 tag
   * shows that one.
   */
  private static final int MAX_TAG_COUNT = 2;
  /**
   * Maps a shop type code to its display name. It stays null until setStoreTypes is called.
   */
  private Map<String, String> storeTypes;

  public DentistAdapter() {
    super(R.layout.item_dentist);
  }

  @Override protected void convert(BaseViewHolder baseViewHolder, ShopsListInfo.RowsBean rowsBean) {
    // 名称
    baseViewHolder.setText(R.id.tv_name, rowsBean.getShopName());
    // 类别
    baseViewHolder.setText(R.id.tv_type, getShopType(rowsBean.getShopType()));
    // 区域
    baseViewHolder.setText(R.id.tv_area,
        StringUtil.isNull(rowsBean.getShopMerchantname()) ? rowsBean.getShortName()
            : rowsBean.getShopMerchantname());
    // 手机
    baseViewHolder.setText(R.id.tv_phone, rowsBean.getShopTel());
    // setGone shows the phone view only when a number is present and removes it from the layout
    // otherwise.
    baseViewHolder.setGone(R.id.tv_phone, StringUtil.isNotNull(rowsBean.getShopTel()));

    // 地址
    baseViewHolder.setText(R.id.tv_address, rowsBean.getShopAddress());
    // 距离
    baseViewHolder.setText(R.id.tv_distance, rowsBean.getShopDistance());
    baseViewHolder.addOnClickListener(R.id.tv_phone);
    baseViewHolder.addOnClickListener(R.id.tv_distance);
    ImageView imageView = baseViewHolder.getView(R.id.iv);
    Glide.with(mContext)
        .load(UrlRemote.imageUrl(rowsBean.getImgUrl()))
        .fitCenter()
        .into(imageView);

    LinearLayout layoutTags = baseViewHolder.getView(R.id.layout_tags);
    if (ListUtil.isNotEmpty(rowsBean.rightsTags)) {
      layoutTags.setVisibility(View.VISIBLE);
      // Rows are recycled, so chips left from the previously bound shop are removed first. Without
      // this, chips would pile up across binds.
      layoutTags.removeAllViews();
      int rightTagCount = Math.min(rowsBean.rightsTags.size(), MAX_TAG_COUNT);
      for (int tagIndex = 0; tagIndex < rightTagCount; tagIndex++) {
        layoutTags.addView(getTagView(rowsBean.rightsTags.get(tagIndex), layoutTags));
      }
    } else {
      layoutTags.setVisibility(View.GONE);
    }
  }

  /**
   * Returns "" when no map is set or the map is empty. A code missing from a non-empty map yields
   * null, which the text view shows as blank.
   */
  private String getShopType(String type) {
    if (storeTypes == null || storeTypes.isEmpty()) {
      return "";
    }
    return storeTypes.get(type);
  }

  private View getTagView(String tagValue, ViewGroup root) {
    // The parent is passed only so the chip gets matching layout params. With attachToRoot set to
    // false, the caller adds the chip itself.
    TextView textTag =
        (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_text_tag, root, false);
    textTag.setText(tagValue);
    return textTag;
  }

  public void setStoreTypes(Map<String, String> storeTypes) {
    this.storeTypes = storeTypes;
  }
}
