/*
 * Unwraps ResponseData for subscribers: onNext runs the parent handling first, then passes only
 * the data part to onNexted, or null when the whole response is null; subclasses override the
 * empty onNexted.
 */
package com.nordaria.pukangbao.net;

import android.content.Context;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.model.ResponseData;

@SuppressWarnings("WeakerAccess")
public class PKDataSubscriber<R> extends PKSubscriber<ResponseData<R>> {
    public PKDataSubscriber(Context context) {
        super(context);
    }

    @Override
    public void onNext(ResponseData<R> t) {
        super.onNext(t);

        onNexted(t == null ? null : t.getData());
    }

    public void onNexted(@Nullable R data) {

    }
}
