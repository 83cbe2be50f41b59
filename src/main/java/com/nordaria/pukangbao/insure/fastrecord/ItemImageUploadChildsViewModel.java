/*
 * Backs one cell of an image-upload grid inside ImageUploadActivity. A null CompensationCaseInfo
 * makes the cell an add placeholder; otherwise the cell shows the stored image with a delete
 * button. The constructor sets up the bound views once and, for tagged entries, registers an
 * upload listener with the activity that drives the progress bar. onClick handles no action
 * itself: it turns taps into ActionBean events on RxBus carrying groupPosition and childPosition,
 * so a subscriber can find the entry.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.ItemImageUploadChildsBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.CompensationCaseInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

import java.util.HashMap;
import java.util.Map;

public class ItemImageUploadChildsViewModel extends BaseItemViewModel {
    private ImageUploadActivity activity;
    /**
     * The group and child indexes identify this cell to whoever handles the posted events and are
     * copied into every event payload.
     */
    private int groupPosition;
    private int childPosition;
    /**
     * Null marks the placeholder cell, and onClick checks it again to choose between the add and
     * show actions.
     */
    private CompensationCaseInfo compensationCaseInfo;

    public ItemImageUploadChildsViewModel(final BaseActivity activity, final ItemImageUploadChildsBinding binding,
                                          final CompensationCaseInfo compensationCaseInfo, int groupPosition, int childPosition, ImageUploadActivity imageUploadActivity) {
        super(activity);
        this.compensationCaseInfo = compensationCaseInfo;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.activity = imageUploadActivity;
        // Placeholder branch: shows the add icon and hides the progress bar, delete button and
        // both result views, since none of them apply to an empty slot.
        if (compensationCaseInfo == null) {
            Glide.with(activity).load(R.mipmap.icon_add).into(binding.ivImage);
            binding.progressBar.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.GONE);
            binding.uploadSuccessView.setVisibility(View.GONE);
            binding.uploadFailedView.setVisibility(View.GONE);
            Log.e("imageUpload", "刷新显示删除按钮");
            Log.e("imageUpload", "类型-" + groupPosition + "点击position-" + childPosition);
        } else {
            Glide.with(activity).load(compensationCaseInfo.getDetailImgOssUrl()).into(binding.ivImage);
            // Only tagged entries listen for upload progress, and the listener captures this
            // binding so progress reports reach this cell's views.
            if (compensationCaseInfo.isTag()) {
                imageUploadActivity.addUploadListener(new OnUploadListener() {

                    @Override
                    public void onProgress(int position, int progress, boolean isProgress) {
                        binding.progressBar.setProgress(progress);
                        if (isProgress) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.ivImage.setAlpha(50);
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.ivImage.setAlpha(255);
                        }
                        Log.e("imageUpload", "groupPosition" + groupPosition + "childPosition" + childPosition);
                        Log.e("imageUpload", "position" + position + "progress" + progress + "isProgress" + isProgress);

                    }

                    @Override
                    public void onFailure() {
                        Log.e("imageUpload", "onFailure: ");
                    }

                    @Override
                    public void onShutDown() {
                        Log.e("imageUpload", "onShutDown: ");
                    }
                });
            }
            Log.e("imageUpload", compensationCaseInfo.isTag() ? "B-Tag刷新显示删除按钮" : "B刷新显示删除按钮");

            // After any listener setup, the cell starts with its delete button visible and the
            // progress and result views hidden; only later onProgress calls change the bar.
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.uploadSuccessView.setVisibility(View.GONE);
            binding.uploadFailedView.setVisibility(View.GONE);
        }

    }

    public void onClick(View view) {
        int id = view.getId();
        // Delete posts deleteOssSaveImage with both indexes, for example {groupPosition=1,
        // childPosition=2}.
        if (id == R.id.compensation_upload_img_delete_item) {//删除
            ActionBean actionBean1 = new ActionBean();
            actionBean1.setAction("deleteOssSaveImage");
            Map<String, Integer> delData = new HashMap<>();
            delData.put("groupPosition", groupPosition);
            delData.put("childPosition", childPosition);
            actionBean1.setBean(delData);
            RxBus.getDefault().post(actionBean1);
            Log.e("imageUpload", "点击删除按钮");
        } else if (id == R.id.iv_image) {
            ActionBean actionBean;
            Map<String, Integer> data;
            // A tap on the image asks to add when the slot is a placeholder and to show the image
            // otherwise, and both payloads carry the same two indexes.
            if (compensationCaseInfo == null) {
                actionBean = new ActionBean();
                actionBean.setAction("addImgClick");
                data = new HashMap<>();
            } else {
                actionBean = new ActionBean();
                actionBean.setAction("showImgClick");
                data = new HashMap<>();
            }
            data.put("groupPosition", groupPosition);
            data.put("childPosition", childPosition);
            actionBean.setBean(data);
            RxBus.getDefault().post(actionBean);
        }
    }

}
