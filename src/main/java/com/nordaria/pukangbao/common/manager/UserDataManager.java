/*
 * Holds the signed-in user's profile and two lists of codes in one lazily created shared instance,
 * plus a static login type. requestUserInfo fetches the profile on an I/O thread and handles the
 * result on the main thread. It stores the profile in App and in this instance, then forwards it
 * to an optional subscriber. requestIfNotExist reuses the held profile and makes a request only
 * when none is held. Getters return "" when no profile is held, except getUserCardCode, which
 * falls back to saved preferences; clear drops the profile and both code lists.
 */
package com.nordaria.pukangbao.common.manager;

import android.content.Context;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.listener.SimplifyRequestListener;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDataManager {
  /**
   * Volatile is needed for the double-checked locking in get(), so another thread never sees a
   * partly constructed instance.
   */
  private static volatile UserDataManager instance;
  /**
   * Static, so it is not reset by clear(); it holds 0 until setLoginType is called, usually with
   * LOGIN_TYPE_CARD or LOGIN_TYPE_TEL.
   */
  private static int loginType;
  public static final int LOGIN_TYPE_CARD = 1;
  public static final int LOGIN_TYPE_TEL = 2;
  private UserInfo userInfo;
  /**
   * Nothing in this class fills these lists; clear() resets both to null, and the contain methods
   * treat null or empty as holding no codes.
   */
  public List<String> monthCardCodes, monthSlipCodes;

  private UserDataManager() {
  }

  /**
   * The outer check skips the lock once the instance exists; the inner check stops two threads
   * that both passed the outer check from each creating an instance.
   */
  public static UserDataManager get() {
    if (instance == null) {
      synchronized (UserDataManager.class) {
        if (instance == null) {
          instance = new UserDataManager();
        }
      }
    }

    return instance;
  }

  public static int getLoginType() {
    return loginType;
  }

  /**
   * Static, so it can refresh the profile without a caller holding the instance; with a null
   * subscriber the result is still stored.
   */
  public static void requestUserInfo(final Context context, final Subscriber<UserInfo> subscriber) {
    RequestHelper.getRxRequest().getUserInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PKSubscriber<UserInfo>(context) {
          @Override
          public void onCompleted() {
            super.onCompleted();
            if (subscriber != null) {
              subscriber.onCompleted();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);

            if (subscriber != null) {
              subscriber.onError(throwable);
            }
          }

          @Override
          public void onNext(UserInfo user) {
            super.onNext(user);
            // Stored in both places so that code reading App and code reading this manager see the
            // same profile.
            App.setUserInfo(user);
            get().setUserInfo(user);
            if (subscriber != null) {
              subscriber.onNext(user);
            }
          }
        });
  }

  public static void setLoginType(int loginType) {
    UserDataManager.loginType = loginType;
  }

  public void clear() {
    setUserInfo(null);
    monthCardCodes = null;
    monthSlipCodes = null;
  }

  /**
   * False unless slipCode passes StringUtil.isNotNull and monthCardCodes is non-empty and contains
   * it, e.g. "A1" against ["A1","B2"] gives true.
   */
  public boolean containMonthCardCode(String slipCode) {
    return StringUtil.isNotNull(slipCode) &&
        ListUtil.isNotEmpty(monthCardCodes) && monthCardCodes.contains(slipCode);
  }

  public boolean containMonthSlipCode(String slipCode) {
    return StringUtil.isNotNull(slipCode) &&
        ListUtil.isNotEmpty(monthSlipCodes) && monthSlipCodes.contains(slipCode);
  }

  public String getPersonCertId() {
    // The cert id is returned only when personCertType is 0; any other type, or no profile, yields
    // "".
    return userInfo != null && userInfo.personCertType == 0 ? userInfo.personCertId : "";
  }

  public String getPersonCode() {
    return userInfo == null ? "" : userInfo.personCode;
  }

  public String getSlipCode() {
    return userInfo == null ? "" : userInfo.getSlipCode();
  }

  public String getSlipName() {
    return userInfo == null ? "" : userInfo.getSlipName();
  }

  public String getUserCardCode() {
    if (userInfo == null) {
      // With no profile, the saved "userCardCode" preference is preferred; if it fails
      // StringUtil.isNotNull, the "IDNumber" preference is used, and both default to "".
      String userCardCode = (String) SpUtil.getParam(CoreUtil.getApp(), "userCardCode", "");
      if (StringUtil.isNotNull(userCardCode))
        return userCardCode;
      else
        return (String) SpUtil.getParam(CoreUtil.getApp(), "IDNumber", "");
    }

    return userInfo.getCardCode();
  }

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  public String getUserName() {
    return userInfo == null ? "" : userInfo.getUserName();
  }

  public void requestIfNotExist(final Context context, final SimplifyRequestListener<UserInfo> listener) {
    // With a profile already held, onSuccess runs at once on the caller's thread; otherwise it
    // runs later on the main thread, after the request succeeds.
    if (getUserInfo() != null) {
      if (listener != null)
        listener.onSuccess(getUserInfo());

      return;
    }

    requestUserInfo(context, new Subscriber<UserInfo>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable throwable) {
        if (listener != null)
          listener.onFailed(throwable);
      }

      @Override
      public void onNext(UserInfo userInfo) {
        if (listener != null)
          listener.onSuccess(userInfo);
      }
    });
  }

  /**
   * Writes are synchronized, but the getters read the field without taking this lock.
   */
  public synchronized void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }
}
