/*
 * Model for the membership-success card: it keeps either text lines with an expiry string or a
 * list of ProductRight entries. CardVipSuccessView calls haveRights() to choose which of the two
 * presentations to fill. getBindList() turns the rights into ProductRightItem rows for the grid
 * adapter.
 */
package com.galmenix.android.sdk.module.card.viewModel;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.module.card.widget.CardVipSuccessView;
import com.galmenix.android.sdk.uikit.adapter.MultiItem;

import java.util.ArrayList;
import java.util.List;

public class VipSuccessCard extends ICardViewModel<CardVipSuccessView> {

    /**
     * Adapter row that copies one ProductRight; when checkExpire is true, the grid draws the row
     * in grey.
     */
    public static class ProductRightItem implements MultiItem {
        public String icon;
        public String title;
        public boolean checkExpire;

        public ProductRightItem(String icon, String title, boolean checkExpire) {
            this.checkExpire = checkExpire;
            this.icon = icon;
            this.title = title;
        }

        @Override
        public int getItemType() {
            // This 0 is the same type key that the grid adapter registers in its initLayouts, so
            // every row uses that one item layout.
            return 0;
        }
    }

    private String mExp;
    private List<String> mContent;
    private List<ProductRight> mRight;

    private List<ProductRightItem> mBindRight;

    public VipSuccessCard(List<String> showContent, String vipExp, List<ProductRight> rights) {
        mContent = showContent;
        mExp = vipExp;
        mRight = rights;
    }

    public List<String> getShowContent() {
        return mContent;
    }

    public String getVipExp() {
        return mExp;
    }

    public List<ProductRightItem> getBindList() {
        // The list is built once and cached, and later calls return the same list. The cache stays
        // valid because mRight is only set in the constructor. A null rights list yields an empty
        // list.
        if (mBindRight == null) {
            mBindRight = new ArrayList<>();
            if (mRight != null) {
                for (ProductRight right : mRight) {
                    mBindRight.add(new ProductRightItem(right.icon, right.title, right.checkExpire));
                }
            }
        }
        return mBindRight;
    }

    public boolean haveRights() {
        // A null list and an empty list both count as having no rights, so the card falls back to
        // the text presentation.
        return mRight != null && !mRight.isEmpty();
    }

    @Override
    int getId() {
        return IdRes2.vip_card;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.hh_card_list_vip_success_layout;
    }

    @Override
    public int typeId() {
        return 1003;
    }

}
