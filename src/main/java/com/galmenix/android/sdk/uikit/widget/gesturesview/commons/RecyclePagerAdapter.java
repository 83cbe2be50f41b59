package com.galmenix.android.sdk.uikit.widget.gesturesview.commons;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A PagerAdapter whose pages are view holders: pages that leave the pager are kept and bound again
 * for the next page instead of inflating new views. Every page is rebound on a data change.
 */
public abstract class RecyclePagerAdapter<VH extends RecyclePagerAdapter.ViewHolder> extends PagerAdapter {
    private final Deque<VH> recycled = new ArrayDeque<>();
    private final SparseArray<VH> attached = new SparseArray<>();

    public abstract VH onCreateViewHolder(@NonNull ViewGroup container);

    public abstract void onBindViewHolder(@NonNull VH holder, int position);

    public void onRecycleViewHolder(@NonNull VH holder) {
    }

    /**
     * The holder now showing the page at position, or null.
     */
    public VH getViewHolder(int position) {
        return attached.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder = recycled.poll();
        if (holder == null) holder = onCreateViewHolder(container);
        attached.put(position, holder);
        container.addView(holder.itemView);
        onBindViewHolder(holder, position);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        if (attached.get(position) == holder) attached.remove(position);
        onRecycleViewHolder(holder);
        recycled.push(holder);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((ViewHolder) object).itemView == view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public static class ViewHolder {
        /**
         * The page's view.
         */
        public final View itemView;

        public ViewHolder(@NonNull View view) {
            this.itemView = view;
        }
    }
}
