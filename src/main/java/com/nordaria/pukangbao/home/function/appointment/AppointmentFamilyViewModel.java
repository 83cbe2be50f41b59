/*
 * Checks whether a family member may be picked for a child package and reports each accepted
 * selection change on RxBus. The constructor only copies the member's name into familyName and
 * installs a checkbox listener, and all the logic runs when the box changes.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.ItemAppointmentFamilyBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.ChildPackageInfo;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFamilyViewModel extends BaseItemViewModel{

    private FamilyInfo.PkecUserFamilyBean familyUser;
    private ChildPackageInfo.ProductChildrenBean childPackage;
    public ObservableField<String> familyName = new ObservableField<>();

    public AppointmentFamilyViewModel(BaseActivity context, FamilyInfo.PkecUserFamilyBean familyUser,int position, ItemAppointmentFamilyBinding binding, ChildPackageInfo.ProductChildrenBean childPackage){
        super(context);

        familyName.set(familyUser.getFamilyName());
        this.familyUser = familyUser;
        this.childPackage = childPackage;

        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // With no package, no rule applies and every change is posted. A member whose sex,
                // then marital status, differs from a non-null package value is refused: checking
                // shows a toast and unchecks the box, unchecking returns silently, and neither
                // posts an event. The married test runs only when the sex test passed.
                if (AppointmentFamilyViewModel.this.childPackage != null){
                    if (AppointmentFamilyViewModel.this.childPackage.getPpcSex() != null) {
                        if (!childPackage.getPpcSex().equals(familyUser.getFamilySex())) {
                            if (!isChecked) {
                                return;
                            }
                            // Only the value "1" picks the men-only message; any other non-null
                            // package value picks the women-only one.
                            if ("1".equals(childPackage.getPpcSex())){
                                context.showToast("该套餐仅限男性预约");
                            } else {
                                context.showToast("该套餐仅限女性预约");
                            }
                            binding.checkBox.setChecked(false);
                            return;
                        }
                    }
                    if (childPackage.getPpcMarried() != null) {
                        if (!childPackage.getPpcMarried().equals(familyUser.getFamilyMarried())) {
                            if (!isChecked) {
                                return;
                            }
                            // Likewise, "1" picks the unmarried-only message, and other values
                            // pick the married-only one.
                            if ("1".equals(childPackage.getPpcMarried())) {
                                context.showToast("该套餐仅限未婚人士预约");
                            } else {
                                context.showToast("该套餐仅限已婚人士预约");
                            }
                            binding.checkBox.setChecked(false);
                            return;
                        }
                    }
                }

                // The event carries the row position, then the checked flag, so checking the third
                // row for an eligible member posts [2, true].
                ActionBean actionBean = new ActionBean();
                actionBean.setAction("selectAppointmentUser");
                List<Object> beans = new ArrayList<>();
                beans.add(position);
                beans.add(isChecked);
                actionBean.setBean(beans);

                RxBus.getDefault().post(actionBean);
            }
        });
    }
}
