package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The cities of one province. The server sends the list under "province".
 */
public class AddressCityInfo extends ErrorResponse {

    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public static class ProvinceBean {
        private int cityId;
        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
