/*
 * Mutable holder that the caller fills field by field with setters and hands to the confirmation
 * dialog, which reads each value through the getters. It is not a server response and carries no
 * error envelope.
 */
package com.nordaria.pukangbao.model;

/**
 * What the hospital appointment confirmation dialog shows.
 */
public class AppointmentHospitalDisplayInfo {

    /**
     * All fields are ready-to-show strings. Any field not set stays null, so whoever reads them
     * must cope with null text.
     */
    private String hospitalName;
    private String hospitalAddress;
    private String appointmentType;
    private String appointmentDepartment;
    /**
     * The date is kept as text; no parsing or formatting happens in this class.
     */
    private String appointmentDate;
    private String userName;
    private String userPhone;
    /**
     * The fee is text as well, so no arithmetic or rounding is done on it here.
     */
    private String appointmentAmt;

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public String getAppointmentDepartment() {
        return appointmentDepartment;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getAppointmentAmt() {
        return appointmentAmt;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAppointmentDepartment(String appointmentDepartment) {
        this.appointmentDepartment = appointmentDepartment;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setAppointmentAmt(String appointmentAmt) {
        this.appointmentAmt = appointmentAmt;
    }
}
