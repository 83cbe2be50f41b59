/*
 * Declares the success page's title bar binding, its back-home button and the view model slot, all
 * filled by the generated subclass through the constructor.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.gene.GeneSuccessPageViewModel;

/**
 * Views of activity_gene_success_page: the title bar and the button back to the home screen.
 */
public abstract class ActivityGeneSuccessPageBinding extends ViewDataBinding {
    /**
     * A binding rather than a view; setContainedBinding below links it to this binding's rebinds
     * and lifecycle.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * No binding expression sets a listener on it.
     */
    @NonNull
    public final Button backHomeButton;

    @Bindable
    protected GeneSuccessPageViewModel mViewModel;

    protected ActivityGeneSuccessPageBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, Button backHomeButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.backHomeButton = backHomeButton;
    }

    public abstract void setViewModel(@Nullable GeneSuccessPageViewModel viewModel);

    /**
     * Null until setViewModel stores one.
     */
    @Nullable
    public GeneSuccessPageViewModel getViewModel() {
        return mViewModel;
    }
}
