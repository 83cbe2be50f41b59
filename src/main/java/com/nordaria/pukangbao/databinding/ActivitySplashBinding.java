/*
 * Gives typed access to the splash layout's container, image and skip text, and to the bound
 * SplashViewModel. A concrete binding passes the views to the constructor and implements setModel,
 * and getModel returns the model that setModel stored.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.splash.SplashViewModel;

/**
 * Start screen: the corporate splash image with its skip button, hidden until the image is ready.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView splashImage;

    @NonNull
    public final TextView tvSkip;

    /**
     * Null until setModel runs, hence the nullable getter.
     */
    @Bindable
    protected SplashViewModel mModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout contentLayout, ImageView splashImage, TextView tvSkip) {
        // The subclass passes 0 observable slots, as the splash model is not observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.splashImage = splashImage;
        this.tvSkip = tvSkip;
    }

    public abstract void setModel(@Nullable SplashViewModel model);

    @Nullable
    public SplashViewModel getModel() {
        return mModel;
    }
}
