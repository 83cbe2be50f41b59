/*
 * Generic RecyclerView adapter for lists of MultiItem elements that use several row layouts.
 * Subclasses register a layout for each item type in initLayouts through addItemType.
 * getItemViewType reads each item's type, onCreateViewHolder inflates the matching layout and
 * wires a click handler, and onBindViewHolder passes the holder and item to the subclass's
 * convert. Clicks go to a single OnItemClickListener together with the adapter position.
 */
package com.galmenix.android.sdk.uikit.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.log.core.Logger;

import java.util.List;

/**
 * 简单封装
 *
 * @param <D> one of item
 */
public abstract class BaseAdapter<D extends MultiItem> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type reported for null list entries.
     */
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    public static final int TYPE_NOT_FOUND = -404;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<D> mData;
    //多种类型的ITEM
    private SparseIntArray mLayouts;
    private OnItemClickListener mListener;

    public BaseAdapter(List<D> data) {
        mData = data;
        // initLayouts runs inside the super constructor, before subclass fields are initialised,
        // so layout registration cannot rely on subclass instance state.
        initLayouts();
    }

    protected abstract void initLayouts();

    protected abstract void convert(@NonNull BaseViewHolder holder, D item);

    /**
     * Calling again with the same type replaces the earlier layout.
     */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (mLayouts == null) {
            mLayouts = new SparseIntArray();
        }
        mLayouts.put(type, layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (mData != null) convert(holder, mData.get(position));
    }

    @NonNull @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        BaseViewHolder holder = new BaseViewHolder(
                mLayoutInflater.inflate(getLayoutId(viewType), parent, false));
        bindClickListener(holder);
        return holder;
    }

    private int getLayoutId(int viewType) {
        return mLayouts.get(viewType, TYPE_NOT_FOUND);
    }

    private void bindClickListener(BaseViewHolder holder) {
        try {
            holder.itemView.setOnClickListener((v) -> {
                // The position is read at click time, not bind time, so it follows moved items;
                // NO_POSITION means the holder is no longer tied to an item.
                int i = holder.getAdapterPosition();
                if (i == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mListener != null) {
                    mListener.onItemClick(this, v, i);
                }
            });
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        MultiItem item = mData.get(position);
        return item == null ? DEFAULT_VIEW_TYPE : item.getItemType();
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        // Only one listener is kept; a new call replaces the previous one.
        mListener = listener;
    }

    public List<D> getData() {
        // Returns the list instance passed to the constructor, so changes made through it need a
        // notify call to appear on screen.
        return mData;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseAdapter adapter, View view, int i);
    }
}
