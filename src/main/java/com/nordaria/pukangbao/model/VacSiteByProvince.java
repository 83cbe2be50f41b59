/*
 * Wraps a three-level tree on top of ErrorResponse: a list of GetCity, each with a list of
 * GetDistrict in dist, each with a list of GetVaccineName in sites. Walking from a city down to
 * its sites means reading getDist and then getSites, and any of these lists can be null when never
 * set. Each level is a non-static inner class of the level above, so creating one by hand needs an
 * instance of its enclosing class.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class VacSiteByProvince extends ErrorResponse {

    private List<GetCity> list;

    public List<GetCity> getList() {
        return list;
    }

    public void setList(List<GetCity> list) {
        this.list = list;
    }

    /**
     * Inner class of VacSiteByProvince, so each GetCity keeps a reference to the response object
     * that holds it.
     */
    public class GetCity {
        private int vaccityId;
        private String vaccityName;
        /**
         * Districts of this city. It is null until setDist is called, so callers should check
         * before iterating.
         */
        private List<GetDistrict> dist;

        public List<GetDistrict> getDist() {
            return dist;
        }

        public int getVaccityId() {
            return vaccityId;
        }

        public String getVaccityName() {
            return vaccityName;
        }

        public void setDist(List<GetDistrict> dist) {
            this.dist = dist;
        }

        public void setVaccityId(int vaccityId) {
            this.vaccityId = vaccityId;
        }

        public void setVaccityName(String vaccityName) {
            this.vaccityName = vaccityName;
        }

        /**
         * Nested inside GetCity, so an instance is created as city.new GetDistrict() and keeps a
         * reference to that city.
         */
        public class GetDistrict {
            private int vacdistId;
            private String vacdistName;
            /**
             * The sites in this district. It is null when never set.
             */
            private List<GetVaccineName> sites;

            public List<GetVaccineName> getSites() {
                return sites;
            }

            public int getVacdistId() {
                return vacdistId;
            }

            public String getVacdistName() {
                return vacdistName;
            }

            public void setSites(List<GetVaccineName> sites) {
                this.sites = sites;
            }

            public void setVacdistId(int vacdistId) {
                this.vacdistId = vacdistId;
            }

            public void setVacdistName(String vacdistName) {
                this.vacdistName = vacdistName;
            }

            /**
             * Nested one level deeper, so creating one needs a GetDistrict instance (district.new
             * GetVaccineName()).
             */
            public class GetVaccineName {
                private int vacsiteId;
                /**
                 * Typed as Object, unlike the int fields of the same names in VacSiteByDistrict.
                 * Callers must check the runtime type, or null, before using these location
                 * values.
                 */
                private Object vacsiteCity;
                private Object vacsiteDistrict;
                private String vacsiteName;
                private Object vacsiteProvince;

                public Object getVacsiteCity() {
                    return vacsiteCity;
                }

                public Object getVacsiteDistrict() {
                    return vacsiteDistrict;
                }

                public int getVacsiteId() {
                    return vacsiteId;
                }

                public String getVacsiteName() {
                    return vacsiteName;
                }

                public Object getVacsiteProvince() {
                    return vacsiteProvince;
                }

                public void setVacsiteCity(Object vacsiteCity) {
                    this.vacsiteCity = vacsiteCity;
                }

                public void setVacsiteDistrict(Object vacsiteDistrict) {
                    this.vacsiteDistrict = vacsiteDistrict;
                }

                public void setVacsiteId(int vacsiteId) {
                    this.vacsiteId = vacsiteId;
                }

                public void setVacsiteName(String vacsiteName) {
                    this.vacsiteName = vacsiteName;
                }

                public void setVacsiteProvince(Object vacsiteProvince) {
                    this.vacsiteProvince = vacsiteProvince;
                }
            }
        }
    }
}
