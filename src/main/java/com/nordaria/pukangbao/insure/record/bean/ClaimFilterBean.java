/*
 * Serializable option for filtering claim records, where allFilterBean builds the catch-all entry
 * that has an empty code.
 */
package com.nordaria.pukangbao.insure.record.bean;

import java.io.Serializable;

public class ClaimFilterBean implements Serializable {

    private static final long serialVersionUID = -8979855780270557269L;
    public String customCorrId;
    public String customGroup;

    public String displayParamCode;
    public String displayParamValue;

    public static ClaimFilterBean allFilterBean() {
        ClaimFilterBean bean = new ClaimFilterBean();
        bean.displayParamValue = "所有记录";
        bean.displayParamCode = "";
        return bean;
    }
}
