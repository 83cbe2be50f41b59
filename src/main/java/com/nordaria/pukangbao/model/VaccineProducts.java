/*
 * Carries the vaccine product catalogue as a list of product beans, with the error code and
 * message inherited from ErrorResponse so that the converter rejects a failed reply before the
 * list is mapped. Each product is a plain holder with one getter and setter per field and no logic
 * of its own.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 疫苗产品库
 */
public class VaccineProducts extends ErrorResponse implements Serializable {

    /**
     * Null until set; no empty list is supplied by default.
     */
    private List<GetVaccineProducts> list;

    public List<GetVaccineProducts> getList() {
        return list;
    }

    public void setList(List<GetVaccineProducts> list) {
        this.list = list;
    }

    /**
     * Non-static inner class: every product references its enclosing VaccineProducts, so building
     * one by hand needs outer.new GetVaccineProducts().
     */
    public class GetVaccineProducts implements Serializable{

        private String vaccineCode;
        private String vaccineCreateTime;
        /**
         * Flag-like ints such as this and vaccineStatus have no meanings defined here and read as
         * 0 when never set.
         */
        private int vaccineDelete;
        private String vaccineDescription;
        private int vaccineId;
        private String vaccineLink;
        private String vaccineLogo;
        private String vaccineName;
        /**
         * The price exists twice: this BigDecimal and the display string are set independently,
         * and nothing here derives one from the other or keeps them in step.
         */
        private BigDecimal vaccinePrice;
        private String vaccinePriceDisp;
        private int vaccineStatus;
        private String vaccineUpdateTime;

        public String getVaccineCode() {
            return vaccineCode;
        }

        public String getVaccineCreateTime() {
            return vaccineCreateTime;
        }

        public int getVaccineDelete() {
            return vaccineDelete;
        }

        public String getVaccineDescription() {
            return vaccineDescription;
        }

        public int getVaccineId() {
            return vaccineId;
        }

        public String getVaccineLink() {
            return vaccineLink;
        }

        public String getVaccineLogo() {
            return vaccineLogo;
        }

        public String getVaccineName() {
            return vaccineName;
        }

        public BigDecimal getVaccinePrice() {
            return vaccinePrice;
        }

        public String getVaccinePriceDisp() {
            return vaccinePriceDisp;
        }

        public int getVaccineStatus() {
            return vaccineStatus;
        }

        public String getVaccineUpdateTime() {
            return vaccineUpdateTime;
        }

        public void setVaccineCode(String vaccineCode) {
            this.vaccineCode = vaccineCode;
        }

        public void setVaccineCreateTime(String vaccineCreateTime) {
            this.vaccineCreateTime = vaccineCreateTime;
        }

        public void setVaccineDelete(int vaccineDelete) {
            this.vaccineDelete = vaccineDelete;
        }

        public void setVaccineDescription(String vaccineDescription) {
            this.vaccineDescription = vaccineDescription;
        }

        public void setVaccineId(int vaccineId) {
            this.vaccineId = vaccineId;
        }

        public void setVaccineLink(String vaccineLink) {
            this.vaccineLink = vaccineLink;
        }

        public void setVaccineLogo(String vaccineLogo) {
            this.vaccineLogo = vaccineLogo;
        }

        public void setVaccineName(String vaccineName) {
            this.vaccineName = vaccineName;
        }

        public void setVaccinePrice(BigDecimal vaccinePrice) {
            this.vaccinePrice = vaccinePrice;
        }

        public void setVaccinePriceDisp(String vaccinePriceDisp) {
            this.vaccinePriceDisp = vaccinePriceDisp;
        }

        public void setVaccineStatus(int vaccineStatus) {
            this.vaccineStatus = vaccineStatus;
        }

        public void setVaccineUpdateTime(String vaccineUpdateTime) {
            this.vaccineUpdateTime = vaccineUpdateTime;
        }
    }
}
