/*
 * Lets the user pick and circle-crop an avatar, then uploads it. pickHeadImage first requests
 * camera and storage permissions and opens the image picker only once they are granted. The first
 * crop result's local path goes to uploadHeadImage, which checks the file and posts it as a
 * multipart form part. After the server replies, it gives the caller a FileProvider Uri of the
 * cropped file through the Action1 callback. Nothing runs if permission is denied, if the picker
 * returns no items or if the crop path is empty.
 */
package com.nordaria.pukangbao.personal.util;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;

import com.nordaria.imagepicker.WeChatPresenter;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.FileProviderUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.builder.MultiPickerBuilder;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HeadUtil {

    public static void pickHeadImage(Activity context, Action1<Uri> imgCallback) {
        PKPermission.with(context)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PKPermissionCallback(context) {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        MultiPickerBuilder imagePicker = ImagePicker.withMulti(new WeChatPresenter());
                        imagePicker.l(1);
                        imagePicker.i(3);
                        imagePicker.t(true);
                        imagePicker.cropAsCircle();
                        imagePicker.crop(context, imageItems -> {
                            // A null or empty result means no crop came back.
                            if (ListUtil.isEmpty(imageItems)) return;
                            // Only the first item's cropped file is used; any others are ignored.
                            String cropUrl = imageItems.get(0).getCropUrl();
                            if (!StringUtil.isNull(cropUrl)) {
                                uploadHeadImage(context, cropUrl, imgCallback);
                            }
                        });
                    }
                }).request();
    }

    /**
     * 上传图片
     */
    private static void uploadHeadImage(Activity context, String path, Action1<Uri> call) {
        final File file = new File(path);
        // A missing path or a directory means the crop produced no usable file.
        if (!file.exists() || !file.isFile()) {
            ToastUtil.show( "图片截取失败");
            return;
        }
        //大于10M
        if (file.length() > 10000000) {
            ToastUtil.show("图片过大,请重新截取头像");
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // Sent under the form field name file, using the file's own name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestHelper.getRxRequest().uploadAvatar(filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(context) {
                    @Override
                    public void onNext(ErrorResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The callback runs for any delivered response and receives a Uri for the
                        // local file, not a server address.
                        if (call != null)
                            call.call(FileProviderUtil.getFileUri(context, file));
                    }
                }.loading(context));
    }
}
