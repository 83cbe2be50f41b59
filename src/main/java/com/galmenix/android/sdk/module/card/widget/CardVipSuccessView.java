/*
 * Membership-success card with two presentations in one layout. bind asks the VipSuccessCard
 * whether it has rights. If it does, showRights shows the new section, with a three-column grid of
 * right items and the new bottom area. Otherwise, showContent shows the text lines, the expiry
 * string and the old bottom area. Views are looked up once in initView and kept in fields, so
 * initView must run in the constructor before any bind. Tapping the whole card or any grid item
 * opens the member-center page with the user's token appended.
 */
package com.galmenix.android.sdk.module.card.widget;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.ColorRes2;
import com.galmenix.android.sdk.DimenRes2;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.card.viewModel.CardBinder;
import com.galmenix.android.sdk.module.card.viewModel.VipSuccessCard;
import com.galmenix.android.sdk.module.web.BrowserUrlBuilder;
import com.galmenix.android.sdk.uikit.adapter.BaseAdapter;
import com.galmenix.android.sdk.uikit.adapter.BaseViewHolder;

import java.util.List;

public class CardVipSuccessView extends FrameLayout implements CardBinder {

    private LinearLayout contentLayout;
    private View parentLayout;

    /**
     * Each new/old pair is toggled together, so after any bind with a VipSuccessCard only one of
     * the two presentations is visible.
     */
    private View vipNewLayout;
    private View oldBottomLayout;
    private View newBottomLayout;
    private RecyclerView recyclerView;

    public CardVipSuccessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void showRights(VipSuccessCard vipSuccessCard) {
        vipNewLayout.setVisibility(VISIBLE);
        contentLayout.setVisibility(GONE);
        newBottomLayout.setVisibility(VISIBLE);
        oldBottomLayout.setVisibility(GONE);

        // A new adapter is built on every bind from the model's cached bind list. The item
        // listener ignores the position, so every right opens the same member-center page as the
        // card itself.
        BaseAdapter<VipSuccessCard.ProductRightItem> adapter = new ProductRightAdapter(getContext(), vipSuccessCard.getBindList());
        adapter.addOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                openBrowser();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void showContent(VipSuccessCard vipSuccessCard) {
        vipNewLayout.setVisibility(GONE);
        contentLayout.setVisibility(VISIBLE);

        newBottomLayout.setVisibility(GONE);
        oldBottomLayout.setVisibility(VISIBLE);

        // Rows are removed before being added again, so a rebind does not duplicate them. A null
        // content list leaves the section empty, but the expiry text is still set.
        contentLayout.removeAllViews();
        List<String> contents = vipSuccessCard.getShowContent();
        if (contents != null) {
            for (String content : contents) {
                contentLayout.addView(createContentItem(content));
            }
        }

        TextView convName = findViewById(IdRes2.hh_vip_exp);
        convName.setText(vipSuccessCard.getVipExp());
    }

    private View createContentItem(String content) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes2.hh_card_vip_success_item_layout, null);
        TextView textView = view.findViewById(IdRes2.hp_vip_item);
        // Surrounding whitespace is trimmed, so " a b " is shown as "a b".
        String des = content.trim();
        textView.setText(des);
        return view;
    }

    private void openBrowser() {
        String token = UserInfoHelper.getUserToken(getContext());
        // A missing token becomes an empty string, so the URL never contains the text null. With
        // no token, the address ends in "?UserToken=".
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        String memberCenterUrl = BrowserUrlBuilder.getMemberCenterUrl() + "?UserToken=" + token;
        SDKRoute.browser(getContext(), memberCenterUrl);
    }

    private void setupRecycler() {
        // Three columns: for example, five rights lay out as one full row of three and a second
        // row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceDecoration(getContext()));
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.hh_card_vip_success_layout, this);
        parentLayout = findViewById(IdRes2.hh_vip_card_parent);
        contentLayout = findViewById(IdRes2.content);

        vipNewLayout = findViewById(IdRes2.hh_vip_card_new_layout);
        oldBottomLayout = findViewById(IdRes2.hh_bottom_old_layout);
        newBottomLayout = findViewById(IdRes2.hh_bottom_new_layout);

        recyclerView = findViewById(IdRes2.hh_recycler);
        // The grid is only configured when the layout contains it.
        if (recyclerView != null) {
            setupRecycler();
        }

        TitleView titleView = findViewById(IdRes2.card_title);
        if (titleView != null) {
            // The title is a fixed literal that is set once here, not in bind.
            titleView.setTitle("会员开通成功");
        }

        // Tapping anywhere on the card opens the member-center page, whichever presentation is
        // currently shown.
        parentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser();
            }
        });
    }

    @Override
    public void bind(Object data) {
        if (data instanceof VipSuccessCard) {
            VipSuccessCard vipSuccessCard = (VipSuccessCard) data;
            if (vipSuccessCard.haveRights()) {
                showRights(vipSuccessCard);
            } else {
                showContent(vipSuccessCard);
            }
        }
    }

    /**
     * Adapter for the rights grid: for each row it binds the title and icon, and it draws expired
     * rights in grey.
     */
    private static class ProductRightAdapter extends BaseAdapter<VipSuccessCard.ProductRightItem> {

        private Context mContext;

        public ProductRightAdapter(Context context, List<VipSuccessCard.ProductRightItem> data) {
            super(data);

            mContext = context;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, VipSuccessCard.ProductRightItem item) {
            holder.setText(IdRes2.hh_title, item.title);
            ImageView imageView = (ImageView) holder.getView(IdRes2.hh_icon);
            // View holders are reused, so a null icon cancels any pending Glide request and clears
            // the earlier image. Otherwise, a row could keep another right's icon.
            if(item.icon != null){
                Glide.with(mContext).load(item.icon).apply(new RequestOptions()).into(imageView);
            } else {
                Glide.with(mContext).clear(imageView);
                imageView.setImageDrawable(null);
            }
            // For the same reason, rights that have not expired reset the color filter and title
            // color, so grey styling from a reused expired row does not carry over.
            if (!item.checkExpire) {
                imageView.setColorFilter(null);
                holder.setTextColor(IdRes2.hh_title, ColorRes2.hh_product_card_item_title);
            } else {
                // expired rights are shown in grayscale
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0F);
                ColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
                imageView.setColorFilter(colorFilter);
                holder.setTextColor(IdRes2.hh_title, ColorRes2.hp_black_99);
            }
        }

        @Override
        protected void initLayouts() {
            addItemType(0, LayoutRes2.hh_sdk_product_right_item_layout);
        }
    }

    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        private Context context;

        SpaceDecoration(Context context) {
            this.context = context;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Every item, including the first row, gets the same top gap from the dimension
            // resource. The left, right and bottom offsets stay at the zero set by the super call.
            outRect.top = context.getResources().getDimensionPixelSize(DimenRes2.hp_card_product_right_space);
        }
    }
}
