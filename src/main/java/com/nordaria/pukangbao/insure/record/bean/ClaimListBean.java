/*
 * Serializable row for one claim, passed between screens; the detail view model receives it as the
 * "rowBean" intent extra. Most fields are private with plain accessors, and a few are public and
 * are read and written directly. Three methods derive display strings: concatConclusion joins the
 * conclusion with an amount, replaceNoCompensateReason turns escaped line breaks into real ones,
 * and parseNeedStatusValue turns the status text into an int.
 */
package com.nordaria.pukangbao.insure.record.bean;

import com.nordaria.utils.ParseUtil;
import com.nordaria.utils.StringUtil;

import java.io.Serializable;

public class ClaimListBean implements Serializable {
    /**
     * Must stay unchanged for as long as serialized instances of this class are read back.
     */
    private static final long serialVersionUID = 4578921171537419776L;

    // 在线理赔
    public final static int TYPE_ONLINE = 1;
    public final static int TYPE_OFFLINE = 2;
    public final static int TYPE_RAPID = 3;

    private String pclaimTpaClaimCode;
    private int pclaimType;
    /**
     * The claim key the detail view model sends when it fetches the claim info.
     */
    private String pclaimCode;
    private String neededId;
    /**
     * Public with no accessors; toString reads it directly.
     */
    public String neededShopName;
    private String neededTime;
    private String neededStatus;
    /**
     * Kept as text; parseNeedStatusValue turns it into a number for comparison.
     */
    private String needStatusValue;
    private String neededAmt;
    private int neededTypeCode;
    private String neededType;
    private String compensatePayRatio;
    private String recognizeeCerttype;
    /**
     * Typed Object, so its getter returns the value uncast and callers have to check the runtime
     * type before using it.
     */
    private Object compensatePay;
    private String selfPay;
    private String noCompensatePay;
    private String noCompensateReason;
    private String pclaimConclusion;
    private String claimApplierName;
    private Object applyMoney;
    private String payeeBank;
    private String payeeBankAccount;
    private int payeeId;
    private String payeeName;
    private String payeeCertid;
    private String pclaimTypeStr;
    private String pclaimEndtime;
    private int recognizeeId;
    private String recognizeeCerttypeStr;
    private String recognizeeCertid;
    private String recognizeeName;
    private String neededMerchantName;
    private String claimPersonName;
    private Object billCount;
    /**
     * These three fields are public, like neededShopName, and have no getter or setter.
     */
    public String claimSignDate;
    public String timeForGroup;
    public String personCertId;

    /**
     * 拼接理赔结果
     */
    public String concatConclusion() {
        // A status below 4 returns empty, including -1 when the status text can't be parsed. For
        // status "5", conclusion "赔付" and neededAmt "120", the result is "赔付120元". Any other
        // conclusion is returned without the amount.
        int i = parseNeedStatusValue();
        if (i < 4) {
            return "";
        }
        // Returns before the equals call below, so equals is never called on a missing conclusion.
        if (StringUtil.isNull(pclaimConclusion)) {
            return "";
        }
        if (pclaimConclusion.equals("赔付")) {
            return pclaimConclusion + getAmt();
        } else {
            return pclaimConclusion;
        }
    }

    /**
     * Appends the yuan sign "元" to a non-empty amount and returns empty otherwise, so a payout
     * with no amount shows the conclusion alone.
     */
    private String getAmt() {
        if (StringUtil.isNull(neededAmt)) {
            return "";
        } else {
            return neededAmt + "元";
        }
    }

    public String replaceNoCompensateReason() {
        if (StringUtil.isNull(noCompensateReason)) {
            return "";
        }
        // Replaces the two-character sequence backslash then n with a real line break, so text
        // stored as a\nb prints on two lines.
        return noCompensateReason.replace("\\n", "\n");
    }

    public int parseNeedStatusValue() {
        // -1 is passed as the fallback value, and concatConclusion treats it as a status below 4.
        return ParseUtil.parseStringToInt(needStatusValue, -1);
    }

    public Object getApplyMoney() {
        return applyMoney;
    }

    public Object getBillCount() {
        return billCount;
    }

    public String getClaimApplierName() {
        return claimApplierName;
    }

    public String getClaimPersonName() {
        return claimPersonName;
    }

    public Object getCompensatePay() {
        return compensatePay;
    }

    public String getCompensatePayRatio() {
        return compensatePayRatio;
    }

    public String getNeedStatusValue() {
        return needStatusValue;
    }

    public String getNeededAmt() {
        return neededAmt;
    }

    public String getNeededId() {
        return neededId;
    }

    public String getNeededMerchantName() {
        return neededMerchantName;
    }

    public String getNeededStatus() {
        return neededStatus;
    }

    public String getNeededTime() {
        return neededTime;
    }

    public String getNeededType() {
        return neededType;
    }

    public int getNeededTypeCode() {
        return neededTypeCode;
    }

    public String getNoCompensatePay() {
        return noCompensatePay;
    }

    public String getNoCompensateReason() {
        return noCompensateReason;
    }

    public String getPayeeBank() {
        return payeeBank;
    }

    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    public String getPayeeCertid() {
        return payeeCertid;
    }

    public int getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPclaimCode() {
        return pclaimCode;
    }

    public String getPclaimConclusion() {
        return pclaimConclusion;
    }

    public String getPclaimEndtime() {
        return pclaimEndtime;
    }

    public String getPclaimTpaClaimCode() {
        return pclaimTpaClaimCode;
    }

    public int getPclaimType() {
        return pclaimType;
    }

    public String getPclaimTypeStr() {
        return pclaimTypeStr;
    }

    public String getRecognizeeCertid() {
        return recognizeeCertid;
    }

    public String getRecognizeeCerttype() {
        return recognizeeCerttype;
    }

    public String getRecognizeeCerttypeStr() {
        return recognizeeCerttypeStr;
    }

    public int getRecognizeeId() {
        return recognizeeId;
    }

    public String getRecognizeeName() {
        return recognizeeName;
    }

    public String getSelfPay() {
        return selfPay;
    }

    public void setApplyMoney(Object applyMoney) {
        this.applyMoney = applyMoney;
    }

    public void setBillCount(Object billCount) {
        this.billCount = billCount;
    }

    public void setClaimApplierName(String claimApplierName) {
        this.claimApplierName = claimApplierName;
    }

    public void setClaimPersonName(String claimPersonName) {
        this.claimPersonName = claimPersonName;
    }

    public void setCompensatePay(Object compensatePay) {
        this.compensatePay = compensatePay;
    }

    public void setCompensatePayRatio(String compensatePayRatio) {
        this.compensatePayRatio = compensatePayRatio;
    }

    public void setNeedStatusValue(String needStatusValue) {
        this.needStatusValue = needStatusValue;
    }

    public void setNeededAmt(String neededAmt) {
        this.neededAmt = neededAmt;
    }

    public void setNeededId(String neededId) {
        this.neededId = neededId;
    }

    public void setNeededMerchantName(String neededMerchantName) {
        this.neededMerchantName = neededMerchantName;
    }

    public void setNeededStatus(String neededStatus) {
        this.neededStatus = neededStatus;
    }

    public void setNeededTime(String neededTime) {
        this.neededTime = neededTime;
    }

    public void setNeededType(String neededType) {
        this.neededType = neededType;
    }

    public void setNeededTypeCode(int neededTypeCode) {
        this.neededTypeCode = neededTypeCode;
    }

    public void setNoCompensatePay(String noCompensatePay) {
        this.noCompensatePay = noCompensatePay;
    }

    public void setNoCompensateReason(String noCompensateReason) {
        this.noCompensateReason = noCompensateReason;
    }

    public void setPayeeBank(String payeeBank) {
        this.payeeBank = payeeBank;
    }

    public void setPayeeBankAccount(String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeCertid(String payeeCertid) {
        this.payeeCertid = payeeCertid;
    }

    public void setPayeeId(int payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPclaimCode(String pclaimCode) {
        this.pclaimCode = pclaimCode;
    }

    public void setPclaimConclusion(String pclaimConclusion) {
        this.pclaimConclusion = pclaimConclusion;
    }

    public void setPclaimEndtime(String pclaimEndtime) {
        this.pclaimEndtime = pclaimEndtime;
    }

    public void setPclaimTpaClaimCode(String pclaimTpaClaimCode) {
        this.pclaimTpaClaimCode = pclaimTpaClaimCode;
    }

    public void setPclaimType(int pclaimType) {
        this.pclaimType = pclaimType;
    }

    public void setPclaimTypeStr(String pclaimTypeStr) {
        this.pclaimTypeStr = pclaimTypeStr;
    }

    public void setRecognizeeCertid(String recognizeeCertid) {
        this.recognizeeCertid = recognizeeCertid;
    }

    public void setRecognizeeCerttype(String recognizeeCerttype) {
        this.recognizeeCerttype = recognizeeCerttype;
    }

    public void setRecognizeeCerttypeStr(String recognizeeCerttypeStr) {
        this.recognizeeCerttypeStr = recognizeeCerttypeStr;
    }

    public void setRecognizeeId(int recognizeeId) {
        this.recognizeeId = recognizeeId;
    }

    public void setRecognizeeName(String recognizeeName) {
        this.recognizeeName = recognizeeName;
    }

    public void setSelfPay(String selfPay) {
        this.selfPay = selfPay;
    }

    @Override
    public String toString() {
        // Prints only four identifying fields and leaves out the payee and certificate data.
        return "ClaimListBean{" +
                "pclaimCode='" + pclaimCode + '\'' +
                ", neededTime='" + neededTime + '\'' +
                ", neededMerchantName='" + neededMerchantName + '\'' +
                ", neededShopName='" + neededShopName + '\'' +
                '}';
    }
}
