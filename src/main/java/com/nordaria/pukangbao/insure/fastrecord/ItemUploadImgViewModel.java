/*
 * Backs one cell of the per-group image grid in UploadFragment and exposes upload state to data
 * binding through observable fields. A null UrlBean makes the cell the add button. A real UrlBean
 * loads the image URL and registers an upload listener with the fragment, whose callbacks flip
 * isProgressing, hasResult, uploadSuccess and uploadFailed. onClick posts RxBus ActionBean events
 * so images can be selected, shown or deleted by group and child index.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.view.View;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.ItemUploadChildImgBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.UploadImgInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

import java.util.HashMap;
import java.util.Map;

public class ItemUploadImgViewModel extends BaseItemViewModel {
    private int groupPosition, childPosition,canSelectNum;
    private UploadFragment fragment;
    /**
     * Set once in the constructor; onClick reads it to choose between selecting a new image and
     * showing the existing one.
     */
    public ObservableField<UploadImgInfo.UrlBean> urlBean = new ObservableField<>();
    public ObservableField<Boolean> isProgressing = new ObservableField<>(false);
    public ObservableField<Boolean> hasResult = new ObservableField<>(false);
    public ObservableField<Boolean> uploadSuccess = new ObservableField<>(false);
    public ObservableField<Boolean> uploadFailed = new ObservableField<>(false);
    /**
     * Has no initial value, so it stays null until the first onProgress call.
     */
    public ObservableField<Integer> uploadProgress = new ObservableField<>();
    public ItemUploadImgViewModel(BaseActivity activity, final UploadImgInfo.UrlBean urlBean, final ItemUploadChildImgBinding binding, int groupPosition, int childPosition, UploadFragment fragment,int canSelectNum) {
        super(activity);
        this.urlBean.set(urlBean);
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.canSelectNum = canSelectNum;
        this.fragment = fragment;
        // The layout's isVisible variable is false for the add cell and true for a real image.
        if (urlBean == null) {
            Glide.with(activity).load(R.mipmap.icon_add).into(binding.addButton);
            binding.setIsVisible(false);
        } else {
            Glide.with(activity).load(urlBean.getUrl()).into(binding.addButton);
            binding.setIsVisible(true);
            fragment.addUploadListener(new OnUploadListener() {
                @Override
                public void onProgress(int position, int progress, boolean isProgress) {
                    uploadProgress.set(progress);
                    isProgressing.set(true);
                }

                @Override
                public void onFailure() {
                    ItemUploadImgViewModel.this.isProgressing.set(false);
                    ItemUploadImgViewModel.this.hasResult.set(true);
                    ItemUploadImgViewModel.this.uploadSuccess.set(false);
                    ItemUploadImgViewModel.this.uploadFailed.set(true);

                }

                @Override
                public void onShutDown() {
                    ItemUploadImgViewModel.this.isProgressing.set(false);
                    ItemUploadImgViewModel.this.hasResult.set(true);
                    ItemUploadImgViewModel.this.uploadSuccess.set(true);
                    ItemUploadImgViewModel.this.uploadFailed.set(false);
                }
            });
        }

    }


    public void onClick(View view) {
        ActionBean actionBean;
        Map<String, Integer> data;
        switch (view.getId()) {
            case R.id.iv_child_img:
                if (urlBean.get() == null) {
                    // The add cell posts selectImg with only groupPosition as its bean, because no
                    // child index exists yet.
                    RxBus.getDefault().post(new ActionBean("selectImg", groupPosition));
                } else {
                    actionBean = new ActionBean();
                    actionBean.setAction("showUploadImg");
                    data = new HashMap<>();
                    data.put("groupPosition", groupPosition);
                    data.put("childPosition", childPosition);
                    actionBean.setBean(data);
                    RxBus.getDefault().post(actionBean);
                }
                break;
            // Delete posts deleteUploadImg with the same two-index map that showUploadImg uses.
            case R.id.iv_upload_delete:
                actionBean = new ActionBean();
                actionBean.setAction("deleteUploadImg");
                data = new HashMap<>();
                data.put("groupPosition", groupPosition);
                data.put("childPosition", childPosition);
                actionBean.setBean(data);
                RxBus.getDefault().post(actionBean);
                break;
        }
    }

}
