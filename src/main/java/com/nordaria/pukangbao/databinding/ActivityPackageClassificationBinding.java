/*
 * Holds the package-classification screen's views as final fields, together with the bindable view
 * model. The subclass implements setViewModel and fills mViewModel, which getViewModel returns and
 * which is null until a model is set. The constructor registers the two included layouts, the
 * title bar and the no-permission notice, as contained bindings, so their rebind requests pass
 * through this binding. The refresh layout and the list are plain views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.gene.PackageClassificationViewModel;

/**
 * Views of activity_package_classification: the title bar, the refreshable list of gene-test
 * packages and the notice shown instead when the function is closed.
 */
public abstract class ActivityPackageClassificationBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding titleBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutNoPermissionBinding emptyView;

    /**
     * Written only by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected PackageClassificationViewModel mViewModel;

    protected ActivityPackageClassificationBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding titleBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, LayoutNoPermissionBinding emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Registering the include links it to this binding, so its rebinds and binding passes run
        // under this one.
        setContainedBinding(this.titleBar);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        setContainedBinding(this.emptyView);
    }

    public abstract void setViewModel(@Nullable PackageClassificationViewModel viewModel);

    @Nullable
    public PackageClassificationViewModel getViewModel() {
        return mViewModel;
    }
}
