/*
 * Static wrappers for the card requests: listing all cards, setting the default card and
 * activating a card. Each request runs on an IO thread and delivers its result to the caller's
 * PKSubscriber on the main thread. Setting the default also posts true on the event_change_card
 * LiveEventBus channel before forwarding the response.
 */
package com.nordaria.pukangbao.common.manager;

import android.app.Activity;
import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.model.CardListBean;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PackageUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class UserCardTask {

    public static void getAllCard(Context context, PKSubscriber<CardListBean> listener) {
        RequestHelper.getRxRequest(context).getAllCard()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Sends the card code together with the platform name and the app version name. The wrapping
     * subscriber is built with loading(activity) and forwards only onNext, so listener's onError
     * and onCompleted are never called.
     */
    public static void defaultCard(Activity activity, String cardCode, PKSubscriber<ErrorResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("terminal", "Android");
        params.put("version", PackageUtil.getVersionName(CoreUtil.getApp(), AppConfig.VERSION_NAME));

        RequestHelper.getRxRequest().defaultCard(cardCode, params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(activity) {
                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        super.onNext(errorResponse);
                        // 发送事件
                        LiveEventBus.get("event_change_card", Boolean.class).post(true);
                        if (listener != null) {
                            listener.onNext(errorResponse);
                        }
                    }
                }.loading(activity));
    }

    public static void cardActive(CardListBean.CardBean card, PKSubscriber<ErrorResponse> listener) {
        // A null card returns without calling listener, so a caller waiting on it gets no
        // callback.
        if (card == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("cardCode", card.cardCode);
        // The body is JSON with the single field cardCode, sent as application/json in UTF-8.
        JSONObject json = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        RequestHelper.getRxRequest().cardActive(body)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
