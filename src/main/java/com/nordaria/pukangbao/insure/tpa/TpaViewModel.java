/*
 * Shares claim-flow state and server calls among the screens that use one ViewModelStoreOwner,
 * which obtain it through get. Static methods wrap single requests (deleting uploaded pictures,
 * listing patients and payees) and run them on the io scheduler, delivering results to the
 * caller's Subscriber on the Android main thread. Instance methods fetch slip-level flags into
 * LiveData (isTaiBaoSlip, showSign) and into the plain isRuiTaiSlip field, and the boolean getters
 * read these back as false until a value arrives. The notice sign URL must be stored with
 * setNoticeSignUrl before createClaimNotice sends it, and neededClaimNotice reports whether one is
 * stored.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.insure.tpa.bean.ClaimNoticeBean;
import com.nordaria.pukangbao.insure.tpa.bean.ClaimRuleConfig;
import com.nordaria.pukangbao.insure.tpa.photo.SignBean;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.model.ResponseData;
import com.nordaria.pukangbao.model.TPACompensationCasesInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.StringUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class TpaViewModel extends ViewModel {

    /**
     * Exposed through getRuleConfig, but nothing in this class posts to it, so its value comes
     * from callers.
     */
    private MutableLiveData<ClaimRuleConfig> ruleConfig = new MutableLiveData<>();
    private MutableLiveData<Boolean> showSign = new MutableLiveData<>();
    private MutableLiveData<Boolean> isTaiBaoSlip = new MutableLiveData<>();
    /**
     * A plain field, not LiveData: isNeedClaimFile's callback writes it, and it reads false until
     * that response arrives.
     */
    private boolean isRuiTaiSlip;
    /**
     * Set by setNoticeSignUrl, read by createClaimNotice and neededClaimNotice, and cleared in
     * onCleared.
     */
    private String mNoticeSignUrl;

    /**
     * Returns the instance held in the owner's ViewModelStore and uses the factory only on the
     * first request, so every caller with the same owner shares these flags and the sign URL.
     */
    public static TpaViewModel get(ViewModelStoreOwner viewModelStoreOwner) {
        return new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new TpaViewModel();
            }
        }).get(TpaViewModel.class);
    }

    /**
     * Maps each picture URL to its claim-detail code with getPClaimCodeFromOssUrl and sends one
     * delete request per code, merged by flatMap. The subscriber therefore gets one onNext per
     * picture, not necessarily in list order. If the case info is null, the method returns at once
     * and the subscriber gets no callback.
     */
    public static void batchDeleteNetPic(TPACompensationCasesInfo tpaCompensationCasesInfo, List<String> netPicList, final Subscriber<ErrorResponse> subscriber) {
        if (tpaCompensationCasesInfo == null) {
            return;
        }

        Observable.from(netPicList)
                .map((Func1<String, String>) url -> tpaCompensationCasesInfo == null ? "" : tpaCompensationCasesInfo.getPClaimCodeFromOssUrl(url))
                .flatMap(new Func1<String, Observable<ErrorResponse>>() {
                    @Override
                    public Observable<ErrorResponse> call(String pclaimCode) {
                        return RequestHelper.getRxRequest().delTapPclaimDetail(pclaimCode);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Single-picture form of batchDeleteNetPic, so the subscriber sees at most one onNext.
     */
    public static void deleteNetPic(TPACompensationCasesInfo info, String imageUrl, final Subscriber<ErrorResponse> subscriber) {
        batchDeleteNetPic(info, Collections.singletonList(imageUrl), subscriber);
    }

    public static void getPatientList(final Subscriber<PatientInformationData> subscriber) {
        RequestHelper.getRxRequest().selectTreatmentPerson()
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void getPayeeList(final Subscriber<ClaimInformationData> subscriber) {
        RequestHelper.getRxRequest().selectPayeePerson()
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 判断当前险种是否为泰保险种
     *
     * @param context 上下文环境
     */
    public void checkTaiBaoSlip(Context context) {
        // Posts false on error so observers get an answer on failure too; postValue may be called
        // from any thread and delivers on the main thread.
        SystemRequest.checkCodeBySlip(context, "slipLimtConfigRule", new PKSubscriber<Boolean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getIsTaiBaoSlip().postValue(false);
            }

            @Override
            public void onNext(Boolean ok) {
                super.onNext(ok);
                getIsTaiBaoSlip().postValue(ok);
            }
        });
    }

    /**
     * Sends the current slip code, the given claim code and the stored sign URL as a JSON body to
     * previewClaimInfoNotice, so call setNoticeSignUrl first. JSONObject.put drops a key whose
     * value is null, so with no stored URL the body has no signUrl field.
     */
    public void createClaimNotice(String pclaimCode, Subscriber<ResponseData<String>> subscriber) {
        JSONObject object = new JSONObject();
        try {
            object.put("slipCode", UserDataManager.get().getSlipCode());
            object.put("pclaimCode", pclaimCode);
            object.put("signUrl", mNoticeSignUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                object.toString());
        RequestHelper.getRxRequest().previewClaimInfoNotice(body)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Fetches the notice setting for the current user's slip; the returned ClaimNoticeBean's
     * isNeedClaimNotice tells whether a notice is required.
     */
    public void getClaimInfoNotice(PKSubscriber<ClaimNoticeBean> subscriber) {
        RequestHelper.getRxRequest().getClaimInfoNotice(UserDataManager.get().getSlipCode())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public MutableLiveData<Boolean> getIsTaiBaoSlip() {
        return isTaiBaoSlip;
    }

    public MutableLiveData<ClaimRuleConfig> getRuleConfig() {
        return ruleConfig;
    }

    public MutableLiveData<Boolean> getShowSign() {
        return showSign;
    }

    public void insertTapPClaimWithDetail(Map<String, Object> params, final Subscriber<ErrorResponse> subscriber) {
        RequestHelper.getRxRequest().insertTapPclaimWithDetail(params)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sets both slip flags from one getSignEnable response, and a null bean or an error sets both
     * to false. Unlike the other calls here, it uses the slipCode argument as given rather than
     * reading it from UserDataManager.
     */
    public void isNeedClaimFile(Context context, String slipCode) {
        RequestHelper.getRxRequest()
                .getSignEnable(slipCode)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<SignBean>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRuiTaiSlip = false;
                        getShowSign().postValue(false);
                    }

                    @Override
                    public void onNext(SignBean s) {
                        super.onNext(s);
                        isRuiTaiSlip = s != null && s.isRuiTai();
                        getShowSign().postValue(s != null && s.isShowSign());
                    }
                }.hideToast());
    }

    public boolean isRuiTaiSlip() {
        return isRuiTaiSlip;
    }

    public boolean isShowSign() {
        // Reads the last delivered value and treats a value that was never set as false; a
        // postValue still waiting for the main thread is not visible here yet.
        return getShowSign().getValue() != null && getShowSign().getValue();
    }

    public boolean isTaiBaoSlip() {
        // Same rule as isShowSign: no value yet counts as false.
        return getIsTaiBaoSlip().getValue() != null && getIsTaiBaoSlip().getValue();
    }

    public boolean neededClaimNotice() {
        // True once setNoticeSignUrl has stored a value that StringUtil.isNullStrict does not
        // reject.
        return !StringUtil.isNullStrict(mNoticeSignUrl);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the stored sign URL when the owner's ViewModelStore clears this instance.
        mNoticeSignUrl = null;
    }

    public void setNoticeSignUrl(String noticeSignUrl) {
        mNoticeSignUrl = noticeSignUrl;
    }

    /**
     * Keeps the list position the delete started from, so onNext overrides can act on that item
     * after the request returns.
     */
    public static class DeleteSubscriber extends PKSubscriber<ErrorResponse> {
        public int pos;

        public DeleteSubscriber(Context context, int pos) {
            super(context);
            this.pos = pos;
        }
    }
}
