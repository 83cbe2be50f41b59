/*
 * Models a response that lists provinces, each carrying its own list of cities, on top of the
 * fields inherited from ErrorResponse. The outer object holds only the province list; each
 * ProvinceAndCitiesBean holds its scalar fields plus a nested list of PkecSysCitiesBean. All three
 * types are plain holders: values arrive through setters or direct field writes, and nothing here
 * validates, sorts or links the levels. A caller walks the structure by calling
 * getProvinceAndCities(), then getPkecSysCities() on each province.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class HospitalCityListInfo extends ErrorResponse {

    /**
     * Null until set; callers iterating it must guard against a response that never filled it.
     */
    private List<ProvinceAndCitiesBean> provinceAndCities;

    public List<ProvinceAndCitiesBean> getProvinceAndCities() {
        return provinceAndCities;
    }

    public void setProvinceAndCities(List<ProvinceAndCitiesBean> provinceAndCities) {
        this.provinceAndCities = provinceAndCities;
    }

    /**
     * Static nested type, so instances can exist without an enclosing HospitalCityListInfo.
     */
    public static class ProvinceAndCitiesBean {

        /**
         * Primitive int fields default to 0 when never assigned, so a 0 read back cannot be told
         * apart from a value that was never supplied.
         */
        private int provinceDeleted;
        private int provinceId;
        private String provinceName;
        private int provinceOrder;
        /**
         * Declared as Object, so the getter hands back whatever was stored; callers must check or
         * cast the type themselves.
         */
        private Object provincePinyin;
        private String provinceShortname;
        private int provinceStatus;
        private String provinceType;
        private String provinceUpdatetime;
        /**
         * The cities of this province, held per province rather than in one flat list on the outer
         * object.
         */
        private List<PkecSysCitiesBean> pkecSysCities;

        /**
         * Returns the stored list reference itself, so adding or removing entries through it
         * changes this bean.
         */
        public List<PkecSysCitiesBean> getPkecSysCities() {
            return pkecSysCities;
        }

        public int getProvinceDeleted() {
            return provinceDeleted;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getProvinceOrder() {
            return provinceOrder;
        }

        public Object getProvincePinyin() {
            return provincePinyin;
        }

        public String getProvinceShortname() {
            return provinceShortname;
        }

        public int getProvinceStatus() {
            return provinceStatus;
        }

        public String getProvinceType() {
            return provinceType;
        }

        public String getProvinceUpdatetime() {
            return provinceUpdatetime;
        }

        public void setPkecSysCities(List<PkecSysCitiesBean> pkecSysCities) {
            this.pkecSysCities = pkecSysCities;
        }

        public void setProvinceDeleted(int provinceDeleted) {
            this.provinceDeleted = provinceDeleted;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setProvinceOrder(int provinceOrder) {
            this.provinceOrder = provinceOrder;
        }

        public void setProvincePinyin(Object provincePinyin) {
            this.provincePinyin = provincePinyin;
        }

        public void setProvinceShortname(String provinceShortname) {
            this.provinceShortname = provinceShortname;
        }

        public void setProvinceStatus(int provinceStatus) {
            this.provinceStatus = provinceStatus;
        }

        public void setProvinceType(String provinceType) {
            this.provinceType = provinceType;
        }

        public void setProvinceUpdatetime(String provinceUpdatetime) {
            this.provinceUpdatetime = provinceUpdatetime;
        }

        /**
         * Static nested inside the province bean; one instance describes one city entry in a
         * province's list.
         */
        public static class PkecSysCitiesBean {

            /**
             * Object-typed fields keep whatever value is assigned and are null by default.
             */
            private Object cityBaiduid;
            private int cityDeleted;
            private int cityId;
            private Object cityLevel;
            private Object cityMemo;
            private String cityName;
            private int cityOrder;
            private Object cityParent;
            private Object cityPinyin;
            /**
             * Stored on its own; nothing in this class ties this number to the provinceId of the
             * province whose list holds the city.
             */
            private int cityProvince;
            private int cityStatus;
            private Object cityType;
            private Object cityUpdatetime;

            public Object getCityBaiduid() {
                return cityBaiduid;
            }

            public int getCityDeleted() {
                return cityDeleted;
            }

            public int getCityId() {
                return cityId;
            }

            public Object getCityLevel() {
                return cityLevel;
            }

            public Object getCityMemo() {
                return cityMemo;
            }

            public String getCityName() {
                return cityName;
            }

            public int getCityOrder() {
                return cityOrder;
            }

            public Object getCityParent() {
                return cityParent;
            }

            public Object getCityPinyin() {
                return cityPinyin;
            }

            public int getCityProvince() {
                return cityProvince;
            }

            public int getCityStatus() {
                return cityStatus;
            }

            public Object getCityType() {
                return cityType;
            }

            public Object getCityUpdatetime() {
                return cityUpdatetime;
            }

            /**
             * Setters for the Object-typed fields accept any value, so the runtime type read back
             * later is whatever the caller passed in.
             */
            public void setCityBaiduid(Object cityBaiduid) {
                this.cityBaiduid = cityBaiduid;
            }

            public void setCityDeleted(int cityDeleted) {
                this.cityDeleted = cityDeleted;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setCityLevel(Object cityLevel) {
                this.cityLevel = cityLevel;
            }

            public void setCityMemo(Object cityMemo) {
                this.cityMemo = cityMemo;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCityOrder(int cityOrder) {
                this.cityOrder = cityOrder;
            }

            public void setCityParent(Object cityParent) {
                this.cityParent = cityParent;
            }

            public void setCityPinyin(Object cityPinyin) {
                this.cityPinyin = cityPinyin;
            }

            public void setCityProvince(int cityProvince) {
                this.cityProvince = cityProvince;
            }

            public void setCityStatus(int cityStatus) {
                this.cityStatus = cityStatus;
            }

            public void setCityType(Object cityType) {
                this.cityType = cityType;
            }

            public void setCityUpdatetime(Object cityUpdatetime) {
                this.cityUpdatetime = cityUpdatetime;
            }
        }
    }
}
