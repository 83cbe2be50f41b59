/*
 * Response holding the user's AKGB order rows on top of the ErrorResponse envelope. Each RowsBean
 * carries an order's id, code, title, pay status and two gift names, all read through getters
 * after deserialization fills them.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's AKGB orders. Serializable: the list and each row travel in intents.
 */
public class AKGBOrderInfo extends ErrorResponse implements Serializable {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Serializable in its own right, so a single row can be passed without the outer list.
     */
    public static class RowsBean implements Serializable {
        private int orderId;
        private String orderCode;
        private String orderTitle;
        /**
         * 0 unpaid, 1 paid, 2 refunded.
         */
        private int orderPayStatus;
        private String orderGift1Name;
        private String orderGift2Name;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public int getOrderPayStatus() {
            return orderPayStatus;
        }

        public String getOrderGift1Name() {
            return orderGift1Name;
        }

        public String getOrderGift2Name() {
            return orderGift2Name;
        }
    }
}
