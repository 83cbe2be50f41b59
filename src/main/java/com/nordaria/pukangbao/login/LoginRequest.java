/*
 * Sends the two login calls: one for a card or mobile number with a password or verification code,
 * and one for an ID card number with a password. Each builds the same JSON body from the encrypted
 * credential map plus terminal, version and client id. It then hands that body to a different
 * endpoint of the Rx request object. The call runs on the IO scheduler and the result reaches the
 * caller's subscriber on the main thread.
 */
package com.nordaria.pukangbao.login;

import android.content.Context;

import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.AesUtil;
import com.nordaria.pukangbao.model.LoginBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PackageUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginRequest {

    /**
     * 卡号/手机号登录系统
     *
     * @param context   上下文
     * @param cardCode  卡号/手机号
     * @param password  密码/验证码
     * @param callBack  回调
     */
    public static void loginByCardOrMobile(Context context, String cardCode, String password, PKSubscriber<LoginBean> callBack) {
        // The map from AesUtil.getCipherParams must accept new entries, because three more keys
        // are put into it below before it is serialized.
        Map<String, String> map = AesUtil.getCipherParams(cardCode, password);
        map.put("terminal", "Android");
        map.put("version", PackageUtil.getVersionName(CoreUtil.getApp(), AppConfig.VERSION_NAME));
        map.put("cid", AppConfig.getClientId());
        JSONObject jsonObject = new JSONObject(map);
        // The whole map becomes one JSON object string sent with a UTF-8 JSON content type, not as
        // form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // subscribeOn keeps the request off the main thread and observeOn moves the callbacks onto
        // it, so the subscriber may touch views directly.
        RequestHelper.getRxRequest(context)
                .login(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 身份证号登录系统
     *
     * @param context 上下文
     * @param idCard  身份证号
     * @param pwd     密码
     * @param callBack 回调
     */
    public static void loginByIdCard2(Context context, String idCard, String pwd, PKSubscriber<LoginBean> callBack) {
        // Builds the body exactly as loginByCardOrMobile does; only the endpoint called below
        // differs.
        Map<String, String> map = AesUtil.getCipherParams(idCard, pwd);
        map.put("terminal", "Android");
        map.put("version", PackageUtil.getVersionName(CoreUtil.getApp(), AppConfig.VERSION_NAME));
        map.put("cid", AppConfig.getClientId());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RequestHelper.getRxRequest(context)
                .loginByIdCard(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

}
