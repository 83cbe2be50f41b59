/*
 * Contract for a loading indicator: create prepares it for an activity, then showLoading with a
 * message and dismissLoading toggle it.
 */
package com.nordaria.pukangbao.base;

import android.app.Activity;

public interface ILoadingHandler {

    void create(Activity activity);

    void dismissLoading();

    void showLoading(String tag);

}
