/*
 * Models a response that lists hospitals for one city on top of the fields inherited from
 * ErrorResponse. It holds the city's id and name as strings and a list of RegistedHosptListBean
 * entries. Both the outer class and the nested bean implement Serializable, so the object can be
 * passed through Java serialization. Each hospital bean can also be rebuilt from an Android Parcel
 * through a constructor that reads a fixed subset of its fields.
 */
package com.nordaria.pukangbao.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class HospitalListInfo extends ErrorResponse implements Serializable{

    /**
     * Kept as a String here, while each hospital entry stores its city as an int in hosptCity.
     */
    private String cityId;
    /**
     * There is a getter but no setter for this field in the class, so it only gets a value from
     * code that writes the field directly.
     */
    private String cityName;

    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<RegistedHosptListBean> registedHosptList;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public List<RegistedHosptListBean> getRegistedHosptList() {
        return registedHosptList;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setRegistedHosptList(List<RegistedHosptListBean> registedHosptList) {
        this.registedHosptList = registedHosptList;
    }

    /**
     * Must stay Serializable because it sits inside the serialized list of the outer object.
     */
    public static class RegistedHosptListBean implements Serializable{
        private String hosptAddress;
        /**
         * Primitive ints such as this default to 0 when never assigned.
         */
        private int hosptCity;
        private String hosptCode;
        private String hosptCreateTime;
        private int hosptDeleted;
        private Object hosptDistinct;
        private String hosptGrade;
        private int hosptId;
        private String hosptName;
        private int hosptProvince;
        private Object hosptState;
        private String hosptUpdateTime;

        /**
         * Reads in the order id, code, name, province, city, grade, create time, update time,
         * deleted flag; the writer must produce exactly this sequence of int and String values.
         */
        protected RegistedHosptListBean(Parcel in) {
            hosptId = in.readInt();
            hosptCode = in.readString();
            hosptName = in.readString();
            hosptProvince = in.readInt();
            hosptCity = in.readInt();
            hosptGrade = in.readString();
            hosptCreateTime = in.readString();
            hosptUpdateTime = in.readString();
            // hosptAddress, hosptDistinct and hosptState are not read here and keep their null
            // defaults.
            hosptDeleted = in.readInt();
        }


        public String getHosptAddress() {
            return hosptAddress;
        }

        public int getHosptCity() {
            return hosptCity;
        }

        public String getHosptCode() {
            return hosptCode;
        }

        public String getHosptCreateTime() {
            return hosptCreateTime;
        }

        public int getHosptDeleted() {
            return hosptDeleted;
        }

        public Object getHosptDistinct() {
            return hosptDistinct;
        }

        public String getHosptGrade() {
            return hosptGrade;
        }

        public int getHosptId() {
            return hosptId;
        }

        public String getHosptName() {
            return hosptName;
        }

        public int getHosptProvince() {
            return hosptProvince;
        }

        public Object getHosptState() {
            return hosptState;
        }

        public String getHosptUpdateTime() {
            return hosptUpdateTime;
        }

        public void setHosptAddress(String hosptAddress) {
            this.hosptAddress = hosptAddress;
        }

        public void setHosptCity(int hosptCity) {
            this.hosptCity = hosptCity;
        }

        public void setHosptCode(String hosptCode) {
            this.hosptCode = hosptCode;
        }

        public void setHosptCreateTime(String hosptCreateTime) {
            this.hosptCreateTime = hosptCreateTime;
        }

        public void setHosptDeleted(int hosptDeleted) {
            this.hosptDeleted = hosptDeleted;
        }

        public void setHosptDistinct(Object hosptDistinct) {
            this.hosptDistinct = hosptDistinct;
        }

        public void setHosptGrade(String hosptGrade) {
            this.hosptGrade = hosptGrade;
        }

        public void setHosptId(int hosptId) {
            this.hosptId = hosptId;
        }

        public void setHosptName(String hosptName) {
            this.hosptName = hosptName;
        }

        public void setHosptProvince(int hosptProvince) {
            this.hosptProvince = hosptProvince;
        }

        public void setHosptState(Object hosptState) {
            this.hosptState = hosptState;
        }

        public void setHosptUpdateTime(String hosptUpdateTime) {
            this.hosptUpdateTime = hosptUpdateTime;
        }
    }
}
