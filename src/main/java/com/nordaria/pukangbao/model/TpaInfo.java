/*
 * Holds a list of claim summary rows together with a separate list of DictBean entries. Each
 * DictBean pairs an int dictValue with display text, a name and an order. No code in this class
 * links dict entries to rows or looks one up from the other; both lists are only stored and
 * exposed.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

public class TpaInfo extends ErrorResponse {

    /**
     * Dictionary entries. Nothing here ties their list order to dictOrder, so a caller that needs
     * that ordering sorts by getDictOrder itself.
     */
    private List<DictBean> dict;
    /**
     * Summary rows. Unlike TpaDetailInfo, this class has no total field, so only the list itself
     * tells how many rows it holds.
     */
    private List<RowsBean> rows;

    public List<DictBean> getDict() {
        return dict;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setDict(List<DictBean> dict) {
        this.dict = dict;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable, so each entry can be passed on its own wherever a Serializable value is
     * required.
     */
    public static class DictBean implements Serializable {
        /**
         * A String, whereas dictStatus is an int; no conversion between the two kinds of flag
         * happens here.
         */
        private String dictDeleted;
        private String dictDisplaytext;
        private int dictId;
        private Object dictMemo;
        private String dictName;
        /**
         * A sort key with no enforcement here; two entries may share the same value.
         */
        private int dictOrder;
        private int dictStatus;
        private String dictUpdatetime;
        /**
         * The int code an entry carries. Nothing here forbids duplicates, so a lookup by value has
         * to decide which match to take.
         */
        private int dictValue;

        public String getDictDeleted() {
            return dictDeleted;
        }

        public String getDictDisplaytext() {
            return dictDisplaytext;
        }

        public int getDictId() {
            return dictId;
        }

        public Object getDictMemo() {
            return dictMemo;
        }

        public String getDictName() {
            return dictName;
        }

        public int getDictOrder() {
            return dictOrder;
        }

        public int getDictStatus() {
            return dictStatus;
        }

        public String getDictUpdatetime() {
            return dictUpdatetime;
        }

        public int getDictValue() {
            return dictValue;
        }

        public void setDictDeleted(String dictDeleted) {
            this.dictDeleted = dictDeleted;
        }

        public void setDictDisplaytext(String dictDisplaytext) {
            this.dictDisplaytext = dictDisplaytext;
        }

        public void setDictId(int dictId) {
            this.dictId = dictId;
        }

        public void setDictMemo(Object dictMemo) {
            this.dictMemo = dictMemo;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictOrder(int dictOrder) {
            this.dictOrder = dictOrder;
        }

        public void setDictStatus(int dictStatus) {
            this.dictStatus = dictStatus;
        }

        public void setDictUpdatetime(String dictUpdatetime) {
            this.dictUpdatetime = dictUpdatetime;
        }

        public void setDictValue(int dictValue) {
            this.dictValue = dictValue;
        }
    }

    /**
     * One claim summary row, Serializable like DictBean. It repeats several header fields of
     * TPACompensationCasesInfo.TPAPclaim with different types. pclaimId is an int here but a
     * double there, and pclaimCreatetime and pclaimDeleted are Object here but String there.
     * Values therefore cannot be copied across without conversion.
     */
    public static class RowsBean implements Serializable {
        private String pclaimCardcode;
        private Object pclaimClaimcode;
        private String pclaimCode;
        private Object pclaimCreatetime;
        private Object pclaimCreateuser;
        private Object pclaimDeleted;
        private int pclaimId;
        private String pclaimPersoncode;
        private String pclaimPersonname;
        /**
         * A plain int that reads 0 both for an unset row and for a stored 0.
         */
        private int pclaimStatus;
        private String pclaimTerminal;
        private String pclaimUpdatetime;
        private Object pclaimUpdateuser;
        private String pclaimUploadtime;
        /**
         * A detail count stored as given with the row. It is not computed from any list here and
         * stays 0 if never set.
         */
        private int tpaPclaimDetailCount;

        public String getPclaimCardcode() {
            return pclaimCardcode;
        }

        public Object getPclaimClaimcode() {
            return pclaimClaimcode;
        }

        public String getPclaimCode() {
            return pclaimCode;
        }

        public Object getPclaimCreatetime() {
            return pclaimCreatetime;
        }

        public Object getPclaimCreateuser() {
            return pclaimCreateuser;
        }

        public Object getPclaimDeleted() {
            return pclaimDeleted;
        }

        public int getPclaimId() {
            return pclaimId;
        }

        public String getPclaimPersoncode() {
            return pclaimPersoncode;
        }

        public String getPclaimPersonname() {
            return pclaimPersonname;
        }

        public int getPclaimStatus() {
            return pclaimStatus;
        }

        public String getPclaimTerminal() {
            return pclaimTerminal;
        }

        public String getPclaimUpdatetime() {
            return pclaimUpdatetime;
        }

        public Object getPclaimUpdateuser() {
            return pclaimUpdateuser;
        }

        public String getPclaimUploadtime() {
            return pclaimUploadtime;
        }

        public int getTpaPclaimDetailCount() {
            return tpaPclaimDetailCount;
        }

        public void setPclaimCardcode(String pclaimCardcode) {
            this.pclaimCardcode = pclaimCardcode;
        }

        public void setPclaimClaimcode(Object pclaimClaimcode) {
            this.pclaimClaimcode = pclaimClaimcode;
        }

        public void setPclaimCode(String pclaimCode) {
            this.pclaimCode = pclaimCode;
        }

        public void setPclaimCreatetime(Object pclaimCreatetime) {
            this.pclaimCreatetime = pclaimCreatetime;
        }

        public void setPclaimCreateuser(Object pclaimCreateuser) {
            this.pclaimCreateuser = pclaimCreateuser;
        }

        public void setPclaimDeleted(Object pclaimDeleted) {
            this.pclaimDeleted = pclaimDeleted;
        }

        public void setPclaimId(int pclaimId) {
            this.pclaimId = pclaimId;
        }

        public void setPclaimPersoncode(String pclaimPersoncode) {
            this.pclaimPersoncode = pclaimPersoncode;
        }

        public void setPclaimPersonname(String pclaimPersonname) {
            this.pclaimPersonname = pclaimPersonname;
        }

        public void setPclaimStatus(int pclaimStatus) {
            this.pclaimStatus = pclaimStatus;
        }

        public void setPclaimTerminal(String pclaimTerminal) {
            this.pclaimTerminal = pclaimTerminal;
        }

        public void setPclaimUpdatetime(String pclaimUpdatetime) {
            this.pclaimUpdatetime = pclaimUpdatetime;
        }

        public void setPclaimUpdateuser(Object pclaimUpdateuser) {
            this.pclaimUpdateuser = pclaimUpdateuser;
        }

        public void setPclaimUploadtime(String pclaimUploadtime) {
            this.pclaimUploadtime = pclaimUploadtime;
        }

        public void setTpaPclaimDetailCount(int tpaPclaimDetailCount) {
            this.tpaPclaimDetailCount = tpaPclaimDetailCount;
        }
    }
}
