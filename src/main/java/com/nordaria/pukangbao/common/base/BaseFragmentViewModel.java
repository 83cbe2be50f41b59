package com.nordaria.pukangbao.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base view model of a BaseFragment: it keeps the fragment, its screen and the binding, and gets
 * the fragment's initData, requestNet, results and lifecycle calls.
 */
public abstract class BaseFragmentViewModel<T extends BaseFragment, P extends ViewDataBinding> extends BaseObservable {
    protected T fragment;
    /** The screen the fragment is in; it must be a BaseActivity. */
    protected BaseActivity context;
    protected P binding;

    public BaseFragmentViewModel(T fragment, P binding) {
        this.fragment = fragment;
        this.context = (BaseActivity) fragment.getActivity();
        this.binding = binding;
    }

    public String getString(@StringRes int strId) {
        return context.getString(strId);
    }

    /** Runs once the view is bound. */
    public abstract void initData(Bundle savedInstanceState);

    /** Loads the data; first when the fragment is first shown, and again on each refresh. */
    public abstract void requestNet();

    /** Runs once the fragment's view is created, after initData. */
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Tells the fragment whether it has its data, so showing it again need not reload it. */
    public void setHasData(boolean hasData) {
        fragment.setHasData(hasData);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public class OnRefresh implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            requestNet();
        }
    }

    /** The toolbar's back arrow acts as the back key: the top fragment is offered it first. */
    public class OnNavigationBackPress implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            context.onBackPressed();
        }
    }

    /** The toolbar's back arrow closes the whole screen. */
    public class OnNavigationBackPressFinish implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            context.finish();
        }
    }
}
