/*
 * RecyclerView adapter for upload items, each with a thumbnail, a progress bar, an error marker
 * and an uploaded-status overlay. Outside code reports upload events by image URL through
 * updateProgress, updateError and updateSuccess. Each of these looks up the first item with that
 * URL, changes its fields and redraws the whole list. Tapping the error marker queues the path
 * again with HHUploader and resets that item to 0 percent. Tapping the status overlay passes the
 * position to the click listener.
 */
package com.galmenix.android.sdk.module.medicRecord;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import util.log.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.module.uploader.HHUploader;
import com.galmenix.android.sdk.utils.observable.ObservableBoolean;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.ItemViewHolder> {

    /**
     * Serializable state for one item. imageUrl is the key the update methods match on, and
     * smallImage is what the thumbnail loads.
     */
    public static class UploadItemInfo implements Serializable {
        public final ObservableBoolean error = new ObservableBoolean();
        public final ObservableBoolean edit = new ObservableBoolean();
        public final ObservableBoolean upload = new ObservableBoolean();
        public String smallImage;
        public String imageUrl;
        public int progress;
    }

    private ArrayList<UploadItemInfo> mData;
    private ItemClickListener2 onItemClickListener;

    UploadAdapter(ArrayList<UploadItemInfo> list) {
        mData = list;
    }

    /**
     * Linear search that returns the first match. It returns null when the list is null or no item
     * matches, and TextUtils.equals also treats two null URLs as equal.
     */
    private UploadItemInfo filterViewModel(String imageUrl) {
        if (mData == null) {
            return null;
        }

        for (UploadItemInfo item : mData) {
            if (TextUtils.equals(imageUrl, item.imageUrl)) {
                return item;
            }
        }
        return null;
    }

    private void reUpload(String filePath) {
        // Reuses updateProgress with 0, which also clears the error flag, so the bar shows again
        // from empty.
        updateProgress(0, filePath);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@Nullable final ItemViewHolder holder, final int position) {
        if (holder != null) {
            // Guards against a position beyond the current list size.
            if (mData == null || position >= mData.size()) return;
            holder.bind(mData.get(position), position);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View UploadItemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.hh_upload_item_layout, parent, false);
        return new ItemViewHolder(UploadItemView);
    }

    public void setOnItemClickListener(ItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateError(String imageUrl) {
        UploadItemInfo viewModel = filterViewModel(imageUrl);
        if (viewModel != null) {
            viewModel.error.set(true);
            // notifyDataSetChanged redraws every row, not only the changed one.
            notifyDataSetChanged();
        }
    }

    public void updateProgress(int percent, String imageUrl) {
        UploadItemInfo viewModel = filterViewModel(imageUrl);
        if (viewModel != null) {
            viewModel.progress = percent;
            // A new progress report clears an earlier error, so the bar reappears for a retried
            // upload.
            viewModel.error.set(false);
            notifyDataSetChanged();
        }
    }

    public void updateSuccess(String imageUrl) {
        UploadItemInfo viewModel = filterViewModel(imageUrl);
        if (viewModel != null) {
            viewModel.error.set(false);
            viewModel.upload.set(true);
            notifyDataSetChanged();
        }
    }

    public interface ItemClickListener2 {
        void onItemClick(int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private View errorTips;
        private View statusLayout;
        private ProgressBar progressBar;

        ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(IdRes2.item);
            errorTips = itemView.findViewById(IdRes2.error_tips);
            statusLayout = itemView.findViewById(IdRes2.status_layout);
            progressBar = (ProgressBar) itemView.findViewById(IdRes2.progress);
        }

        void bind(final UploadItemInfo info, final int position) {
            try {
                // thumbnail
                Glide.with(thumbnail.getContext())
                        .load(info.smallImage)
                        .apply(new RequestOptions().centerCrop())
                        .into(thumbnail);
                errorTips.setVisibility(info.error.get() ? View.VISIBLE : View.GONE);
                statusLayout.setVisibility(info.upload.get() ? View.VISIBLE : View.GONE);
                progressBar.setProgress(info.progress);
                // The bar shows only while an upload is pending. For example, upload=false and
                // error=false shows it at the progress percent, and either flag set hides it.
                if (info.upload.get() || info.error.get()) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Listeners are set on every bind and capture this item, replacing the ones from
                // the holder's previous item.
                errorTips.setOnClickListener(v -> {
                    HHUploader.getUploader().addFilePath(info.imageUrl);
                    reUpload(info.imageUrl);
                });
                statusLayout.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        // Reports the position captured when this row was bound.
                        onItemClickListener.onItemClick(position);
                    }
                });
            } catch (Exception ex) {
                // Any exception during bind is only logged, so the row may stay partly updated.
                Logger.log(ex.toString());
            }
        }
    }

}
