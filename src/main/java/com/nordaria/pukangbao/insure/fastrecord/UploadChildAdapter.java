/*
 * Adapts one group's UploadImgInfo URL list to a RecyclerView of ItemUploadImgViewModel cells and
 * appends an add cell until the list reaches maxSelectNum. Each bind builds a fresh view model for
 * the holder's binding. It passes in the group index, the cell position as the child index, and
 * the fragment that view models register upload listeners with. The setters only replace stored
 * values, so the RecyclerView must be notified before the change shows.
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
import com.nordaria.pukangbao.databinding.ItemUploadChildImgBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.UploadImgInfo;

public class UploadChildAdapter extends PKRecyclerViewAdapter {
    private UploadImgInfo info;
    private int groupPosition;
    private UploadFragment fragment;
    private int canSelectNum,maxSelectNum;

    public UploadChildAdapter(Context context, UploadImgInfo uploadImgInfo, int groupPosition, UploadFragment uploadFragment,int canSelectNum,int maxSelectNum) {
        super(context);
        this.info = uploadImgInfo;
        this.groupPosition = groupPosition;
        this.fragment = uploadFragment;
        this.canSelectNum = canSelectNum;
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public int getItemCount() {
        // A full list shows exactly maxSelectNum images; otherwise there is one extra cell for
        // adding. For example, with maxSelectNum 9 and 3 URLs the count is 4, and with 9 URLs it
        // is 9.
        return info.getUrls().size() == maxSelectNum ? maxSelectNum : info.getUrls().size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UploadChildViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_upload_child_img, parent, false), listener);
    }

    /**
     * Cells below the URL count get their UrlBean, while the trailing add cell gets null, which
     * the view model draws as the add icon. With 3 URLs and a limit of 9, positions 0 to 2 bind
     * images and position 3 binds null.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UploadChildViewHolder viewHolder = (UploadChildViewHolder) holder;
        // the last cell is the "add" button unless the list is already full
        if (info.getUrls().size() == maxSelectNum || position != getItemCount() - 1) {
            ((ItemUploadChildImgBinding) viewHolder.getBinding()).setViewModel(
                    new ItemUploadImgViewModel((BaseActivity) context, info.getUrls().get(position)
                            , (ItemUploadChildImgBinding) viewHolder.getBinding(), groupPosition, position, fragment,canSelectNum));
        } else {
            ((ItemUploadChildImgBinding) viewHolder.getBinding()).setViewModel(
                    new ItemUploadImgViewModel((BaseActivity) context, null
                            , (ItemUploadChildImgBinding) viewHolder.getBinding(), groupPosition, position, fragment,canSelectNum));
        }

        ((ItemUploadChildImgBinding) viewHolder.getBinding()).executePendingBindings();
    }

    public void setCanSelectNum(int canSelectNum) {
        this.canSelectNum = canSelectNum;
    }

    public void setInfo(UploadImgInfo info) {
        this.info = info;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Typed holder so that getBinding() returns the item binding; it passes the adapter's click
     * listener on to the base holder.
     */
    private class UploadChildViewHolder extends PKRecyclerViewHolder<ItemUploadChildImgBinding> {

        UploadChildViewHolder(ItemUploadChildImgBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
