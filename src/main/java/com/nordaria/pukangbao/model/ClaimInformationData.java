/*
 * Response holding the user's payee accounts. findMatchRow finds, in a list, the row whose payeeId
 * equals that of a given row, comparing ids rather than objects. Row's two completeness checks
 * decide whether a payee has all the fields a claim needs, the stricter one adding the branch and
 * location fields. Row is Serializable, so a payee can be passed on its own.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The user's payees (the bank accounts claim money is paid to).
 */
public class ClaimInformationData extends ErrorResponse {

    private List<Row> row;

    /**
     * The row of src with dest's payeeId; null for a null dest, an empty src or no match.
     */
    public static Row findMatchRow(List<Row> src, Row dest) {
        if (dest == null || ListUtil.isEmpty(src)) {
            return null;
        }
        for (Row row : src) {
            // Ids are compared, not references. For example, a dest with payeeId 42 matches the
            // src row with 42 even when it is a different object. If ids repeat, the first match
            // wins.
            if (row.getPayeeId() == dest.getPayeeId()) {
                return row;
            }
        }
        return null;
    }

    public List<Row> getRow() {
        return row;
    }

    /**
     * Serializable so a payee can travel on its own; every field is a long or a String.
     */
    public static class Row implements Serializable {
        private long payeeId;
        private long userId;
        private String payeeCode;
        private String payeeBank;
        private String payeeName;
        private String payeeCertid;
        private String payeeBankAccount;
        private String payeeBankImgurl;
        private String bankImgVisitAddress;
        public String branchBank;//开户分行
        public String subBranchBank;//开户支行
        /**
         * The province and city ids are strings, and they are public fields like the names, with
         * no getters.
         */
        public String bankProvinceId;
        public String bankProvinceName;
        public String bankCityId;
        public String bankCityName;

        /**
         * Bank, account holder, ID number, account number and the card photo are all given.
         */
        public boolean checkDataComplete() {
            // isOneOfAllNull flags the set when any value counts as null by StringUtil's rule;
            // negated, the check passes only if none does. payeeBankImgurl is not among them: the
            // photo counts through bankImgVisitAddress.
            return !StringUtil.isOneOfAllNull(payeeBank, payeeName, payeeCertid, payeeBankAccount, bankImgVisitAddress);
        }

        /**
         * As checkDataComplete, plus the branch, sub-branch and the bank's province and city.
         */
        public boolean checkRuiTaiDataComplete() {
            // && short-circuits, so the four extra fields are checked only once the basic ones
            // pass. bankProvinceName and bankCityName are not checked.
            return checkDataComplete() && !StringUtil.isOneOfAllNull(branchBank, subBranchBank, bankProvinceId, bankCityId);
        }

        public long getPayeeId() {
            return payeeId;
        }

        public long getUserId() {
            return userId;
        }

        public String getPayeeCode() {
            return payeeCode;
        }

        public String getPayeeBank() {
            return payeeBank;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeeCertid() {
            return payeeCertid;
        }

        public String getPayeeBankAccount() {
            return payeeBankAccount;
        }

        public String getPayeeBankImgurl() {
            return payeeBankImgurl;
        }

        public String getBankImgVisitAddress() {
            return bankImgVisitAddress;
        }

        /**
         * Setters cover only the id, bank, name, ID number and account. The other fields come from
         * deserialization or, for the public ones, direct assignment.
         */
        public void setPayeeId(long payeeId) {
            this.payeeId = payeeId;
        }

        public void setPayeeBank(String payeeBank) {
            this.payeeBank = payeeBank;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setPayeeCertid(String payeeCertid) {
            this.payeeCertid = payeeCertid;
        }

        public void setPayeeBankAccount(String payeeBankAccount) {
            this.payeeBankAccount = payeeBankAccount;
        }
    }
}
