/*
 * Holds the signed-in user's feature permissions in a process-wide singleton and answers whether a
 * named feature is both open and shown. requestUserPermission fetches the permissions on an IO
 * thread, stores them, and delivers the answer for one key on the main thread.
 * myInfoFunIsOpenAndShow answers later from the stored copy. updateMoney derives the two
 * balance-display flags from the stored permissions, and clear resets both the permissions and
 * those flags.
 */
package com.nordaria.pukangbao.common.manager;

import android.content.Context;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 用户功能权限获取管理类
 */

public class FuncManager {
    /**
     * Created lazily by get(); volatile so the double-checked lock publishes a fully built
     * instance to other threads.
     */
    private static volatile FuncManager instance;

    /**
     * Last response stored by requestUserPermission or setUserPermissionInfo; null until then and
     * again after clear().
     */
    private volatile UserPermissionInfo userPermissionInfo;

    // 是否显示资金总额和冻结资金功能
    private volatile boolean funZFYE = true;
    /**
     * Both flags start true, so the amounts are shown until updateMoney finds entries that are not
     * open.
     */
    private volatile boolean funDJED = true;

    /**
     * 清除数据
     */
    public void clear() {
        setUserPermissionInfo(null);
        // Restoring true matches the field defaults, so a cleared manager shows both amounts
        // again.
        funZFYE = true;
        funDJED = true;
    }

    private FuncManager() {}

    public static FuncManager get() {
        if (instance == null) {
            synchronized (FuncManager.class) {
                if (instance == null) {
                    instance = new FuncManager();
                }
            }
        }
        return instance;
    }


    @Nullable
    public UserPermissionInfo getUserPermissionInfo() {
        return userPermissionInfo;
    }

    /**
     * 我的页面功能 是否开启且显示
     *
     * @param key 关键字
     * @return 是否开启
     */
    public boolean myInfoFunIsOpenAndShow(String key, boolean defValue) {
        // Only the my-info list is searched here. With no stored info or an empty list, the
        // default is returned before key is checked. The first entry whose name equals key
        // decides, and it counts only if it is both open and shown.
        if (getUserPermissionInfo() != null && !ListUtil.isEmpty(getUserPermissionInfo().getMyInfoList())) {
            if (StringUtil.isNull(key)) {
                return defValue;
            }
            for (UserPermissionInfo.OpenListBean openListBean : getUserPermissionInfo().getMyInfoList()) {
                if (key.equals(openListBean.getFunctionName())) {
                    return openListBean.isOpen() && openListBean.isShow();
                }
            }
        }
        return defValue;
    }

    /**
     * 请求用户权限，并返回指定功能是否开启且显示
     */
    public void requestUserPermission(Context context, String key, boolean defValue, Subscriber<Boolean> subscriber) {
        RequestHelper.getRxRequest().getUserPermission()
                .map(userPermissionInfo -> {
                    // Returning here skips the store below, so an empty key leaves the previously
                    // stored permissions unchanged even when the request succeeded.
                    if (userPermissionInfo == null || StringUtil.isNull(key)) {
                        return defValue;
                    }

                    get().setUserPermissionInfo(userPermissionInfo);

                    // 获取功能列表中的权限
                    if (ListUtil.isNotEmpty(userPermissionInfo.getOpenList())) {
                        for (UserPermissionInfo.OpenListBean openListBean : userPermissionInfo.getOpenList()) {
                            if (key.equals(openListBean.getFunctionName())) {
                                return openListBean.isOpen() && openListBean.isShow();
                            }
                        }
                    }

                    // 获取我的信息功能列表中的功能权限
                    if (ListUtil.isNotEmpty(userPermissionInfo.getMyInfoList())) {
                        for (UserPermissionInfo.OpenListBean openListBean : userPermissionInfo.getMyInfoList()) {
                            if (key.equals(openListBean.getFunctionName())) {
                                return openListBean.isOpen() && openListBean.isShow();
                            }
                        }
                    }

                    return defValue;
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<Boolean>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (subscriber != null) {
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (subscriber != null) {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (subscriber != null) {
                            subscriber.onNext(aBoolean);
                        }
                    }
                });
    }

    public void setUserPermissionInfo(UserPermissionInfo userPermissionInfo) {
        this.userPermissionInfo = userPermissionInfo;
    }

    public boolean showFreezeAmt() {
        return funDJED;
    }

    public boolean showUserAmt() {
        return funZFYE;
    }

    /**
     * Only isOpen is read for the ZFYE and DJED entries of the combined map, not isShow. A missing
     * key or an empty map keeps the current flag, so after clear() it stays true. Nothing is
     * fetched here, so the flags reflect whatever permissions were stored last.
     */
    public void updateMoney() {
        if (userPermissionInfo != null) {
            Map<String, UserPermissionInfo.OpenListBean> allFunMap = userPermissionInfo.listToMap().allFunMap;
            if (!allFunMap.isEmpty()) {
                UserPermissionInfo.OpenListBean listBeanZFYE = allFunMap.get("ZFYE");
                if (listBeanZFYE != null) {
                    funZFYE = listBeanZFYE.isOpen();
                }
                UserPermissionInfo.OpenListBean listBeanDJED = allFunMap.get("DJED");
                if (listBeanDJED != null) {
                    funDJED = listBeanDJED.isOpen();
                }
            }
        }
    }
}
