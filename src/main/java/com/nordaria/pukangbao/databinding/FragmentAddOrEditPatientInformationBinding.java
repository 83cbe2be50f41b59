/*
 * Holds a typed reference to each view of the patient form so callers can reach them as fields,
 * together with the view model slot that a concrete subclass fills through setViewModel. The
 * constructor takes every view already resolved from the inflated layout and stores it in a final
 * field. Two parts of the layout are included layouts, the dynamic patient details and the action
 * bar. Each arrives as its own binding object and is registered as contained in this one, so
 * rebinds they request are scheduled through this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.insure.tpa.AddOrEditPatientInformationViewModel;

/**
 * The patient form: name, gender, relation, ID type and number, the two ID photos with their captions, the
 * further patient details (included), and the submit button.
 */
public abstract class FragmentAddOrEditPatientInformationBinding extends ViewDataBinding {
    /**
     * The included details block: its views are reached through this nested binding's own fields,
     * not directly here.
     */
    @NonNull
    public final ViewAoePatientDynamicInfoBinding patientInfo;
    @NonNull
    public final FrameLayout secondFrameLayout;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final TextView secondPhotoText;
    @NonNull
    public final TextView idTypeText;
    @NonNull
    public final RelativeLayout photoLayout;
    @NonNull
    public final FrameLayout firstFrameLayout;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final TextView firstPhotoText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText idCodeEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final CmActionbarCustomViewBinding actionBar;
    @NonNull
    public final LinearLayout firstItemLayout;
    @NonNull
    public final LinearLayout idCodeLayout;
    @NonNull
    public final LinearLayout thirdItemLayout;
    @NonNull
    public final LinearLayout secondItemLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView relationText;

    @Bindable
    protected AddOrEditPatientInformationViewModel mViewModel;

    /**
     * Views are assigned by their position in this signature, so a caller must pass them in
     * exactly this order. _localFieldCount tells the base class how many observables the subclass
     * will track.
     */
    protected FragmentAddOrEditPatientInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewAoePatientDynamicInfoBinding patientInfo, FrameLayout secondFrameLayout, ImageView secondImageView,
            TextView secondPhotoText, TextView idTypeText, RelativeLayout photoLayout, FrameLayout firstFrameLayout,
            ImageView firstImageView, TextView firstPhotoText, Button submitButton, EditText idCodeEdit,
            EditText nameEdit, CmActionbarCustomViewBinding actionBar, LinearLayout firstItemLayout,
            LinearLayout idCodeLayout, LinearLayout thirdItemLayout, LinearLayout secondItemLayout,
            SwipeRefreshLayout refreshLayout, TextView genderText, TextView relationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patientInfo = patientInfo;
        // Must run after the field is set, since it receives the field; without it the details
        // binding would not treat this one as its container.
        setContainedBinding(this.patientInfo);
        this.secondFrameLayout = secondFrameLayout;
        this.secondImageView = secondImageView;
        this.secondPhotoText = secondPhotoText;
        this.idTypeText = idTypeText;
        this.photoLayout = photoLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.firstImageView = firstImageView;
        this.firstPhotoText = firstPhotoText;
        this.submitButton = submitButton;
        this.idCodeEdit = idCodeEdit;
        this.nameEdit = nameEdit;
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.firstItemLayout = firstItemLayout;
        this.idCodeLayout = idCodeLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.refreshLayout = refreshLayout;
        this.genderText = genderText;
        this.relationText = relationText;
    }

    /**
     * Implemented by the concrete binding; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable AddOrEditPatientInformationViewModel viewModel);
}
