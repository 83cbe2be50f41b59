/*
 * Drives a two-level expandable list for a multi-image upload screen: each string in the label
 * array becomes a group row showing that label, and each group has exactly one child row that
 * holds a nested five-column grid. The grid under group i gets the i-th child adapter from the
 * supplied list, so the label array and the adapter list are parallel and must line up index for
 * index. Group and child ids are their positions, and any group can be expanded or collapsed.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;

import java.util.List;

/**
 * 多图上传父适配器
 */
public class ImageUploadFatherAdapter extends AbstractExpandableItemAdapter<ImageUploadFatherAdapter.ImageUploadFatherGroupViewHolder, ImageUploadFatherAdapter.ImageUploadChildViewHolder> {
    private BaseActivity context;
    private String[] imageBusinessUploadType;
    private static final int CHILD_COUNT=1;
    private static final int SPAN_COUNT=5;
    /**
     * Read by group index in onBindChildViewHolder, so entry i feeds the grid under label i.
     */
    private List<ImageUploadChildAdapter> imageUploadChildAdapterList;
    public ImageUploadFatherAdapter(BaseActivity context, String[] imageBusinessUploadType,List<ImageUploadChildAdapter> imageUploadChildAdapterList) {
        super();
        this.context=context;
        this.imageBusinessUploadType=imageBusinessUploadType;
        this.imageUploadChildAdapterList=imageUploadChildAdapterList;
        // The ids below are raw positions, which stay fixed as long as the label array is not
        // replaced.
        setHasStableIds(true);
    }

    @Override
    public int getChildCount(int groupPosition) {
        return CHILD_COUNT;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Each group has one child, so this is always 0.
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        return imageBusinessUploadType.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public void onBindChildViewHolder(ImageUploadChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // A new GridLayoutManager is made on every bind because a layout manager can belong to
        // only one RecyclerView, and a recycled child holder may have shown another group before.
        holder.rvImageUploadChild.setLayoutManager(new GridLayoutManager(context,SPAN_COUNT));
        // If the list is shorter than the label array this throws IndexOutOfBoundsException; with
        // 4 labels and 3 adapters, group 3 fails.
        ImageUploadChildAdapter adapter  = imageUploadChildAdapterList.get(groupPosition);
        holder.rvImageUploadChild.setAdapter(adapter);
    }

    @Override
    public void onBindGroupViewHolder(ImageUploadFatherGroupViewHolder holder, int groupPosition, int viewType) {
        holder.tvImageBusinessUploadType.setText(imageBusinessUploadType[groupPosition]);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(ImageUploadFatherGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Any tap on any group toggles it.
        return true;
    }

    @Override
    public ImageUploadChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View itemViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_upload_child,parent,false);
        return new ImageUploadFatherAdapter.ImageUploadChildViewHolder(itemViewHolder);
    }

    @Override
    public ImageUploadFatherGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View itemViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_upload_group,parent,false);
        return new ImageUploadFatherAdapter.ImageUploadFatherGroupViewHolder(itemViewHolder);
    }

    /**
     * The group row holds only the label text view.
     */
    class ImageUploadFatherGroupViewHolder extends AbstractExpandableItemViewHolder {
        TextView tvImageBusinessUploadType;
        public ImageUploadFatherGroupViewHolder(View itemView) {
            super(itemView);
            tvImageBusinessUploadType = itemView.findViewById(R.id.tv_image_business_upload_type);
        }
    }
    /**
     * The child row holds the RecyclerView that receives the group's adapter.
     */
    class ImageUploadChildViewHolder extends  AbstractExpandableItemViewHolder{
        RecyclerView rvImageUploadChild;
        public ImageUploadChildViewHolder(View itemView) {
            super(itemView);
            rvImageUploadChild=itemView.findViewById(R.id.rv_image_upload_child);
        }
    }
}
