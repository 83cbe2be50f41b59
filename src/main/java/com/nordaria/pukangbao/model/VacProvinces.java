/*
 * Wraps a list of GetVacProvinces entries, each pairing an integer id with a name, on top of
 * ErrorResponse.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class VacProvinces extends ErrorResponse {

    private List<GetVacProvinces> list;

    public List<GetVacProvinces> getList() {
        return list;
    }

    public void setList(List<GetVacProvinces> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each instance holds a reference to a VacProvinces. Creating one
     * by hand needs an outer instance.
     */
    public class GetVacProvinces {
        private int vacprovId;
        private String vacprovName;

        public int getVacprovId() {
            return vacprovId;
        }

        public String getVacprovName() {
            return vacprovName;
        }

        public void setVacprovId(int vacprovId) {
            this.vacprovId = vacprovId;
        }

        public void setVacprovName(String vacprovName) {
            this.vacprovName = vacprovName;
        }
    }

}
