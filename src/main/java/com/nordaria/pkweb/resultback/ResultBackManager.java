package com.nordaria.pkweb.resultback;

/**
 * Keeps the observers that activity results are handed to.
 */
public interface ResultBackManager {
    void registerCallBack(IResultBack mResultBack);

    void unregisterCallBack(IResultBack mResultBack);

    void clear();
}
