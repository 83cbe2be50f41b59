/*
 * Base fragment that runs initData in onCreate and inflates getLayoutId without attaching it to
 * the container. It then hands the created view to injectViews and caches the host activity for
 * loading dialogs. Loading is delegated to a lazily made handler that is dismissed and dropped in
 * onDestroyView, so a recreated view gets a fresh one. bindExtra reads fragment arguments by key.
 */
package com.nordaria.pukangbao.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 基类Fragment
 */

public abstract class PKBaseFragment extends SupportFragment implements ILoadingHandler {

    protected Activity context;

    protected ILoadingHandler loadingHandler;

    protected abstract int getLayoutId();

    protected void injectViews(View view) {
    }

    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before onCreateView, so on first creation context is not yet set and no
        // view exists.
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cached here rather than on attach; showLoading returns silently until this has run.
        context = getActivity();
        return setCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectViews(view);
    }

    protected View setCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void create(Activity context) {
    }

    //显示dialog
    @Override
    public void showLoading(String text) {
        if (context == null) {
            return;
        }
        if (loadingHandler == null) {
            loadingHandler = new LoadingHandler();
        }
        loadingHandler.create(context);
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
    public void onDestroyView() {
        dismissLoading();
        loadingHandler = null;
        super.onDestroyView();
    }

    //绑定View
    protected <V extends View> V bindView(int viewId) {
        // Valid only while a view exists; getView is null before onCreateView returns and after
        // onDestroyView.
        View view = getView().findViewById(viewId);
        return (V) view;
    }

    // 获取fragment属性值
    protected <O> O bindExtra(String name, Boolean jumpWay, O value) {
        Object object = getArguments() != null ? getArguments().get(name) : null;
        // jumpWay must not be null, since it is unboxed here. Example: with no argument under
        // name, jumpWay true returns value and false returns null.
        if (jumpWay && object == null) {
            object = value;
        }
        return (O) object;
    }
}
