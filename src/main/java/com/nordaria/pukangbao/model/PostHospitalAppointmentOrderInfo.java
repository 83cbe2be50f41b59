/*
 * Built through setters only and read by serialising its private fields, whose names form the JSON
 * keys of the order body.
 */
package com.nordaria.pukangbao.model;

/**
 * The JSON body of a hospital registration order.
 */
public class PostHospitalAppointmentOrderInfo {

    private String registHosptCode;
    private String registAmt;
    /**
     * registPerson is the only int, so when unset it is 0 rather than null or absent; the amount
     * beside it stays text.
     */
    private int registPerson;
    private String registVisitType;
    private String registDepartment;
    private String registTime;
    private String registComment;

    public void setRegistHosptCode(String registHosptCode) {
        this.registHosptCode = registHosptCode;
    }

    public void setRegistAmt(String registAmt) {
        this.registAmt = registAmt;
    }

    public void setRegistPerson(int registPerson) {
        this.registPerson = registPerson;
    }

    public void setRegistVisitType(String registVisitType) {
        this.registVisitType = registVisitType;
    }

    public void setRegistDepartment(String registDepartment) {
        this.registDepartment = registDepartment;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public void setRegistComment(String registComment) {
        this.registComment = registComment;
    }
}
