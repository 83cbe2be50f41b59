/*
 * Declares the views of the AKGB order detail layout: the included title bar's binding, four text
 * views and a pay button, plus the view model slot. The generated subclass supplies the views and
 * fills each text from the view model, along with the button's visibility and click handler.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.function.akgb.AKGBOrderDetailViewModel;

/**
 * Views of activity_akgborder_detail: the title bar, an AKGB order (title, code, pay status,
 * gifts) and the pay button shown while the order is unpaid.
 */
public abstract class ActivityAkgborderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView giftText;
    /**
     * Shown only while the view model's payable field holds true, and set to GONE otherwise.
     */
    @NonNull
    public final Button payButton;

    @Bindable
    protected AKGBOrderDetailViewModel mViewModel;

    protected ActivityAkgborderDetailBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, TextView titleText, TextView codeText, TextView statusText, TextView giftText, Button payButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Links the toolbar binding so that its rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.titleText = titleText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.giftText = giftText;
        this.payButton = payButton;
    }

    public abstract void setViewModel(@Nullable AKGBOrderDetailViewModel viewModel);

    @Nullable
    public AKGBOrderDetailViewModel getViewModel() {
        return mViewModel;
    }
}
