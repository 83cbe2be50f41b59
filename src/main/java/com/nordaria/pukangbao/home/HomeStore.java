/*
 * Holds the home screen's LiveData as a ViewModel that is shared per ViewModelStoreOwner through
 * obtainStore. Each load method sends one Rx request on the io scheduler, observes it on the main
 * thread, and posts the result into its matching field. The article, image, notice and permission
 * loads also post true to loading on completion or false on error, and HomeFragmentViewModel uses
 * that to end pull-to-refresh. checkPrescription is static and reports through the
 * "event_fun_wdcf_foot" LiveEventBus channel instead of a field. checkInsuranceCode feeds
 * insuranceChecked, which HomeViewModel watches to restyle the insurance tab. loadUserInfo also
 * writes the client guide image settings to shared preferences.
 */
package com.nordaria.pukangbao.home;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.manager.FuncManager;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.model.HomeArticlesInfo;
import com.nordaria.pukangbao.model.HomeStoreImagesInfo;
import com.nordaria.pukangbao.model.InsuranceLogoInfo;
import com.nordaria.pukangbao.model.MineMessageInfo;
import com.nordaria.pukangbao.model.PrescriptionBean;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;

import rx.android.schedulers.AndroidSchedulers;

public class HomeStore extends ViewModel {

    //Logo与城市信息
    public MutableLiveData<String> cityName = new MutableLiveData<>();
    /**
     * Written only by loadLogo. HomeFragmentViewModel.updateLogo consumes it.
     */
    public MutableLiveData<InsuranceLogoInfo> logoInfo = new MutableLiveData<>();
    public MutableLiveData<HomeStoreImagesInfo> storeImages = new MutableLiveData<>();
    /**
     * Created at declaration, but callers reach it through getMessageInfo, which also guards
     * against null.
     */
    private MutableLiveData<MineMessageInfo> messageInfo = new MutableLiveData<>();
    //用户信息
    private MutableLiveData<UserInfo> userInfo;
    //权限
    private MutableLiveData<UserPermissionInfo> permissionInfo;
    //首页文章
    public MutableLiveData<HomeArticlesInfo> articles = new MutableLiveData<>();
    //请求结束状态
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    //电子保单
    public MutableLiveData<Boolean> insuranceChecked = new MutableLiveData<>();

    //从某个activity或者fragment中生成HomeStore
    public static HomeStore obtainStore(ViewModelStoreOwner storeOwner) {
        // The factory ignores modelClass and always builds a HomeStore. This matches because get
        // below only ever asks for HomeStore.class.
        ViewModelProvider viewModelProvider = new ViewModelProvider(storeOwner, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new HomeStore();
            }
        });
        // The factory runs only when the owner's store has no HomeStore yet. Later calls with the
        // same owner return that instance.
        return viewModelProvider.get(HomeStore.class);
    }

    //查询处方单
    public static void checkPrescription(Context activity) {
        // The card code is read from UserDataManager at call time, so after a card change the next
        // call queries the new card.
        RequestHelper.getRxRequest()
                .queryEffectivePrescription(UserDataManager.get().getUserCardCode())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<PrescriptionBean>(activity) {
                    @Override
                    public void onNext(PrescriptionBean bean) {
                        super.onNext(bean);
                        // A null result posts nothing. Otherwise bean.isExist() is broadcast to
                        // every observer of the "event_fun_wdcf_foot" channel.
                        if (bean != null) {
                            //发送数据
                            LiveEventBus.get("event_fun_wdcf_foot", Boolean.class).post(bean.isExist());
                        }
                    }
                }.hideToast());
    }

    //查看电子保单权限
    public void checkInsuranceCode(Context context) {
        // An error is reported as false, so both outcomes give the tab observer a value. A failed
        // check therefore shows the plain insurance tab.
        SystemRequest.checkCodeBySlip(context, "insuranceTitle", new PKSubscriber<Boolean>(context) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                insuranceChecked.postValue(false);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                insuranceChecked.postValue(aBoolean);
            }
        }.hideToast());
    }


    //消息公告
    public MutableLiveData<MineMessageInfo> getMessageInfo() {
        if (messageInfo == null) {
            messageInfo = new MutableLiveData<>();
        }
        return messageInfo;
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        if (userInfo == null) {
            userInfo = new MutableLiveData<>();
        }
        return userInfo;
    }


    /**
     * 获取用户权限
     */
    public MutableLiveData<UserPermissionInfo> getPermissionInfo() {
        if (permissionInfo == null) {
            permissionInfo = new MutableLiveData<>();
        }
        return permissionInfo;
    }

    /**
     * 首页文章
     */
    public void loadArticles(Context context) {
        // On success onCompleted posts true to loading after onNext has posted the articles. On
        // failure only false is posted.
        RequestHelper.getRxRequest(context)
                .getHomeArticles(1, 10)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<HomeArticlesInfo>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loading.postValue(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loading.postValue(false);
                    }

                    @Override
                    public void onNext(HomeArticlesInfo homeArticlesInfo) {
                        super.onNext(homeArticlesInfo);
                        articles.postValue(homeArticlesInfo);
                    }
                });

    }

    //获取商城的商品
    public void loadImages(Context context) {
        // Mall images load with the same loading reporting as articles, and the results are
        // applied by the adapter's setStoreImages.
        RequestHelper.getRxRequest(context)
                .getImages()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<HomeStoreImagesInfo>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loading.postValue(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loading.postValue(false);
                    }

                    @Override
                    public void onNext(HomeStoreImagesInfo homeStoreImagesInfo) {
                        super.onNext(homeStoreImagesInfo);
                        storeImages.postValue(homeStoreImagesInfo);
                    }
                });
    }

    /**
     * 获取保险logo
     */
    public void loadLogo(Context context) {
        // Posts no loading value, so the logo finishing never ends a pull-to-refresh.
        RequestHelper.getRxRequest(context)
                .getInsuranceLogo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<InsuranceLogoInfo>(context) {
                    @Override
                    public void onNext(InsuranceLogoInfo insuranceLogoInfo) {
                        super.onNext(insuranceLogoInfo);
                        logoInfo.postValue(insuranceLogoInfo);
                    }
                });
    }

    //获取消息公告
    public void loadNotices(Context context) {
        // Posts through getMessageInfo. The fragment trims the result for display and saves every
        // notice to the database.
        RequestHelper.getRxRequest(context)
                .getMyNoticeList(10, 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<MineMessageInfo>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loading.postValue(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loading.postValue(false);
                    }

                    @Override
                    public void onNext(MineMessageInfo circleNoticeList) {
                        super.onNext(circleNoticeList);
                        getMessageInfo().postValue(circleNoticeList);
                    }
                });
    }

    /**
     * 更新用户信息
     */
    public void loadUserInfo(Context context) {
        //获取用户信息
        UserDataManager.requestUserInfo(context, new PKSubscriber<UserInfo>(context) {
            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                getUserInfo().postValue(userInfo);
                if (userInfo != null) {
                    // A null or empty guide image turns off "shouldShowClient" without touching
                    // any stored "clientImage". Otherwise the flag and the image are written
                    // together in one synchronous commit.
                    if (userInfo.getCorpGuideImage() == null || userInfo.getCorpGuideImage().length() == 0) {
                        SpUtil.setParam(context, "shouldShowClient", false);
                    } else {
                        SpUtil.editor(context).putBoolean("shouldShowClient", true)
                                .putString("clientImage", userInfo.getCorpGuideImage())
                                .commit();
                    }
                }
            }
        });
    }

    //获取个人信息权限
    public void loadPermissions(Context context) {
        // Uses the context-free request helper, but the subscriber still takes context.
        RequestHelper.getRxRequest()
                .getUserPermission()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<UserPermissionInfo>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loading.postValue(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loading.postValue(false);
                    }

                    @Override
                    public void onNext(UserPermissionInfo s) {
                        super.onNext(s);
                        // FuncManager is updated at once, while postValue reaches observers later
                        // on the main thread. Code reading FuncManager therefore sees the new
                        // permissions before the observers run.
                        FuncManager.get().setUserPermissionInfo(s);
                        getPermissionInfo().postValue(s);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only logs. No request is cancelled, so any subscriber still in flight can still post to
        // these fields.
        Log.d("HomeStore", "HomeStore---onCleared");
    }

}
