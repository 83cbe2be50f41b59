/*
 * Wraps a list of doctor records next to the ErrorResponse fields. Each DoctorListBean is a plain
 * record with a getter and setter per field, and nothing here validates or transforms values.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * 获取医生数据模型
 */
public class DoctorsInfo extends ErrorResponse {

    /**
     * Null until setDoctorList runs, and the getter returns this same list rather than a copy.
     */
    private List<DoctorListBean> doctorList;

    public List<DoctorListBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<DoctorListBean> doctorList) {
        this.doctorList = doctorList;
    }

    /**
     * Static nested record that can be created without a DoctorsInfo instance. doctor_id defaults
     * to 0 and the String fields default to null if never set.
     */
    public static class DoctorListBean {

        /**
         * Every String field is stored exactly as given, with no trimming or empty checks.
         */
        private String doctor_dep;
        private int doctor_id;
        private String doctor_img;
        private String doctor_intr;
        private String doctor_name;
        private String doctor_title;
        private String hxusername;
        /**
         * Read through isIsOnline and written through setIsOnline. It defaults to false, so a
         * doctor whose flag was never set reads as not online.
         */
        private boolean isOnline;

        public String getDoctor_dep() {
            return doctor_dep;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public String getDoctor_img() {
            return doctor_img;
        }

        public String getDoctor_intr() {
            return doctor_intr;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public String getHxusername() {
            return hxusername;
        }

        public boolean isIsOnline() {
            return isOnline;
        }

        public void setDoctor_dep(String doctor_dep) {
            this.doctor_dep = doctor_dep;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public void setDoctor_img(String doctor_img) {
            this.doctor_img = doctor_img;
        }

        public void setDoctor_intr(String doctor_intr) {
            this.doctor_intr = doctor_intr;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setDoctor_title(String doctor_title) {
            this.doctor_title = doctor_title;
        }

        public void setHxusername(String hxusername) {
            this.hxusername = hxusername;
        }

        public void setIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
        }
    }
}
