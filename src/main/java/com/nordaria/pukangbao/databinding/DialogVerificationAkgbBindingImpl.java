package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;

/**
 * Binds the dialog's three text views to a DialogAKGBViewModel; all three send clicks to the view
 * model's onClick.
 */
public class DialogVerificationAkgbBindingImpl extends DialogVerificationAkgbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Only lineView is found by id, in slot 4; the root and the three text views fill slots 0
        // to 3.
        viewIds.put(R.id.lineView, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private DialogAkgbClickListener listener;

    public DialogVerificationAkgbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private DialogVerificationAkgbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: field 0 is the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; with the 0x3 mask in executeBindings it reapplies the
            // click listeners even when the view model has not changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.home.function.akgb.DialogAKGBViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.home.function.akgb.DialogAKGBViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a single property
        // notification returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.function.akgb.DialogAKGBViewModel ViewModel) {
        // Registration comes before the field is stored, so the previous model stops feeding local
        // field 0 and the new one starts.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.nordaria.pukangbao.home.function.akgb.DialogAKGBViewModel viewModel = mViewModel;
        DialogAkgbClickListener viewModelDialogCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    if (listener == null) {
                        listener = new DialogAkgbClickListener();
                    }
                    // One listener instance is reused across rebinds and is only re-pointed at the
                    // current view model.
                    viewModelDialogCloseAndroidViewViewOnClickListener = listener.withViewModel(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the listener variable null, which clears the click
            // listeners.
            this.secondTextView.setOnClickListener(viewModelDialogCloseAndroidViewViewOnClickListener);
            this.thirdTextView.setOnClickListener(viewModelDialogCloseAndroidViewViewOnClickListener);
            this.firstTextView.setOnClickListener(viewModelDialogCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DialogAkgbClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.home.function.akgb.DialogAKGBViewModel value;
        public DialogAkgbClickListener withViewModel(com.nordaria.pukangbao.home.function.akgb.DialogAKGBViewModel value) {
            this.value = value;
            // Null in gives null out, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
