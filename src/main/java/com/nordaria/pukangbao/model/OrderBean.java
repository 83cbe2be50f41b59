/*
 * Describes a page of orders as a nested read-only tree: the ErrorResponse envelope, a list of
 * orders, and for each order a list of name/value tags. Every field is reached only through
 * getters; none of the classes has setters.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * One page of the user's gene test orders.
 */
public class OrderBean extends ErrorResponse {

    /**
     * May be null if the answer has no list field; nothing here substitutes an empty list.
     */
    private List<AllOrderInfo> list;

    public List<AllOrderInfo> getList() {
        return list;
    }

    public static class AllOrderInfo {
        private int geneordId;
        private String geneordCode;
        /**
         * The price is a double, so amounts are binary floating point: 0.1 plus 0.2 gives
         * 0.30000000000000004, so round or format before display.
         */
        private double geneordPrice;
        private int geneordStatus;
        private int geneordTrackstatus;
        private int geneordUserTrackstatus;
        private String geneordCreateTime;
        private String geneordUpdateTime;
        private String orderProName;
        private String orderProLittleImg;
        /**
         * The delivery details: geneordConsignee, geneordPhone, geneordAddress.
         */
        private List<Tags> tags;

        public int getGeneordId() {
            return geneordId;
        }

        public String getGeneordCode() {
            return geneordCode;
        }

        public double getGeneordPrice() {
            return geneordPrice;
        }

        public int getGeneordStatus() {
            return geneordStatus;
        }

        public int getGeneordTrackstatus() {
            return geneordTrackstatus;
        }

        public int getGeneordUserTrackstatus() {
            return geneordUserTrackstatus;
        }

        public String getGeneordCreateTime() {
            return geneordCreateTime;
        }

        public String getGeneordUpdateTime() {
            return geneordUpdateTime;
        }

        public String getOrderProName() {
            return orderProName;
        }

        public String getOrderProLittleImg() {
            return orderProLittleImg;
        }

        public List<Tags> getTags() {
            return tags;
        }

        /**
         * A single label/value entry. To find one delivery detail, scan tags for the entry whose
         * genetagName matches, for example geneordPhone, and read its genetagValue.
         */
        public static class Tags {
            private String genetagName;
            private String genetagValue;

            public String getGenetagName() {
                return genetagName;
            }

            public String getGenetagValue() {
                return genetagValue;
            }
        }
    }
}
