/*
 * Carries a reported total and a list of transaction rows. Each row holds the merchant, shop,
 * amount, time and a type display text, all as strings.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

public class TransDetailInfo extends ErrorResponse {

    /**
     * Separate from rows. Nothing here keeps it equal to rows.size(), and it is 0 when never set.
     */
    private int total;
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

    public static class RowsBean implements Serializable {
        private String merchantName;
        private String shopName;
        /**
         * The amount and datetime are kept as strings exactly as stored, so any arithmetic,
         * sorting or date parsing must convert them first. As plain strings, "10.00" sorts before
         * "9.00".
         */
        private String transAmt;
        private String transDatetime;
        private String transTypeDisplay;

        public String getMerchantName() {
            return merchantName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public String getTransDatetime() {
            return transDatetime;
        }

        public String getTransTypeDisplay() {
            return transTypeDisplay;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
        }

        public void setTransDatetime(String transDatetime) {
            this.transDatetime = transDatetime;
        }

        public void setTransTypeDisplay(String transTypeDisplay) {
            this.transTypeDisplay = transTypeDisplay;
        }
    }
}
