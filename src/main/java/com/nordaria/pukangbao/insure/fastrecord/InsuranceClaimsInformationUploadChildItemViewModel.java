/*
 * Backs one cell of the image grid and picks one of two looks when it is built: an add button when
 * there is no URL bean, or an uploaded image when there is one. An image cell loads its path with
 * Glide and shows the delete button. It also registers an upload listener on the fragment, which
 * swaps the delete button for a progress bar and later a done icon. Clicks go out as RxBus
 * ActionBean events with the group and child positions in a HashMap, so the subscriber to those
 * action names does the actual add or delete.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.ItemInsuranceClaimsInformationUploadChildBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.UploadImgInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

import java.util.HashMap;

/**多图子项ViewModel*/
public class InsuranceClaimsInformationUploadChildItemViewModel extends BaseItemViewModel {


    /**
     * Null for the trailing add cell.
     */
    private UploadImgInfo.UrlBean mUrlBean;
    private int groupPosition;
    private int childPosition;
    private ItemInsuranceClaimsInformationUploadChildBinding binding;
    /**
     * Holds the adapter's item count, not an index, so childPosition + 1 equals it only for the
     * last cell.
     */
    private int mChildLastPosition;
    private InsuranceClaimsInformationUploadFragment mFragment;

    public InsuranceClaimsInformationUploadChildItemViewModel(UploadImgInfo.UrlBean urlBean, BaseActivity context, ItemInsuranceClaimsInformationUploadChildBinding binding, int groupPosition, int position, int childLastPosition, InsuranceClaimsInformationUploadFragment fragment) {
        super(context);
        this.mUrlBean = urlBean;
        this.groupPosition =groupPosition;
        this.childPosition = position;
        this.binding = binding;
        this.mChildLastPosition = childLastPosition;
        this.mFragment = fragment;
        if (urlBean==null){
            showAddIcon();
        }else {
            loadImage();
        }
    }
    /**
     * A listener is added each time this runs, and the adapter runs it on every bind of an image
     * cell.
     */
    private void loadImage(){

        Glide.with(context)
                .load(mUrlBean.getPath())
                .into(this.binding.imageView);
        // The cell starts idle: no progress bar, delete shown, no status icons.
        binding.progressBar.setVisibility(View.GONE);
        binding.deleteButton.setVisibility(View.VISIBLE);
        binding.failIcon.setVisibility(View.GONE);
        binding.doneIcon.setVisibility(View.GONE);
        mFragment.addUploadListener(new OnUploadListener() {
            @Override
            public void onFailure() {
                Log.e("progress", "onProgress: "+"上传失败回调");

            }

            @Override
            public void onProgress(int total, int count, boolean isLoading) {
                // When progress arrives, the delete button is hidden and the bar is set to count
                // as given, without using total.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.deleteButton.setVisibility(View.GONE);
                binding.progressBar.setProgress(count);
                // When loading ends, the bar is hidden and the done icon is shown, while delete
                // stays hidden.
                if (isLoading){
                    binding.progressBar.setVisibility(View.VISIBLE);
                }else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.doneIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShutDown() {
                Log.e("progress", "onProgress: "+"上传关闭回调");
            }
        });
    }
    /**
     * The add cell shows only the add image, with every overlay hidden.
     */
    private void showAddIcon() {
        Glide.with(context)
                .load(com.nordaria.pukangbao.base.R.mipmap.icon_add)
                .into(this.binding.imageView);
        binding.progressBar.setVisibility(View.GONE);
        binding.deleteButton.setVisibility(View.GONE);
        binding.failIcon.setVisibility(View.GONE);
        binding.doneIcon.setVisibility(View.GONE);
    }
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_image) {
                // Only the last cell, the add cell, reacts here; tapping an image does nothing.
                // With 3 images the count is 4, so only childPosition 3 posts.
                if (childPosition+1==mChildLastPosition){
                    ActionBean bean=new ActionBean();
                    HashMap<String,Object> hashMap=new HashMap<>();
                    hashMap.put("groupPosition",groupPosition);
                    hashMap.put("childPosition",childPosition);
                    bean.setAction("addInsuranceClaimsInformation");
                    bean.setBean(hashMap);
                    RxBus.getDefault().post(bean);
                }
        } else if (id == com.nordaria.pukangbao.base.R.id.delete_button) {
                ActionBean bean=new ActionBean();
                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("groupPosition",groupPosition);
                hashMap.put("childPosition",childPosition);
                bean.setAction("deleteInsuranceClaimsInformation");
                bean.setBean(hashMap);
                RxBus.getDefault().post(bean);
        }
    }


}
