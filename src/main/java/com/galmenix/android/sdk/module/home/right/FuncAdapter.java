/*
 * Binds FuncItemInfo entries into the more-functions grid. Each row shows the entry's title and,
 * when an icon address is present, loads it into the icon view with Glide without the fade
 * animation. The only layout is registered under type 10000, which matches the value
 * FuncItemInfo.getItemType returns.
 */
package com.galmenix.android.sdk.module.home.right;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.uikit.adapter.BaseAdapter;
import com.galmenix.android.sdk.uikit.adapter.BaseViewHolder;

import java.util.List;

public final class FuncAdapter extends BaseAdapter<FuncItemInfo> {

    public FuncAdapter(List<FuncItemInfo> list) {
        super(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FuncItemInfo info) {
        holder.setText(IdRes2.hh_sdk_title, info.title);
        ImageView imageView = (ImageView) holder.getView(IdRes2.hh_sdk_icon);
        // The load is skipped when there is no icon string or the layout has no icon view, so the
        // image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(info.icon) && imageView != null) {
            Glide.with(imageView.getContext())
                    .load(info.icon)
                    .apply(new RequestOptions().dontAnimate())
                    .into(imageView);
        }
    }

    @Override
    protected void initLayouts() {
        addItemType(10000, LayoutRes2.hh_sdk_more_func_adapter_item_layout);
    }
}
