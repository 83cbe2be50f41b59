/*
 * A registration in local slot 0 watches the view model's clauseInfo field, so each change to it
 * marks the binding dirty and the next pass re-reads all three note texts. The submit listener is
 * replaced only when a new view model arrives or everything is invalidated. The included toolbar
 * binding is invalidated, checked, given the lifecycle owner and run together with this one, so
 * one pass refreshes both.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.tpa.PhotoClaimsNotesViewModel;
import com.nordaria.pukangbao.model.FastRecordClauseInfo;

/**
 * The photo-claim notes: the three clause texts follow the view model's clauseInfo; the submit button calls
 * its onClick.
 */
public class FragmentPhotoClaimsNotesBindingImpl extends FragmentPhotoClaimsNotesBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 the toolbar include, and 2 to 6 the views found by id
        // below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.first_note_text, 3);
        sViewsWithIds.put(R.id.second_note_text, 4);
        sViewsWithIds.put(R.id.third_note_text, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 1 means a full invalidation, bit 2 a new view model and bit 4 a change inside
     * clauseInfo; the starting -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentPhotoClaimsNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPhotoClaimsNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observable clauseInfo registration made in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (ToolbarBinding) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.tpa.PhotoClaimsNotesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.tpa.PhotoClaimsNotesViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the clauseInfo registration, is watched; returning true makes the base
        // class request a rebind, and bit 4 needs no special handling because the texts are set on
        // every pass.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving while this pass runs
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        PhotoClaimsNotesViewModel viewModel = mViewModel;
        ObservableField<FastRecordClauseInfo> clauseInfo = viewModel == null ? null : viewModel.clauseInfo;
        // Points slot 0 at the current view model's field on every pass, dropping the old
        // registration if the view model or field changed; a null view model clears the slot.
        updateRegistration(0, clauseInfo);
        FastRecordClauseInfo info = clauseInfo == null ? null : clauseInfo.get();
        // The three texts are set on every pass whatever the flags; a null view model, field value
        // or clause info clears them to null.
        TextViewBindingAdapter.setText(this.firstNoteText, info == null ? null : info.getFileText1());
        TextViewBindingAdapter.setText(this.secondNoteText, info == null ? null : info.getFileText2());
        TextViewBindingAdapter.setText(this.thirdNoteText, info == null ? null : info.getFileText3());
        // Mask 3 covers bits 1 and 2: a clauseInfo change alone gives 4 & 3 = 0 and keeps the
        // current listener, while a new view model gives 2 & 3 = 2 and installs a fresh method
        // reference, or null if the view model is null.
        if ((dirtyFlags & 3L) != 0) {
            this.submitButton.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
}
