/*
 * Wraps a list of GetVacSiteByDistrict entries on top of ErrorResponse. Each entry records one
 * site with its name, a fee, and integer ids for the site and its province, city and district.
 * There is no logic, so callers get back exactly what was stored.
 */
package com.nordaria.pukangbao.model;

import java.math.BigDecimal;
import java.util.List;

public class VacSiteByDistrict extends ErrorResponse {
    private List<GetVacSiteByDistrict> list;

    public List<GetVacSiteByDistrict> getList() {
        return list;
    }

    public void setList(List<GetVacSiteByDistrict> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each entry holds a reference to its enclosing
     * VacSiteByDistrict. Building one by hand needs that outer instance (outer.new
     * GetVacSiteByDistrict()).
     */
    public class GetVacSiteByDistrict {
        private int vacsiteId;
        /**
         * The location fields are primitive ints, so an unset city, district or province reads as
         * 0.
         */
        private int vacsiteCity;
        private int vacsiteDistrict;
        private String vacsiteName;
        /**
         * BigDecimal keeps the fee exact, so sums of fees do not pick up the rounding error a
         * double would.
         */
        private BigDecimal vacsiteFee;
        private int vacsiteProvince;

        public int getVacsiteCity() {
            return vacsiteCity;
        }

        public int getVacsiteDistrict() {
            return vacsiteDistrict;
        }

        public BigDecimal getVacsiteFee() {
            return vacsiteFee;
        }

        public int getVacsiteId() {
            return vacsiteId;
        }

        public String getVacsiteName() {
            return vacsiteName;
        }

        public int getVacsiteProvince() {
            return vacsiteProvince;
        }

        public void setVacsiteCity(int vacsiteCity) {
            this.vacsiteCity = vacsiteCity;
        }

        public void setVacsiteDistrict(int vacsiteDistrict) {
            this.vacsiteDistrict = vacsiteDistrict;
        }

        public void setVacsiteFee(BigDecimal vacsiteFee) {
            this.vacsiteFee = vacsiteFee;
        }

        public void setVacsiteId(int vacsiteId) {
            this.vacsiteId = vacsiteId;
        }

        public void setVacsiteName(String vacsiteName) {
            this.vacsiteName = vacsiteName;
        }

        public void setVacsiteProvince(int vacsiteProvince) {
            this.vacsiteProvince = vacsiteProvince;
        }
    }
}
