/*
 * Holds a three-level region tree next to the ErrorResponse fields. The outer list holds
 * ProvinceCityArea entries, each province holds a list of Cities, and each city holds a list of
 * Dists. Every level is a plain getter/setter holder with an int id and a String name, and nothing
 * here links ids across levels or checks them.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * 获取省市区列表信息
 */

public class GetVacShengShiQu extends ErrorResponse {


    /**
     * Null until setList runs, and the getter returns this same list.
     */
    private List<ProvinceCityArea> list;

    public List<ProvinceCityArea> getList() {
        return list;
    }

    public void setList(List<ProvinceCityArea> list) {
        this.list = list;
    }

    /**
     * Inner, non-static class, like Cities and Dists below it. Every instance keeps a reference to
     * its enclosing object and must be created through one.
     */
    public class ProvinceCityArea {

        /**
         * Null until set, so a province with a null or empty list has no cities to walk.
         */
        private List<Cities> cities;
        private int vacprovId;
        private String vacprovName;

        public List<Cities> getCities() {
            return cities;
        }

        public int getVacprovId() {
            return vacprovId;
        }

        public String getVacprovName() {
            return vacprovName;
        }

        public void setCities(List<Cities> cities) {
            this.cities = cities;
        }

        public void setVacprovId(int vacprovId) {
            this.vacprovId = vacprovId;
        }

        public void setVacprovName(String vacprovName) {
            this.vacprovName = vacprovName;
        }

        public class Cities {

            /**
             * Null until set, and each entry is a Dists object nested under this city.
             */
            private List<Dists> dists;
            private int vaccityId;
            private String vaccityName;

            public List<Dists> getDists() {
                return dists;
            }

            public int getVaccityId() {
                return vaccityId;
            }

            public String getVaccityName() {
                return vaccityName;
            }

            public void setDists(List<Dists> dists) {
                this.dists = dists;
            }

            public void setVaccityId(int vaccityId) {
                this.vaccityId = vaccityId;
            }

            public void setVaccityName(String vaccityName) {
                this.vaccityName = vaccityName;
            }

            public class Dists {

                /**
                 * Held as a String while vaccityId is an int, so comparing the two needs a
                 * conversion.
                 */
                private String vacdistCity;
                private int vacdistId;
                private String vacdistName;

                public String getVacdistCity() {
                    return vacdistCity;
                }

                public int getVacdistId() {
                    return vacdistId;
                }

                public String getVacdistName() {
                    return vacdistName;
                }

                public void setVacdistCity(String vacdistCity) {
                    this.vacdistCity = vacdistCity;
                }

                public void setVacdistId(int vacdistId) {
                    this.vacdistId = vacdistId;
                }

                public void setVacdistName(String vacdistName) {
                    this.vacdistName = vacdistName;
                }
            }
        }
    }
}
