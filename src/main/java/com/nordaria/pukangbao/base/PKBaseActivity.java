/*
 * Base activity that locks portrait orientation and parses intent extras through a proxy. It then
 * sets the layout from getLayoutId, attaches the login-timeout and version-update observers to its
 * lifecycle and calls initData. Loading dialogs go to a lazily made handler that is dismissed in
 * onDestroy. Pause and resume are reported to the analytics agent unless a subclass returns false
 * from needMobclick.
 */
package com.nordaria.pukangbao.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 基类Activity
 */

public abstract class PKBaseActivity extends SupportActivity implements ILoadingHandler {

    protected ILoadingHandler loadingHandler;

    private LoginTimeoutBroadcast loginTimeoutBroadcast;

    private VersionUpdateBroadcast versionUpdateBroadcast;

    private ExtraBinderProxy bundleProxy;

    //获取布局id
    @LayoutRes
    protected abstract int getLayoutId();

    protected void injectViews() {
    }

    //初始化数据
    protected void initData(Bundle savedInstanceState) {
    }

    //判断是否需要计算界面停留时长
    protected boolean needMobclick() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // Extras are parsed before the layout and initData run, so bindExtra calls made there see
        // the launching intent.
        getProxy().build(getIntent());
        setContentView();
        doBefore();
        initData(savedInstanceState);
    }

    private void doBefore() {
        if (loginTimeoutBroadcast == null) {
            loginTimeoutBroadcast = new LoginTimeoutBroadcast(this);
        }
        // Added during onCreate, so each observer registers its receiver when the activity starts
        // and unregisters it when it stops.
        getLifecycle().addObserver(loginTimeoutBroadcast);
        if (versionUpdateBroadcast == null) {
            versionUpdateBroadcast = new VersionUpdateBroadcast(this, this);
        }
        getLifecycle().addObserver(versionUpdateBroadcast);
    }

    protected void setContentView() {
        setContentView(getLayoutId());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent and the rebuilt proxy reflect the newest
        // launch, not the first.
        setIntent(intent);
        getProxy().build(getIntent());
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // setContentView triggers this callback, so injectViews runs right after the layout is
        // inflated and before the observers are attached and initData runs.
        injectViews();
    }

    @Override
    public void create(Activity context) {
    }

    //显示dialog
    @Override
    public void showLoading(String text) {
        if (loadingHandler == null) {
            loadingHandler = new LoadingHandler();
        }
        loadingHandler.create(this);
        loadingHandler.showLoading(text);
    }

    //隐藏dialog
    @Override
    public void dismissLoading() {
        if (loadingHandler != null) {
            loadingHandler.dismissLoading();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    //绑定View
    protected <V extends View> V bindView(int viewId) {
        View view = findViewById(viewId);
        // Unchecked cast: the caller's target type must match the view, or assignment throws
        // ClassCastException; an unknown id yields null.
        return (V) view;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (needMobclick()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needMobclick()) {
            MobclickAgent.onResume(this);
        }
    }

    private ExtraBinderProxy getProxy() {
        if (bundleProxy == null) {
            bundleProxy = new ExtraBinderProxy();
        }
        return bundleProxy;
    }

    // 获取activity的属性
    protected <O> O bindExtra(String name, Boolean jumpWay, O value) {
        // Covers calls made before onCreate has built the proxy, by parsing the current intent
        // first.
        if (bundleProxy == null) {
            bundleProxy = new ExtraBinderProxy();
            bundleProxy.build(getIntent());
        }
        return bundleProxy.bindExtra(name, jumpWay, value);
    }
}
