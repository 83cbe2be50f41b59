/*
 * District list response for one city. Each entry pairs a numeric district id with its display
 * name, and both are read through getters once the response is deserialized.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The districts of one city.
 */
public class AddressDistrictInfo extends ErrorResponse {

    private List<PkecSysDistrictsBean> pkecSysDistricts;

    public List<PkecSysDistrictsBean> getPkecSysDistricts() {
        return pkecSysDistricts;
    }

    /**
     * Only getters exist, so the fields are filled by deserialization alone.
     */
    public static class PkecSysDistrictsBean {
        private int districtId;
        private String districtName;

        public int getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }
    }
}
