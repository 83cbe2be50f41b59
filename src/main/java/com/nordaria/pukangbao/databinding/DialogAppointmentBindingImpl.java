/*
 * Puts a title and a message into two text views and hands the confirm button's click to an
 * AppointmentNowFragmentViewModel. Each setter stores its value, sets its own dirty bit, notifies
 * its BR id and requests a rebind. executeBindings then touches only the views whose bit, or the
 * full-invalidate bit, is set.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel;

public class DialogAppointmentBindingImpl extends DialogAppointmentBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; the title and message views fill slots 1 and 2 through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.btn_ensure, 3);
    }
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final Button ensureButton;
    /**
     * Bits: 0x1 title, 0x2 message, 0x4 view model, and 0x8, set by invalidateAll, meaning
     * everything.
     */
    private long mDirtyFlags = -1L;

    public DialogAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 title, 2 message, 3 the confirm button
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.ensureButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches all three masks in executeBindings, so a full invalidate redraws both
            // texts and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The BR id picks the setter: the message arrives under BR.content and the model under
        // BR.vm, and any other id returns false with nothing changed.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.content == variableId) {
            setMessage((String) variable);
        } else if (BR.vm == variableId) {
            setViewModel((AppointmentNowFragmentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AppointmentNowFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one variable bit with 0x8; e.g. after setMessage alone dirtyFlags is
        // 0x2, 0x2 & 0x9 is 0 and 0x2 & 0xa is 0x2, so only the message branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, mMessage);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            AppointmentNowFragmentViewModel viewModel = mViewModel;
            // A null model clears the listener; otherwise a tap calls the model's onClick with the
            // button.
            this.ensureButton.setOnClickListener(viewModel != null ? viewModel::onClick : null);
        }
    }
}
