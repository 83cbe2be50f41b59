package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The shops where a package can be used.
 */
public class AppointmentShopsInfo extends ErrorResponse {

    private List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> usedShops;

    public List<PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean> getUsedShops() {
        return usedShops;
    }
}
