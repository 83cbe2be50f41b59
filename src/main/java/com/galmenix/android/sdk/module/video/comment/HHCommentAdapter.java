/*
 * Shows each CommentItem as a centered text chip built in code, with its color taken from the
 * item's selected flag, and forwards taps as adapter positions. The adapter never changes selected
 * itself. The owner of the listener has to flip item.selected and notify the adapter before a
 * chip's color changes. The list is kept by reference, so changes the caller makes to it appear on
 * the next bind.
 */
package com.galmenix.android.sdk.module.video.comment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenix.android.sdk.ColorRes2;
import com.galmenix.android.sdk.DrawableIds;

import java.util.List;

/**
 * The preset remarks of a rating as chips; a selected chip is drawn in blue. A tap reports the
 * chip's position to the listener.
 */
public class HHCommentAdapter extends RecyclerView.Adapter<HHCommentAdapter.Holder> {
    /**
     * May be null; getItemCount then reports zero, so no chip is ever bound.
     */
    private final List<CommentItem> items;
    /**
     * Holds a single listener; each addListener call replaces the previous one.
     */
    private OnItemClickListener listener;

    public HHCommentAdapter(List<CommentItem> items) {
        this.items = items;
    }

    public void addListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setGravity(Gravity.CENTER);
        // Converts 8 dp to pixels, truncating the result. For example, density 2.0 gives 16 px of
        // padding on every side.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundResource(DrawableIds.hh_sdk_comment_button_bg);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CommentItem item = items.get(position);
        holder.text.setText(item.name);
        // The view's selected state is set as well as its text color, so both follow the same
        // flag.
        holder.text.setSelected(item.selected);
        holder.text.setTextColor(ContextCompat.getColor(holder.text.getContext(),
                item.selected ? ColorRes2.hp_sdk_blue : ColorRes2.hp_black_33));
        holder.text.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, because items
            // can move after binding. NO_POSITION means the holder is being removed, so the tap is
            // dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) listener.onItemClick(adapterPosition);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class CommentItem {
        public final String name;
        /**
         * Mutable while name is final: only the selection of a remark changes after it is created.
         */
        public boolean selected;

        public CommentItem(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
