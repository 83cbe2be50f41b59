/*
 * Fills a RecyclerView with consumption rows from a list of ClaimListBean, adding one footer row
 * at the end while more pages are expected. The owning view model pushes a new list and flag
 * through the two setters and then notifies or reattaches the adapter. Item count, view type and
 * binding all read those two fields, so both must be updated before any refresh. Footer rows get a
 * plain PKRecyclerViewHolder with nothing bound, and data rows get the inner holder, which binds
 * the bean at the same position.
 */
package com.nordaria.pukangbao.personal.consume;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemConsumptionRecordBinding;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.utils.ListUtil;

import java.util.List;

/*
  消费记录列表的适配器
 */

public class ConsumptionRecordAdapter extends PKRecyclerViewAdapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final Integer TYPE_ITEM = 4;
    private static final Integer TYPE_FOOTER = 3;
    private List<ClaimListBean> claimList;
    private boolean hasMoreData;
    private BaseActivity activity;

    public ConsumptionRecordAdapter(BaseActivity activity, List<ClaimListBean> claims, boolean hasMoreData) {
        super(activity);
        this.claimList = claims;
        this.hasMoreData = hasMoreData;
        this.activity = activity;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public void setClaimList(List<ClaimListBean> claims) {
        this.claimList = claims;
    }

    /**
     * Example: 10 rows with more data gives 11 (rows plus footer); no rows gives 1 (footer only)
     * when more data is expected, otherwise 0.
     */
    @Override
    public int getItemCount() {
        // 还有更多数据时末尾多一个底部加载项
        if (hasMoreData) {
            if (!ListUtil.isEmpty(claimList)) {
                return claimList.size() + 1;
            } else {
                return 1;
            }
        } else {
            return ListUtil.isEmpty(claimList) ? 0 : claimList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits just past the last row, e.g. at position 10 of a 10-row list; a null
        // list puts it at position 0.
        if (hasMoreData && position == (claimList == null ? 0 : claimList.size())) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The exact class check skips the footer holder, whose position has no matching entry in
        // the list.
        if (holder.getClass() == CRViewHolder.class) {
            CRViewHolder crHolder = (CRViewHolder) holder;
            // executePendingBindings applies the item at once, so a recycled row does not briefly
            // show its previous item.
            crHolder.getBinding().setItem(claimList.get(position));
            crHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_claim_list_footer, parent, false);
            return new PKRecyclerViewHolder<>(binding, listener);
        } else {
            ItemConsumptionRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_consumption_record, parent, false);
            return new CRViewHolder(binding, listener);
        }
    }

    /*
      费用列表的ViewHolder
     */
    private class CRViewHolder extends PKRecyclerViewHolder<ItemConsumptionRecordBinding> {

        CRViewHolder(ItemConsumptionRecordBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
