/*
 * Item view model that routes taps on an appointment row's cancel and change-date controls to the
 * owning fragment, tagged with the row position captured when the row was bound.
 */
package com.nordaria.pukangbao.personal.appointment;

import android.view.View;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;

public class ItemAppointmentViewModel extends BaseItemViewModel {

    private MyAppointmentFragment fragment;
    private int position;

    public ItemAppointmentViewModel(BaseActivity context, MyAppointmentFragment fragment, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Ids other than the two handled ones are ignored; the fragment receives the stored position
     * rather than one looked up at tap time.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                fragment.cancel(position);
                break;
            case R.id.appointmentDateModify:
                fragment.modifyDate(position);
                break;
        }
    }
}
