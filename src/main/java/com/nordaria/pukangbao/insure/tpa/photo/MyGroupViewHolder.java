/*
 * Header holder for the expandable groups, with bindView for normal entry and bindDetailView for
 * the detail page. Early positions show a plain black title with the expand label and indicator
 * hidden. Later positions read the library's expand-state flags to colour the title and switch the
 * label. In detail mode the bank header collapses to zero height and zero margins when payee data
 * is missing, saving its original layout once so restoreHeader can bring it back when the recycled
 * holder is bound to another position.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.utils.StringUtil;
import com.nordaria.view.ExpandableItemIndicator;

public class MyGroupViewHolder extends AbstractExpandableItemViewHolder {

    public FrameLayout mContainer;
    public TextView tvImageBusinessUploadType;
    public ExpandableItemIndicator mIndicator;
    public TextView tvIsExpand;

    /**
     * True while bindDetailView has collapsed this holder's item view; it guards the saved height
     * and margins from being overwritten.
     */
    private boolean mCollapsed;
    private int mSavedHeight;
    /**
     * Saved margins in left, top, right, bottom order, matching the setMargins call in
     * restoreHeader.
     */
    private final int[] mSavedMargins = new int[4];

    public MyGroupViewHolder(View v) {
        super(v);
        tvImageBusinessUploadType = (TextView) v.findViewById(R.id.tv_title);
        tvIsExpand = v.findViewById(R.id.tv_is_expand);
        mIndicator = (ExpandableItemIndicator) v.findViewById(R.id.indicator);
        mContainer = v.findViewById(R.id.container);
    }

    public void bindView(Context context, int groupPosition, String groupTitle, int groupTitleCompoundDrawables) {
        // Groups 0 and 1 are static text sections with no expand control.
        if (groupPosition == 0 || groupPosition == 1) {
            tvImageBusinessUploadType.setText(groupTitle);
            tvImageBusinessUploadType.setTextColor(context.getResources().getColor(android.R.color.black));
            tvIsExpand.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            tvImageBusinessUploadType.setCompoundDrawablesRelativeWithIntrinsicBounds(groupTitleCompoundDrawables, 0, 0, 0);
            return;
        }

        final int expandState = getExpandStateFlags();
        tvIsExpand.setVisibility(View.VISIBLE);
        mIndicator.setVisibility(View.VISIBLE);

        // Views change only when the flags say the state was updated; otherwise the previous
        // appearance, including the title text, stays as is.
        if ((expandState & ExpandableItemConstants.STATE_FLAG_IS_UPDATED) != 0) {
            // The indicator animates only on an actual expand or collapse change, not on a plain
            // rebind.
            boolean animateIndicator = ((expandState & ExpandableItemConstants.STATE_FLAG_HAS_EXPANDED_STATE_CHANGED) != 0);

            final boolean isExpand = (expandState & ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0;
            // Expanded headers get black text and the 收起 label; collapsed ones get grey text and
            // the 展开 label.
            if (isExpand) {
                tvImageBusinessUploadType.setTextColor(context.getResources().getColor(android.R.color.black));
                tvIsExpand.setText("收起");
                tvIsExpand.setTextColor(context.getResources().getColor(android.R.color.black));
            } else {
                tvImageBusinessUploadType.setTextColor(context.getResources().getColor(R.color.colorGrey500));
                tvIsExpand.setText("展开");
                tvIsExpand.setTextColor(context.getResources().getColor(R.color.colorGrey500));
            }
            tvImageBusinessUploadType.setCompoundDrawablesRelativeWithIntrinsicBounds(groupTitleCompoundDrawables, 0, 0, 0);
            mIndicator.setExpandedState(isExpand, animateIndicator);
            tvImageBusinessUploadType.setText(groupTitle);
        }
    }

    public void bindDetailView(Context context, int groupPosition, String groupTitle, int groupTitleCompoundDrawables,
                               ClaimInformationData.Row mClaimInformationInfo) {

        // Only the bank header at position 1 can collapse.
        if (groupPosition == 1) {

            if (StringUtil.isOneOfAllNull(mClaimInformationInfo.getPayeeBank(),
                    mClaimInformationInfo.getPayeeName(),
                    mClaimInformationInfo.getPayeeCertid(),
                    mClaimInformationInfo.getPayeeBankAccount())) {
                ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
                if (params != null) {
                    // Save only on the first collapse; a second pass would otherwise record height
                    // 0 and zero margins as the values to restore.
                    if (!mCollapsed) {
                        mCollapsed = true;
                        mSavedHeight = params.height;
                        if (params instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                            mSavedMargins[0] = m.leftMargin;
                            mSavedMargins[1] = m.topMargin;
                            mSavedMargins[2] = m.rightMargin;
                            mSavedMargins[3] = m.bottomMargin;
                        }
                    }
                    // Margins are zeroed too, so the hidden header leaves no gap.
                    params.height = 0;
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams)params).setMargins(0,0,0,0);
                    }
                    this.itemView.setLayoutParams(params);
                    return;
                }
            }

        }

        // Reached for every other position, or when payee data is present. Because holders are
        // recycled between positions, this undoes any earlier collapse before normal binding.
        restoreHeader();

        // In detail mode, positions 0, 1 and 2 are static text sections.
        if (groupPosition == 0 || groupPosition == 1 || groupPosition == 2) {
            tvImageBusinessUploadType.setText(groupTitle);
            tvImageBusinessUploadType.setTextColor(context.getResources().getColor(android.R.color.black));
            tvIsExpand.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
            tvImageBusinessUploadType.setCompoundDrawablesRelativeWithIntrinsicBounds(groupTitleCompoundDrawables, 0, 0, 0);
            return;
        }

        final int expandState = getExpandStateFlags();
        tvIsExpand.setVisibility(View.VISIBLE);
        mIndicator.setVisibility(View.VISIBLE);

        // Same flag handling as in bindView.
        if ((expandState & ExpandableItemConstants.STATE_FLAG_IS_UPDATED) != 0) {
            boolean animateIndicator = ((expandState & ExpandableItemConstants.STATE_FLAG_HAS_EXPANDED_STATE_CHANGED) != 0);

            final boolean isExpand = (expandState & ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0;
            if (isExpand) {
                tvImageBusinessUploadType.setTextColor(context.getResources().getColor(android.R.color.black));
                tvIsExpand.setText("收起");
                tvIsExpand.setTextColor(context.getResources().getColor(android.R.color.black));
            } else {
                tvImageBusinessUploadType.setTextColor(context.getResources().getColor(R.color.colorGrey500));
                tvIsExpand.setText("展开");
                tvIsExpand.setTextColor(context.getResources().getColor(R.color.colorGrey500));
            }
            tvImageBusinessUploadType.setCompoundDrawablesRelativeWithIntrinsicBounds(groupTitleCompoundDrawables, 0, 0, 0);
            mIndicator.setExpandedState(isExpand, animateIndicator);
            tvImageBusinessUploadType.setText(groupTitle);
        }
    }

    /**
     * No-op unless this holder was collapsed. It assumes the layout params are still present, as
     * they were when the collapse was recorded.
     */
    private void restoreHeader() {
        if (!mCollapsed) {
            return;
        }
        mCollapsed = false;
        ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
        params.height = mSavedHeight;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(mSavedMargins[0], mSavedMargins[1], mSavedMargins[2], mSavedMargins[3]);
        }
        this.itemView.setLayoutParams(params);
    }
}
