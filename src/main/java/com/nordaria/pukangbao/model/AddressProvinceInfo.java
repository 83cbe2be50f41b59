/*
 * Province list response for address editing. Each entry pairs a numeric province id with its
 * display name, both read through getters after the response is deserialized.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The provinces offered when editing a delivery address.
 */
public class AddressProvinceInfo extends ErrorResponse {

    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    /**
     * Only getters exist, so the fields are filled by deserialization alone.
     */
    public static class ProvinceBean {
        private int provinceId;
        private String provinceName;

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }
    }
}
