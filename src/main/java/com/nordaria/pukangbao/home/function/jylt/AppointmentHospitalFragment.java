/*
 * Fragment for the appointment-hospital list: it sets the toolbar title and refresh colour, and
 * binds a view model created in bindViewModel. It also offers public methods to show and dismiss a
 * two-level city filter popup. The popup is built once, on first show, and then reused.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalBinding;
import com.nordaria.pukangbao.databinding.PopupDoubleLevelFilterBinding;
import com.nordaria.pukangbao.model.DoubleLevelFilterBean;
import com.nordaria.view.PKPopup;

public class AppointmentHospitalFragment extends BaseFragment<FragmentAppointmentHospitalBinding,AppointmentHospitalFragmentViewModel> {
    private PKPopup cityPopup;
    private PKPopup searchPop;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_hospital;
    }
    @Override
    protected void bindData() {

        binding.toolbar.setTitle(getString(R.string.appointment_hospital));
        binding.toolbar.toolbar.setTitle("");
        // The colour is ARGB with alpha 0xFF, so the refresh indicator is drawn fully opaque.
        binding.swipeRefreshLayout.setColorSchemeColors(0xFFFF931F);
        binding.setViewModel(viewModel);

    }

    @Override
    protected AppointmentHospitalFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        return new AppointmentHospitalFragmentViewModel(this,binding);
    }

    public void showCitySelectPopup(DoubleLevelFilterBean filterBean) {

        // The popup and its view model are created only on the first call. Later calls reuse them,
        // so a different filterBean passed afterwards does not reach the existing popup.
        if (cityPopup == null) {
            PopupDoubleLevelFilterBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_double_level_filter, null, false);
            // The host context is cast to BaseActivity, so a host that is not a BaseActivity makes
            // this line throw ClassCastException.
            PopupDoubleLevelFilterViewModel viewModel = new PopupDoubleLevelFilterViewModel((BaseActivity) context,filterBean,popupBinding);
            popupBinding.setViewModel(viewModel);
            // The popup fills the window and takes focus, and it gets a transparent background
            // drawable.
            cityPopup = new PKPopup(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            cityPopup.setFocusable(true);
            cityPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            cityPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        }

        // Each show anchors the popup below hospitalClickArea.
        cityPopup.showAsDropDown(binding.hospitalClickArea);

    }

    public void dismissCityPopup() {
        // Does nothing if the popup was never built.
        if (cityPopup != null) {
            cityPopup.dismiss();
        }
    }
}
