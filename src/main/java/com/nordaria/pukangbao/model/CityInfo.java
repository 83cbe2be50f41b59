/*
 * Response listing every city grouped under its province. Each ProvinceWithCityBean holds a
 * province name and its city entries, which carry only a name, so a flat city list is built by
 * walking both levels.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * All cities, grouped by province.
 */
public class CityInfo extends ErrorResponse {

    private List<ProvinceWithCityBean> provinceWithCity;

    public List<ProvinceWithCityBean> getProvinceWithCity() {
        return provinceWithCity;
    }

    /**
     * The province has a name but no id here, unlike the address province list.
     */
    public static class ProvinceWithCityBean {
        private String provinceName;
        private List<PkecSysCitiesBean> pkecSysCities;

        public String getProvinceName() {
            return provinceName;
        }

        public List<PkecSysCitiesBean> getPkecSysCities() {
            return pkecSysCities;
        }

        public static class PkecSysCitiesBean {
            private String cityName;

            public String getCityName() {
                return cityName;
            }
        }
    }
}
