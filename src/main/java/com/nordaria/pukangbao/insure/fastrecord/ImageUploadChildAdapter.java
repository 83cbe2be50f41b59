/*
 * Shows one group's items plus one trailing row, each inflated from item_image_upload_childs.
 * getItemCount adds that extra row. onBindViewHolder gives the last position a view model with a
 * null item, and every other position the matching list entry, along with the group position and
 * the activity.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemImageUploadChildsBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.CompensationCaseInfo;

import java.util.List;

/*
 * 材料上传界面适配器
 */
public class ImageUploadChildAdapter extends PKRecyclerViewAdapter {

    private List<CompensationCaseInfo> compensationCaseInfoList;
    /**
     * Upper bound read by getItemCount; a list longer than this is counted as a single row.
     */
    private int imageUpladMaxCount;
    /**
     * Index of the group this adapter shows, passed into every item's view model.
     */
    private int groupPosition;
    private ImageUploadActivity activity;

    public ImageUploadChildAdapter(Context context, List<CompensationCaseInfo> compensationCaseInfoList, int imageUpladMaxCount, int groupPosition, ImageUploadActivity activity) {
        super(context);
        this.compensationCaseInfoList = compensationCaseInfoList;
        this.imageUpladMaxCount = imageUpladMaxCount;
        this.groupPosition = groupPosition;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Whenever 0 < count <= max the result is count + 1, since both branches give that.
        // Example: max 9 with 3 items gives 4 rows and with 9 items gives 10, while 0 items, or
        // more than 9, give 1.
        int count = compensationCaseInfoList.size();
        if (count > 0 && count == imageUpladMaxCount) {
            return imageUpladMaxCount + 1;
        } else if (count > 0 && count < imageUpladMaxCount) {
            return count + 1;
        }
        return 1;
    }

    /**
     * context is cast to BaseActivity here, so the adapter must be built with a context of that
     * type. A new view model is made on every bind rather than reused.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The last position is tested first, so with an empty list position 0 gets the null item
        // and list.get is never called.
        if (position + 1 == getItemCount()) {
            ((ItemImageUploadChildsBinding) ((ItemImageUploadChildsViewHolder) holder).getBinding())
                    .setViewModel(new ItemImageUploadChildsViewModel((BaseActivity) context, ((ItemImageUploadChildsViewHolder) holder).getBinding(), null, groupPosition, position, activity));
        } else {
            ((ItemImageUploadChildsBinding) ((ItemImageUploadChildsViewHolder) holder).getBinding())
                    .setViewModel(new ItemImageUploadChildsViewModel((BaseActivity) context, ((ItemImageUploadChildsViewHolder) holder).getBinding(), compensationCaseInfoList.get(position), groupPosition, position, activity));
        }
        ((ItemImageUploadChildsViewHolder) holder).getBinding().executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemImageUploadChildsViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image_upload_childs, parent, false), listener);
    }

    class ItemImageUploadChildsViewHolder extends PKRecyclerViewHolder<ItemImageUploadChildsBinding> {
        ItemImageUploadChildsViewHolder(ItemImageUploadChildsBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
