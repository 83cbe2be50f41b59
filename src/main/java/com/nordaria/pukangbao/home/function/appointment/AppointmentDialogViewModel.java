/*
 * Carries a product, one of its shops and an appointment time as public fields for data binding;
 * the constructor only stores them after passing the activity to BaseItemViewModel, with no
 * validation.
 */
package com.nordaria.pukangbao.home.function.appointment;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.model.PackageInfo;

public class AppointmentDialogViewModel extends BaseItemViewModel{

    public PackageInfo.ProductDetailBean product;
    public PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean shop;
    public String appointmentTime;


    public AppointmentDialogViewModel(BaseActivity context, PackageInfo.ProductDetailBean product, PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean shop, String appointmentTime) {
        super(context);
        this.product = product;
        this.shop = shop;
        this.appointmentTime = appointmentTime;

    }
}
