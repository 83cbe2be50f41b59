/*
 * Builds the expandable list of claim-material categories. Each string in the category array
 * becomes a group row showing that string, and under each group sits a single child row that hosts
 * a five-column grid. The grid for group i gets the i-th
 * InsuranceClaimsInformationUploadChildAdapter from the constructor's list, so the array and the
 * list must line up index for index. Group and child ids are their positions, and every group can
 * be expanded or collapsed.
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

public class InsuranceClaimsInformationUploadParentAdapter extends AbstractExpandableItemAdapter<InsuranceClaimsInformationUploadParentAdapter.InsuranceClaimsInformationUploadParentGroupViewHolder, InsuranceClaimsInformationUploadParentAdapter.InsuranceClaimsInformationUploadParentChildViewHolder> {


    /**
     * Used only to build the grid layout managers.
     */
    private BaseActivity context;
    private String[] imageBusinessUploadType;

    /**
     * Each group owns exactly one child row, which is the grid.
     */
    private static final int CHILD_COUNT=1;
    /**
     * The number of columns in each nested grid.
     */
    private static final int SPAN_COUNT=5;
    /**
     * One adapter per group; the same adapter object is attached again whenever its group's child
     * row binds.
     */
    private List<InsuranceClaimsInformationUploadChildAdapter> childAdapterList;
    public InsuranceClaimsInformationUploadParentAdapter(BaseActivity context, String[] imageBusinessUploadType, List<InsuranceClaimsInformationUploadChildAdapter> imageUploadChildAdapterList) {
        super();
        this.context=context;
        this.imageBusinessUploadType=imageBusinessUploadType;
        this.childAdapterList =imageUploadChildAdapterList;
        // The ids below are raw positions, which stay fixed as long as the category array is not
        // replaced.
        setHasStableIds(true);
    }

    @Override
    public int getChildCount(int groupPosition) {
        return CHILD_COUNT;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0, because each group has one child.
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
    public void onBindChildViewHolder(InsuranceClaimsInformationUploadParentChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // A new layout manager is made on each bind because one manager cannot serve two
        // RecyclerViews, and recycled holders move between groups.
        holder.rvImageUploadChild.setLayoutManager(new GridLayoutManager(context,SPAN_COUNT));
        // The group index picks the adapter, so a list shorter than the array throws
        // IndexOutOfBoundsException; with two adapters, group 2 fails.
        InsuranceClaimsInformationUploadChildAdapter adapter  = childAdapterList.get(groupPosition);
        holder.rvImageUploadChild.setAdapter(adapter);
    }

    @Override
    public void onBindGroupViewHolder(InsuranceClaimsInformationUploadParentGroupViewHolder holder, int groupPosition, int viewType) {
        holder.tvImageBusinessUploadType.setText(imageBusinessUploadType[groupPosition]);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(InsuranceClaimsInformationUploadParentGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Groups toggle on any tap, with no check of position or state.
        return true;
    }

    @Override
    public InsuranceClaimsInformationUploadParentChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching, because RecyclerView adds the view itself.
        View itemViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_upload_child,parent,false);
        return new InsuranceClaimsInformationUploadParentChildViewHolder(itemViewHolder);
    }

    @Override
    public InsuranceClaimsInformationUploadParentGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View itemViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_upload_group,parent,false);
        return new InsuranceClaimsInformationUploadParentGroupViewHolder(itemViewHolder);
    }

    /**
     * The group row holds only the category label.
     */
    class InsuranceClaimsInformationUploadParentGroupViewHolder extends AbstractExpandableItemViewHolder {
        private TextView tvImageBusinessUploadType;
        InsuranceClaimsInformationUploadParentGroupViewHolder(View itemView) {
            super(itemView);
            tvImageBusinessUploadType = itemView.findViewById(R.id.tv_image_business_upload_type);
        }
    }
    /**
     * The child row holds the grid RecyclerView that takes the group's adapter.
     */
    class InsuranceClaimsInformationUploadParentChildViewHolder extends  AbstractExpandableItemViewHolder{
        private RecyclerView rvImageUploadChild;
        InsuranceClaimsInformationUploadParentChildViewHolder(View itemView) {
            super(itemView);
            rvImageUploadChild=itemView.findViewById(R.id.rv_image_upload_child);
        }
    }
}
