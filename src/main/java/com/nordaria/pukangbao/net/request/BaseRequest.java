/*
 * Base for typed HTTP requests that run either synchronously through execute or asynchronously as
 * an Rx Subscriber handed to OkHttpClientImpl in schedule. buildRequest merges params() with the
 * option's query parameters, adds the domain in front and lets the subclass's build finish the
 * OkHttp Request. Each JSON response goes through CheckCodeDelegate before result turns it into T
 * for the listener. The optional loading call binds the request to an Activity: onStart shows the
 * dialog, and onCompleted, onError and onCancel dismiss it. Configure the request with loading,
 * hideToast or showToast before calling schedule.
 */
package com.nordaria.pukangbao.net.request;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.LoadingDelegate;
import com.nordaria.pukangbao.net.PKHttpClientOption;
import com.nordaria.pukangbao.net.RequestLifecycle;
import com.nordaria.pukangbao.net.RuntimeHelper;
import com.nordaria.pukangbao.net.core.CheckCodeDelegate;
import com.nordaria.pukangbao.net.core.OkHttpClientImpl;
import com.nordaria.pukangbao.net.exception.PKHttpException;
import com.nordaria.pukangbao.net.listener.IRequestLifecycle;
import com.nordaria.pukangbao.net.listener.SimplifyRequestListener;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 请求基类
 */
public abstract class BaseRequest<T> extends Subscriber<JSONObject> implements IRequestLifecycle {

    private static final String TAG = BaseRequest.class.getSimpleName();

    private static final Scheduler SCHEDULER = Schedulers.io();

    /**
     * 当上下文禁止消亡时，如果还在请求网络，需要取消请求
     */
    private WeakReference<Activity> lifecycleRef;

    /**
     * 请求构造器
     */
    protected Request.Builder builder = new Request.Builder();

    /**
     * 回调数据模型
     */
    private SimplifyRequestListener<T> listener;

    /**
     * 显示错误信息,默认显示提示
     */
    private boolean mShowErrorToast = true;

    /**
     * 显示加载提示
     */
    private boolean mShowLoading = false;

    /**
     * add header、request params
     */
    protected abstract Request build(PKHttpClientOption option);

    /**
     * add request params
     * @param option 可选参数
     */
    public Request buildRequest(PKHttpClientOption option) {
        // The map from params() may be changed in place, because putAll merges the option's query
        // parameters into it. An option key overrides the same key from params(): {page=1} plus
        // option {page=2} gives page=2. If params() returns null, the option map is used as it is.
        Map<String, String> params = params();
        if (option != null && option.urlQueryParameter() != null && option.urlQueryParameter().size() > 0) {
            if (params == null) {
                params = option.urlQueryParameter();
            } else {
                params.putAll(option.urlQueryParameter());
            }
        }
        builder.url(appendParams(createUrl(url()), params));
        return build(option);
    }

    protected abstract RequestBody buildBody();

    protected abstract Headers buildHeader();

    /**
     * True only after loading has stored an activity that is still reachable. The weak reference
     * lets that activity be collected while a request is pending.
     */
    private boolean checkContext() {
        return null != lifecycleRef && null != lifecycleRef.get();
    }

    protected abstract Map<String, String> params();

    /**
     * url 追加query参数
     */
    protected String appendParams(String url, Map<String, String> params) {
        // A null URL or an empty parameter map returns the URL unchanged. Otherwise each pair is
        // appended through Uri.Builder, which encodes it; {id=5} adds ?id=5.
        if (null == url || params == null || params.isEmpty()) {
            return url;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            builder.appendQueryParameter(key, params.get(key));
        }

        url = builder.build().toString();

        return url;
    }

    /**
     * base url + url = request url
     *
     * @param url url
     * @return 完整路径
     */
    protected String createUrl(String url) {
        // An empty or null getDomain() falls back to RuntimeHelper.BASE_URL. The path is joined as
        // it is, so any separating slash must come from one side.
        return (getDomain() != null && getDomain().length() > 0 ? getDomain() : RuntimeHelper.BASE_URL) + url;
    }

    /**
     * 同步执行网络请求
     *
     * @return {@link T} 响应对象的具体类型
     * @throws JSONException 响应结果序列化为json时可能出现的异常
     */
    public T execute() throws JSONException {
        // Runs on the calling thread with no loading dialog and no toast. Exceptions from the
        // client, checkCode or result propagate to the caller. A PKHttpException first has its
        // code reported to checkHttpCode.
        JSONObject result = null;
        try {
            result = OkHttpClientImpl.get().execute(this);
            CheckCodeDelegate.get().checkCode(result);
            return result(result);
        } catch (Exception e) {
            if (e instanceof PKHttpException) {
                PKHttpException error = (PKHttpException) e;
                CheckCodeDelegate.get().checkHttpCode(error.getCode(), error.getMessage());
            }
            Log.e(TAG, "execute request error: " + e.getMessage());
            throw e;
        }
    }

    public String getDomain() {
        return "";
    }

    public Headers getExtHeader() {
        return null;
    }

    public BaseRequest<T> hideToast() {
        mShowErrorToast = false;
        return this;
    }

    /**
     * 请求的View需要展示等待
     *
     * @return 播放Loading
     */
    public BaseRequest<T> loading(Activity activity) {
        // Call this before schedule, since onStart reads mShowLoading when the subscription
        // begins. The activity is also registered with RequestLifecycle together with this
        // request.
        mShowLoading = true;
        //显示加载提示框
        LoadingDelegate.getInstance().create(activity);
        //生命周期检查
        lifecycleRef = new WeakReference<>(activity);
        if (checkContext()) {
            RequestLifecycle.get().register(lifecycleRef.get(), this);
        }
        return this;
    }

    @Override
    public void onCancel() {
        PKLogUtil.w(TAG, this + " 取消请求");
        // 取消网络请求
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        //取消加载提示
        if (mShowLoading) {
            LoadingDelegate.getInstance().dismissLoading();
        }
    }

    @Override
    public void onCompleted() {
        if (mShowLoading) {
            LoadingDelegate.getInstance().dismissLoading();
        }
        //生命周期检查
        if (checkContext()) {
            RequestLifecycle.get().unregister(lifecycleRef.get(), this);
        }
    }

    /**
     * 网络请求错误回调
     */
    @Override
    public void onError(Throwable e) {

        Log.e(TAG, "onError: " + e.getMessage());
        if (mShowLoading) {
            LoadingDelegate.getInstance().dismissLoading();
        }

        // A PKHttpException goes to checkHttpCode below instead of a toast. Other errors are
        // toasted only while mShowErrorToast is true.
        if (mShowErrorToast && !(e instanceof PKHttpException)) {
            ToastUtil.show(e.getMessage());
        }

        //生命周期检查
        if (checkContext()) {
            RequestLifecycle.get().unregister(lifecycleRef.get(), this);
        }

        if (e instanceof PKHttpException) {
            PKHttpException error = (PKHttpException) e;
            CheckCodeDelegate.get().checkHttpCode(error.getCode(), error.getMessage());
        }

        // The listener is told last, after the dialog, the lifecycle registration and the code
        // check have been handled.
        if (listener != null) {
            listener.onFailed(e);
        }
        e.printStackTrace();
    }

    /**
     * 网络请求成功，返回请求结果
     */
    @Override
    public void onNext(JSONObject result) {
        try {
            // Any exception from checkCode, result or the listener's onSuccess is routed to
            // onError. The listener can therefore receive onFailed after its onSuccess has thrown.
            CheckCodeDelegate.get().checkCode(result);

            if (listener != null) {
                listener.onSuccess(result(result));
            }
        } catch (Exception e) {
            Log.w(TAG, "onNext error: " + e.getMessage());
            onError(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mShowLoading) {
            LoadingDelegate.getInstance().showLoading("");
        }
    }


    /**
     * 转换为具体类型
     *
     * @param result 响应结果
     * @return 具体的响应类型
     */
    protected abstract T result(JSONObject result);

    public void schedule(@Nullable SimplifyRequestListener<T> listener) {

        // The listener is stored before scheduling so that callbacks find it. If scheduling itself
        // fails, the listener is told directly and onError is bypassed.
        this.listener = listener;

        try {
            OkHttpClientImpl.get().schedule(this);
        } catch (Exception e) {
            Log.e(TAG, "schedule error: " + e.getMessage());
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    public BaseRequest<T> showToast() {
        mShowErrorToast = true;
        return this;
    }

    protected abstract String url();
}
