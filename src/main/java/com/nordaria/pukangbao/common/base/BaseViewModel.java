/*
 * Base for view models that sit between a BaseActivity subclass and its data-binding object,
 * keeping both in protected fields that subclasses use directly. Subclasses must supply initData
 * and requestNet. The permission, activity-result, menu and lifecycle hooks do nothing or return
 * false until overridden. The inner listener classes and the fragment helpers all forward to the
 * held activity and do no work of their own.
 */
package com.nordaria.pukangbao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Description :基类
 *
 */

public abstract class BaseViewModel<T extends BaseActivity, P extends ViewDataBinding> extends BaseObservable {
    /**
     * Held for the view model's whole life; every helper below dereferences it, so it must not be
     * null.
     */
    protected T context;
    protected P binding;

    public BaseViewModel(T context,P binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * 根据字符id获取String
     *
     * @param strId 资源Id
     * @return 文本内容
     */
    public String getString(@StringRes int strId) {
        return context.getString(strId);
    }



    /**
     * 初始化
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 网络数据请求
     */
    public abstract void requestNet();




    /**
     * Request权限托管回调
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {}

    /**
     *  Activity结果托管回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 初始化Menu托管回调
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // By default this reports that no menu was built; override it to create one.
        return false;
    }

    /**
     * Menu点击事件托管回调
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Activity生命周期方法
     */
    protected void onResume(){}

    /**
     * Activity生命周期方法
     */
    protected void onPause(){}

    /**
     * Activity生命周期方法
     */
    public void onDestroy(){}


    /**
     * Lets a SwipeRefreshLayout reload data by calling the subclass's requestNet on every pull.
     */
    public class OnRefresh implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            requestNet();
        }
    }

    /**
     *  Toolbar的onNavigationClick的含义是Toolbar的返回键, 不是其他的托管关闭Activity事件
     */
    public class OnNavigationClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            context.onBackPressedSupport();
        }
    }

    /**
     * The fragment helpers below pass their arguments unchanged to the same-named methods of the
     * held activity, except loadMultipleFragment, which maps to loadMultipleRootFragment.
     */
    public void loadRootFragment(int destFragId, @NonNull ISupportFragment to){
        context.loadRootFragment(destFragId,to);
    }


    public void loadRootFragment(int destFragId, ISupportFragment toFragment, boolean addToBack, boolean animate){
        context.loadRootFragment(destFragId,toFragment,addToBack,animate);
    }


    public void loadMultipleFragment(int destFragId, int showFragIndex, ISupportFragment... to){
        context.loadMultipleRootFragment(destFragId,showFragIndex,to);
    }

    public void showHideFragment(ISupportFragment showFragment){
        context.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment){
        context.showHideFragment(showFragment,hideFragment);
    }




}
