/*
 * Holds the views of a claim-information layout: a custom action bar include, a list and the
 * pull-to-refresh container around it. It also declares setViewModel for the concrete binding. The
 * action bar is attached with setContainedBinding so this binding drives its updates.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClaimInformationBinding extends ViewDataBinding {

    @NonNull
    public final CmActionbarCustomViewBinding actionbarCustomView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected FragmentClaimInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding actionbarCustomView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarCustomView = actionbarCustomView;
        setContainedBinding(this.actionbarCustomView);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Takes a nullable view model; the concrete binding also routes setVariable id 16 here.
     */
    public abstract void setViewModel(@Nullable com.nordaria.pukangbao.insure.tpa.ClaimInformationViewModel viewModel);
}
