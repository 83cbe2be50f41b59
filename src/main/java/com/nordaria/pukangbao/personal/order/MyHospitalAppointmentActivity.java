/*
 * Sets up the hospital appointment list screen. It creates and binds the view model, titles the
 * toolbar from a string resource and installs it as the action bar, colours the refresh spinner,
 * and spaces the list rows.
 */
package com.nordaria.pukangbao.personal.order;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentBinding;
import com.nordaria.utils.DisplayUtil;

public class MyHospitalAppointmentActivity extends BaseActivity<ActivityMyHospitalAppointmentBinding, MyHospitalAppointmentViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_hospital_appointment;
    }

    @Override
    protected MyHospitalAppointmentViewModel bindData() {
        MyHospitalAppointmentViewModel viewModel = new MyHospitalAppointmentViewModel(this, binding);
        binding.setViewModel(viewModel);

        // The built-in toolbar title is blanked, and the visible title is passed to the included
        // toolbar layout instead.
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.setTitle(getString(R.string.appointment_hospital_title));
        setSupportActionBar(binding.toolbar.toolbar);
        binding.swipeRefreshLayout.setColorSchemeColors(-27873);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 18 dp, converted to pixels for the screen density, below every row, the
                // last one included.
                outRect.bottom = DisplayUtil.dip2px(context, 18.0f);
            }
        });
        return viewModel;
    }
}
