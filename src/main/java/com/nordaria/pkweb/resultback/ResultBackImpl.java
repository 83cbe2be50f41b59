/*
 * Fans an activity result out to a list of registered IResultBack listeners, acting as one itself,
 * and stops at the first listener that reports the result handled. Listeners are added and removed
 * through registerCallBack and unregisterCallBack, and clear drops them all.
 */
package com.nordaria.pkweb.resultback;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ResultBackImpl implements IResultBack, ResultBackManager {

    //回调数据监听者
    private List<IResultBack> mResultBackObservers = new ArrayList<>();

    @Override
    public void clear() {
        mResultBackObservers.clear();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, Bundle bundle) {
        synchronized (mResultBackObservers) {
            for (int i = 0; i < mResultBackObservers.size(); i++) {
                // Listeners are asked in registration order, and a listener registered twice is
                // asked twice; true from any one ends the loop.
                if (mResultBackObservers.get(i).onActivityResult(requestCode, resultCode, data, bundle)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void registerCallBack(IResultBack mResultBack) {
        mResultBackObservers.add(mResultBack);
    }

    @Override
    public void unregisterCallBack(IResultBack mResultBack) {
        mResultBackObservers.remove(mResultBack);
    }
}
