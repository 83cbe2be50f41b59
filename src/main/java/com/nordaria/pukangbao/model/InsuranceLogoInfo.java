/*
 * Holds logo, image and ad fields returned with the inherited ErrorResponse fields. Some values
 * use private fields with accessors, others public fields, and the nested Ad type groups a popup
 * name and URL reached through data.
 */
package com.nordaria.pukangbao.model;

public class InsuranceLogoInfo extends ErrorResponse {

    /**
     * Public field with no accessor, read and written directly.
     */
    public String insuBackgroundImg;
    private String corpLog;
    private String insuLog;
    /**
     * Plain int, 0 when never assigned.
     */
    private int newAPP;
    private String windowAd;

    public String getCorpLog() {
        return corpLog;
    }

    public String getInsuLog() {
        return insuLog;
    }

    public int getNewAPP() {
        return newAPP;
    }

    public String getWindowAd() {
        return windowAd;
    }

    public void setCorpLog(String corpLog) {
        this.corpLog = corpLog;
    }

    public void setInsuLog(String insuLog) {
        this.insuLog = insuLog;
    }

    public void setNewAPP(int newAPP) {
        this.newAPP = newAPP;
    }

    public void setWindowAd(String windowAd) {
        this.windowAd = windowAd;
    }

    /**
     * Null unless filled; callers must check it before reading linkPopupName or linkPopupUrl.
     */
    public Ad data;
    public static class Ad{
        public String linkPopupName;
        public String linkPopupUrl;
    }
}
