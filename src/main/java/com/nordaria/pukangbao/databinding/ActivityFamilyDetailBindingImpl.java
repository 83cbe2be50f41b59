/*
 * Concrete binding for the family member form. The constructor resolves fifteen slots and passes
 * eleven to the base fields. It keeps four more views that only receive click listeners, then
 * queues a full pass. executeBindings sends clicks on the height row and the three extra views to
 * the view model's onClick, and copies six bean values into the EditTexts. Each part reruns only
 * when its own variable or a full invalidation is flagged. The toolbar include follows this
 * binding's invalidation, pending state, lifecycle owner and execution.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;

/**
 * Binding of layout/activity_family_detail.xml: the root is tagged layout/activity_family_detail_0,
 * the bound views binding_N.
 */
public class ActivityFamilyDetailBindingImpl extends ActivityFamilyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar include lives directly under the root view at slot 0, and its binding
        // occupies slot 12.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 10, 13 and 14, which the constructor hands to
        // genderRowView, heightLabelView and phoneLabelView. So the family_delete_row view is the
        // one stored in genderRowView.
        sViewsWithIds.put(R.id.family_delete_row, 10);
        sViewsWithIds.put(R.id.family_relation_text, 13);
        sViewsWithIds.put(R.id.family_married_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ActivityFamilyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, nameEdit is
        // slot 1 and idCardEdit is slot 2, yet idCardEdit is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (ToolbarBinding) bindings[12]
            , (android.widget.EditText) bindings[8]
            );
        // The views bound by expressions drop their binding tag here, after mapBindings has used
        // it to find them.
        this.heightEdit.setTag(null);
        this.heightRow.setTag(null);
        this.idCardEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.nationEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.weightEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps separate flags and needs its own invalidation.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two variables are accepted, with BR.vm checked first. Any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.familly.FamilyDetailViewModel) variable);
            return true;
        }
        else if (BR.familyBean == variableId) {
            setFamilyBean((com.nordaria.pukangbao.model.FamilyInfo.PkecUserFamilyBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.familly.FamilyDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setFamilyBean(@Nullable com.nordaria.pukangbao.model.FamilyInfo.PkecUserFamilyBean familyBean) {
        this.mFamilyBean = familyBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only the bean bit is set, so the next pass rewrites the text fields and leaves the click
        // listeners alone.
        notifyPropertyChanged(BR.familyBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.personal.familly.FamilyDetailViewModel viewModel = mViewModel;
        // 0x5 covers a new view model or a full invalidation. A bean change alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener is shared by all four views, and onClick receives the clicked view,
            // which is the only thing that tells them apart. A null model clears every handler.
            View.OnClickListener listener = viewModel == null ? null : viewModel::onClick;
            this.heightRow.setOnClickListener(listener);
            this.mboundView5.setOnClickListener(listener);
            this.mboundView9.setOnClickListener(listener);
            this.mboundView11.setOnClickListener(listener);
        }
        com.nordaria.pukangbao.model.FamilyInfo.PkecUserFamilyBean familyBean = mFamilyBean;
        // 0x6 covers a new bean or a full invalidation. For example, after setFamilyBean the flags
        // are 0x2, and 0x2 & 0x6 is non-zero. All six edits are then rewritten, replacing any text
        // the user typed.
        if ((dirtyFlags & 0x6L) != 0) {
            // a new member (no bean) starts with empty fields
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, familyBean == null ? null : familyBean.getFamilyName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEdit, familyBean == null ? null : familyBean.getFamilyIdCard());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, familyBean == null ? null : familyBean.getFamilyPhone());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationEdit, familyBean == null ? null : familyBean.getFamilyNation());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightEdit, familyBean == null ? null : familyBean.getFamilyHeight());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEdit, familyBean == null ? null : familyBean.getFamilyWeight());
        }
        // The toolbar's pending bindings run last, after this form's.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): familyBean
        flag 2 (0x4L): null
    flag mapping end*/
}
