/*
 * Holds the views of the vaccine sale detail page and the view model slot that the generated
 * subclass fills. The constructor takes views the subclass has already looked up. It registers the
 * toolbar include as a contained binding of this one, so the toolbar's rebind requests are handled
 * through this binding. Callers set the view model with setViewModel and read it back with
 * getViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.vaccine.VaccineSellDetailViewModel;

/**
 * Views of activity_vaccine_sell_detail: the title bar, the vaccine page with its loading bar, and
 * the bar with the price (subtitleText) and the booking button.
 */
public abstract class ActivityVaccineSellDetailBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includeToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView buyButton;

    /**
     * Written only by the subclass's setViewModel, which also schedules a rebind; getViewModel
     * returns null until then.
     */
    @Bindable
    protected VaccineSellDetailViewModel mViewModel;

    protected ActivityVaccineSellDetailBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includeToolbar, ProgressBar progressBar, WebView webView, TextView subtitleText, TextView buyButton) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        // Marks the included toolbar as owned by this binding; the subclass then runs the
        // toolbar's bindings inside its own pass.
        setContainedBinding(this.includeToolbar);
        this.progressBar = progressBar;
        this.webView = webView;
        this.subtitleText = subtitleText;
        this.buyButton = buyButton;
    }

    public abstract void setViewModel(@Nullable VaccineSellDetailViewModel viewModel);

    @Nullable
    public VaccineSellDetailViewModel getViewModel() {
        return mViewModel;
    }
}
