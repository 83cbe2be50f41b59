package com.nordaria.pukangbao.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * All provinces with their cities and districts, as the address pickers use them. Also cached
 * as JSON in a file.
 */
public class ProvinceListBean extends ErrorResponse {

    public List<Province> data;

    public static class Province implements IPickerViewData {
        public String provinceCode;
        public String provinceName;
        public List<City> cities;

        @Override
        public String getPickerViewText() {
            return provinceName;
        }
    }

    public static class City implements IPickerViewData {
        public String cityCode;
        public String cityName;
        public List<Area> districts;

        /**
         * A blank entry for a province without cities.
         */
        public static City EMPTY() {
            City city = new City();
            city.cityCode = "";
            city.cityName = "";
            return city;
        }

        @Override
        public String getPickerViewText() {
            return cityName;
        }
    }

    public static class Area implements IPickerViewData {
        public String districtCode;
        public String districtName;

        /**
         * A blank entry for a city without districts.
         */
        public static Area EMPTY() {
            Area area = new Area();
            area.districtCode = "";
            area.districtName = "";
            return area;
        }

        @Override
        public String getPickerViewText() {
            return districtName;
        }
    }
}
