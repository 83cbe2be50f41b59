/*
 * Models a response that carries a list of departments on top of the fields inherited from
 * ErrorResponse. The outer class and its nested DepartmentListBean both implement Serializable, so
 * the whole object graph can go through Java serialization. Besides its setters, each department
 * bean has a constructor that reads a subset of its fields from an Android Parcel in a fixed
 * order.
 */
package com.nordaria.pukangbao.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class HospitalDepartmentInfo extends ErrorResponse implements Serializable{

    /**
     * Null until set; getter and setter share this single list reference.
     */
    private List<DepartmentListBean> departmentList;

    public List<DepartmentListBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentListBean> departmentList) {
        this.departmentList = departmentList;
    }

    /**
     * Must stay Serializable, because serializing the outer object also serializes every element
     * of departmentList.
     */
    public static class DepartmentListBean implements Serializable {

        private String dptCode;
        private String dptCreateTime;
        private int dptDeleted;
        private String dptHosptCode;
        private int dptId;
        private String dptName;
        private Object dptState;
        private String dptUpdateTime;

        /**
         * Reads in the exact order id, code, name, hospital code, create time, update time,
         * deleted flag; whatever wrote the Parcel must use the same order and types, or values
         * land in the wrong fields.
         */
        protected DepartmentListBean(Parcel in) {
            dptId = in.readInt();
            dptCode = in.readString();
            dptName = in.readString();
            dptHosptCode = in.readString();
            dptCreateTime = in.readString();
            dptUpdateTime = in.readString();
            // dptState is not read from the Parcel, so it stays null after this constructor.
            dptDeleted = in.readInt();
        }


        public String getDptCode() {
            return dptCode;
        }

        public String getDptCreateTime() {
            return dptCreateTime;
        }

        public int getDptDeleted() {
            return dptDeleted;
        }

        public String getDptHosptCode() {
            return dptHosptCode;
        }

        public int getDptId() {
            return dptId;
        }

        public String getDptName() {
            return dptName;
        }

        public Object getDptState() {
            return dptState;
        }

        public String getDptUpdateTime() {
            return dptUpdateTime;
        }

        public void setDptCode(String dptCode) {
            this.dptCode = dptCode;
        }

        public void setDptCreateTime(String dptCreateTime) {
            this.dptCreateTime = dptCreateTime;
        }

        public void setDptDeleted(int dptDeleted) {
            this.dptDeleted = dptDeleted;
        }

        public void setDptHosptCode(String dptHosptCode) {
            this.dptHosptCode = dptHosptCode;
        }

        public void setDptId(int dptId) {
            this.dptId = dptId;
        }

        public void setDptName(String dptName) {
            this.dptName = dptName;
        }

        public void setDptState(Object dptState) {
            this.dptState = dptState;
        }

        public void setDptUpdateTime(String dptUpdateTime) {
            this.dptUpdateTime = dptUpdateTime;
        }
    }
}
