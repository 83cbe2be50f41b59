/*
 * Concrete login binding. The constructor maps fourteen slots and gives the views found by id and
 * four tagged text views to the base; it keeps the root, the tip icon and the register label
 * itself, then schedules a first bind. setViewModel and invalidateAll set dirty bits and request a
 * rebind. When either bit is pending, executeBindings clears the bits under the lock and gives
 * each of the six tagged views a cached listener that forwards its click to one LoginViewModel
 * method. A null view model clears all six listeners.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.login.LoginViewModel;

/**
 * Login layout. The tagged views (1 ID-card tip icon, 2 voice-code hint, 3 send-code label, 4 login
 * button, 5 forgot password, 6 register) call the view model's handlers; the rest are found by id.
 * The TabItems are turned into tabs by the TabLayout and are not in the tree, so their slots stay
 * empty.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 are located by id; slots 1 to 6 come from binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.tabItem, 10);
        sViewsWithIds.put(R.id.tabItem2, 11);
        sViewsWithIds.put(R.id.editText, 12);
        sViewsWithIds.put(R.id.passwordEditText, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Tagged views that the base exposes no field for are kept privately here so that
     * executeBindings can still set their listeners.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelLoginClickAndroidViewViewOnClickListener;
    /**
     * Like the login listener field above, each of these caches one listener class per handler.
     * Each field stays null until the first bind with a non-null view model, then is reused.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelForgivePswAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelRegisterAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelSendMsgAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelSendVoiceCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelShowIDCardTipAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, six tagged views and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts of the two empty tab-item slots succeed on null, so the base simply receives
        // null for both.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags of the four tagged views held by the base; slots 1 and 6 are
        // cleared below along with the root.
        this.inputErrorTip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.secretErrorTip.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so even with no view model all six listeners are
        // assigned, each as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation leaves only bit 0x2 set, which is enough to refresh every
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is handled; other ids return false, and a value of another type fails the cast.
        if (BR.vm == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the vm property, then asks for a rebind, which runs
        // executeBindings later rather than immediately.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so state changes inside LoginViewModel never
        // rebind this layout; only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so that a setViewModel arriving during this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        View.OnClickListener viewModelLoginClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelForgivePswAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelRegisterAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSendMsgAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSendVoiceCodeAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelShowIDCardTipAndroidViewViewOnClickListener = null;

        // 0x3 covers a new view model (0x1) and a full invalidation (0x2). Example: after
        // setViewModel alone the flags are 0x1, 0x1 & 0x3 is 1, and all six listeners are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each following line reuses its cached listener or creates it once, then setValue
                // points it at viewModel and returns it. With a null viewModel this block is
                // skipped and every local stays null.
                if (viewModel != null) {
                    // read viewModel::loginClick
                    viewModelLoginClickAndroidViewViewOnClickListener = (((mViewModelLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::forgivePsw
                    viewModelForgivePswAndroidViewViewOnClickListener = (((mViewModelForgivePswAndroidViewViewOnClickListener == null) ? (mViewModelForgivePswAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelForgivePswAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::register
                    viewModelRegisterAndroidViewViewOnClickListener = (((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::sendMsg
                    viewModelSendMsgAndroidViewViewOnClickListener = (((mViewModelSendMsgAndroidViewViewOnClickListener == null) ? (mViewModelSendMsgAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelSendMsgAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::sendVoiceCode
                    viewModelSendVoiceCodeAndroidViewViewOnClickListener = (((mViewModelSendVoiceCodeAndroidViewViewOnClickListener == null) ? (mViewModelSendVoiceCodeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelSendVoiceCodeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::showIDCardTip
                    viewModelShowIDCardTipAndroidViewViewOnClickListener = (((mViewModelShowIDCardTipAndroidViewViewOnClickListener == null) ? (mViewModelShowIDCardTipAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelShowIDCardTipAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are assigned together, so a null view model removes every handler at
            // once and a new one replaces every target at once.
            this.textView10.setOnClickListener(viewModelLoginClickAndroidViewViewOnClickListener);
            this.textView9.setOnClickListener(viewModelForgivePswAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelRegisterAndroidViewViewOnClickListener);
            this.secretErrorTip.setOnClickListener(viewModelSendMsgAndroidViewViewOnClickListener);
            this.inputErrorTip.setOnClickListener(viewModelSendVoiceCodeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelShowIDCardTipAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * A static nested class, so the listener holds only the view model and not the binding;
         * setValue retargets it on each pass that has a non-null model.
         */
        private LoginViewModel value;
        /**
         * Returning null for a null model makes the caller attach no listener at all rather than
         * one with no target.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks reach loginClick on the view model set last, with the clicked view passed
            // through.
            this.value.loginClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Same reuse pattern as OnClickListenerImpl, but each click is forwarded to forgivePsw.
         */
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.forgivePsw(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        /**
         * Same reuse pattern, but each click is forwarded to register; this listener is attached
         * to the privately held slot 6 view.
         */
        private LoginViewModel value;
        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.register(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        /**
         * Same reuse pattern, but each click is forwarded to sendMsg; executeBindings attaches it
         * to secretErrorTip.
         */
        private LoginViewModel value;
        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.sendMsg(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        /**
         * Same reuse pattern, but each click is forwarded to sendVoiceCode; executeBindings
         * attaches it to inputErrorTip.
         */
        private LoginViewModel value;
        public OnClickListenerImpl4 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.sendVoiceCode(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        /**
         * Same reuse pattern, but each click is forwarded to showIDCardTip; this listener is
         * attached to the privately held slot 1 icon.
         */
        private LoginViewModel value;
        public OnClickListenerImpl5 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showIDCardTip(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
