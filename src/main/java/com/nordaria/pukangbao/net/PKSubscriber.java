/*
 * Base RxJava subscriber for network calls that turns failures into toasts or local broadcasts and
 * ties each request to the Activity that started it. Built with an Activity, it registers in
 * RequestLifecycle, and it unregisters after onCompleted or onError. If the Activity is destroyed
 * first, RequestLifecycle calls onCancel, which unsubscribes. Call showToast, hideToast or loading
 * before subscribing, because onStart and the terminal callbacks read the flags they set.
 * Subclasses override onNext to take results.
 */
package com.nordaria.pukangbao.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonSyntaxException;
import com.nordaria.pukangbao.base.LoadingDelegate;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.pukangbao.net.listener.IRequestLifecycle;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import rx.Subscriber;

public class PKSubscriber<T> extends Subscriber<T> implements IRequestLifecycle {
    private static final String TAG = "PKSubscriber";
    // 是否显示loading动画对话框
    private boolean showLoading = false;
    // loading加载文字动画
    private String loadingText = "";

    // 是否显示错误toast提示
    private boolean showErrorToast = true;

    /**
     * Held weakly so a pending request does not by itself keep the Activity alive. A plain Context
     * or a cleared reference skips lifecycle registration.
     */
    private final WeakReference<Context> lifecycleRef;

    public PKSubscriber(Context context) {
        lifecycleRef = new WeakReference<>(context);
        if (checkContext()) {
            RequestLifecycle.get().register((Activity) lifecycleRef.get(), this);
        }
    }

    /**
     * The constructor and both terminal callbacks use this same test, so register and unregister
     * happen under the same condition.
     */
    private boolean checkContext() {
        return lifecycleRef != null && lifecycleRef.get() != null && lifecycleRef.get() instanceof Activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // loading(...) sets this flag and also creates the dialog that showLoading displays.
        if (showLoading) {
            LoadingDelegate.getInstance().showLoading(loadingText);
        }
    }

    @Override
    public void onCompleted() {
        if (showLoading) {
            LoadingDelegate.getInstance().dismissLoading();
        }
        // Removing itself stops RequestLifecycle from calling onCancel on a finished request when
        // the Activity is later destroyed.
        if (checkContext()) {
            RequestLifecycle.get().unregister((Activity) lifecycleRef.get(), this);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            LoadingDelegate.getInstance().dismissLoading();
        }
        // The first matching type decides the message. Every branch honours showErrorToast except
        // the 401 and 418 broadcasts, which are always sent.
        if (e instanceof ApiException) {
            if (showErrorToast) {
                ToastUtil.show(((ApiException) e).getErrorMessage());
            }

        } else if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // 401 and 418 raise app-local broadcasts instead of a toast, so only
            // LocalBroadcastManager receivers hear them. Any other code, such as 500, toasts the
            // code and the message.
            if (exception.code() == 401) {
                sendBroadcast("com.nordaria.pukangbao.broadcast_login_timeout");
            } else if (exception.code() == 418) {
                sendBroadcast("com.nordaria.pukangbao.broadcast_update_timeout");
            } else if (showErrorToast) {
                ToastUtil.show("网络请求失败：http code is " + exception.code() +
                        ", message is " + exception.getMessage());
            }
        } else if (e instanceof SocketTimeoutException) {
            if (showErrorToast) {
                ToastUtil.show("网络请求超时，请稍后重试！");
            }
            e.printStackTrace();
        } else if (e instanceof UnknownHostException) {
            if (showErrorToast) {
                ToastUtil.show("网络异常，请检查网络连接！");
            }
            e.printStackTrace();
        } else if (e instanceof JsonSyntaxException) {
            if (showErrorToast) {
                ToastUtil.show("数据解析异常!");
            }
            PKLogUtil.e(TAG, "数据解析异常", e);
        } else {
            if (showErrorToast) {
                ToastUtil.show(e.getMessage());
            }
            e.printStackTrace();
        }
        if (checkContext()) {
            RequestLifecycle.get().unregister((Activity) lifecycleRef.get(), this);
        }
    }

    /**
     * Empty by default; subclasses override it to consume each emitted item.
     */
    @Override
    public void onNext(T t) {

    }

    public PKSubscriber<T> showToast() {
        this.showErrorToast = true;
        return this;
    }

    public PKSubscriber<T> hideToast() {
        this.showErrorToast = false;
        return this;
    }

    public PKSubscriber<T> loading(Activity activity) {
        this.showLoading = true;
        LoadingDelegate.getInstance().create(activity);
        return this;
    }

    public PKSubscriber<T> loading(Activity activity, String loadingText) {
        this.showLoading = true;
        this.loadingText = loadingText;
        LoadingDelegate.getInstance().create(activity);
        return this;
    }

    // 发送本地广播
    private void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(CoreUtil.getApp()).sendBroadcast(intent);
    }

    /**
     * RequestLifecycle calls this when the owning Activity is destroyed. It does not unregister,
     * because RequestLifecycle drops that Activity's whole list right after cancelling.
     */
    @Override
    public void onCancel() {
        PKLogUtil.w(TAG, this + " 取消请求");
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        // A cancelled request may never reach onCompleted or onError, so the dialog is dismissed
        // here too.
        if (showLoading) {
            LoadingDelegate.getInstance().dismissLoading();
        }
    }
}
