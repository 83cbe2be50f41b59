/*
 * Serializable holder for a user name, an id code and an int relationship code, read and written
 * only through its accessors.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * 就诊人模型
 */
public class PatientInformationInfo implements Serializable {
    private String userName;
    private String idCode;
    /**
     * An int that defaults to 0 when never set.
     */
    private int relationship;

    public String getUserName() {
        return userName;
    }

    public String getIdCode() {
        return idCode;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }
}
