package com.nordaria.pkweb.core;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each visited-history update of a BaseWebView to the registered callbacks.
 */
public class HistoryBackManager {

    private final List<IDoHistoryBack> mCallBacks = new ArrayList<>();

    public void registerCallBack(IDoHistoryBack callBack) {
        mCallBacks.add(callBack);
    }

    public void unregisterCallBack(IDoHistoryBack callBack) {
        mCallBacks.remove(callBack);
    }

    public void clear() {
        mCallBacks.clear();
    }

    boolean doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // A copy, because a callback may unregister itself while it runs.
        for (IDoHistoryBack callBack : new ArrayList<>(mCallBacks)) {
            if (callBack.doUpdateVisitedHistory(view, url, isReload)) {
                return true;
            }
        }
        return false;
    }
}
