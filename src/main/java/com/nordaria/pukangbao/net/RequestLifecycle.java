/*
 * Tracks in-flight requests per Activity and cancels them when that Activity is destroyed.
 * Requests register and unregister against their Activity in a map, locking on the map itself.
 * onActivityDestroyed calls onCancel on each request still listed, then drops the entry. The
 * callbacks fire only after this singleton is registered with the Application as its activity
 * lifecycle callbacks.
 */
package com.nordaria.pukangbao.net;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.nordaria.pukangbao.net.listener.IRequestLifecycle;
import com.nordaria.utils.ListUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class RequestLifecycle implements Application.ActivityLifecycleCallbacks {
    private static volatile RequestLifecycle instance;
    /**
     * An Activity key exists only while it has a registered request, because unregister removes
     * the key once its list is empty.
     */
    private HashMap<Activity, ArrayList<IRequestLifecycle>> map = new HashMap<>();

    public static RequestLifecycle get() {
        if (instance == null) {
            synchronized (RequestLifecycle.class) {
                if (instance == null) {
                    instance = new RequestLifecycle();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (map) {
            if (map.containsKey(activity)) {
                if (ListUtil.isNotEmpty(map.get(activity))) {
                    // onCancel must not call unregister, which would change this list during the
                    // loop; PKSubscriber.onCancel does not.
                    for (IRequestLifecycle iRequestLifecycle : map.get(activity)) {
                        if (iRequestLifecycle != null) {
                            iRequestLifecycle.onCancel();
                        }
                    }
                }
                map.remove(activity);
            }
        }
    }

    public void register(Activity activity, IRequestLifecycle iRequestLifecycle) {
        synchronized (map) {
            if (map.containsKey(activity)) {
                ArrayList<IRequestLifecycle> iRequestLifecycles = map.get(activity);
                if (iRequestLifecycles == null) {
                    iRequestLifecycles = new ArrayList<>();
                }
                iRequestLifecycles.add(iRequestLifecycle);
            } else {
                // The first request for an Activity gets a new mutable list holding just that
                // request. Later requests are appended, and a duplicate registration is added
                // again.
                map.put(activity, new ArrayList<IRequestLifecycle>(Collections.singleton(iRequestLifecycle)));
            }
        }
    }

    public void unregister(Activity activity, IRequestLifecycle iRequestLifecycle) {
        synchronized (map) {
            if (map.get(activity) != null) {
                // ArrayList.remove(Object) drops one entry that matches by equals; removing one
                // that is absent does nothing.
                map.get(activity).remove(iRequestLifecycle);
                if (map.get(activity).size() == 0) {
                    map.remove(activity);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }


}
