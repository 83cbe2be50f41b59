/*
 * Holds one page of vaccine orders from the server: a reported total plus a list of order rows,
 * each row a plain bean with one getter and setter per field. The outer class inherits the error
 * code and message from ErrorResponse, so the response converter can reject a failed reply from
 * the same JSON before any rows are mapped. Nothing here parses, validates or derives a value;
 * every field holds only what the JSON mapping or a caller set.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

/**
 * 疫苗订单列表
 */
public class VaccineOrderList extends ErrorResponse implements Serializable{

    /**
     * Kept apart from the list and never checked against list.size(), so the two numbers may
     * differ.
     */
    private int total;
    /**
     * Stays null until set, with no empty default, so a caller walking the rows must handle null
     * as well as an empty list.
     */
    private List<GetVaccineOrderList> list;

    public List<GetVaccineOrderList> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<GetVaccineOrderList> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so each row holds a hidden reference to an enclosing
     * VaccineOrderList, and code building one by hand must write outer.new GetVaccineOrderList().
     * Serializing a row also writes that enclosing instance, which is why the outer class being
     * Serializable matters here.
     */
    public class GetVaccineOrderList implements Serializable{

        /**
         * Held as text, like the other time fields below; no parsing or format check happens in
         * this class.
         */
        private String vaccineTimes;
        /**
         * The amount is a double here, while VaccineProducts keeps its price as BigDecimal, so
         * moving a value between the two is a type conversion.
         */
        private double vaordAmt;
        private String vaordAppointTime;
        private String vaordCard;
        private String vaordCode;
        private String vaordFirstPin;
        /**
         * An int field like this one and vaordStatus reads as 0 when never set.
         */
        private int vaordId;
        private String vaordPayCard;
        private String vaordPersonMobile;
        private String vaordPersonName;
        /**
         * The second and third entries each come as a pair of strings, one plain and one with the
         * Predict suffix, while the first has only the plain field; no link is kept between any of
         * them.
         */
        private String vaordSecondPin;
        private String vaordSecondPinPredict;
        private String vaordSite;
        private int vaordStatus;
        private String vaordThirdPin;
        private String vaordThirdPinPredict;
        private String vaordTime;
        private String vaordVacCode;
        private String vaordVacName;

        public String getVaccineTimes() {
            return vaccineTimes;
        }

        public double getVaordAmt() {
            return vaordAmt;
        }

        public String getVaordAppointTime() {
            return vaordAppointTime;
        }

        public String getVaordCard() {
            return vaordCard;
        }

        public String getVaordCode() {
            return vaordCode;
        }

        public String getVaordFirstPin() {
            return vaordFirstPin;
        }

        public int getVaordId() {
            return vaordId;
        }

        public String getVaordPayCard() {
            return vaordPayCard;
        }

        public String getVaordPersonMobile() {
            return vaordPersonMobile;
        }

        public String getVaordPersonName() {
            return vaordPersonName;
        }

        public String getVaordSecondPin() {
            return vaordSecondPin;
        }

        public String getVaordSecondPinPredict() {
            return vaordSecondPinPredict;
        }

        public String getVaordSite() {
            return vaordSite;
        }

        public int getVaordStatus() {
            return vaordStatus;
        }

        public String getVaordThirdPin() {
            return vaordThirdPin;
        }

        public String getVaordThirdPinPredict() {
            return vaordThirdPinPredict;
        }

        public String getVaordTime() {
            return vaordTime;
        }

        public String getVaordVacCode() {
            return vaordVacCode;
        }

        public String getVaordVacName() {
            return vaordVacName;
        }

        public void setVaccineTimes(String vaccineTimes) {
            this.vaccineTimes = vaccineTimes;
        }

        public void setVaordAmt(double vaordAmt) {
            this.vaordAmt = vaordAmt;
        }

        public void setVaordAppointTime(String vaordAppointTime) {
            this.vaordAppointTime = vaordAppointTime;
        }

        public void setVaordCard(String vaordCard) {
            this.vaordCard = vaordCard;
        }

        public void setVaordCode(String vaordCode) {
            this.vaordCode = vaordCode;
        }

        public void setVaordFirstPin(String vaordFirstPin) {
            this.vaordFirstPin = vaordFirstPin;
        }

        public void setVaordId(int vaordId) {
            this.vaordId = vaordId;
        }

        public void setVaordPayCard(String vaordPayCard) {
            this.vaordPayCard = vaordPayCard;
        }

        public void setVaordPersonMobile(String vaordPersonMobile) {
            this.vaordPersonMobile = vaordPersonMobile;
        }

        public void setVaordPersonName(String vaordPersonName) {
            this.vaordPersonName = vaordPersonName;
        }

        public void setVaordSecondPin(String vaordSecondPin) {
            this.vaordSecondPin = vaordSecondPin;
        }

        public void setVaordSecondPinPredict(String vaordSecondPinPredict) {
            this.vaordSecondPinPredict = vaordSecondPinPredict;
        }

        public void setVaordSite(String vaordSite) {
            this.vaordSite = vaordSite;
        }

        public void setVaordStatus(int vaordStatus) {
            this.vaordStatus = vaordStatus;
        }

        public void setVaordThirdPin(String vaordThirdPin) {
            this.vaordThirdPin = vaordThirdPin;
        }

        public void setVaordThirdPinPredict(String vaordThirdPinPredict) {
            this.vaordThirdPinPredict = vaordThirdPinPredict;
        }

        public void setVaordTime(String vaordTime) {
            this.vaordTime = vaordTime;
        }

        public void setVaordVacCode(String vaordVacCode) {
            this.vaordVacCode = vaordVacCode;
        }

        public void setVaordVacName(String vaordVacName) {
            this.vaordVacName = vaordVacName;
        }
    }
}
