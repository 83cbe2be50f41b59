/*
 * Binds the pay-code screen. Five text views show the view model's firstNum through fifthNum
 * strings, and a divider view is hidden when hadRequest is true. An included toolbar and an
 * included no-data layout are kept as nested bindings. Each observable the screen reads is
 * registered under a local field id, and its change handler sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits, rereads only the values behind set
 * bits, writes them to the views and runs the nested bindings. setViewModel, observable changes
 * and invalidateAll all feed that same dirty-bit path.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

public class FragmentPayCodeBindingImpl extends FragmentPayCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the array mapBindings fills. The toolbar is included inside the root
        // LinearLayout at index 0, and its binding lands at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        // The no-data layout is included inside the FrameLayout at index 1, and its binding lands
        // at index 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data"},
            new int[] {9},
            new int[] {R.layout.layout_no_data});
        // Views found by id rather than by binding tag take indexes 10 to 14. They are handed to
        // the base class, but nothing in this class writes values to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_barcode, 10);
        sViewsWithIds.put(R.id.top_qrcode, 11);
        sViewsWithIds.put(R.id.center_barcode, 12);
        sViewsWithIds.put(R.id.center_qrcode, 13);
        sViewsWithIds.put(R.id.block_keep_secret, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings walks root and returns the 15-slot array that the private constructor unpacks
     * into fields.
     */
    public FragmentPayCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPayCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable slots, matching onFieldChange cases 0 to 8. Each
        // array slot must hold the view type the cast names, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.nordaria.pukangbao.databinding.LayoutNoDataBinding) bindings[9]
            , (android.widget.TextClock) bindings[10]
            , (android.widget.TextClock) bindings[11]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.divider.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then schedules the first full bind;
        // without it nothing would be shown until some value changed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with bit
                // 0x200 alone. Every value mask in executeBindings includes 0x200 (0x203, 0x20a,
                // 0x212, 0x222, 0x242, 0x302), so all six bound views are rewritten on the next
                // pass.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated as well, so their own next pass rewrites all of
        // their views.
        toolbar.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or pending work in either nested binding, means the views lag behind
            // the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, and it is routed to setViewModel. Any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable was ignored.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.pay.PayCodeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.pay.PayCodeFragmentViewModel viewModel) {
        // Local field 1 now watches the new model; a null model drops the watch. Bit 0x2 is in
        // every value mask, so all five texts and the divider are reread from the new model.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 16 as changed to observers of this binding, then schedules the pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the toolbar and no-data bindings follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under. An id outside 0 to 8
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.nordaria.pukangbao.pay.PayCodeFragmentViewModel) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFourthNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFifthNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHadRequest((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNoDataLayout((com.nordaria.pukangbao.databinding.LayoutNoDataBinding) object, fieldId);
            case 8 :
                return onChangeViewModelThirdNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondNum, int fieldId) {
        // Only fieldId 0, a change of the whole field value, sets the bit. Any other property id
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.pay.PayCodeFragmentViewModel ViewModel, int fieldId) {
        // For the model itself, fieldId 0 means all of its properties may have changed, so bit 0x2
        // makes every field be reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x4 is in none of the masks in executeBindings. A toolbar change only makes a pass
        // run, and in that pass the toolbar rebinds itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFourthNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFifthNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHadRequest(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHadRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.nordaria.pukangbao.databinding.LayoutNoDataBinding NoDataLayout, int fieldId) {
        // Bit 0x80 is also outside every mask, so a no-data layout change is applied only by
        // executeBindingsOn(noDataLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdNum(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while views
            // are being written therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFourthNumGet = null;
        java.lang.String viewModelFifthNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHadRequest = null;
        boolean viewModelHadRequestGet = false;
        com.nordaria.pukangbao.pay.PayCodeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFifthNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFourthNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNum = null;
        java.lang.String viewModelFirstNumGet = null;
        int viewModelHadRequestBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdNum = null;
        java.lang.String viewModelThirdNumGet = null;

        // 0x37b is the union of every value mask. It leaves out 0x4 and 0x80, so a change confined
        // to the nested bindings skips all of these reads.
        if ((dirtyFlags & 0x37bL) != 0) {


            // Mask 0x203 is secondNum, viewModel or full invalidation. For example, after
            // invalidateAll dirtyFlags is 0x200, and 0x200 & 0x203 is nonzero, so this block runs.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondNum
                        viewModelSecondNum = viewModel.secondNum;
                    }
                    // Registering again on each read moves the watch to the field object the
                    // current model holds. With a null model the field stays null and the watch is
                    // dropped.
                    updateRegistration(0, viewModelSecondNum);


                    // With a null model or null field the string stays null, and the text view is
                    // given null text, which shows as empty.
                    if (viewModelSecondNum != null) {
                        // read viewModel.secondNum.get()
                        viewModelSecondNumGet = viewModelSecondNum.get();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNum
                        viewModelFirstNum = viewModel.firstNum;
                    }
                    updateRegistration(3, viewModelFirstNum);


                    if (viewModelFirstNum != null) {
                        // read viewModel.firstNum.get()
                        viewModelFirstNumGet = viewModelFirstNum.get();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthNum
                        viewModelFourthNum = viewModel.fourthNum;
                    }
                    updateRegistration(4, viewModelFourthNum);


                    if (viewModelFourthNum != null) {
                        // read viewModel.fourthNum.get()
                        viewModelFourthNumGet = viewModelFourthNum.get();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fifthNum
                        viewModelFifthNum = viewModel.fifthNum;
                    }
                    updateRegistration(5, viewModelFifthNum);


                    if (viewModelFifthNum != null) {
                        // read viewModel.fifthNum.get()
                        viewModelFifthNumGet = viewModelFifthNum.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hadRequest
                        viewModelHadRequest = viewModel.hadRequest;
                    }
                    updateRegistration(6, viewModelHadRequest);


                    // safeUnbox turns a null Boolean into false. For example, hadRequest holding
                    // true gives View.GONE for the divider; false, a null field or a null model
                    // gives View.VISIBLE.
                    if (viewModelHadRequest != null) {
                        // read viewModel.hadRequest.get()
                        viewModelHadRequestGet = ViewDataBinding.safeUnbox(viewModelHadRequest.get());
                    }
                if((dirtyFlags & 0x242L) != 0) {
                    if(viewModelHadRequestGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hadRequest.get() ? View.GONE : View.VISIBLE
                    viewModelHadRequestBooleanViewGONEViewVISIBLE = ((viewModelHadRequestGet) ? (View.GONE) : (View.VISIBLE));
            }
            // thirdNum sits on bit 0x100, so its mask is 0x302 rather than following the sequence
            // of the other fields.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdNum
                        viewModelThirdNum = viewModel.thirdNum;
                    }
                    updateRegistration(8, viewModelThirdNum);


                    if (viewModelThirdNum != null) {
                        // read viewModel.thirdNum.get()
                        viewModelThirdNumGet = viewModelThirdNum.get();
                    }
            }
        }
        // Each view is written only when its own mask hits. For example, a fourthNum change (0x10)
        // misses every mask except 0x212, so only mboundView5 is touched.
        if ((dirtyFlags & 0x20aL) != 0) {

            // firstNum feeds mboundView2, secondNum mboundView3, and so on up to fifthNum in
            // mboundView6. The adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstNumGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSecondNumGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelThirdNumGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFourthNumGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFifthNumGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // divider is the bindings[7] view that the constructor passed to the base class.
            this.divider.setVisibility(viewModelHadRequestBooleanViewGONEViewVISIBLE);
        }
        // The nested bindings run on every pass, even when none of this layout's bits are set;
        // that is how their own pending changes get applied.
        executeBindingsOn(toolbar);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.firstNum
        flag 4 (0x10L): viewModel.fourthNum
        flag 5 (0x20L): viewModel.fifthNum
        flag 6 (0x40L): viewModel.hadRequest
        flag 7 (0x80L): noDataLayout
        flag 8 (0x100L): viewModel.thirdNum
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.hadRequest.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.hadRequest.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
