/*
 * Binds the image-upload screen to an ImageUploadViewModel so that the upload button sends its
 * clicks to the view model, and drives an included toolbar binding. The constructor maps the view
 * tree into 9 slots, with the toolbar include at slot 2, and calls invalidateAll, which also
 * invalidates the toolbar. Changes to the view model and to the toolbar set separate bits in
 * mDirtyFlags. executeBindings reads and clears those bits, rebinds the button's listener only for
 * the view-model or invalidate-all bit, and then runs the toolbar's own pending bindings. The
 * lifecycle owner and pending-binding checks are forwarded to the toolbar as well.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.fastrecord.ImageUploadViewModel;

public class ActivityImageUploadBindingImpl extends ActivityImageUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included inside slot 0, the root, and its binding object is placed
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Slots 3 to 8 are views found by id. Slot 1, the upload button, is found through its
        // binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_image_upload, 3);
        sViewsWithIds.put(R.id.pb_image_upload, 4);
        sViewsWithIds.put(R.id.tv_user_value, 5);
        sViewsWithIds.put(R.id.tv_fixation_txt, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.rv_father, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created on first use and reused by every later pass.
     */
    private ImageUploadViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityImageUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to toolbar notifications and slot 1 to the view
        // model. Views are assigned by array slot: webView takes slot 4 (pb_image_upload) and
        // webView2 takes slot 3 (progress_bar_image_upload).
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (ToolbarBinding) bindings[2]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.uploadButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the toolbar bit (0x1) and the view-model
                // bit (0x2).
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its views are rebound on the next pass along with
        // this binding's.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included toolbar has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 16 is handled; any other id returns false.
            if (16 == variableId) {
                setViewModel((ImageUploadViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageUploadViewModel ViewModel) {
        // Registered as local field 1, because local field 0 belongs to the toolbar; passing null
        // drops the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 reports toolbar changes and slot 1 reports view-model changes. Each
                // handler marks its bit dirty only for field id 0.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ImageUploadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ImageUploadViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageUploadViewModelClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        ImageUploadViewModel viewModelVar = mViewModel;
        // 0x6 keeps the view-model bit and the invalidate-all bit but drops the toolbar bit. For
        // example, a toolbar-only change (0x1) gives 0x1 & 0x6 = 0, so the button's listener is
        // left as it is while executeBindingsOn below still runs.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;

        if (viewModelDirtyFlags != 0 && viewModelVar != null) {
            // reuse the cached click listener, creating it on first use
            ImageUploadViewModelClickListener listener = mViewModelOnClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new ImageUploadViewModelClickListener();
                mViewModelOnClickAndroidViewViewOnClickListener = listener;
            }
            viewModelOnClickAndroidViewViewOnClickListener = listener.setValue(viewModelVar);
        }
        // With a null view model the local stays null, so the button's click listener is removed.
        if (viewModelDirtyFlags != 0) {
            this.uploadButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's own work, on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
    flag mapping end*/

    public static class ImageUploadViewModelClickListener implements View.OnClickListener{
        private ImageUploadViewModel value;
        /**
         * Returning null for a null view model lets the result go straight to setOnClickListener.
         */
        public ImageUploadViewModelClickListener setValue(ImageUploadViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates to the view model's onClick with the clicked view. The listener is
            // attached only after setValue has received a non-null view model.
            this.value.onClick(arg0); 
        }
    }
}
