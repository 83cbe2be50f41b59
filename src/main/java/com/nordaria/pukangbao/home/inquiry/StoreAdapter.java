/*
 * Binds a list of shop rows to a RecyclerView and can add one footer row after the last shop. Each
 * shop row gets a new ItemStoreViewModel, and the adapter also sets two views directly: the
 * activity banner image, loaded with Glide, and a formatted distance label. The row list and the
 * footer flag are plain fields changed through setters, and neither setter notifies the adapter,
 * so the list only redraws after something calls a notify method. getItemCount, getItemViewType
 * and onBindViewHolder all read the same flag, which keeps the footer at position rows.size().
 */
package com.nordaria.pukangbao.home.inquiry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemFooterViewBinding;
import com.nordaria.pukangbao.databinding.ItemStoreBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.OptionTeamBean;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.utils.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class StoreAdapter extends PKRecyclerViewAdapter{

    /**
     * View type ids that onCreateViewHolder uses to choose a holder: 1 is the footer and 0 is a
     * shop row.
     */
    private static int footerViewType = 1;
    private static int storeViewType = 0;
    private BaseActivity activity;
    private List<ShopsListInfo.RowsBean> rows;
    /**
     * Starts false, so no footer slot exists until setShowFooter(true) is called.
     */
    private boolean showFooter;
    private List<OptionTeamBean> options;

    public StoreAdapter(BaseActivity context, List<ShopsListInfo.RowsBean> rows, List<OptionTeamBean> options) {
        super(context);
        this.rows = rows;
        activity = context;
        this.options = options;
    }

    public void setShowFooter(boolean showFooter){
        this.showFooter = showFooter;
    }

    public void setRows(List<ShopsListInfo.RowsBean> list){
        rows = list;
    }

    @Override
    public int getItemCount() {
        // The footer takes one extra slot past the shop rows.
        if(showFooter) return rows.size() + 1;
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(showFooter){
            // The footer is the slot right after the last shop. With 5 rows, positions 0 to 4 are
            // shops and position 5 is the footer.
            if(position == rows.size()) return footerViewType;
            else return storeViewType;
        }else return storeViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind. Returning here also keeps rows.get from being called
        // with rows.size(), which is out of range.
        if(getItemViewType(position) == footerViewType) return;

        StoreViewHolder storeViewHolder = (StoreViewHolder) holder;

        ShopsListInfo.RowsBean rowBean = rows.get(position);
        // A new view model is built on every bind because holders are recycled and must show the
        // shop now at this position.
        ItemStoreViewModel viewModel = new ItemStoreViewModel(activity, rowBean, options, storeViewHolder.getBinding());
        storeViewHolder.getBinding().setViewModel(viewModel);

        // The image is hidden when there is no URL, so a recycled row does not keep showing the
        // banner of a shop it showed before.
        if(StringUtil.isNull(rowBean.getActivityImgUrl())) storeViewHolder.getBinding().activityImage.setVisibility(View.GONE);
        else{
            storeViewHolder.getBinding().activityImage.setVisibility(View.VISIBLE);
            Glide.with(activity).load(rowBean.getActivityImgUrl()).into(storeViewHolder.getBinding().activityImage);
        }
        // Distances above 1000 m are shown in kilometres, very large ones get a fixed text
        if(rowBean.getDistance()/1000.0 < 10000.0){
            if(rowBean.getDistance()>1000.0){
                double kmMeed = rowBean.getDistance()/1000.0;
                BigDecimal bigDecimal = new BigDecimal(kmMeed);
                // Worked example: 2345.6 m becomes 2.3456, HALF_UP at scale 2 gives 2.35, and the
                // label reads "2.35" plus the kilometre string.
                double distanceShow = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                storeViewHolder.getBinding().distanceText.setText(String.format("%.2f%s", distanceShow, activity.getString(R.string.kilometer)));
            }else{
                // Distances of 1000 m or less stay in metres with two decimals. For example, 850
                // becomes "850.00" plus the metre string.
                storeViewHolder.getBinding().distanceText.setText(String.format("%.2f%s", rowBean.getDistance(), activity.getString(R.string.meter)));
            }
        }else{
            storeViewHolder.getBinding().distanceText.setText(activity.getString(R.string.distanceEnd));
        }
        // Applies the bindings at once so the row is complete before it is drawn, not one frame
        // later.
        storeViewHolder.getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if(i == footerViewType){
            ItemFooterViewBinding footerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_footer_view, viewGroup, false);
            // listener is inherited from PKRecyclerViewAdapter, so both holder types share the
            // same click listener.
            return new FooterViewHolder(footerViewBinding, listener);
        }else{
            ItemStoreBinding storeBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_store, viewGroup, false);
            return new StoreViewHolder(storeBinding, listener);
        }
    }

    private class FooterViewHolder extends PKRecyclerViewHolder<ItemFooterViewBinding> {

        FooterViewHolder(ItemFooterViewBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }

    private class StoreViewHolder extends PKRecyclerViewHolder<ItemStoreBinding> {

        StoreViewHolder(ItemStoreBinding binding, ItemClickListener listener){
            super(binding, listener);
        }

    }
}
