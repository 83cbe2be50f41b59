/*
 * Models a user's account as returned in one response: identity, balances stored as strings, a
 * score, card flags, and an optional MySlip holding insurance plan details. getSlipCode and
 * getSlipName read through mySlip and fall back to an empty string when it is null, so callers
 * need no null check for those two values. A few person fields are public and are read and written
 * directly rather than through accessors. toString joins most fields into one string.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserInfo extends ErrorResponse implements Serializable {
    private String cardCode;                    //身份证号
    private String mobile;                    //手机号
    private int cardType;                    //是否实名认证 0：未认证 1：认证中 2：已认证
    private String userAvatarUrl;            //头像url
    private String amt;                    //账户余额
    private int userScore;                    //个人积分
    private String userName;                //用户姓名
    private String freezedAmt;                //冻结余额
    private String consumedAmt;            //已消费金额
    private boolean success;                //所拿数据是否成功
    private String corpGuideImage;            //企业指引
    private MySlip mySlip;                    //我的保险对象
    private int cardStatus;//     是否是平安卡真的卡 1 虚拟卡 2  真卡


    /**
     * Explicit no-argument constructor. All fields keep Java defaults (null, 0, false) until a
     * setter or direct assignment fills them.
     */
    public UserInfo() {
    }

    public String getAmt() {
        return amt;
    }

    public String getCardCode() {
        return cardCode;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public int getCardType() {
        return cardType;
    }

    public String getConsumedAmt() {
        return consumedAmt;
    }

    public String getCorpGuideImage() {
        return corpGuideImage;
    }

    public String getFreezedAmt() {
        return freezedAmt;
    }

    public String getMobile() {
        return mobile;
    }

    public MySlip getMySlip() {
        return mySlip;
    }

    /**
     * Returns the empty string only when mySlip itself is null. A MySlip whose slipCode is null
     * still makes this return null.
     */
    public String getSlipCode() {
        if (mySlip != null)
            return mySlip.slipCode;
        else
            return "";
    }

    /**
     * Reads coreName, not insuName, so the name returned here comes from the coreName field.
     */
    public String getSlipName() {
        if (mySlip != null)
            return mySlip.coreName;
        else
            return "";
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setConsumedAmt(String consumedAmt) {
        this.consumedAmt = consumedAmt;
    }

    public void setCorpGuideImage(String corpGuideImage) {
        this.corpGuideImage = corpGuideImage;
    }

    public void setFreezedAmt(String freezedAmt) {
        this.freezedAmt = freezedAmt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMySlip(MySlip mySlip) {
        this.mySlip = mySlip;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }

    /**
     * Overrides the ErrorResponse method and reports only this class's own success field, which
     * only setSuccess changes here.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A non-static inner class, so each MySlip holds a reference to an enclosing UserInfo.
     * Creating one outside UserInfo needs an outer instance (userInfo.new MySlip()), and
     * serializing a MySlip also serializes that outer UserInfo.
     */
    public class MySlip implements Serializable {
        private String insuCode;                 //险种代码
        private String insuName;                //险种名称
        private String coreName;                //套餐名称
        private String slipCode;                    //套餐编码
        private String corpCode;                //缴费主体编码
        /**
         * A long flag with no meaning assigned in this class. Callers compare it against values
         * defined elsewhere.
         */
        private long slipIsOpen;                //套餐开放标识
        private int slipFieldShow;                //话费充值投放标识   0不支持,1支持

        /**
         * BigDecimal keeps the remaining amount as an exact decimal. For example, 0.1 plus 0.2
         * stays 0.3 rather than drifting as a double would.
         */
        private BigDecimal currAmt;                    //当前剩余保额（元）
        /**
         * Dates are kept as strings in the formats noted. Nothing here parses or validates them.
         */
        private String slipEnddate;                    //套餐结束时间(YYYY-MM-dd HH:mm:ss)
        private String beginDate;                        //开始时间(YYYY-MM-dd)
        private String endDate;                            //结束时间(YYYY-MM-dd)

        public String getBeginDate() {
            return beginDate;
        }

        public String getCoreName() {
            return coreName;
        }

        public String getCorpCode() {
            return corpCode;
        }

        public BigDecimal getCurrAmt() {
            return currAmt;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getInsuCode() {
            return insuCode;
        }

        public String getInsuName() {
            return insuName;
        }

        public String getSlipCode() {
            return slipCode;
        }

        public String getSlipEnddate() {
            return slipEnddate;
        }

        public int getSlipFieldShow() {
            return slipFieldShow;
        }

        public long getSlipIsOpen() {
            return slipIsOpen;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setCoreName(String coreName) {
            this.coreName = coreName;
        }

        public void setCorpCode(String corpCode) {
            this.corpCode = corpCode;
        }

        public void setCurrAmt(BigDecimal currAmt) {
            this.currAmt = currAmt;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setInsuCode(String insuCode) {
            this.insuCode = insuCode;
        }

        public void setInsuName(String insuName) {
            this.insuName = insuName;
        }

        public void setSlipCode(String slipCode) {
            this.slipCode = slipCode;
        }

        public void setSlipEnddate(String slipEnddate) {
            this.slipEnddate = slipEnddate;
        }

        public void setSlipFieldShow(int slipFieldShow) {
            this.slipFieldShow = slipFieldShow;
        }

        public void setSlipIsOpen(long slipIsOpen) {
            this.slipIsOpen = slipIsOpen;
        }
    }

    /**
     * Public fields with no accessors. Code sets and reads them directly, and they are not covered
     * by the getters and setters above.
     */
    public String personAreacode;    //个人编码信息
    public String personAddress;
    public String personCode;
    public String personCertId;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int personCertType;


    /**
     * Omits personCertId, personCertType and any inherited fields. mySlip is printed through
     * MySlip's default Object.toString, which gives its class name and hash code rather than its
     * contents, or "null" when it is unset.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "cardCode='" + cardCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", cardType=" + cardType +
                ", userAvatarUrl='" + userAvatarUrl + '\'' +
                ", amt='" + amt + '\'' +
                ", userScore=" + userScore +
                ", userName='" + userName + '\'' +
                ", freezedAmt='" + freezedAmt + '\'' +
                ", consumedAmt='" + consumedAmt + '\'' +
                ", success=" + success +
                ", corpGuideImage='" + corpGuideImage + '\'' +
                ", mySlip=" + mySlip +
                ", cardStatus=" + cardStatus +
                ", personAreacode='" + personAreacode + '\'' +
                ", personAddress='" + personAddress + '\'' +
                ", personCode='" + personCode + '\'' +
                '}';
    }
}
