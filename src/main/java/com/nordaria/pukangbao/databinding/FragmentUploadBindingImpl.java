/*
 * Applies the upload fragment's view model to the layout. The photo view's visibility follows the
 * model's showPhoto field, the name label shows its userName field, and the upload button forwards
 * clicks to the model. Setters and change callbacks only set bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. The included toolbar binding is invalidated, rebound and given the lifecycle
 * owner alongside this one; the flag mapping at the end of the class names each bit.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.fastrecord.UploadFragmentViewModel;

import uk.co.senab.photoview.PhotoView;

public class FragmentUploadBindingImpl extends FragmentUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots; the toolbar layout included inside the view at slot 1 is
        // bound into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"toolbar"},
                new int[]{5},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list is located by its id and stored in slot 6.
        sViewsWithIds.put(R.id.rv_upload, 6);

    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * One listener object is created lazily and reused across rebinds; only the view model it
     * points at changes.
     */
    private UploadClickListener clickListener;
    /**
     * Starts as -1 (all bits set); the constructor's invalidateAll replaces it with the
     * all-bindings bit 0x10.
     */
    private long dirtyFlags = -1;
    public FragmentUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four sources handled in onFieldChange: showPhoto,
        // viewModel, userName and toolbar, ids 0 to 3.
        super(bindingComponent, root, 4
                , (Button) bindings[3]
                , (ToolbarBinding) bindings[5]
                , (PhotoView) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.uploadButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.photoView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings pass applies all values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; pending work in the included
        // toolbar also counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the bit that every mask in executeBindings includes, so it forces all three
            // view updates; the toolbar is invalidated separately.
            dirtyFlags = 16;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (16 == variableId) {
            setViewModel((UploadFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadFragmentViewModel ViewModel) {
        // Registering the model as local field 1 makes its property changes reach
        // onChangeViewModel; a null model drops the earlier registration.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 selects all three view updates, because the listener, the visibility and the
            // name all read from the model.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the dirty bit that matches the source's local field id; returning true
        // tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeShowPhoto((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((UploadFragmentViewModel) object, fieldId);
            case 2:
                return onChangeUserName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowPhoto(ObservableField<Boolean> showPhoto, int fieldId) {
        // Only a change reported with field id 0 is acted on; other property ids return false and
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(UploadFragmentViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserName(ObservableField<String> userName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is set here, but no mask in executeBindings includes it; the toolbar is
                // refreshed by executeBindingsOn at the end of every pass.
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means that changes arriving during
            // the pass set new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibility = 0;
        boolean showPhotoBoolean = false;

        UploadFragmentViewModel viewModel = this.viewModel;
        UploadClickListener uploadClickListener = null;
        ObservableField<Boolean> showPhoto = null;
        ObservableField<String> userName = null;
        Boolean showPhotoGet = false;
        String userNameGet = null;

        // 0x17 combines the showPhoto, viewModel, userName and all-bindings bits, so a
        // toolbar-only change skips this block. Example: after only showPhoto changes, the flags
        // are 0x1, so the visibility is recomputed while the listener block (mask 0x12) and the
        // name block (mask 0x16) are skipped.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // With a null model, uploadClickListener stays null, so the button's click
                // listener is cleared below.
                if (viewModel != null) {
                    UploadClickListener tmpUploadClickListener = this.clickListener;
                    if (tmpUploadClickListener == null) {
                        tmpUploadClickListener = new UploadClickListener();
                        this.clickListener = tmpUploadClickListener;
                    }
                    // setViewModel returns this same listener for a non-null model, so one object
                    // serves every rebind.
                    uploadClickListener = tmpUploadClickListener.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    showPhoto = viewModel.showPhoto;
                }
                // Re-registers showPhoto as local field 0 on each pass, so a replaced field object
                // is the one observed and a null one is unregistered.
                updateRegistration(0, showPhoto);


                showPhotoGet = showPhoto != null ? showPhoto.get() : null;
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // hides the photo.
                showPhotoBoolean = safeUnbox(showPhotoGet);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (showPhotoBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                if (safeUnbox(showPhotoGet)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    userName = viewModel.userName;
                }
                // Re-registers userName as local field 2 in the same way; a null model or field
                // leaves userNameGet null.
                updateRegistration(2, userName);


                if (userName != null) {
                    userNameGet = userName.get();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs only when the model changed or all bindings were invalidated.
            this.uploadButton.setOnClickListener(uploadClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.photoView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, userNameGet);
        }
        // The included toolbar is processed on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    /**
     * Adapts View.OnClickListener to the view model's onClick and passes the clicked view through.
     */
    public static class UploadClickListener implements View.OnClickListener {
        private UploadFragmentViewModel value;

        public UploadClickListener setViewModel(UploadFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets callers clear the view's listener with the same
            // call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // flag mapping
    //   flag 0 (0x1L): showPhoto
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): userName
    //   flag 3 (0x8L): toolbar
    //   flag 4 (0x10L): null
    //   flag 5 (0x20L): showPhoto
    //   flag 6 (0x40L): showPhoto
}
