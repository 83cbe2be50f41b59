/*
 * Declares the family member form's views, including the included toolbar's binding, and two
 * bindable variables. One is a FamilyDetailViewModel and the other is the PkecUserFamilyBean whose
 * values fill the form. Subclasses implement both setters, and the getters return the stored
 * values, which are null until set.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.FamilyInfo.PkecUserFamilyBean;
import com.nordaria.pukangbao.personal.familly.FamilyDetailViewModel;

/**
 * The family member form: name, ID card, phone, relation and marriage rows, nation, height,
 * weight, the save button and the delete row.
 */
public abstract class ActivityFamilyDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout genderRowView;

    @NonNull
    public final EditText heightEdit;

    @NonNull
    public final TextView heightLabelView;

    @NonNull
    public final LinearLayout heightRow;

    @NonNull
    public final EditText idCardEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText nationEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final TextView phoneLabelView;

    /**
     * This is the included toolbar's binding; the constructor registers it as a child so its
     * rebind requests route through this binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final EditText weightEdit;

    @Bindable
    protected FamilyDetailViewModel mViewModel;

    /**
     * The concrete binding flags this value apart from the view model. Replacing the bean
     * therefore refreshes the text fields but not the click listeners.
     */
    @Bindable
    protected PkecUserFamilyBean mFamilyBean;

    /**
     * Arguments are positional. Several EditTexts and TextViews come in a row, so each must match
     * its same-named field or the wrong view is stored without any compile error.
     */
    protected ActivityFamilyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout genderRowView, EditText heightEdit, TextView heightLabelView,
            LinearLayout heightRow, EditText idCardEdit, EditText nameEdit, EditText nationEdit,
            EditText phoneEdit, TextView phoneLabelView, ToolbarBinding toolbarBinding,
            EditText weightEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genderRowView = genderRowView;
        this.heightEdit = heightEdit;
        this.heightLabelView = heightLabelView;
        this.heightRow = heightRow;
        this.idCardEdit = idCardEdit;
        this.nameEdit = nameEdit;
        this.nationEdit = nationEdit;
        this.phoneEdit = phoneEdit;
        this.phoneLabelView = phoneLabelView;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.weightEdit = weightEdit;
    }

    public abstract void setViewModel(@Nullable FamilyDetailViewModel viewModel);

    @Nullable
    public FamilyDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFamilyBean(@Nullable PkecUserFamilyBean familyBean);

    @Nullable
    public PkecUserFamilyBean getFamilyBean() {
        return mFamilyBean;
    }
}
