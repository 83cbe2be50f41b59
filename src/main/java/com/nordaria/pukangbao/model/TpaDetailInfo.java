/*
 * Carries a reported total plus a list of RowsBean claim detail records. Each record holds a
 * subset of the fields of TPACompensationCasesInfo.TPAPclaimDetail, without its image type,
 * image-deleted flag or detailImgOssUrl.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class TpaDetailInfo extends ErrorResponse {

    /**
     * Stored independently of rows. Nothing here keeps it equal to rows.size(), so the two can
     * differ, and it stays 0 if never set.
     */
    private int total;
    /**
     * Stays null until setRows is called, so callers check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RowsBean {
        private String pclaimCode;
        private String pclaimDetailCardcode;
        private String pclaimDetailCode;
        /**
         * An int here, whereas TPAPclaimDetail holds the same-named id as a double.
         */
        private int pclaimDetailId;
        private String pclaimDetailImgurl;
        private String pclaimDetailPersoncode;
        /**
         * A plain int with no meaning assigned in this class; it reads 0 both when unset and when
         * a 0 was stored.
         */
        private int pclaimDetailStatus;

        public String getPclaimCode() {
            return pclaimCode;
        }

        public String getPclaimDetailCardcode() {
            return pclaimDetailCardcode;
        }

        public String getPclaimDetailCode() {
            return pclaimDetailCode;
        }

        public int getPclaimDetailId() {
            return pclaimDetailId;
        }

        public String getPclaimDetailImgurl() {
            return pclaimDetailImgurl;
        }

        public String getPclaimDetailPersoncode() {
            return pclaimDetailPersoncode;
        }

        public int getPclaimDetailStatus() {
            return pclaimDetailStatus;
        }

        public void setPclaimCode(String pclaimCode) {
            this.pclaimCode = pclaimCode;
        }

        public void setPclaimDetailCardcode(String pclaimDetailCardcode) {
            this.pclaimDetailCardcode = pclaimDetailCardcode;
        }

        public void setPclaimDetailCode(String pclaimDetailCode) {
            this.pclaimDetailCode = pclaimDetailCode;
        }

        public void setPclaimDetailId(int pclaimDetailId) {
            this.pclaimDetailId = pclaimDetailId;
        }

        public void setPclaimDetailImgurl(String pclaimDetailImgurl) {
            this.pclaimDetailImgurl = pclaimDetailImgurl;
        }

        public void setPclaimDetailPersoncode(String pclaimDetailPersoncode) {
            this.pclaimDetailPersoncode = pclaimDetailPersoncode;
        }

        public void setPclaimDetailStatus(int pclaimDetailStatus) {
            this.pclaimDetailStatus = pclaimDetailStatus;
        }
    }
}
