/*
 * Holds a picked address as six public strings. The copy constructor duplicates them, so a later
 * edit to one selection does not change the other.
 */
package com.nordaria.pukangbao.model;

/**
 * One chosen province, city and district, with their codes.
 */
public class ProvinceSingle {

    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String districtCode;
    public String districtName;

    public ProvinceSingle() {
    }

    /**
     * Throws NullPointerException if other is null.
     */
    public ProvinceSingle(ProvinceSingle other) {
        provinceCode = other.provinceCode;
        provinceName = other.provinceName;
        cityCode = other.cityCode;
        cityName = other.cityName;
        districtCode = other.districtCode;
        districtName = other.districtName;
    }

    /**
     * "province city".
     */
    public String formatTwo() {
        // A null part prints as "null": provinceName "A" with a null cityName gives "A null".
        return String.format("%s %s", provinceName, cityName);
    }

    /**
     * "province city district".
     */
    public String formatThree() {
        return String.format("%s %s %s", provinceName, cityName, districtName);
    }
}
