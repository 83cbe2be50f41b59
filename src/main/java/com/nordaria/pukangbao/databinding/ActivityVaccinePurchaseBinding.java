/*
 * Gives typed access to the vaccine purchase layout's views and included title bar, and to the
 * bound VaccinePurchaseViewModel. A concrete binding supplies the views by position and implements
 * setViewModel, and getViewModel returns the model it stored.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nordaria.pukangbao.home.function.vaccine.VaccinePurchaseViewModel;

/**
 * Views of activity_vaccine_purchase: the vaccine and its age tip, the region, site and date
 * choosers with the chosen values, the family members to vaccinate with the add button, the price
 * and the submit button, and the loading bar.
 */
public abstract class ActivityVaccinePurchaseBinding extends ViewDataBinding {
    /**
     * The included toolbar's binding rather than a view, linked to this binding in the
     * constructor.
     */
    @NonNull
    public final ToolbarBinding titleBar;
    @NonNull
    public final TextView vaccineNameText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final LinearLayout conditionSelect;
    @NonNull
    public final TextView conditionText;
    @NonNull
    public final LinearLayout vaccineNameSelect;
    @NonNull
    public final TextView siteNameText;
    @NonNull
    public final LinearLayout timeSelect;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView addFamilyButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ProgressBar loadingView;

    /**
     * Null until setViewModel runs, so getViewModel is nullable.
     */
    @Bindable
    protected VaccinePurchaseViewModel mViewModel;

    /**
     * Most view parameters share the TextView or LinearLayout types, so arguments swapped among
     * them still compile and would bind fields to the wrong views; callers must keep this order.
     */
    protected ActivityVaccinePurchaseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding titleBar, TextView vaccineNameText, TextView tipText, LinearLayout conditionSelect, TextView conditionText, LinearLayout vaccineNameSelect, TextView siteNameText, LinearLayout timeSelect, TextView dateText, RecyclerView recyclerView, TextView addFamilyButton, TextView priceText, Button submitButton, ProgressBar loadingView) {
        // localFieldCount is the number of observable slots reserved; the concrete binding passes
        // 1.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests run
        // through this binding.
        setContainedBinding(this.titleBar);
        this.vaccineNameText = vaccineNameText;
        this.tipText = tipText;
        this.conditionSelect = conditionSelect;
        this.conditionText = conditionText;
        this.vaccineNameSelect = vaccineNameSelect;
        this.siteNameText = siteNameText;
        this.timeSelect = timeSelect;
        this.dateText = dateText;
        this.recyclerView = recyclerView;
        this.addFamilyButton = addFamilyButton;
        this.priceText = priceText;
        this.submitButton = submitButton;
        this.loadingView = loadingView;
    }

    /**
     * getViewModel reads only mViewModel, so an implementation must write that field for the
     * getter to return the model.
     */
    public abstract void setViewModel(@Nullable VaccinePurchaseViewModel viewModel);

    @Nullable
    public VaccinePurchaseViewModel getViewModel() {
        return mViewModel;
    }
}
