/*
 * Lets an implementation show a rationale first, then continue or cancel the request through the
 * given executor.
 */
package com.nordaria.permission.listener;

import android.content.Context;

public interface Rationale<T> {

    void rationale(Context context, T data, RequestExecutor executor);

    interface RequestExecutor {

        void executeRationale();

        void cancelRationale();

    }
}
