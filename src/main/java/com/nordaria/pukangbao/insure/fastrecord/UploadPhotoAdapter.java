/*
 * Shows a list of collapsible sections, one for each entry of the title array. Each section
 * expands into a single row that holds a nested five-column grid. The group header binds
 * title[group], and the child row binds its grid to adapters.get(group). The titles and the
 * adapter list are therefore paired by index, and the list needs at least as many entries as there
 * are titles. Ids are built from positions, so they stay stable only while the titles keep their
 * order.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;

import java.util.List;

public class UploadPhotoAdapter extends AbstractExpandableItemAdapter<UploadPhotoAdapter.MyGroupViewHolder, UploadPhotoAdapter.MyChildViewHolder> {
    private BaseActivity context;
    private String[] title;
    private List<UploadChildAdapter> adapters;


    public UploadPhotoAdapter(BaseActivity context, String[] s, List<UploadChildAdapter> fragmentAdapters) {
        // Stable ids are switched on before any binding happens; getGroupId and getChildId supply
        // them from positions.
        this.setHasStableIds(true);
        this.context = context;
        this.title = s;
        this.adapters = fragmentAdapters;
    }

    @Override
    public int getChildCount(int i) {
        // Every group has exactly one child: the row that hosts that group's grid.
        return 1;
    }

    @Override
    public long getChildId(int i, int i1) {
        // The child position is always 0 here, so every child id is 0 and only the group id tells
        // the children apart.
        return i1;
    }

    @Override
    public int getGroupCount() {
        return title.length;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public void onBindChildViewHolder(UploadPhotoAdapter.MyChildViewHolder myChildViewHolder, int i, int i1, int i2) {
        // A new five-column GridLayoutManager is attached on every bind, so a recycled row never
        // keeps the layout state left by another group.
        myChildViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // Throws IndexOutOfBoundsException when the group index is past the end of the adapter
        // list.
        myChildViewHolder.recyclerView.setAdapter(adapters.get(i));
    }

    @Override
    public void onBindGroupViewHolder(UploadPhotoAdapter.MyGroupViewHolder myGroupViewHolder, int i, int i1) {
        myGroupViewHolder.textView.setText(title[i]);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(UploadPhotoAdapter.MyGroupViewHolder myGroupViewHolder, int i, int i1, int i2, boolean b) {
        // Any group may be expanded or collapsed, from any touch point.
        return true;
    }

    @Override
    public UploadPhotoAdapter.MyChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_upload_child, viewGroup, false);
        return new UploadPhotoAdapter.MyChildViewHolder(view);
    }

    @Override
    public UploadPhotoAdapter.MyGroupViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_upload_group, viewGroup, false);
        return new UploadPhotoAdapter.MyGroupViewHolder(view);
    }

    class MyGroupViewHolder extends AbstractExpandableItemViewHolder {
        TextView textView;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    class MyChildViewHolder extends AbstractExpandableItemViewHolder {
        private final RecyclerView recyclerView;

        public MyChildViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_upload_child);
        }
    }
}
