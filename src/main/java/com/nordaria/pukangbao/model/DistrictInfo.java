/*
 * Holds a list of district records next to the ErrorResponse fields. The outer class only wraps
 * the list, and each DistrictListBean is a flat record with one getter and one setter per field,
 * with no logic or checks.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * 区县信息
 */

public class DistrictInfo extends ErrorResponse {

    /**
     * Null until setDistrictList is called, and the getter returns this same list rather than a
     * copy, so a change made through it is seen by every holder.
     */
    private List<DistrictListBean> districtList;

    public List<DistrictListBean> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictListBean> districtList) {
        this.districtList = districtList;
    }

    /**
     * Static nested class, so instances can be created without a DistrictInfo. The setters accept
     * any value, including negative ids or null names.
     */
    public static class DistrictListBean {

        /**
         * The four Object-typed fields (disctrictType, districtMemo, districtPinyin,
         * districtPostalcode) can hold any kind of value, so a reader must check the runtime type
         * before casting.
         */
        private Object disctrictType;
        /**
         * The int fields default to 0 when never set, so a stored 0 cannot be told apart from an
         * absent value.
         */
        private int districtCity;
        private int districtDeleted;
        private int districtId;
        private Object districtMemo;
        private String districtName;
        private Object districtPinyin;
        private Object districtPostalcode;
        private int districtStatus;
        /**
         * Kept as a raw String, and no date format is parsed or checked here.
         */
        private String districtUpdatetime;

        public Object getDisctrictType() {
            return disctrictType;
        }

        public int getDistrictCity() {
            return districtCity;
        }

        public int getDistrictDeleted() {
            return districtDeleted;
        }

        public int getDistrictId() {
            return districtId;
        }

        public Object getDistrictMemo() {
            return districtMemo;
        }

        public String getDistrictName() {
            return districtName;
        }

        public Object getDistrictPinyin() {
            return districtPinyin;
        }

        public Object getDistrictPostalcode() {
            return districtPostalcode;
        }

        public int getDistrictStatus() {
            return districtStatus;
        }

        public String getDistrictUpdatetime() {
            return districtUpdatetime;
        }

        public void setDisctrictType(Object disctrictType) {
            this.disctrictType = disctrictType;
        }

        public void setDistrictCity(int districtCity) {
            this.districtCity = districtCity;
        }

        public void setDistrictDeleted(int districtDeleted) {
            this.districtDeleted = districtDeleted;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public void setDistrictMemo(Object districtMemo) {
            this.districtMemo = districtMemo;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setDistrictPinyin(Object districtPinyin) {
            this.districtPinyin = districtPinyin;
        }

        public void setDistrictPostalcode(Object districtPostalcode) {
            this.districtPostalcode = districtPostalcode;
        }

        public void setDistrictStatus(int districtStatus) {
            this.districtStatus = districtStatus;
        }

        public void setDistrictUpdatetime(String districtUpdatetime) {
            this.districtUpdatetime = districtUpdatetime;
        }
    }
}
