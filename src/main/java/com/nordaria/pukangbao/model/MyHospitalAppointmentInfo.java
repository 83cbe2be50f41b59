/*
 * Holds a list of registration records on top of what ErrorResponse carries. Each RegistInfosBean
 * stores every value as a string, including the amount, the times and the state, with a plain
 * getter and setter and no checks or derived values.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

public class MyHospitalAppointmentInfo extends ErrorResponse {

  /**
   * Null until set, and the getter returns this same list. Unlike MyAppointmentInfo, this outer
   * class is not marked Serializable, although each record is.
   */
  private List<RegistInfosBean> registInfos;

  public List<RegistInfosBean> getRegistInfos() {
    return registInfos;
  }

  public void setRegistInfos(List<RegistInfosBean> registInfos) {
    this.registInfos = registInfos;
  }

  /**
   * Implements Serializable, so a single record type-checks wherever a Serializable is expected.
   */
  public static class RegistInfosBean implements Serializable {

    private String departmentName;
    private String hospitalAddress;
    private String hospitalName;
    private String personName;
    private String personTel;
    /**
     * registActualTime and registTime are separate strings with no link between them. Setting one
     * leaves the other unchanged.
     */
    private String registActualTime;
    /**
     * The amount is text, so arithmetic or comparison needs parsing, and nothing here checks its
     * format.
     */
    private String registAmt;
    private String registCode;
    private String registComment;
    /**
     * registId and registCode are both plain strings, and neither is checked for uniqueness here.
     */
    private String registId;
    /**
     * The display strings are stored apart from registState and registTime. Each is set and read
     * on its own, so the two can disagree.
     */
    private String registStatDisplay;
    private String registState;
    private String registTime;
    private String registVisitDisplay;

    public String getDepartmentName() {
      return departmentName;
    }

    public String getHospitalAddress() {
      return hospitalAddress;
    }

    public String getHospitalName() {
      return hospitalName;
    }

    public String getPersonName() {
      return personName;
    }

    public String getPersonTel() {
      return personTel;
    }

    public String getRegistActualTime() {
      return registActualTime;
    }

    public String getRegistAmt() {
      return registAmt;
    }

    public String getRegistCode() {
      return registCode;
    }

    public String getRegistComment() {
      return registComment;
    }

    public String getRegistId() {
      return registId;
    }

    public String getRegistStatDisplay() {
      return registStatDisplay;
    }

    public String getRegistState() {
      return registState;
    }

    public String getRegistTime() {
      return registTime;
    }

    public String getRegistVisitDisplay() {
      return registVisitDisplay;
    }

    public void setDepartmentName(String departmentName) {
      this.departmentName = departmentName;
    }

    public void setHospitalAddress(String hospitalAddress) {
      this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalName(String hospitalName) {
      this.hospitalName = hospitalName;
    }

    public void setPersonName(String personName) {
      this.personName = personName;
    }

    public void setPersonTel(String personTel) {
      this.personTel = personTel;
    }

    public void setRegistActualTime(String registActualTime) {
      this.registActualTime = registActualTime;
    }

    public void setRegistAmt(String registAmt) {
      this.registAmt = registAmt;
    }

    public void setRegistCode(String registCode) {
      this.registCode = registCode;
    }

    public void setRegistComment(String registComment) {
      this.registComment = registComment;
    }

    public void setRegistId(String registId) {
      this.registId = registId;
    }

    public void setRegistStatDisplay(String registStatDisplay) {
      this.registStatDisplay = registStatDisplay;
    }

    public void setRegistState(String registState) {
      this.registState = registState;
    }

    public void setRegistTime(String registTime) {
      this.registTime = registTime;
    }

    public void setRegistVisitDisplay(String registVisitDisplay) {
      this.registVisitDisplay = registVisitDisplay;
    }
  }
}
