/*
 * Static helpers for the claim flow. Some build the storage paths and file names used for
 * signature and claim images. saveAndCompressPic writes a bitmap to disk and compresses it off the
 * main thread. Other helpers post ActionBean events on the default RxBus, tagged with the two
 * action constants declared here. splitClaimNoticeSignUrl trims a sign URL down to the same
 * "signImage/..." key form that generateClaimNoticeSignObjectKey produces.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.content.Context;
import android.graphics.Bitmap;

import com.nordaria.android.compress.ImageCompressor;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.util.FileUtil;
import com.nordaria.utils.DateUtils;
import com.nordaria.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TpaTool {
    /**
     * RxBus subscribers tell events apart by comparing ActionBean actions with these strings.
     */
    public static final String MSG_CHECK_SUBMIT_BUTTON = "checkSubmitButton";
    public static final String MSG_DELETE_NET_PIC = "deleteNetPic";

    // 签名 signImage/userCardCode/claimToSuperVise.png
    public static String generateClaimNoticeSignObjectKey() {
        return "signImage/" + UserDataManager.get().getUserCardCode() + "/claimToSuperVise.png";
    }

    // 患者信息的文件名称
    public static String generatePatientInfoName(String claimNo, String infoType, String uuid) {
        // For example, ("C1", "idCard", "u1") gives "patientInfo/C1/idCard/u1.png".
        return new StringBuffer("patientInfo/")
                .append(claimNo)
                .append("/")
                .append(infoType)
                .append("/")
                .append(uuid)
                .append(".png").toString();
    }

    // TPA文件名称
    public static String generateTpaFileName(String claimNo, String fileType, String uuid, String suffix) {
        // The file type and the current millis are joined with no separator. For example, ("C1",
        // "invoice", "u1", "jpg") gives "tpaImage/<yyyyMMdd>/C1/invoice<millis>/u1.jpg".
        return new StringBuffer("tpaImage/")
                .append(DateUtils.getNowTime("yyyyMMdd"))
                .append("/").append(claimNo)
                .append("/").append(fileType)
                .append(System.currentTimeMillis())
                .append("/")
                .append(uuid).append(".").append(suffix).toString();
    }

    public static String generateTpaSignFileName() {
        // The card code, "tpaSign" and the millis are joined directly, with no separators.
        return UserDataManager.get().getUserCardCode() + "tpaSign" + System.currentTimeMillis() + ".png";
    }


    // 保存并压缩图片
    public static void saveAndCompressPic(Context context, Bitmap bitmap, String localPath, Subscriber<File> subscriber) {
        // The bitmap is saved to localPath, reloaded as a File and compressed. The subscriber gets
        // a File for the path returned by the compressor. The work runs on the io scheduler and
        // results arrive on the main thread. An exception from any step goes to the subscriber's
        // onError.
        Observable.just(bitmap)
                .map(bmCompress -> {
                    FileUtil.saveBitmap(bmCompress, localPath);
                    return FileUtil.getImageFile(localPath);
                })
                .map(compressedFile -> new File(ImageCompressor.compress(context, compressedFile.getAbsolutePath())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void sendCheckSubmitBtnState() {
        ActionBean bean = new ActionBean();
        bean.setAction(MSG_CHECK_SUBMIT_BUTTON);
        RxBus.getDefault().post(bean);
    }

    /**
     * Receivers read the "ossPath" list and the "groupPosition" int from the map stored in the
     * bean.
     */
    public static void sendDeleteNetPic(ArrayList<String> ossPathList, int groupPosition) {
        ActionBean bean = new ActionBean();
        bean.setAction(MSG_DELETE_NET_PIC);
        HashMap<String, Object> map = new HashMap<>();
        map.put("ossPath", ossPathList);
        map.put("groupPosition", groupPosition);
        bean.setBean(map);
        RxBus.getDefault().post(bean);
    }

    public static String splitClaimNoticeSignUrl(String signUrl) {
        // A value that StringUtil.isNullStrict rejects is returned as it is.
        if(StringUtil.isNullStrict(signUrl)) return signUrl;
        try {
            // Keeps everything from "signImage" on. For example, a URL ending in
            // ".../signImage/X/claimToSuperVise.png" becomes "signImage/X/claimToSuperVise.png".
            // When "signImage" is absent, indexOf gives -1 and substring throws, so the catch
            // returns the input unchanged.
            return signUrl.substring(signUrl.indexOf("signImage"));
        }catch (Exception e){
            e.printStackTrace();
            return signUrl;
        }
    }
}
