/*
 * Static navigation helpers that start SDK screens and system pickers from a context or activity.
 * Most launches are wrapped in try/catch, so a failed start is logged and dropped instead of
 * thrown; activate and backMessage are not wrapped. The photo helpers start activities for result
 * using the request-code constants below, and the caller's onActivityResult must match those
 * codes. doTakePhoto also returns the file path the camera will write to, which the caller must
 * keep until the result arrives.
 */
package com.galmenix.android.sdk.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import util.log.core.Logger;

import com.galmenix.android.sdk.base.utils.FileUtils;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.activate.ActivateAct;
import com.galmenix.android.sdk.module.browser.HHBrowserAct;
import com.galmenix.android.sdk.module.call.CallManager;
import com.galmenix.android.sdk.module.call.HHCall;
import com.galmenix.android.sdk.module.home.HomeAct;
import com.galmenix.android.sdk.module.medicRecord.MatisseGlide;
import com.galmenix.android.sdk.module.member.MemberInfoAct;
import com.galmenix.android.sdk.module.setting.SettingAct;
import com.galmenix.matisse.Matisse;
import com.galmenix.matisse.MimeType;

import java.io.File;

/**
 * route to ui
 */
public class SDKRoute {

    private SDKRoute() {
    }

    /**
     * Request codes are kept distinct so onActivityResult can tell apart the multi-picker, system
     * gallery and camera flows, including the real-name variants.
     */
    public static final int SELECT_PHOTO = 10005;
    public static final int SELECT_PHOTO_FROM_GALLERY = 10007;
    public static final int TAKE_PHOTO = 10006;
    public static final int SELECT_PHOTO_FROM_GALLERY_IN_REAL_NAME = 10008;//实名认证选择图片
    public static final int TAKE_PHOTO_IN_REAL_NAME = 10009;

    public static void activate(Context ctx) {
        ctx.startActivity(new Intent(ctx, ActivateAct.class));
    }

    public static void addMember(Context ctx) {
        try {
            Intent intent = new Intent(ctx, MemberInfoAct.class);
            ctx.startActivity(intent);
        } catch (Exception e) {
            Logger.log("add member error:" + e.getLocalizedMessage());
        }
    }

    public static void backMessage(Context ctx) {
        Intent intent = new Intent(ctx, HomeAct.class);
        // CLEAR_TOP together with SINGLE_TOP returns to an existing HomeAct. It finishes the
        // activities above it and delivers the intent to that instance instead of creating a new
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    public static void browser(Context ctx, String url) {
        browser(ctx, null, url, false);
    }

    public static void browser(Context ctx, String title, String url) {
        browser(ctx, title, url, false);
    }

    /**
     * Title and URL extras are added only when non-empty, while the status-bar flag is always
     * sent.
     */
    public static void browser(Context ctx, String title, String url, boolean ignoreStatusBar) {
        try {
            Intent intent = new Intent(ctx, HHBrowserAct.class);
            if (!TextUtils.isEmpty(url)) {
                intent.putExtra("URL", url);
            }
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("HH.TITLE", title);
            }

            intent.putExtra("HH.PARAM.IGNORE", ignoreStatusBar);
            ctx.startActivity(intent);
        } catch (Exception e) {
            Log.e("HH", e.getLocalizedMessage());
        }
    }

    /**
     * Returns the path where the camera is asked to save the photo. If anything fails before the
     * camera starts, such as creating the path or building the URI, it returns an empty string.
     */
    public static String doTakePhoto(Activity act, int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String imgPath = FileUtils.createImagePath(act);
            Uri imgUri;
            // From API 24 a file URI handed to another app is rejected, so a FileProvider content
            // URI is used instead. Its authority is the package name plus .fileprovider and must
            // match a provider the app declares.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // android7.0及以上方法
                imgUri = FileProvider.getUriForFile(act, act.getPackageName() + ".fileprovider", new File(imgPath));
            } else {
                // android7.0以下方法
                imgUri = Uri.fromFile(new File(imgPath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            act.startActivityForResult(intent, requestCode);
            return imgPath;
        } catch (Exception e) {
            Logger.log("");
        }
        return "";
    }

    /**
     * 编辑就诊人
     */
    public static void editMember(Context ctx, HHUserPro mUser) {
        if (mUser == null) {
            return;
        }
        try {
            Intent intent = new Intent(ctx, MemberInfoAct.class);
            intent.putExtra("HH.USER", mUser);
            ctx.startActivity(intent);
        } catch (Exception e) {
            Log.e("HH", e.getLocalizedMessage());
        }
    }

    /**
     * 编辑就诊人，编辑后不呼叫
     */
    public static void editMemberAndNotCall(Context ctx, HHUserPro mUser) {
        if (mUser == null) {
            return;
        }
        try {
            Intent intent = new Intent(ctx, MemberInfoAct.class);
            intent.putExtra("HH.USER", mUser);
            intent.putExtra("hh.edit.no.call", true);
            ctx.startActivity(intent);
        } catch (Exception e) {
            Log.e("HH", e.getLocalizedMessage());
        }
    }

    public static void fromGallery(Activity act, int requestCode) {
        try {
            Intent pickPhoto = new Intent(Intent.ACTION_PICK);//跳至相册
            pickPhoto.setType("image/*");
            act.startActivityForResult(pickPhoto, requestCode);
        } catch (Exception e) {
            Logger.log("pickers error:" + e.getMessage());
        }
    }

    /**
     * The callback is registered with CallManager before HomeAct starts, so it is already set when
     * that screen runs. If startActivity throws, the callback stays registered.
     */
    public static void home(Context ctx, HHCall.Callback cb) {
        try {
            CallManager.setCallback(cb);
            Intent intent = new Intent(ctx, HomeAct.class);
            ctx.startActivity(intent);
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * @return 返回真实图片地址
     */
    public static String onTakePhoto(Activity act) {
        return doTakePhoto(act, TAKE_PHOTO);
    }

    /**
     * On API 29 and above this uses the system gallery picker with SELECT_PHOTO_FROM_GALLERY.
     * Below that it opens the Matisse picker for up to nine images with SELECT_PHOTO, so result
     * handlers must accept both codes.
     */
    public static void pickers(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pickersFromGallery(act);
        } else {
            // Shows images only, with counted selection, thumbnails at 65 percent scale and no
            // orientation restriction.
            Matisse.from(act)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .showSingleMediaType(true)
                    .maxSelectable(9)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.65f)
                    .imageEngine(new MatisseGlide())
                    .forResult(SELECT_PHOTO);
        }
    }

    public static void pickersFromGallery(Activity act) {
        fromGallery(act, SELECT_PHOTO_FROM_GALLERY);
    }

    public static void setting(Context ctx) {
        try {
            Intent intent = new Intent(ctx, SettingAct.class);
            ctx.startActivity(intent);
        } catch (Exception e) {
            Logger.log("setting error:" + e.getLocalizedMessage());
        }
    }

}
