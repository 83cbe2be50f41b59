/*
 * Process-wide event bus built as a lazily created singleton. post pushes any object into a
 * PublishSubject, and subscribers pick out one event class with ofType. A subscriber sees only
 * events posted after it subscribes, and subscribe delivers each event on the Android main thread.
 */
package com.nordaria.pukangbao.listener;

import com.nordaria.utils.PKLogUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private static volatile RxBus mInstance;
    private final Subject<Object, Object> bus;

    private RxBus() {
        // Wrapping in SerializedSubject serializes onNext calls that come from different threads.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        // Double-checked locking: the volatile field lets the common path skip the lock once the
        // instance exists.
        RxBus rxBus = mInstance;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus = mInstance;
                if (mInstance == null) {
                    rxBus = new RxBus();
                    mInstance = rxBus;
                }
            }
        }
        return rxBus;
    }

    public void post(Object message) {
        bus.onNext(message);
    }

    /**
     * Callers keep the returned Subscription and unsubscribe it to stop delivery; otherwise the
     * action stays registered.
     */
    public <T> Subscription subscribe(Class<T> eventType, Action1<T> next) {

        return bus.ofType(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava an onError ends the subscription, so after a logged error this
                        // subscriber receives no further events.
                        PKLogUtil.e("RxBus", "接收消息异常：", e);
                    }

                    @Override
                    public void onNext(T event) {
                        if (next != null) {
                            next.call(event);
                        }
                    }
                });
    }

    /**
     * Unlike subscribe, no schedulers are applied here, so events arrive on whatever thread called
     * post.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
