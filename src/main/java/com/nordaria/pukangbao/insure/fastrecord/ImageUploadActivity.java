/*
 * Activity for uploading claim images. ImageUploadViewModel does the work, while the activity
 * relays image results over RxBus, passes upload listeners to the view model and shows the final
 * success dialog. Confirming that dialog finishes all activities ActivityManager tracks and then
 * this one.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityImageUploadBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.utils.ActivityManager;

import java.util.HashMap;

/*
 * 理赔时上传图片界面
 */
public class ImageUploadActivity extends BaseActivity<ActivityImageUploadBinding, ImageUploadViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_upload;
    }

    @Override
    protected ImageUploadViewModel bindData() {
        ImageUploadViewModel imageUploadViewModel = new ImageUploadViewModel(this, binding);
        binding.setViewModel(imageUploadViewModel);
        return imageUploadViewModel;
    }

    public void showUploadSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogPK);
        // The dialog can't be cancelled, so the user must press OK to leave it.
        builder.setMessage("尊敬的客户：\n您好！\n您的理赔申请已提交，我们将尽快处理，请随时关注理赔状态的更新")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tracked activities are closed first, then this activity finishes itself.
                        ActivityManager.getAppManager().finishAllActivity();
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public void addUploadListener(OnUploadListener uploadListener) {
        // The listener is held by the view model, not by this activity.
        viewModel.addUploadListener(uploadListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Successful results with an Intent are posted on RxBus as "imgData", carrying requestCode
        // and data; cancelled or empty results are not posted, and super still runs.
        if (resultCode == RESULT_OK && data != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("requestCode", requestCode);
            map.put("data", data);
            RxBus.getDefault().post(new ActionBean("imgData", map));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
