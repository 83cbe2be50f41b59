/*
 * Runs the consumption-record screen: it supplies the layout, builds the view model bound to the
 * screen's data-binding object, and owns a drop-down of three time-range labels. The view model
 * opens the drop-down from its options menu, and tapping an entry passes the entry's position back
 * to the view model's onTimeSelectClick before the drop-down closes.
 */
package com.nordaria.pukangbao.personal.consume;

import android.widget.PopupWindow;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.view.PopupFilterWindow;
import com.nordaria.pukangbao.databinding.ActivityConsumptionRecordBinding;

import java.util.ArrayList;

/*
  消费记录的Activity
 */

public class ConsumptionRecordActivity extends BaseActivity<ActivityConsumptionRecordBinding, ConsumptionRecordViewModel> {

    private ArrayList<String> mItemNames;
    private PopupWindow popupTimeWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumption_record;
    }

    @Override
    protected ConsumptionRecordViewModel bindData() {
        ConsumptionRecordViewModel consumptionRecordViewModel = new ConsumptionRecordViewModel(this, binding);
        binding.setViewModel(consumptionRecordViewModel);
        return consumptionRecordViewModel;
    }

    /**
     * The label list and the window are built on the first call only, so later calls re-show the
     * same window below the placeholder view.
     */
    public void showTimeSelector() {
        if (mItemNames == null) {
            mItemNames = new ArrayList<>();
            mItemNames.add("一周内");
            mItemNames.add("一月内");
            mItemNames.add("一年内");
        }
        if (popupTimeWindow == null) {
            popupTimeWindow = PopupFilterWindow.createRight(this, mItemNames, (view, position) -> {
                if(viewModel != null){
                    ((ConsumptionRecordViewModel) viewModel).onTimeSelectClick(position);
                }
                dismissTimePopup();
            });
        }

        popupTimeWindow.showAsDropDown(binding.placeholderView);
    }

    /**
     * Does nothing if the selector has never been opened.
     */
    public void dismissTimePopup() {
        if (popupTimeWindow != null) {
            popupTimeWindow.dismiss();
        }
    }
}
