/*
 * Binds a list of family members into RecyclerView rows inflated from item_family. Clicks are
 * wired in two places. The holder's constructor reports the adapter position to the inherited
 * ItemClickListener. onBindViewHolder sets a listener on the binding's root that reports the
 * position and the bound bean to OnItemClickCallback.
 */
package com.nordaria.pukangbao.personal.familly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemFamilyBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.FamilyInfo;

import java.util.List;

public class FamilyAdapter extends PKRecyclerViewAdapter {
    /**
     * A null list counts as empty in getItemCount; setItems only swaps the reference and calls no
     * notify method, so the caller must refresh the view itself.
     */
    private List<FamilyInfo.PkecUserFamilyBean> items;

    private OnItemClickCallback onItemClickListener;

    public void setOnItemClickListener(OnItemClickCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FamilyAdapter(Context context, List<FamilyInfo.PkecUserFamilyBean> items) {
        super(context);
        this.items = items;
    }

    public void setItems(List<FamilyInfo.PkecUserFamilyBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ?  items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FamilyViewHolder viewHolder = (FamilyViewHolder) holder;
        // The lambda captures position and contact as they are at bind time.
        // executePendingBindings pushes the bean into the row's views at once instead of waiting
        // for the next frame.
        final FamilyInfo.PkecUserFamilyBean contact = items.get(position);
        ((ItemFamilyBinding) viewHolder.getBinding()).setFamily(contact);
        ((ItemFamilyBinding) viewHolder.getBinding()).executePendingBindings();

        ((ItemFamilyBinding) viewHolder.getBinding()).getRoot().setOnClickListener(v-> {
            // The callback is read when the click happens, not when the row is bound, so one set
            // after binding still receives clicks; while it is null, clicks are ignored.
            OnItemClickCallback onItemClickListener = this.onItemClickListener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, contact);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FamilyViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_family, parent, false), listener);
    }

    private static class FamilyViewHolder extends PKRecyclerViewHolder<ItemFamilyBinding> {
        FamilyViewHolder(ItemFamilyBinding binding, ItemClickListener listener) {
            super(binding, listener);
            // The position is taken with getAdapterPosition at click time rather than at
            // construction, and a null listener turns the click into a no-op.
            itemView.setOnClickListener(v-> {
                if (listener != null) {
                    listener.onClick(itemView, getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickCallback {
        void onItemClick(View v, int position, FamilyInfo.PkecUserFamilyBean bean);
    }
}
