/*
 * Keeps one upload thumbnail's views in step with an ItemUploadImgViewModel and a plain isVisible
 * flag. The view model and its five ObservableFields occupy local slots 0 to 5. A set() on
 * uploadSuccess, uploadFailed, isProgressing, uploadProgress or hasResult therefore ORs a bit into
 * mDirtyFlags and requests a rebind. isVisible is not observable and is dirtied only through its
 * setter. executeBindings takes and clears the bits, rewrites just the views whose inputs changed,
 * and registers again each field it reads.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.fastrecord.ItemUploadImgViewModel;

/**
 * Dirty bits: 0x1 viewModel, 0x2 uploadSuccess, 0x4 uploadFailed, 0x8 isProgressing, 0x10
 * uploadProgress, 0x20 hasResult, 0x40 isVisible and 0x80 full refresh. Higher bits only record
 * which side of a conditional a pass took.
 */
public class ItemUploadChildImgBindingImpl extends ItemUploadChildImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table and no includes, all seven non-root views are located through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * One listener object, created on the first bind with a non-null view model and reused
     * afterwards.
     */
    private ItemUploadClickListener mClickListener;

    public ItemUploadChildImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at 0 and the seven named views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemUploadChildImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[5]
        );
        this.addButton.setTag(null);
        this.deleteButton.setTag(null);
        this.failIcon.setTag(null);
        this.successIcon.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressLayout.setTag(null);
        this.resultLayout.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass writes every view. mDirtyFlags
        // is -1 only until this call replaces it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask executeBindings tests, so one pass rewrites all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 sets the view model and id 2 sets isVisible; any other id returns false without
        // side effects.
        if (16 == variableId) {
            setViewModel((ItemUploadImgViewModel) variable);
        } else if (2 == variableId) {
            setIsVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemUploadImgViewModel ViewModel) {
        // Registering as slot 0 means a notifyChange on the view model itself sets 0x1. That reads
        // every field again, since each field mask includes 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        // No updateRegistration here: a Boolean has no change callbacks, so a new value only takes
        // effect through another call to this setter.
        this.isVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ItemUploadImgViewModel) object, fieldId);
            case 1:
                return onChangeUploadSuccess((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeUploadFailed((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeIsProgressing((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeUploadProgress((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeHasResult((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ItemUploadImgViewModel ViewModel, int fieldId) {
        // Only field id 0, the whole-object notification that ObservableField.set sends, is acted
        // on; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadSuccess(ObservableField<Boolean> UploadSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadFailed(ObservableField<Boolean> UploadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsProgressing(ObservableField<Boolean> IsProgressing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadProgress(ObservableField<Integer> UploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 reads only the progress value again; the progress layout's visibility
                // follows isProgressing, bit 0x8.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasResult(ObservableField<Boolean> HasResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change arriving mid-pass sets a new bit and
            // leads to another pass.
            mDirtyFlags = 0;
        }
        ItemUploadImgViewModel viewModel = this.viewModel;
        Boolean isVisible = this.isVisible;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        int viewModelUploadSuccessViewVISIBLEViewGONE = 0;
        int viewModelUploadFailedViewVISIBLEViewGONE = 0;
        int viewModelIsProgressingGetViewVISIBLEViewGONE = 0;
        int viewModelUploadProgressGet = 0;
        int viewModelHasResultViewVISIBLEViewGONE = 0;
        int isVisibleViewVISIBLEViewGONE = 0;

        // 0xbf is every input bit except 0x40, so a change to isVisible alone skips all view model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // With a null view model the listener stays null, and both buttons lose their click
            // handling.
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                // read (viewModel) -> viewModel.onClick
                viewModelOnClickAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new ItemUploadClickListener()) : mClickListener).setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<Boolean> viewModelUploadSuccess = null;
                if (viewModel != null) {
                    // read viewModel.uploadSuccess
                    viewModelUploadSuccess = viewModel.uploadSuccess;
                }
                updateRegistration(1, viewModelUploadSuccess);

                // read viewModel.uploadSuccess.get()
                boolean viewModelUploadSuccessGet = ViewDataBinding.safeUnbox((viewModelUploadSuccess != null) ? viewModelUploadSuccess.get() : null);
                // safeUnbox maps a null Boolean to false, so a missing view model, a missing field
                // or an unset value all leave the success icon GONE.
                dirtyFlags |= viewModelUploadSuccessGet ? 0x20000L : 0x10000L;

                // read viewModel.uploadSuccess.get() ? View.VISIBLE : View.GONE
                viewModelUploadSuccessViewVISIBLEViewGONE = viewModelUploadSuccessGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<Boolean> viewModelUploadFailed = null;
                if (viewModel != null) {
                    // read viewModel.uploadFailed
                    viewModelUploadFailed = viewModel.uploadFailed;
                }
                updateRegistration(2, viewModelUploadFailed);

                // read viewModel.uploadFailed.get()
                boolean viewModelUploadFailedGet = ViewDataBinding.safeUnbox((viewModelUploadFailed != null) ? viewModelUploadFailed.get() : null);
                dirtyFlags |= viewModelUploadFailedGet ? 0x800L : 0x400L;

                // read viewModel.uploadFailed.get() ? View.VISIBLE : View.GONE
                viewModelUploadFailedViewVISIBLEViewGONE = viewModelUploadFailedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableField<Boolean> viewModelIsProgressing = null;
                if (viewModel != null) {
                    // read viewModel.isProgressing
                    viewModelIsProgressing = viewModel.isProgressing;
                }
                updateRegistration(3, viewModelIsProgressing);

                // read viewModel.isProgressing.get()
                boolean viewModelIsProgressingGet = ViewDataBinding.safeUnbox((viewModelIsProgressing != null) ? viewModelIsProgressing.get() : null);
                dirtyFlags |= viewModelIsProgressingGet ? 0x8000L : 0x4000L;

                // read viewModel.isProgressing.get() ? View.VISIBLE : View.GONE
                viewModelIsProgressingGetViewVISIBLEViewGONE = viewModelIsProgressingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField<Integer> viewModelUploadProgress = null;
                if (viewModel != null) {
                    // read viewModel.uploadProgress
                    viewModelUploadProgress = viewModel.uploadProgress;
                }
                // A null or unset uploadProgress unboxes to 0, so the bar shows no progress.
                updateRegistration(4, viewModelUploadProgress);

                // read viewModel.uploadProgress.get()
                viewModelUploadProgressGet = ViewDataBinding.safeUnbox((viewModelUploadProgress != null) ? viewModelUploadProgress.get() : null);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<Boolean> viewModelHasResult = null;
                if (viewModel != null) {
                    // read viewModel.hasResult
                    viewModelHasResult = viewModel.hasResult;
                }
                updateRegistration(5, viewModelHasResult);

                // read viewModel.hasResult.get()
                boolean viewModelHasResultGet = ViewDataBinding.safeUnbox((viewModelHasResult != null) ? viewModelHasResult.get() : null);
                dirtyFlags |= viewModelHasResultGet ? 0x2000L : 0x1000L;

                // read viewModel.hasResult.get() ? View.VISIBLE : View.GONE
                viewModelHasResultViewVISIBLEViewGONE = viewModelHasResultGet ? View.VISIBLE : View.GONE;
            }
        }
        // Example: setIsVisible(null) sets 0x40, safeUnbox gives false, 0x100 is recorded and the
        // delete button becomes GONE; setIsVisible(true) makes it VISIBLE instead.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read isVisible
            boolean isVisibleSafeUnbox = ViewDataBinding.safeUnbox(isVisible);
            dirtyFlags |= isVisibleSafeUnbox ? 0x200L : 0x100L;

            // read isVisible ? View.VISIBLE : View.GONE
            isVisibleViewVISIBLEViewGONE = isVisibleSafeUnbox ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x81L) != 0) {
            // Add and delete share one listener; the view model's onClick receives the tapped view
            // as its argument.
            this.addButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The delete button's visibility depends only on isVisible, not on any upload state.
            this.deleteButton.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.failIcon.setVisibility(viewModelUploadFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.successIcon.setVisibility(viewModelUploadSuccessViewVISIBLEViewGONE);
        }
        // ProgressBar clamps the unboxed value to its own range.
        if ((dirtyFlags & 0x91L) != 0) {
            this.progressBar.setProgress(viewModelUploadProgressGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.progressLayout.setVisibility(viewModelIsProgressingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.resultLayout.setVisibility(viewModelHasResultViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class ItemUploadClickListener implements View.OnClickListener {
        private ItemUploadImgViewModel viewModel;

        /**
         * Returns null for a null view model, so the buttons get no listener rather than one
         * forwarding to nothing.
         */
        public ItemUploadClickListener setViewModel(ItemUploadImgViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards every tap, from either button, to the view model last set by
            // executeBindings.
            this.viewModel.onClick(arg0);
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = -1L;
}
