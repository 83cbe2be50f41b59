/*
 * Serializable record of a health-balance review entry, with helpers that turn the numeric review
 * status into display text and into button visibility rules.
 */
package com.nordaria.pukangbao.personal.yingda;

import java.io.Serializable;

public class HealthBalanceBean implements Serializable {

    public String personCode;

    public String personName;

    public String personCertId;

    public String imgUrl;

    /* 最新状态 1-待审核 2-审核驳回 3-审核通过 */
    public int status;

    // 驳回原因
    public String memo;

    public String effectiveTime;

    public String createTime;

    /**
     * Maps status 1, 2 and 3 to their labels; any other value, such as an unset 0, gives an empty
     * string.
     */
    public String getStatusDesc() {
        if (status == 1) {
            return "待审核";
        } else if (status == 2) {
            return "审核驳回";
        } else if (status == 3) {
            return "审核通过";
        }
        return "";
    }


    /**
     * 是否审核驳回
     */
    public boolean isRejectStatus(){
        return status == 2;
    }

    /**
     * 是否通过状态
     */
    public boolean isApproved(){
        return status == 3;
    }

    /**
     * 待审核和审核通过时不展示提交按钮
     */
    public boolean showSubmitBtn() {
        // True for rejected and for any status outside 1 to 3, so status 0 also shows the button.
        return !(status == 1 || status == 3);
    }

    @Override
    public String toString() {
        // Leaves out effectiveTime and createTime.
        return "HealthBalanceBean{" +
                "personCode='" + personCode + '\'' +
                ", personName='" + personName + '\'' +
                ", personCertId='" + personCertId + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", status=" + status +
                ", memo='" + memo + '\'' +
                '}';
    }
}
