/*
 * Feeds one group's image grid: one cell per uploaded image URL, plus a trailing cell that acts as
 * the add button. Each bind builds a new item view model on the cell's data binding. The bind
 * passes the group index, the cell position, the current item count and the upload fragment, so
 * the cell can post add or delete events and listen for upload progress. Set the fragment with
 * setUploadFragment before image cells bind, because their view models register listeners on it.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemInsuranceClaimsInformationUploadChildBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.UploadImgInfo;

/**
 * 多图子适配器
 */
        public class InsuranceClaimsInformationUploadChildAdapter extends PKRecyclerViewAdapter {
            /**
             * This count is used when there is no data or no URLs, which leaves just the add cell.
             */
            private static final int DEFAULT_COUNT =1 ;

            private UploadImgInfo mData;
            private int mGroupPosition;
            private InsuranceClaimsInformationUploadFragment mFragment;

            public InsuranceClaimsInformationUploadChildAdapter(Context context, UploadImgInfo data, int groupPosition) {
                super(context);
                this.mData = data;
                this.mGroupPosition = groupPosition;
            }

            @Override
            public int getItemCount() {
                if (mData == null){
                    return DEFAULT_COUNT;
                }else {
                    // With 3 URLs the count is 4: positions 0 to 2 show images and position 3 is
                    // the add cell. With 0 URLs the code falls through to 1.
                    int size = mData.getUrls().size();
                    if (size>0){
                        return size+1;
                    }
                    return DEFAULT_COUNT;
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                InsuranceClaimsInformationUploadChildViewHolder viewHolder = (InsuranceClaimsInformationUploadChildViewHolder) holder;
                // The last position is always the add cell and gets a null URL bean. When mData is
                // null the count is 1, so position 0 is the last one and mData is never read.
                if (position+1==getItemCount()){
                    ((ItemInsuranceClaimsInformationUploadChildBinding)viewHolder.getBinding()).setViewModel(new InsuranceClaimsInformationUploadChildItemViewModel(null,(BaseActivity) context,((ItemInsuranceClaimsInformationUploadChildBinding)viewHolder.getBinding()),mGroupPosition,position,getItemCount(),mFragment));
                }else {
                    ((ItemInsuranceClaimsInformationUploadChildBinding)viewHolder.getBinding()).setViewModel(new InsuranceClaimsInformationUploadChildItemViewModel(mData.getUrls().get(position),(BaseActivity) context,((ItemInsuranceClaimsInformationUploadChildBinding)viewHolder.getBinding()),mGroupPosition,position,getItemCount(),mFragment));
                }
                ((ItemInsuranceClaimsInformationUploadChildBinding)viewHolder.getBinding()).executePendingBindings();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating through DataBindingUtil lets the holder carry the generated binding,
                // and the holder gets the click listener kept by the base adapter.
                return new InsuranceClaimsInformationUploadChildViewHolder((ItemInsuranceClaimsInformationUploadChildBinding) DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_insurance_claims_information_upload_child,parent,false),super.listener);
            }

            /**
             * This swaps the data without notifying the adapter, so the caller has to refresh the
             * grid before new counts show.
             */
            public void setData(UploadImgInfo data) {
                mData=data;
            }
            /**
             * Each item view model built after this call gets this fragment, and image cells use
             * it to register upload listeners.
             */
            public void setUploadFragment(InsuranceClaimsInformationUploadFragment fragment){
                mFragment = fragment;
            }

            class InsuranceClaimsInformationUploadChildViewHolder extends PKRecyclerViewHolder<ItemInsuranceClaimsInformationUploadChildBinding>{

                public InsuranceClaimsInformationUploadChildViewHolder(ItemInsuranceClaimsInformationUploadChildBinding binding, ItemClickListener listener) {
                    super(binding, listener);
                }
            }
        }
